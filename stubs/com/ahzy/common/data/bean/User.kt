// Stand-in for the maker's signed-in user bean: VIP status and VIP expiry ("yyyy-MM-dd HH:mm:ss").
package com.ahzy.common.data.bean

class User(var mStatus: Boolean = false, var expireTime: String? = null)
