/*
 * Drives the search screen reached from the theater tab. It checks the hot dramas shown before any
 * search, the results for a keyword, the toast for an empty keyword, and the keyword history. That
 * history lasts into later launches of the screen, and once cleared it stays empty. The helper
 * extensions find the screen's only EditText and press its search text.
 */
package com.pelletec.firefoxfreeskits

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.activity.DramaSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DramaSearchTest : AppTest() {
    private fun Activity.search(keyword: String) {
        editText().setText(keyword)
        tap(this, "搜索")
    }

    /**
     * single() fails if the screen holds no EditText or more than one.
     */
    private fun Activity.editText(): EditText = allViews(window.decorView).filterIsInstance<EditText>().single()

    @Test
    fun searchListsResultsAndKeepsTheKeywordHistory() {
        val main = startMain()
        tap(main, "剧场")
        tap(main, "搜索短剧")
        val search = next(main) as DramaSearchActivity
        assertTrue(visibleTexts(search).contains("热门短剧"))
        assertEquals(listOf("重生之我在豪门当管家", "北城的冬天不下雪"), titles(search.binding.rvDrams))
        // 晚秋 is one of TheaterViewModel.CATEGORIES: left out, so the search finds nothing
        search.search("秋")
        assertTrue(visibleTexts(search).containsAll(listOf("搜索结果", "暂无相关短剧")))
        search.search("医")
        assertEquals(listOf("锦绣医妃"), titles(search.binding.rvDrams))
        // An empty keyword is refused with a toast and leaves the earlier results and history as
        // they were.
        search.search("")
        assertEquals("请输入剧集名称", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("锦绣医妃"), titles(search.binding.rvDrams))
        assertEquals(listOf("秋", "医"), search.viewModel.searchHistory.value)

        val again = launch(Intent(app, DramaSearchActivity::class.java)) as DramaSearchActivity
        assertEquals(listOf("秋", "医"), titles(again.binding.rvHistory))
        // Tapping a history row runs that keyword again; the history keeps its order and gains no
        // duplicate entry.
        click(again.binding.rvHistory.getChildAt(1))
        assertEquals(listOf("锦绣医妃"), titles(again.binding.rvDrams))
        assertEquals(listOf("秋", "医"), again.viewModel.searchHistory.value)
        click(again.binding.rvDrams.getChildAt(0))
        assertTrue(next(again) is DramaDetailActivity)
        assertEquals("锦绣医妃", DramaDetailActivity.currentDrama!!.title)

        val third = launch(Intent(app, DramaSearchActivity::class.java)) as DramaSearchActivity
        // Clearing hides the history list, and a fresh launch shows that the emptied history was
        // stored and not just hidden.
        tap(third, "清空")
        assertFalse(third.binding.rvHistory.isShown)
        val fourth = launch(Intent(app, DramaSearchActivity::class.java)) as DramaSearchActivity
        assertEquals(emptyList<String>(), fourth.viewModel.searchHistory.value)
    }
}
