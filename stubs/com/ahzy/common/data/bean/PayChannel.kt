// Stand-in for the maker's PayChannel: the two payment channels of the VIP page.
package com.ahzy.common.data.bean

enum class PayChannel { ALIPAY, WEPAY }
