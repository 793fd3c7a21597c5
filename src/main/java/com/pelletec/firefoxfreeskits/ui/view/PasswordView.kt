/*
 * EditText limited to four numeric password digits that reports input to one PasswordListener. The
 * text watcher reports every change and also reports completion when the text reaches four digits.
 * onKeyDown catches Enter and reports the current text, with whether it is complete. Without a
 * listener, typing still works but nothing is reported.
 */
package com.pelletec.firefoxfreeskits.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

/** Four-digit password entry: reports every change, the completed password and the enter key. */
class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    interface PasswordListener {
        fun passwordChange(password: String?)
        fun passwordComplete(password: String)
        fun keyEnterPress(password: String?, completed: Boolean)
    }

    private var listener: PasswordListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The length filter blocks a fifth digit, so the text never exceeds LENGTH.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val password = s?.toString().orEmpty()
                listener?.passwordChange(password)
                // Typing 1, 2, 3, 4 gives four change calls and one completion with "1234".
                // clearPassword also passes through here and reports an empty change.
                if (password.length == LENGTH) listener?.passwordComplete(password)
            }
        })
    }

    fun setPasswordListener(listener: PasswordListener) {
        this.listener = listener
    }

    fun clearPassword() {
        setText("")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            val password = text?.toString()
            // Enter is always consumed. After "123", it reports ("123", false), and the key never
            // reaches the EditText.
            listener?.keyEnterPress(password, password?.length == LENGTH)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private companion object {
        const val LENGTH = 4
    }
}
