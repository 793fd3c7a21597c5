// Stand-in for the com.ahzy.topon global ad callback: a = loaded, b = impression, c = click,
// d = video end, f = video start, g = load failed.
package com.ahzy.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface TopOnGlobalCallBack {
    enum class AdType { NATIVE, INTERSTITIAL, REWARD }

    fun a(type: AdType, adInfo: ATAdInfo?) {}
    fun b(type: AdType, adInfo: ATAdInfo?) {}
    fun c(type: AdType, adInfo: ATAdInfo?) {}
    fun d(type: AdType, adInfo: ATAdInfo?, isEnd: Boolean) {}
    fun f(type: AdType, adInfo: ATAdInfo?) {}
    fun g(type: AdType, error: AdError?) {}
}
