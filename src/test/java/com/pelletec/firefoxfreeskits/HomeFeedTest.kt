/*
 * Checks the home tab: its feed lists the whole catalogue, and tapping a title opens the player on
 * that drama's first episode. It also checks that the two header texts switch between the drama
 * feed and the little-video feed.
 */
package com.pelletec.firefoxfreeskits

import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : AppTest() {
    @Test
    fun homeTabListsTheCatalogueAndEnteringADramaOpensThePlayer() {
        val main = startMain()
        val titles = feedTitles(main)
        assertEquals(12, titles.size) // the whole of stubs/djx-catalogue.json
        val detail = play(main, titles[2])
        assertEquals(titles[2], DramaDetailActivity.currentDrama!!.title)
        assertTrue(visibleTexts(detail).contains("${titles[2]} 第1集"))
    }

    @Test
    fun headerTextsSwitchBetweenDramaAndLittleVideoFeeds() {
        val main = startMain()
        val home = home(main)
        val title = feedTitles(main)[0]
        // Switching to video sets tabIndex to 1, hides the drama titles and dims the drama header
        // to half opacity; switching back restores both.
        click(home.binding.tvVideo)
        assertEquals(1, home.viewModel.tabIndex.value)
        assertFalse(visibleTexts(home.binding.root).contains(title))
        assertEquals(0.5f, home.binding.tvDrama.alpha)
        click(home.binding.tvDrama)
        assertTrue(visibleTexts(home.binding.root).contains(title))
        assertEquals(1f, home.binding.tvDrama.alpha)
    }
}
