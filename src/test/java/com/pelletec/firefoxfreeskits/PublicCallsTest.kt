/*
 * Exercises calls outside the app's own screens. NativeAdManager.loadAd reports to
 * TopOnConfig.globalCallBack in a fixed order and fills the view at the given or the default size,
 * and its close view removes the ad. InterceptorCache returns one record and one model per key
 * until that key is removed, even under concurrent use. The callback is cleared after each test.
 */
package com.pelletec.firefoxfreeskits

import android.view.ViewGroup
import android.widget.TextView
import app.nativead.NativeAdManager
import app.nativead.NativeAdManager.Companion.loadAd
import com.ahzy.common.util.CommonUtils
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeAdView
import com.efs.sdk.net.interceptor.InterceptorCache
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import topon.TopOnConfig

@RunWith(RobolectricTestRunner::class)
class PublicCallsTest : AppTest() {
    /** Records the calls that reach TopOnConfig.globalCallBack by their letter. */
    private val calls = mutableListOf<String>()

    /**
     * Installs a recorder as the app-wide callback; each letter is added in the order called, and
     * g also records the error's full info.
     */
    private fun record() {
        TopOnConfig.globalCallBack = object : TopOnGlobalCallBack {
            override fun a(type: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) { calls += "a" }
            override fun b(type: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) { calls += "b" }
            override fun c(type: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) { calls += "c" }
            override fun d(type: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?, isEnd: Boolean) { calls += "d" }
            override fun f(type: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) { calls += "f" }
            override fun g(type: TopOnGlobalCallBack.AdType, error: AdError?) { calls += "g ${error?.fullErrorInfo}" }
        }
    }

    @After
    fun dropCallBack() {
        TopOnConfig.globalCallBack = null
    }

    @Test
    fun nativeAdLoadsRendersTracksReportsAndClosing() {
        record()
        val main = startMain()
        val adView = ATNativeAdView(main)
        main.findViewById<ViewGroup>(android.R.id.content).addView(adView)
        val manager = NativeAdManager(main)
        // The size 300 by 100 becomes the rendered view's layout params.
        manager.loadAd("p1", adView, 300, 100)
        idle()
        val ad = adView.getChildAt(0) as TextView
        assertEquals("AD", ad.text.toString())
        assertEquals(300, ad.layoutParams.width)
        assertEquals(100, ad.layoutParams.height)
        assertEquals(1, manager.ads.size)
        // A successful load reaches the callback as a, b, f and then d, and the manager keeps the
        // loaded ad.
        assertEquals(listOf("a", "b", "f", "d"), calls)
        ad.performClick()
        assertEquals("c", calls.last())
        (adView.getChildAt(1) as TextView).performClick()
        assertNull(adView.parent)
        assertTrue(manager.ads.isEmpty())
    }

    @Test
    fun nativeAdDefaultSizeAndFailedLoad() {
        record()
        val main = startMain()
        val adView = ATNativeAdView(main)
        val manager = NativeAdManager(main)
        manager.loadAd("p1", adView)
        val w = main.resources.displayMetrics.widthPixels
        assertEquals(w, adView.getChildAt(0).layoutParams.width)
        // With no size given, the width is the screen width and the height half of it, so a
        // 1080-pixel screen gives 1080 by 540.
        assertEquals(w / 2, adView.getChildAt(0).layoutParams.height)

        CommonUtils.settings.setProperty("ad_fail", "true")
        calls.clear()
        val failed = ATNativeAdView(main)
        // A forced failure reports only g with its error info, leaves the view empty and adds
        // nothing, so ads still holds only the first ad.
        manager.loadAd("p2", failed)
        assertEquals(listOf("g code: 4001, desc: no fill for p2"), calls)
        assertEquals(0, failed.childCount)
        assertEquals(1, manager.ads.size)
    }

    @Test
    fun interceptorCacheKeepsOneObjectPerKeyUntilRemoved() {
        val cache = InterceptorCache.getInstance()
        val record = cache.getOrCreateRecord("u1")
        assertSame(record, cache.getOrCreateRecord("u1"))
        assertNotSame(record, cache.getOrCreateRecord("u2"))
        cache.removeRecord("u1")
        // Removing an unknown key is allowed; after a known key is removed, the next lookup builds
        // a new object.
        cache.removeRecord("never")
        assertNotSame(record, cache.getOrCreateRecord("u1"))

        val model = cache.getOrCreateModel("r1")
        assertTrue(model.toString().contains("mRequestId='r1'"))
        assertSame(model, cache.getOrCreateModel("r1"))
        assertNotSame(model, cache.getOrCreateModel("r2"))
        cache.removeModel("r1")
        cache.removeModel("never")
        assertNotSame(model, cache.getOrCreateModel("r1"))

        // requests on several threads at once: each id keeps the one record and model made for it
        val made = ConcurrentHashMap<String, Any>()
        (0 until 4).map { t ->
            Thread { repeat(5000) { made["m$t-$it"] = cache.getOrCreateModel("$t-$it"); made["r$t-$it"] = cache.getOrCreateRecord("$t-$it") } }.apply { start() }
        }.forEach { it.join() }
        // Each key's first letter tells which getter made its object; every object kept must be
        // the one the cache still returns, so no key got two objects.
        made.forEach { (key, kept) -> assertSame(kept, if (key[0] == 'm') cache.getOrCreateModel(key.drop(1)) else cache.getOrCreateRecord(key.drop(1))) }
    }
}
