/*
 * Drives the "mine" tab. It checks the non-VIP and VIP versions of the header and the
 * recent-history row, and the rows that open the VIP, teenager-mode and follow screens. It also
 * checks the update-check and contact toasts, and that the rows still answer after the fragment's
 * view is rebuilt. VIP is turned on by setting both CommonUtils.user and the app's vipActive
 * value.
 */
package com.pelletec.firefoxfreeskits

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.CommonUtils
import com.pelletec.firefoxfreeskits.app.MyApplication
import com.pelletec.firefoxfreeskits.databinding.ActivityFollowBinding
import com.pelletec.firefoxfreeskits.ui.activity.FollowActivity
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.ui.activity.TeenagerModeActivity
import com.pelletec.firefoxfreeskits.ui.fragment.MineFragment
import com.pelletec.firefoxfreeskits.ui.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    /**
     * Opens each of the first n feed titles in the player, which puts it in the watch history, and
     * returns the titles in the order watched.
     */
    private fun watch(main: MainActivity, n: Int): List<String> = feedTitles(main).take(n).onEach { play(main, it) }

    private fun openMine(main: MainActivity): View {
        tap(main, "我的")
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    @Test
    fun vipSeesThreeRecentDramasAndMoreHistoryOpensTheHistoryPage() {
        val main = startMain()
        val watched = watch(main, 4)
        var mine = openMine(main)
        visibleTexts(mine).let {
            assertTrue(it.containsAll(listOf("开通VIP会员，畅看全部短剧", "暂无观看记录")))
            // Before VIP, the recent-history row shows its empty text even though four dramas were
            // watched.
            assertFalse(it.contains("VIP会员") || it.contains(watched[3]))
        }

        // After the VIP user is set and vipActive is raised, the tab is left and opened again
        // before it is read.
        CommonUtils.user = User(true, "2030-01-01 00:00:00")
        MyApplication.getInstance().appViewModel.vipActive.value = true
        idle()
        tap(main, "首页")
        mine = openMine(main)
        visibleTexts(mine).let {
            // The VIP row shows the three latest dramas, newest first, and leaves out the oldest,
            // watched[0].
            assertTrue(it.containsAll(listOf("VIP会员", "2030-01-01", watched[3], watched[2], watched[1])))
            assertFalse(it.contains("开通VIP会员，畅看全部短剧") || it.contains("暂无观看记录") || it.contains(watched[0]))
        }
        tap(mine, watched[2])
        assertTrue(visibleTexts(next(main)).contains("${watched[2]} 第1集"))

        tap(mine, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        tap(mine, "更多历史")
        val follow = next(main) as FollowActivity
        // More history opens the follow screen on page 1, the watch history, where the oldest
        // drama also appears.
        assertEquals(1, (follow.binding as ActivityFollowBinding).vpFollow.currentItem)
        assertTrue(visibleTexts(follow).containsAll(listOf("清空", watched[0])))
    }

    @Test
    fun rowsOpenVipAndTeenagerScreensAndContactCopiesTheEmail() {
        val main = startMain()
        val mine = openMine(main)
        tap(mine, "开通VIP会员，畅看全部短剧")
        val vip = next(main) as FragmentContainActivity
        assertTrue(vip.getContainedFragment() is VipFragment)

        assertTrue(visibleTexts(mine).contains("关闭"))
        tap(mine, "青少年模式")
        // The teenager screen's intent is read from the application's shadow, not main's, and it
        // carries teenagerMode 1.
        val teen = shadowOf(app).nextStartedActivity
        assertEquals(TeenagerModeActivity::class.java.name, teen.component!!.className)
        assertEquals(1, teen.getIntExtra("teenagerMode", 0))

        tap(mine, "联系我们")
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("service@example.com", clip.getItemAt(0).text.toString())

        // a rebuilt view (detached, then attached again) is bound afresh: its rows answer taps
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // commitNow detaches and attaches the fragment at once, rebuilding its view; the toast is
        // reset so the next check passes only if the new row answers.
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        ShadowToast.reset()
        click(allViews(fragment.requireView()).filterIsInstance<TextView>().single { it.text == "联系我们" })
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
    }
}
