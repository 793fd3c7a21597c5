// Stand-in for com.ahzy.common's TopOnRewardHelper: no network; the reward video plays and rewards at once
// (no reward when CommonUtils.settings "ad_fail" is "true").
package com.ahzy.common.topon

import android.app.Activity
import com.ahzy.common.util.CommonUtils

class TopOnRewardHelper(activity: Activity, tips: String, adOption: String) {
    fun show(onReward: () -> Unit) {
        if (!CommonUtils.adFails()) onReward()
    }
}
