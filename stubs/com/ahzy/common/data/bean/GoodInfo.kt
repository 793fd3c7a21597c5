// Stand-in for the maker's VIP good bean; the goods come from stubs/ahzy-goods.properties.
package com.ahzy.common.data.bean

class GoodInfo(
    val name: String,
    val price: String,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null,
    val reducedSwitch: Boolean? = null,
)
