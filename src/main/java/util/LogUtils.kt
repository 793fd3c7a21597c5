package util

import android.util.Log

/** The app's one logger. */
object LogUtils {
    fun log(msg: String) {
        // Every message is logged at debug level under this one fixed tag.
        Log.d("FirefoxFreeSkits", msg)
    }
}
