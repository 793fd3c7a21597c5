// Stand-in for the maker's splash base: sets getLayoutId() as content; when the splash ad position is on
// (CommonUtils.isAdEnabled(getAdPlacement())) the ad "shows" and closes at once (no network: onAdLoaded unless the
// `ad_fail` switch is set) and the step ends with onAdStepDone(); when it is off nothing happens here.
package com.ahzy.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.util.ActivityStack
import com.ahzy.common.util.CommonUtils
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo

abstract class AhzySplashActivity : AppCompatActivity() {
    /** Ads to preload: placement, ad type, ad options. */
    class PreloadAdInfo(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val adOptions: Array<String>)

    /** True when other activities of the app were already open (the splash came back from the background). */
    var isHotLaunch: Boolean = false
        private set

    abstract fun getLayoutId(): Int

    open fun getAdPlacement(): String = ""

    open fun onAdStepDone() {}

    open fun onAdLoaded(adInfo: ATAdInfo?) {}

    open fun getPreloadAdList(): List<PreloadAdInfo> = emptyList()

    /** Network watch of the maker's SDK; nothing to watch here. */
    open fun setNetListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStack.attach(this)
        isHotLaunch = ActivityStack.stack.any { it.activity !== this }
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    // after the subclass's onCreate, so its views are set up before the step may end
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (CommonUtils.isAdEnabled(getAdPlacement())) loadNextAd()
    }

    /** One splash-ad step for the current getAdPlacement(); a position that is off just ends the step. */
    fun loadNextAd() {
        if (CommonUtils.isAdEnabled(getAdPlacement()) && !CommonUtils.adFails()) {
            onAdLoaded(ATAdInfo())
        }
        onAdStepDone()
    }
}
