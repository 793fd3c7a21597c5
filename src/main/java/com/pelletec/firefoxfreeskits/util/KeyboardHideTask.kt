/*
 * Runnable that hides the soft keyboard for the view's window, so it can be posted to a view or a
 * handler to run later.
 */
package com.pelletec.firefoxfreeskits.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of the view's window. */
class KeyboardHideTask(private val view: View) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
