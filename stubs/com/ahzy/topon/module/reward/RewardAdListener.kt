// Stand-in for com.ahzy.topon's RewardAdListener: reward-video events, all optional.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

open class RewardAdListener {
    open fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {}
    open fun onReward(info: ATAdInfo?) {}
    open fun onRewardedVideoAdClosed(info: ATAdInfo?) {}
}
