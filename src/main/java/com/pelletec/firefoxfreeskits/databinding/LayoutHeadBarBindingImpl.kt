/*
 * Concrete binding for layout_head_bar with no variables. It only tags the root view with this
 * binding, and every binding hook reports nothing pending or accepted.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Only the root: no screen uses layout_head_bar. */
class LayoutHeadBarBindingImpl(bindingComponent: DataBindingComponent?, root: View) : LayoutHeadBarBinding(bindingComponent, root, 0) {
    init {
        // Any tag set in the layout is cleared before the root is tagged with this binding.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
