/*
 * Key listener for dialogs that never consumes a key. onKey returns false for every mode and key,
 * so events go on to the dialog's default handling.
 */
package com.pelletec.firefoxfreeskits.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

import androidx.fragment.app.DialogFragment

/**
 * Dialog 按键监听
 */
class DialogKeyListener(
    private val fragment: DialogFragment,
    /**
     * 操作模式，表示按键事件的处理方式
     */
    private val kind: Int
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            // This is the only mode handled; any other kind value also falls through to false.
            BaseDialog.MODE_DISMISS -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                    // 返回键按下时不做额外处理，交由系统默认行为
                }
                return false
            }
        }
        return false
    }
}
