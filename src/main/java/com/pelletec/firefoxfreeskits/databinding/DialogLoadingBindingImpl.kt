/*
 * Binding for the loading dialog layout that keeps only the root. It tags the root so the binding
 * can be found from the view, and it rejects every variable.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Only the root: no screen uses dialog_loading. */
class DialogLoadingBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogLoadingBinding(bindingComponent, root, 0) {
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
    /**
     * Returning false for every id means any setVariable call on this layout reports the variable
     * as unknown.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
