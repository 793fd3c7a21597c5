/*
 * Lets an activity's content draw behind the status and navigation bars and makes both bars
 * transparent, using the deprecated system UI flags and the window's bar colours; setup runs the
 * window step, which also clears the navigation bar colour, and then the status bar step.
 */
package util

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Edge-to-edge window set-up: content under transparent status and navigation bars. */
@Suppress("DEPRECATION")
object WindowUtils {
    fun setup(activity: Activity?) {
        activity ?: return
        setupWindow(activity)
        setupStatusBar(activity)
    }

    fun setupWindow(activity: Activity) {
        val decor = activity.window.decorView
        // The OR keeps any flags the decor view already has, so a repeated call adds nothing new.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        setNavigationBarTransparent(activity)
    }

    fun setupStatusBar(activity: Activity) = setStatusBarTransparent(activity)

    fun setStatusBarTransparent(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setNavigationBarTransparent(activity: Activity) {
        activity.window.navigationBarColor = Color.TRANSPARENT
    }
}
