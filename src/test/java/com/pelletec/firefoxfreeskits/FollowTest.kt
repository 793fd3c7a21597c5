/*
 * Covers following dramas from the player and managing them on the follow screen's two pages,
 * followed dramas and watch history. It checks select-and-delete behind a confirm dialog,
 * cancelling, the empty state's way back to the theater, and clearing the history. The follow list
 * is read back from the DJX service, so the asserts check what the SDK holds. The last part drives
 * FollowCountCallback by hand.
 */
package com.pelletec.firefoxfreeskits

import androidx.fragment.app.Fragment
import app.drama.callback.FollowCountCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.pelletec.firefoxfreeskits.data.entity.FollowDrama
import com.pelletec.firefoxfreeskits.databinding.ActivityMainBinding
import com.pelletec.firefoxfreeskits.ui.activity.FollowActivity
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.ui.dialog.MessageDialog
import com.pelletec.firefoxfreeskits.viewmodel.MyFollowViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class FollowTest : AppTest() {
    /**
     * The call passes 1 and 60; going by the asserts, the SDK returns the latest follow first, so
     * following a and then b gives [b, a].
     */
    private fun favorList(): List<DJXDrama> = djxResult { DJXSdk.service().getFavorList(1, 60, it) }

    private fun favors(): List<String> = favorList().map { it.title }

    /** Plays the first [n] dramas of the home feed and taps each player's follow toggle; returns their titles. */
    private fun followFromPlayer(main: MainActivity, n: Int): List<String> = feedTitles(main).take(n).onEach {
        val player = play(main, it)
        tap(player, "追剧")
        assertTrue(visibleTexts(player).contains("已追剧"))
    }

    /**
     * single() expects exactly one MessageDialog in the fragment's child manager; a second open
     * dialog would fail the lookup.
     */
    private fun dialog(fragment: Fragment) = fragment.childFragmentManager.fragments.filterIsInstance<MessageDialog>().single()

    private fun confirm(fragment: Fragment) = click(dialog(fragment).binding.tvConfirm)

    private fun openFollow(main: MainActivity): FollowActivity {
        tap(main, "剧场")
        tap(main, "追剧")
        return next(main) as FollowActivity
    }

    @Test
    fun followsAreUnfollowedAndHistoryClearedAfterConfirm() {
        val main = startMain()
        // The first two feed titles are followed in order, a before b.
        val (a, b) = followFromPlayer(main, 2)
        val follow = openFollow(main)
        val myFollow = follow.myFollowFragmentLazy.value
        assertTrue(visibleTexts(myFollow.requireView()).containsAll(listOf(a, b)))
        tap(follow, "管理")
        // In manage mode a tap on a title selects it, and the player does not open.
        tap(myFollow.requireView(), b)
        tap(follow, "删除")
        confirm(myFollow)
        assertEquals(listOf(a), favors())
        assertEquals(listOf(a), visibleTexts(myFollow.requireView()))
        assertTrue(visibleTexts(follow).contains("管理"))

        tap(follow, "观看历史")
        val history = follow.dramaHistoryFragmentLazy.value
        assertTrue(visibleTexts(history.requireView()).containsAll(listOf(a, b)))
        tap(history.requireView(), b)
        // Tapping a history entry opens the player at episode 1, the episode at which that drama
        // was watched.
        assertTrue(visibleTexts(next(follow)).contains("$b 第1集"))
        tap(follow, "清空")
        confirm(history)
        assertEquals(listOf("暂无观看记录"), visibleTexts(history.requireView()))
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNoFollowsTheEmptyStateLeadsBackToTheTheater() {
        val main = startMain()
        val follow = openFollow(main)
        val myFollow = follow.myFollowFragmentLazy.value
        assertEquals(listOf("暂无追剧", "去追剧"), visibleTexts(myFollow.requireView()))
        tap(myFollow.requireView(), "去追剧")
        assertTrue(follow.isFinishing)
        // The empty state's button finishes the follow screen and moves main's pager to page 1,
        // the theater tab.
        assertEquals(1, (main.mBinding as ActivityMainBinding).vpMain.currentItem)
    }

    @Test
    fun unfollowCountsFailuresAndCancelKeepsFollows() {
        val main = startMain()
        val (a, b) = followFromPlayer(main, 2)
        val player = play(main, feedTitles(main)[2])
        tap(player, "追剧")
        tap(player, "已追剧") // the toggle again unfollows
        assertTrue(visibleTexts(player).contains("追剧"))
        assertEquals(listOf(b, a), favors())
        val follow = openFollow(main)
        val myFollow = follow.myFollowFragmentLazy.value
        tap(follow, "管理")
        tap(follow, "删除")
        click(dialog(myFollow).binding.tvCancel)
        assertEquals(2, favors().size)
        assertTrue(visibleTexts(follow).contains("删除"))
        tap(follow, "取消")
        assertTrue(visibleTexts(follow).contains("管理"))
        assertFalse(myFollow.viewModel.selectMode.value!!)

        // One answer failing and one succeeding still end the unfollow once, with the list reloaded.
        val model = MyFollowViewModel(app)
        val pending = ArrayList(favorList().map { FollowDrama(it) })
        val counter = Ref.IntRef()
        model.loading.value = true
        FollowCountCallback(counter, pending, model).onError(DJXError(-1, "x"))
        idle()
        assertTrue(model.loading.value!!)
        FollowCountCallback(counter, pending, model).onSuccess(true, null)
        idle()
        assertFalse(model.loading.value!!)
        // Nothing was removed through the SDK here, so the reload still finds both follows.
        assertEquals(2, model.followDramas.value!!.size)
    }
}
