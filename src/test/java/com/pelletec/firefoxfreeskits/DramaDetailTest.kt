/*
 * Checks the drama player from end to end. One test opens a drama from the home feed and checks
 * the history the DJX service records, a locked episode unlocked by a reward ad, and the
 * interstitial shown while paging. The other sets CommonUtils.settings properties to try the
 * locked episode in review mode, with a failing ad and with ads turned off.
 */
package com.pelletec.firefoxfreeskits

import com.ahzy.common.topon.TopOnInterstitialHelper
import com.ahzy.common.util.CommonUtils
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.pelletec.firefoxfreeskits.data.constant.AdConstants
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.activity.DramaUnlockListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DramaDetailTest : AppTest() {
    /** The player, opened as a user does: a tap on the drama's title in the home feed. */
    private fun openPlayer(title: String): DramaDetailActivity = play(startMain(), title)

    /**
     * Turns the SDK's drama history into "title index" strings, so a drama last watched at episode
     * 4 reads "凤归朝堂 4"; the asserts expect one entry per drama, with its index updated in place.
     */
    private fun history(): List<String> =
        djxResult<List<DJXDrama>> { DJXSdk.service().getDramaHistory(1, 10, it) }.map { "${it.title} ${it.index}" }

    /**
     * Pages the player's widget, then calls idle so the work started by the page change has run
     * before the asserts.
     */
    private fun DramaDetailActivity.moveTo(episode: Int) {
        widget!!.setCurrentDramaIndex(episode)
        idle()
    }

    @Test
    fun playerShowsTheDramaAndUnlocksALockedEpisodeByRewardAd() {
        // shown is shared across tests and is cleared first, so an interstitial left over from an
        // earlier test cannot pass the later check.
        TopOnInterstitialHelper.shown.clear()
        val player = openPlayer("凤归朝堂")
        assertTrue(visibleTexts(player).contains("凤归朝堂 第1集"))
        assertEquals(listOf("凤归朝堂 1"), history())
        // episodes 1-3 are free; the 4th is locked and is also the custom draw-ad position
        assertFalse(player.rewarded)
        player.moveTo(4)
        assertTrue(player.rewarded)
        assertTrue(visibleTexts(player).containsAll(listOf("凤归朝堂 第4集", "广告")))
        assertEquals(listOf("凤归朝堂 4"), history())
        // the interstitial shows every dramaDrawInterNumber (5) pages: page 5 is episode 6
        assertFalse(TopOnInterstitialHelper.shown.contains(AdConstants.AdOption.dramaDrawInter))
        player.moveTo(6)
        assertTrue(TopOnInterstitialHelper.shown.contains(AdConstants.AdOption.dramaDrawInter))
    }

    @Test
    fun lockedEpisodeStaysLockedInReviewModeOrWhenTheAdFails() {
        val player = openPlayer("锦绣医妃")
        // With "supported" true, the locked episode is refused with a toast, and the app's loading
        // flag ends false.
        CommonUtils.settings.setProperty("supported", "true")
        player.moveTo(4)
        assertEquals("暂无更多剧集", ShadowToast.getTextOfLatestToast())
        assertEquals(false, app.appViewModel.loading.value)
        CommonUtils.settings.setProperty("supported", "false")
        // When the ad is forced to fail, the player stays on episode 1 and does not move to the
        // locked episode.
        CommonUtils.settings.setProperty("ad_fail", "true")
        player.moveTo(4)
        assertEquals(1, player.widget!!.currentDramaIndex)
        assertTrue(visibleTexts(player).contains("锦绣医妃 第1集"))
        // without ads the SDK hears at once that no reward was earned
        CommonUtils.settings.setProperty("ad_supported", "false")
        var rewarded: Boolean? = null
        // The unlock listener is called directly, with no idle afterwards, so onRewardVerify must
        // have run before showCustomAd returns for rewarded to be false.
        DramaUnlockListener(player).showCustomAd(DJXDrama(), object : IDJXDramaUnlockListener.CustomAdCallback {
            override fun onShow(ecpm: String) {}
            override fun onRewardVerify(result: DJXRewardAdResult) { rewarded = result.success }
        })
        assertEquals(false, rewarded)
    }
}
