/*
 * Concrete binding for the VIP exit dialog. mapBindings collects the root and three views into 4
 * slots, here in the same order as the base constructor's cancel, confirm, content parameters.
 * Every binding hook does nothing, and setVariable accepts no id.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.firefoxfreeskits.R

/** No variables: VipExitDialog fills the three id-bearing views itself. */
class DialogVipExitBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogVipExitBinding(bindingComponent, root, 0,
    bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView) {

    /**
     * The count 4 covers the root at slot 0 and the three id-bearing views at slots 1 to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        /**
         * Indexes 1 to 3 must match the bindings[1..3] casts in the private constructor; swapping
         * two entries would hand the wrong view to a field.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvCancel, 1)
            put(R.id.tvConfirm, 2)
            put(R.id.tvContent, 3)
        }
    }
}
