/*
 * Taps the main bottom bar and checks the page shown, the bar's background colour, the
 * interstitials recorded in TopOnInterstitialHelper.shown and the activity's pageFlags. The second
 * test starts main with a mainTab extra and then sets vipActive.
 */
package com.pelletec.firefoxfreeskits

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ahzy.common.topon.TopOnInterstitialHelper
import com.pelletec.firefoxfreeskits.data.constant.AdConstants.AdOption
import com.pelletec.firefoxfreeskits.databinding.ActivityMainBinding
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTest() {
    /**
     * This is a getter, so each use reads the helper's shared list; the tests clear that list
     * before they count.
     */
    private val shown get() = TopOnInterstitialHelper.shown
    private fun MainActivity.bar() = (mBinding as ActivityMainBinding).ctlTab
    private fun MainActivity.barColor() = (bar().background as ColorDrawable).color
    private fun MainActivity.page() = (mBinding as ActivityMainBinding).vpMain.currentItem

    private fun MainActivity.tap(index: Int) {
        click(bar().getChildAt(index))
    }

    @Test
    fun tabsSwitchPagesShowTheInterstitialOnFirstVisitOnlyAndColourTheBar() {
        val main = startMain()
        assertEquals(0, main.page())
        assertEquals(Color.BLACK, main.barColor())
        shown.clear()
        main.tap(1)
        assertEquals(1, main.page())
        // The first visit to page 1 records one interAdHomeTab and sets that page's flag; the bar
        // is black on page 0 and white on page 1.
        assertEquals(listOf(AdOption.interAdHomeTab), shown)
        assertEquals(listOf(false, true, false), main.pageFlags)
        assertEquals(Color.WHITE, main.barColor())
        main.tap(2)
        main.tap(1)
        assertEquals(1, main.page())
        // The first visit to page 2 adds the second interAdHomeTab; going back to page 1 adds
        // none, because its flag is already set.
        assertEquals(listOf(AdOption.interAdHomeTab, AdOption.interAdHomeTab), shown)
        assertEquals(listOf(false, true, true), main.pageFlags)
        main.tap(0)
        assertEquals(0, main.page())
        assertEquals(Color.BLACK, main.barColor())
    }

    @Test
    fun launchDataSelectsTheTabAndVipChangeShowsTheLeaveAd() {
        shown.clear()
        val main = launch(Intent(app, MainActivity::class.java).putExtra("mainTab", 1)) as MainActivity
        assertEquals(1, main.page())
        assertEquals(1, main.bar().currentTab)
        assertEquals(Color.WHITE, main.barColor())
        // Starting on tab 1 from the extra records interGoFollow as the latest ad, not
        // interAdHomeTab.
        assertEquals(AdOption.interGoFollow, shown.last())
        app.appViewModel.vipActive.value = true
        idle()
        assertEquals(AdOption.interAdLeave, shown.last())
    }
}
