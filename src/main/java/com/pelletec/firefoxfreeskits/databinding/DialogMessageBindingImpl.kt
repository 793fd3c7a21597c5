/*
 * Fills the confirm dialog's three text views from a 4-slot mapBindings array and does no binding
 * work afterwards. The private constructor reorders the slots into the base constructor's cancel,
 * confirm, prompt parameter order.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.firefoxfreeskits.R

/**
 * Confirm dialog: slot 0 root, 1 prompt, 2 cancel, 3 confirm (found by id); nothing is bound,
 * MessageDialog sets the text and clicks.
 */
class DialogMessageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogMessageBinding(bindingComponent, root, 0,
    bindings[2] as TextView, bindings[3] as TextView, bindings[1] as TextView) {

    /**
     * Example: sViewsWithIds stores tv_cancel at index 2, and the private constructor passes
     * bindings[2] as the first (cancel) argument.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        root.tag = null
        // Clears the layout tag read by mapBindings and links this binding to the root.
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        /**
         * Every index must stay below the slot count of 4 and match the casts in the private
         * constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_prompt, 1)
            put(R.id.tv_cancel, 2)
            put(R.id.tv_confirm, 3)
        }
    }
}
