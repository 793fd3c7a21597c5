/*
 * Checks the launch path. On the first start, the splash screen posts a sticky DjxSdkStartEvent,
 * makes Moshi available from Koin, fills its progress bar and finishes. It then opens the two-page
 * guide, whose button turns the page and then starts main. Later starts go straight to main.
 */
package com.pelletec.firefoxfreeskits

import android.content.Intent
import android.widget.SeekBar
import com.pelletec.firefoxfreeskits.ui.activity.LeadActivity
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.ui.activity.SplashActivity
import com.squareup.moshi.Moshi
import event.DjxSdkStartEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun firstStartShowsTheGuideWhoseButtonPagesOnToMain() {
        val splash = launch(Intent(app, SplashActivity::class.java))
        assertTrue(EventBus.getDefault().getStickyEvent(DjxSdkStartEvent::class.java) is DjxSdkStartEvent)
        assertNotNull(KoinJavaComponent.get<Moshi>(Moshi::class.java))
        assertTrue(splash.isFinishing)
        // The splash bar has reached 100 by the time the guide is started.
        assertEquals(100, splash.findViewById<SeekBar>(R.id.sb_splash).progress)
        // The guide has a single button: its text changes on the last page, and the second press
        // starts main and finishes the guide.
        val lead = next(splash) as LeadActivity
        assertEquals(listOf("下一步"), visibleTexts(lead))
        click(lead.binding.btNext)
        assertEquals(1, lead.binding.vpLead.currentItem)
        assertEquals("开始体验", lead.binding.btNext.text.toString())
        click(lead.binding.btNext)
        assertEquals(MainActivity::class.java.name, shadowOf(lead).nextStartedActivity.component!!.className)
        assertTrue(lead.isFinishing)
    }

    @Test
    fun laterStartsGoStraightToMain() {
        val main = startMain()
        assertTrue(visibleTexts(main).containsAll(listOf("首页", "剧场", "我的")))
    }
}
