// Stand-in for com.ahzy.topon's RewardAdHelper2: no network; the video loads, plays, rewards and closes at
// once, or fails to load when CommonUtils.settings "ad_fail" is "true" (no reward then).
package com.ahzy.topon.module.reward

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ahzy.common.util.CommonUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

class RewardAdHelper2(activity: Activity, owner: LifecycleOwner, private val listener: RewardAdListener) {
    fun showAd(placementId: String, loadListener: ATRewardVideoAutoLoadListener?) {
        if (CommonUtils.adFails()) {
            loadListener?.onRewardVideoAutoLoadFail(placementId, AdError("4001", "no fill for $placementId"))
            return
        }
        loadListener?.onRewardVideoAutoLoaded(placementId)
        val info = ATAdInfo()
        listener.onRewardedVideoAdPlayStart(info)
        listener.onReward(info)
        listener.onRewardedVideoAdClosed(info)
    }
}
