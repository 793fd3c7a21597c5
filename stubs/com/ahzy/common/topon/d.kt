// Stand-in for com.ahzy.common's obfuscated interstitial helper `d` (activity, tips, adOption): a(d, onDone)
// does what TopOnInterstitialHelper.show does.
package com.ahzy.common.topon

import android.app.Activity

class d(activity: Activity, tips: String, adOption: String) {
    private val helper = TopOnInterstitialHelper(activity, tips, adOption)

    companion object {
        @JvmStatic
        fun a(ad: d, onDone: () -> Unit) = ad.helper.show(onDone)
    }
}
