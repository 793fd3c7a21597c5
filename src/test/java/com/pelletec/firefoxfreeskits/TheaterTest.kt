/*
 * Robolectric tests of the theater tab, which a tap on 剧场 opens from the main screen. The first
 * test closes a player on one drama before the app starts. It then checks the category rows, which
 * row is selected, the dramas each category lists, and that both the 继续观看 bar and a drama row open
 * the player. The second test hands pages to TheaterFilterCallback directly to check that search
 * and follow wait for dramas and that search gets the first twelve.
 */
package com.pelletec.firefoxfreeskits

import android.content.Intent
import android.view.ViewGroup
import app.drama.callback.TheaterFilterCallback
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.activity.DramaSearchActivity
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.ui.fragment.TheaterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TheaterTest : AppTest() {
    /**
     * Fails unless the DJX service answers at once, without an error, with exactly one drama for
     * id.
     */
    private fun drama(id: Long): DJXDrama = djxResult<List<DJXDrama>> { DJXSdk.service().requestDrama(listOf(id), it) }.single()

    /**
     * Switches to the tab by its label, then returns the only TheaterFragment; single() fails if
     * there is none or more than one.
     */
    private fun theater(main: MainActivity): TheaterFragment {
        tap(main, "剧场")
        return main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
    }

    /**
     * One flag per laid-out category row, in the same order as titles(categories): whether the
     * first child view of that row is selected.
     */
    private fun selected(categories: RecyclerView) =
        (0 until categories.childCount).map { (categories.getChildAt(it) as ViewGroup).getChildAt(0).isSelected }

    /**
     * Starts what main started last, which must be a DramaDetailActivity, and reads the title from
     * the static currentDrama, checking that the player shows it as "<title> 第1集".
     */
    private fun openedDrama(main: MainActivity): String {
        val player = next(main) as DramaDetailActivity
        return DramaDetailActivity.currentDrama!!.title.also { assertTrue(visibleTexts(player).contains("$it 第1集")) }
    }

    @Test
    fun theaterListsCategoriesAndTheirDramasAndOpensThePlayer() {
        // Runs the player on drama 9802 through start-up and destroy before the main screen
        // exists; the 继续观看 bar checked below is expected to show 凤归朝堂 watched to episode 1.
        DramaDetailActivity.currentDrama = drama(9802)
        start(Intent(app, DramaDetailActivity::class.java)).pause().stop().destroy()
        val main = startMain()
        val theater = theater(main)
        val categories = theater.binding.rvCategory
        assertEquals(listOf("都市", "古装", "甜宠", "逆袭"), titles(categories))
        // The first category starts selected.
        assertEquals(listOf(true, false, false, false), selected(categories))
        // 晚秋 is one of TheaterViewModel.CATEGORIES and is left out
        assertEquals(listOf("重生之我在豪门当管家", "北城的冬天不下雪"), titles(theater.binding.rvDrama))
        // Clicking the second row moves the selection to it and replaces the drama list.
        click(categories.getChildAt(1))
        assertEquals(listOf(false, true, false, false), selected(categories))
        assertEquals(listOf("凤归朝堂", "锦绣医妃", "长安少年行"), titles(theater.binding.rvDrama))
        val bar = visibleTexts(theater.requireView())
        assertTrue(bar.toString(), bar.containsAll(listOf("凤归朝堂", "观看至1集1集 共80集", "继续观看")))
        tap(theater.requireView(), "继续观看")
        assertEquals("凤归朝堂", openedDrama(main))
        click(theater.binding.rvDrama.getChildAt(1))
        assertEquals("锦绣医妃", openedDrama(main))
    }

    @Test
    fun searchAndFollowWaitForPendingDramasAndSearchGetsAtMostTwelve() {
        val main = startMain()
        val theater = theater(main)
        assertFalse(visibleTexts(theater.requireView()).contains("继续观看"))
        // a first page without dramas (a category with none) leaves nothing pending
        TheaterFilterCallback(theater.viewModel, 1).onSuccess(emptyList(), DJXOthers())
        idle()
        // While no drama is loaded, each button only shows the wait toast, and no activity is
        // started, as checked after the loop.
        for (label in listOf("搜索短剧", "追剧")) {
            tap(theater.requireView(), label)
            assertEquals("正在加载数据，请稍后", ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(main).nextStartedActivity)
        TheaterFilterCallback(theater.viewModel, 1).onSuccess((1..13).map { DJXDrama(it.toLong(), "剧$it") }, DJXOthers())
        idle()
        // The adapter count is checked instead of titles(), because a RecyclerView lays out only
        // the rows that fit, so childCount can be below 13.
        assertEquals(13, theater.binding.rvDrama.adapter!!.itemCount)
        tap(theater.requireView(), "搜索短剧")
        assertTrue(next(main) is DramaSearchActivity)
        // Of the 13 dramas, search receives the first twelve in feed order, so 剧13 is left out.
        assertEquals((1..12).map { "剧$it" }, DramaSearchActivity.dramaList.map { it.title })
    }
}
