package com.pelletec.firefoxfreeskits

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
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
    private fun catalogue(): List<DJXDrama> {
        var all: List<DJXDrama> = emptyList()
        DJXSdk.service().requestAllDrama(1, 100, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) { all = data!! }
            override fun onError(error: DJXError) {}
        })
        return all
    }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    fun homeTabListsTheCatalogueAndEnteringADramaOpensThePlayer() {
        val main = startMain()
        val feed = home(main).binding.root
        val dramas = catalogue()
        assertTrue(visibleTexts(feed).containsAll(dramas.map { it.title }))
        val drama = dramas[2]
        findText(feed, drama.title)!!.performClick()
        idle()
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
