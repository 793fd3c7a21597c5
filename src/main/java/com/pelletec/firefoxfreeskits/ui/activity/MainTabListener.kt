/*
 * Handles bottom-tab selection in the main activity. It switches the ViewPager page without
 * animation and shows the home-tab interstitial while that page's pageFlags entry is false. It
 * also turns status-bar light mode on only for tab 1 and updates the tab background.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import com.pelletec.firefoxfreeskits.databinding.ActivityMainBinding
import navigation.TabSelectListener
import statusbar.StatusBarUtil

class MainTabListener(private val activity: MainActivity):TabSelectListener {
    override fun onTabReselected() {}

    override fun onTabSelected(index: Int) {
        (activity.mBinding as ActivityMainBinding).vpMain.setCurrentItem(index, false)
        val isLoad = activity.pageFlags[index]
        if (!isLoad) {
            // The tab index goes to TabSelectAction so that the action run after the ad works on
            // this tab.
            val action = TabSelectAction(activity,index)
            activity.showInterstitialAd(activity.interAdHomeTab, action = action)
        }
        if (index == 1) {
            StatusBarUtil.setLightMode(activity, true)
        } else {
            StatusBarUtil.setLightMode(activity, false)
        }
        activity.updateTabBackground(index)
    }
}
