package com.pelletec.firefoxfreeskits

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ahzy.common.util.CommonUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.app.MyApplication
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.ui.activity.SplashActivity
import com.pelletec.firefoxfreeskits.ui.fragment.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs what is queued on the main thread (bindings, posted work). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the activity that [intent] names through its whole start-up, as Android would. */
fun launch(intent: Intent): Activity = start(intent).get()

@Suppress("UNCHECKED_CAST")
fun start(intent: Intent): ActivityController<Activity> {
    // The class comes from the intent's component, so [intent] must name one explicitly; an
    // implicit intent fails here.
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() takes the activity through create, start, resume and visible; idle() then runs what
    // those steps posted.
    val controller = Robolectric.buildActivity(cls, intent).setup()
    idle()
    return controller
}

/** The texts that the screen shows: every shown TextView with text. */
fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

fun visibleTexts(view: View): List<String> = when {
    // isShown is false when the view or any ancestor is hidden or detached, so hidden subtrees add
    // nothing.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first text of each row that [list] shows; none while the list is hidden. */
fun titles(list: RecyclerView) =
    if (!list.isShown) emptyList() else (0 until list.childCount).map { visibleTexts(list.getChildAt(it)).first() }

/** Every view under [view], [view] first. */
fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/** Taps the only shown TextView under [root] with exactly [text], or the nearest view around it that has a click listener. */
fun tap(root: View, text: String) {
    // No match and several matches both give null, which fails with the texts that are shown.
    val label = allViews(root).filterIsInstance<TextView>().singleOrNull { it.isShown && it.text.toString() == text }
    click(label ?: throw AssertionError("no single '$text' in ${visibleTexts(root)}"))
}

/** Clicks [view], or the nearest view around it that has a click listener. */
fun click(view: View) {
    var clicked = view
    // Climbs parents until one has a listener; with none up to the top, the cast fails.
    while (!clicked.hasOnClickListeners()) clicked = clicked.parent as View
    clicked.performClick()
    idle()
}

/** Taps the text [text] on the screen of [activity]. */
fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

/** What the DJX service hands to the callback that [call] passes on (it answers at once); an error fails the test. */
fun <T> djxResult(call: (IDJXService.IDJXCallback<T>) -> Unit): T {
    // Only an answer given during call() is seen; a later one leaves result null. Null data fails
    // at !!.
    var result: T? = null
    call(object : IDJXService.IDJXCallback<T> {
        override fun onSuccess(data: T?, others: DJXOthers?) { result = data!! }
        override fun onError(error: DJXError) = throw AssertionError(error.toString())
    })
    return result ?: throw AssertionError("the DJX service did not answer")
}

/** Base of the app tests: each test starts the app afresh (Robolectric makes a new MyApplication) and resets it. */
abstract class AppTest {
    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun resetApp() {
        // Koin's global context outlives the application, so the next test's new application can
        // start Koin again.
        stopKoin()
        // The default EventBus is process-wide, so its sticky events would reach the next test.
        EventBus.getDefault().removeAllStickyEvents()
        // CommonUtils keeps settings and user in static state; they go back to the bundled
        // properties and no user.
        CommonUtils.settings.clear()
        CommonUtils.settings.putAll(CommonUtils.readProperties("/ahzy-settings.properties"))
        CommonUtils.user = null
    }

    /** Starts the launcher activity and follows what it starts, as Android would; returns the last one. */
    fun startApp(): Activity {
        var activity = launch(Intent(app, SplashActivity::class.java))
        // Stops at the first activity that starts nothing; activities that keep starting each
        // other never end this loop.
        while (true) activity = launch(shadowOf(activity).nextStartedActivity ?: return activity)
    }

    /** The app as a user finds it after the first start: the guide was seen; returns the main screen. */
    fun startMain(): MainActivity {
        // Written before the launch so the chain ends on MainActivity; otherwise the cast fails.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply()
        return startApp() as MainActivity
    }

    /** The home tab of [main]. */
    fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun feed(main: MainActivity) = home(main).binding.flHome

    /** The drama titles that the home feed of [main] lists. */
    fun feedTitles(main: MainActivity): List<String> = visibleTexts(feed(main))

    /** Plays [title] as a user does: a tap on it in the home feed; returns the player. */
    fun play(main: MainActivity, title: String): DramaDetailActivity {
        tap(feed(main), title)
        return next(main) as DramaDetailActivity
    }

    /** The next activity that [from] started, started in turn. */
    fun next(from: Activity): Activity = launch(shadowOf(from).nextStartedActivity)
}
