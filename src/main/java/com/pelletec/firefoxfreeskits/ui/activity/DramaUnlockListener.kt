/*
 * Handles ad-based episode unlocking in the DJX drama player for DramaDetailActivity. The SDK
 * first calls unlockFlowStart, which either refuses the unlock or confirms it as an ad unlock,
 * single or continuous depending on the activity's continuesUnlock value. The SDK then calls
 * showCustomAd, which plays a rewarded video through RewardAdHelper2 and reports the outcome
 * through CustomAdCallback. The activity's rewarded field is the state shared by the ad callbacks:
 * it is cleared before the ad, set on reward and read when the ad closes.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import util.ToastUtils
import com.ahzy.common.util.CommonUtils
import com.ahzy.topon.module.reward.RewardAdHelper2
import com.ahzy.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.pelletec.firefoxfreeskits.app.MyApplication
import util.LogUtils

/**
 * Ad-based unlocking for the drama player. The loading flag is raised when the flow starts and
 * lowered once the custom ad is requested or the unlock is refused.
 */
class DramaUnlockListener(private val activity: DramaDetailActivity) : IDJXDramaUnlockListener {
    override fun unlockFlowStart(
        drama: DJXDrama,
        unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
        customData: Map<String, *>?
    ) {
        MyApplication.getInstance().appViewModel.loading.value=true
        // In continuous-unlock mode, a call that the SDK marks as a continuity unlock returns
        // without calling onConfirm. The as? Boolean cast treats a missing or non-Boolean entry as
        // false, and the !! throws if continuesUnlock holds no value.
        if (activity.continuesUnlock.value!! && customData?.get("is_continuity_unlock") as? Boolean == true) {
            LogUtils.log("连续解锁")
            return
        }
        // When CommonUtils.isSupported() is true, the unlock is refused: loading ends, the SDK is
        // told the unlock is cancelled and the widget is moved back to the current episode.
        if(CommonUtils.isSupported()){
            ToastUtils.show(activity,"暂无更多剧集")
            MyApplication.getInstance().appViewModel.loading.value=false
            unlockCallback.onConfirm(DJXDramaUnlockInfo(drama.id, activity.dramaId.value!!, DJXDramaUnlockMethod.METHOD_AD, true, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT))
            activity.widget?.setCurrentDramaIndex(activity.currentDramaIndex)
            return
        }
        // Normal path: it confirms an ad unlock for the activity's dramaId and picks
        // UNLOCKTYPE_CONTINUES when continuesUnlock is true, otherwise UNLOCKTYPE_DEFAULT.
        unlockCallback.onConfirm(
            DJXDramaUnlockInfo(
                drama.id,
                activity.dramaId.value!!,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                false,
                if (activity.continuesUnlock.value!!) DJXUnlockModeType.UNLOCKTYPE_CONTINUES else DJXUnlockModeType.UNLOCKTYPE_DEFAULT
            )
        )
    }


    /**
     * Nothing is done when the flow ends, whatever the status is.
     */
    override fun unlockFlowEnd(
        drama: DJXDrama,
        status: IDJXDramaUnlockListener.UnlockErrorStatus?,
        customData: Map<String, *>?
    ) {
    }

    override fun showCustomAd(
        drama: DJXDrama,
        customAdCallback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        MyApplication.getInstance().appViewModel.loading.value=false
        // The flag lives on the activity, so it has to be cleared here, or a reward from an
        // earlier ad would count in this ad's close handler.
        activity.rewarded=false
        if(CommonUtils.isAdSupported()){
            val adHelper = RewardAdHelper2(activity,activity,object : RewardAdListener(){
                override fun onReward(info: ATAdInfo?) {
                    activity.rewarded = true
                }

                // Verification is sent when the ad closes and depends on whether onReward fired
                // first; closing without a reward reports false and shows an unlock-failed toast.
                override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                    if (activity.rewarded) {
                        customAdCallback.onRewardVerify(DJXRewardAdResult(true))
                    } else {
                        customAdCallback.onRewardVerify(DJXRewardAdResult(false))
                        ToastUtils.show(activity,"短剧解锁失败")
                    }
                }

                override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
                    // The eCPM is passed as a string; when info is null, calling toString on the
                    // null result gives the text "null".
                    customAdCallback.onShow(info?.ecpm.toString())
                }

            })
            adHelper.showAd("YOUR_REWARD_PLACEMENT_ID",object : ATRewardVideoAutoLoadListener{
                override fun onRewardVideoAutoLoaded(placementId: String?) {

                }

                // A failed auto-load is reported to the SDK as an unverified reward.
                override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                    customAdCallback.onRewardVerify(DJXRewardAdResult(false))
                }


            })
        } else {
            // Without ads no reward can be earned, so the SDK is told at once that none was.
            customAdCallback.onRewardVerify(DJXRewardAdResult(false))
        }
    }
}
