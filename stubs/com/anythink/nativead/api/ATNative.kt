// Stand-in for the TopOn SDK's ATNative: no network; makeAdRequest loads a placeholder NativeAd at once,
// or fails when CommonUtils.settings "ad_fail" is "true".
package com.anythink.nativead.api

import android.content.Context
import com.ahzy.common.util.CommonUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class ATNative(context: Context, private val placementId: String, private val listener: ATNativeNetworkListener?) {
    var nativeAd: NativeAd? = null
        private set
    private var localExtra: Map<String, Any> = emptyMap()

    fun setLocalExtra(extra: Map<String, Any>) {
        localExtra = extra
    }

    fun makeAdRequest() {
        if (CommonUtils.adFails()) {
            listener?.onNativeAdLoadFail(AdError("4001", "no fill for $placementId"))
        } else {
            nativeAd = NativeAd(ATAdInfo(), localExtra)
            listener?.onNativeAdLoaded()
        }
    }
}
