/*
 * Small helpers over the activity window and resources for the status bar.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.view.View

/** Status bar colour, icon mode and height. */
object StatusBarUtil {
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** light = dark icons on a light status bar. */
    @Suppress("DEPRECATION")
    fun setLightMode(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility =
            if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform has no status_bar_height dimen.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
