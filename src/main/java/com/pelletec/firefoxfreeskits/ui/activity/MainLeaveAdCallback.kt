/*
 * When told to show the leave ad, it shows the main activity's leave interstitial with
 * ResetAdFlagAction as its action; when told not to, it does nothing.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import com.pelletec.firefoxfreeskits.data.constant.AdConstants

class MainLeaveAdCallback(private val activity: MainActivity):(Boolean)->Unit{
    override fun invoke(shouldShow: Boolean) {
        if(shouldShow){
            activity.showInterstitialAd(AdConstants.AdOption.interAdLeave, action = ResetAdFlagAction)
        }
    }

}
