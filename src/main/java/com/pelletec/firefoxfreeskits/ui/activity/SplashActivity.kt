/*
 * Runs the splash screen, showing up to two splash ad steps while a disabled progress bar stands
 * in for progress. It then leaves for LeadActivity or MainActivity. The base class drives the ad
 * flow through getAdPlacement, onAdLoaded and onAdStepDone, and adStepCount decides which
 * placement to use and when to stop. canShowAd checks each step against the ad switch and a config
 * value that depends on hot or cold launch. When no splash is shown, readyLiveData triggers
 * goToMain instead.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.util.NavigationHelper
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.CommonUtils
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.app.MyApplication
import com.pelletec.firefoxfreeskits.data.constant.AdConstants.AdOption
import kotlinx.coroutines.launch
import preload.SplashAdPreloader
import prefs.serial
import util.WindowUtils

class SplashActivity : AhzySplashActivity() {

    // 广告步骤计数
    private var adStepCount: Int = 0

    // 广告开关及配置的key
    private val primaryAdKey = ""
    // 闪屏背景
    private val splashBgKey = "bg_splash_ad"
    // 第一个广告位
    private val firstAdId = ""
    // 第二个广告位
    private val secondAdId = ""

    // 需要预加载的广告
    private val preloadAdList = listOf(
        AhzySplashActivity.PreloadAdInfo(
            "", TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf(
                AdOption.interAdHome,
                AdOption.interAdHomeTab,
                AdOption.videoDrawInter,
                AdOption.interGoFollow,
                AdOption.interAdLeave,
                AdOption.dramaDrawInter,
                AdOption.homeDrawInter
            )
        ),
        AhzySplashActivity.PreloadAdInfo("", TopOnGlobalCallBack.AdType.REWARD, arrayOf(AdOption.rewardAdHome))
    )

    /**
     * Resolved on first use, which comes in onCreate after super.onCreate returns.
     */
    private val seekBar: SeekBar by lazy { findViewById<SeekBar>(2131232371) }

    private val progressLimit = 80

    /**
     * goToMain reads this to send the first cold launch to LeadActivity and then sets it to false.
     */
    private var isFirst: Boolean by serial(true)

    /**
     * Returns false when the switch is off. It also returns false when the config for the launch
     * kind is missing or not positive, since a missing value counts as 0.
     */
    fun canShowAd(): Boolean {
        // 广告开关
        if (!CommonUtils.isAdEnabled(primaryAdKey)) return false
        // 按启动方式检查对应的配置
        if (isHotLaunch) {
            // A hot launch is checked against splashBgKey, and a cold launch against primaryAdKey.
            if ((CommonUtils.getAdConfigInt(splashBgKey) ?: 0) <= 0) return false
        } else {
            if ((CommonUtils.getAdConfigInt(primaryAdKey) ?: 0) <= 0) return false
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setupWindow(this)
        WindowUtils.setupStatusBar(this)

        // Disabled so the user cannot drag it. Progress runs from 0 to 100, and goToMain sets it
        // to 100.
        seekBar.isEnabled = false
        seekBar.max = 100
        seekBar.progress = 0

        lifecycleScope.launch { setNetListener() }

        // 不展示开屏时，收到通知后直接进入主页
        if (!AdOption.showSplash()) {
            // Each emission while this activity is started calls goToMain.
            MyApplication.getInstance().appViewModel.readyLiveData.observe(this, Observer { goToMain() })
        }
    }

    /**
     * adStepCount starts at 0, so the first ad step uses firstAdId and every later step uses
     * secondAdId.
     */
    override fun getAdPlacement(): String {
        return if (adStepCount == 0) {
            firstAdId
        } else {
            secondAdId
        }
    }

    /**
     * Trace: after the first step the count is 1, so the next ad loads; after the second the count
     * is 2, so goToMain runs. A failed canShowAd at any step leaves right away.
     */
    override fun onAdStepDone() {
        adStepCount++
        if (canShowAd()) {
            if (adStepCount >= 2) {
                goToMain()
            } else {
                loadNextAd()
            }
        } else {
            goToMain()
        }
    }

    override fun onAdLoaded(adInfo: ATAdInfo?) {
        super.onAdLoaded(adInfo)
        if (canShowAd()) {
            // Preloads the second placement after each load that is allowed, so it can be ready
            // when the second step starts.
            SplashAdPreloader.preload(application, secondAdId)
        }
    }

    override fun getPreloadAdList(): List<AhzySplashActivity.PreloadAdInfo> = preloadAdList

    fun goToMain() {
        seekBar.progress = 100
        // A hot launch only finishes this activity and starts nothing new.
        if (!isHotLaunch) {
            val navigationHelper = NavigationHelper(this)
            // CLEAR_TOP with SINGLE_TOP reuses an existing target activity in the task instead of
            // stacking a new one.
            navigationHelper.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // 首次启动先进入引导页
            navigationHelper.startActivity(if (isFirst) LeadActivity::class.java else MainActivity::class.java, null)
            // Cleared after the start call, so only the first cold launch goes to LeadActivity.
            isFirst = false
        }
        finish()
    }

}
