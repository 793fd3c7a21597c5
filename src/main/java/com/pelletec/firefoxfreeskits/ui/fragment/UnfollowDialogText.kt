package com.pelletec.firefoxfreeskits.ui.fragment

import android.widget.TextView

/**
 * Sets the confirmation text of the unfollow dialog.
 */
object UnfollowDialogText : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        // The same question every time. It does not name the selected dramas.
        textView.text = "是否确认取消追剧"
    }
}
