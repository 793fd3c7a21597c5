/*
 * Concrete binding for the little-video layout that gives its single mapped view, the root, to the
 * base class and binds no data.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** No variables: the root (flContainer) holds the feed widget that LittleVideoFragment adds. */
class FragmentLittleVideoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentLittleVideoBinding(bindingComponent, root, 0, bindings[0] as FrameLayout) {

    /**
     * Count 1 allocates only slot 0, and the null id map means no view is found by id, so the
     * tagged root is the only view in the array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        // Clears the root tag that mapBindings has already read, then stores this binding on the
        // root.
        root.tag = null
        setRootTag(root)
    }

    /**
     * Every hook is empty: there are no variables, so there is never anything to rebind.
     */
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
