package com.pelletec.firefoxfreeskits

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.pelletec.firefoxfreeskits.ui.activity.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * README's start command (not one of the tests): starts the app as Android would, MyApplication and then the
 * launcher SplashActivity, then each activity that the app starts, and prints what each screen shows. It starts
 * the app twice, since the guide shows on the first start only.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @After
    fun tearDown() {
        // The app starts Koin on each launch. Stopping it here lets the next test's application
        // start it again.
        stopKoin()
    }

    @Test
    fun start() {
        // Two runs: the first shows the guide, and the second goes straight to main.
        for (run in 1..2) {
            val started = ArrayList<ActivityController<out Activity>>()
            var intent: Intent? = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
            // Follows the chain of started activities until one starts nothing.
            while (intent != null) {
                val controller = start(intent).also { started.add(it) }
                val activity = controller.get()
                println("start $run, ${activity.javaClass.simpleName}: ${visibleTexts(activity).joinToString(" | ")}")
                // nextStartedActivity removes the intent it returns, so each start is followed
                // only once.
                intent = shadowOf(activity).nextStartedActivity
            }
            // the user leaves the app: its activities end before the next start
            started.reversed().forEach { it.pause().stop().destroy() }
        }
    }
}
