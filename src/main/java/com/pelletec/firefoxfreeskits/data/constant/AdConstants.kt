package com.pelletec.firefoxfreeskits.data.constant

import com.ahzy.common.util.CommonUtils

/** Ad positions (TopOn ad options) and ad rules. */
object AdConstants {
    object AdOption {
        const val interAdHome = "inter_ad_home"
        const val interAdHomeTab = "inter_ad_home_tab"
        const val interGoFollow = "inter_go_follow"
        const val interAdLeave = "inter_ad_leave"
        const val interAdSearch = "inter_ad_search"
        const val interAdMyFollow = "inter_ad_my_follow"
        const val videoDrawInter = "video_draw_inter"
        const val dramaDrawInter = "drama_draw_inter"
        const val homeDrawInter = "home_draw_inter"
        const val rewardAdHome = "reward_ad_home"

        /** An interstitial every this many episodes in the player (0 = never). */
        const val dramaDrawInterNumber = 5

        /** Whether the splash ad is on; when off, the splash screen waits for start-up only. */
        fun showSplash(): Boolean = CommonUtils.isAdEnabled("splash")
    }
}
