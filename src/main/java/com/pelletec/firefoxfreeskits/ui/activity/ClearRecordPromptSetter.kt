/*
 * Sets a TextView's text to a fixed prompt asking the user to confirm clearing the records.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.widget.TextView

object ClearRecordPromptSetter :(TextView)->Unit{
    override fun invoke(textView: TextView) {
        textView.text="是否确认清空记录"
    }

}
