/*
 * Confirm dialog configured through two public function fields. Both must be set before the views
 * are created, because initViews runs promptSetter only once. Both default to doing nothing.
 */
package com.pelletec.firefoxfreeskits.ui.dialog

import android.widget.TextView
import com.pelletec.firefoxfreeskits.databinding.DialogMessageBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseDialog

/**
 * Confirm dialog: promptSetter writes the question; confirm runs confirmAction, both buttons close it.
 */
class MessageDialog : BaseDialog<DialogMessageBinding>() {
    @JvmField var promptSetter: (TextView) -> Unit = {}
    @JvmField var confirmAction: () -> Unit = {}

    override fun initViews() = promptSetter(binding.tvPrompt)

    override fun initListeners() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The action runs before dismiss(), while the dialog is still showing.
            confirmAction()
            dismiss()
        }
    }

    override fun initData() {}
}
