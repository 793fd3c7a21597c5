/*
 * Runs the app with "icp_mode" set, where the first tab is IcpDramaFrament, a list of dramas with
 * their registration numbers. The tests check the loading flag around loadData, the white two-tab
 * bar, which dramas are listed and in what order, and opening one in the player. They also check
 * that the list is empty when the load callback reports an error.
 */
package com.pelletec.firefoxfreeskits

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.drama.callback.IcpDramaCallback
import com.ahzy.common.util.CommonUtils
import com.bytedance.sdk.djx.model.DJXError
import com.pelletec.firefoxfreeskits.databinding.ActivityMainBinding
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.ui.fragment.IcpDramaFrament
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IcpDramaTest : AppTest() {
    /**
     * The setting is made before main starts, because the fragments are looked up right after;
     * single() fails if the mode did not take effect.
     */
    private fun startIcp(): Pair<MainActivity, IcpDramaFrament> {
        CommonUtils.settings.setProperty("icp_mode", "true")
        val main = startMain()
        return main to main.supportFragmentManager.fragments.filterIsInstance<IcpDramaFrament>().single()
    }

    @Test
    fun firstTabListsTheIcpDramasWithTheirRegistrationNumbers() {
        val (main, icp) = startIcp()
        // loading is raised while the list is asked for, and the fragment's onComplete ends it
        val seen = ArrayList<Boolean>()
        // observeForever delivers the current value at once, which is why the recorded list begins
        // with false.
        icp.viewModel.loading.observeForever { seen.add(it) }
        icp.viewModel.loadData()
        assertEquals(listOf(false, true, false), seen)
        val bar = (main.mBinding as ActivityMainBinding).ctlTab
        assertEquals(listOf("短剧", "我的"), visibleTexts(bar))
        assertEquals(Color.WHITE, (bar.background as ColorDrawable).color)
        // catalogue dramas among icpDramaIds, in that order (the others are not in stubs/djx-catalogue.json)
        assertTrue(icp.viewModel.icpDramaIds.containsAll(listOf(16820L, 20287L, 17347L, 20332L)))
        assertEquals(listOf(
            "逆风翻盘的外卖小哥", "(粤)网微剧备字(2024)第003号",
            "锦绣医妃", "(浙)网微剧备字(2024)第001号",
            "北城的冬天不下雪", "(黑)网微剧备字(2024)第001号",
            "首富归来", "(贵)网微剧备字(2024)第002号",
        ), visibleTexts(icp.binding.rvIcpDrama))
        // Child 1 is the second row, 锦绣医妃, whose id comes second among the expected ids.
        click(icp.binding.rvIcpDrama.getChildAt(1))
        next(main) as DramaDetailActivity
        assertEquals(20287L, DramaDetailActivity.currentDrama!!.id)
    }

    @Test
    fun failedLoadShowsAnEmptyList() {
        val (_, icp) = startIcp()
        icp.viewModel.loading.value = true
        // The callback's onError is called directly; idle lets the result reach the fragment,
        // after which loading is false and the adapter is empty.
        IcpDramaCallback(icp.viewModel).onError(DJXError(-1, "network"))
        idle()
        assertFalse(icp.viewModel.loading.value!!)
        assertEquals(0, icp.binding.rvIcpDrama.adapter!!.itemCount)
        assertEquals(emptyList<String>(), visibleTexts(icp.binding.rvIcpDrama))
    }
}
