package com.pelletec.firefoxfreeskits

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : AppTest() {
    private fun catalogue(): List<DJXDrama> = djxResult { DJXSdk.service().requestAllDrama(1, 100, it) }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    fun homeTabListsTheCatalogueAndEnteringADramaOpensThePlayer() {
        val main = startMain()
        val feed = home(main).binding.root
        val dramas = catalogue()
        assertTrue(visibleTexts(feed).containsAll(dramas.map { it.title }))
        val drama = dramas[2]
        tap(feed, drama.title)
        val detail = next(main) as DramaDetailActivity
        assertEquals(drama.id, DramaDetailActivity.currentDrama!!.id)
        assertTrue(visibleTexts(detail).contains("${drama.title} 第1集"))
    }

    @Test
    fun headerTextsSwitchBetweenDramaAndLittleVideoFeeds() {
        val main = startMain()
        val home = home(main)
        val title = catalogue()[0].title
        home.binding.tvVideo.performClick()
        idle()
        assertEquals(1, home.viewModel.tabIndex.value)
        assertFalse(visibleTexts(home.binding.root).contains(title))
        assertEquals(0.5f, home.binding.tvDrama.alpha)
        home.binding.tvDrama.performClick()
        idle()
        assertTrue(visibleTexts(home.binding.root).contains(title))
        assertEquals(1f, home.binding.tvDrama.alpha)
    }
}
