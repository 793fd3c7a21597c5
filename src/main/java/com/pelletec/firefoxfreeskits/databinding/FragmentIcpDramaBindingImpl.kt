/*
 * Concrete binding for the ICP list layout that finds its one list and binds no variables.
 * mapBindings fills a two-slot array and locates the list through the id map in the companion. The
 * private constructor casts slot 1 into the base field.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelletec.firefoxfreeskits.R

/** No variables: IcpDramaFrament fills the list itself. */
class FragmentIcpDramaBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentIcpDramaBinding(bindingComponent, root, 0, bindings[1] as RecyclerView) {

    /**
     * Count 2 makes index 1 valid; with a count of 1 the bindings[1] read would throw.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        // This clear runs after mapBindings, because the constructor argument is evaluated before
        // init.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}
    /**
     * With no variables nothing is ever pending, so executeBindings is skipped.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rvIcpDrama, 1)
        }
    }
}
