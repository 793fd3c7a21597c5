// Stand-in for com.ahzy.common's TopOnInterstitialHelper: no network; the interstitial shows and closes at
// once (recorded in `shown`; not shown when CommonUtils.settings "ad_fail" is "true"), then onDone runs.
package com.ahzy.common.topon

import android.app.Activity
import com.ahzy.common.util.CommonUtils

class TopOnInterstitialHelper(activity: Activity, tips: String, private val adOption: String) {
    fun show(onDone: () -> Unit) {
        if (!CommonUtils.adFails()) shown.add(adOption)
        onDone()
    }

    companion object {
        /** Ad options of the interstitials shown so far, in order (for tests). */
        @JvmStatic
        val shown = ArrayList<String>()
    }
}
