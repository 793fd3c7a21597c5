package com.pelletec.firefoxfreeskits

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs what is queued on the main thread (bindings, posted work). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the activity that [intent] names through its whole start-up, as Android would. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): Activity {
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    idle()
    return activity
}

/** The texts that the screen shows: every shown TextView with text. */
fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
