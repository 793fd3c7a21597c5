/*
 * Robolectric tests of the VIP page, opened from the buy-VIP row on the 我的 tab. They check the
 * listed goods and prices, and that choosing a good and a pay channel updates the view model. They
 * also check that an unfinished payment shows 支付未完成, that paying while signed out leads to a login
 * that refuses WeChat, and what each button of the exit-offer dialog does.
 */
package com.pelletec.firefoxfreeskits

import android.view.View
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.CommonUtils
import com.pelletec.firefoxfreeskits.ui.activity.LoginActivity
import com.pelletec.firefoxfreeskits.ui.dialog.VipExitDialog
import com.pelletec.firefoxfreeskits.ui.fragment.VipFragment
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
class VipTest : AppTest() {
    /** Mine tab -> buy-VIP row -> the VIP page. */
    private fun openVip(): FragmentContainActivity {
        val main = startMain()
        tap(main, "我的")
        tap(main, "开通VIP会员，畅看全部短剧")
        return next(main) as FragmentContainActivity
    }

    /**
     * Pressing back on the VIP page shows the exit offer, and idle() lets it appear; it must be
     * the only child fragment of VipFragment.
     */
    private fun exitDialog(vip: FragmentContainActivity): VipExitDialog {
        vip.onBackPressed()
        idle()
        return (vip.getContainedFragment() as VipFragment).childFragmentManager.fragments.single() as VipExitDialog
    }

    @Test
    fun vipPageListsGoodsPaysUnpaidAndDecliningTheOfferCloses() {
        // A blank User is enough to count as signed in, so paying stays on this page instead of
        // opening LoginActivity; AppTest clears the user after each test.
        CommonUtils.user = User()
        val vip = openVip()
        val fragment = vip.getContainedFragment() as VipFragment
        assertTrue(visibleTexts(vip).containsAll(listOf("连续包月", "¥15.9", "年度会员", "¥98", "限时特惠年卡", "¥68")))
        tap(vip, "年度会员")
        tap(vip, "支付宝支付")
        assertEquals("年度会员", fragment.getViewModel().selectedGood.value!!.goodInfo.name)
        assertEquals(PayChannel.ALIPAY, fragment.getViewModel().oPayChannel.value)
        tap(vip, "立即开通")
        // The payment does not complete under test, so vipActive stays unset or false; the
        // comparison with true accepts both.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(app.appViewModel.vipActive.value == true)
        val dialog = exitDialog(vip)
        val dialogView = dialog.requireDialog().window!!.decorView
        // The offer names the same good and price that the page lists.
        assertTrue(visibleTexts(dialogView).contains("限时优惠：限时特惠年卡 仅需 ¥68"))
        tap(dialogView, "残忍离开")
        assertTrue(vip.isFinishing)
    }

    @Test
    fun payingSignedOutOpensLoginWhichRefusesSignIn() {
        val vip = openVip()
        tap(vip, "立即开通")
        // With no user set, paying starts LoginActivity.
        val login = next(vip) as LoginActivity
        assertTrue(visibleTexts(login).containsAll(listOf("微信一键登录", "我已阅读并同意《用户协议》和《隐私政策》")))
        assertTrue(login.findViewById<View>(R.id.ivCheckbox).isShown)
        tap(login, "微信一键登录")
        assertEquals("微信登录不可用", ShadowToast.getTextOfLatestToast())
        // The refused sign-in leaves no user behind.
        assertNull(CommonUtils.getUser())
        assertFalse(app.appViewModel.vipActive.value == true)
    }

    @Test
    fun confirmingTheExitOfferSelectsTheReducedGoodAndPays() {
        val vip = openVip()
        val dialog = exitDialog(vip)
        tap(dialog.requireDialog().window!!.decorView, "立即开通")
        val model = (vip.getContainedFragment() as VipFragment).getViewModel()
        assertEquals("限时特惠年卡", model.selectedGood.value!!.goodInfo.name)
        // Only the third good, the reduced one, is selected.
        assertEquals(listOf(false, false, true), model.goodList!!.map { it.select.get() })
        // Paying from the dialog with no user starts LoginActivity; the test reads it from the
        // started intents without launching it.
        assertEquals(LoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
        // Unlike 残忍离开, confirming keeps the VIP page open.
        assertFalse(vip.isFinishing)
    }
}
