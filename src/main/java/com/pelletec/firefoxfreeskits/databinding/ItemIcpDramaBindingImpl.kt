/*
 * Concrete ICP item binding that only finds its two text views. mapBindings fills a three-slot
 * array and places each view at the slot its id maps to in the companion table. The private
 * constructor then casts slots 1 and 2 into the base fields, and every binding hook is empty.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.firefoxfreeskits.R

/** No variables: IcpDramaAdapter sets the two texts. */
class ItemIcpDramaBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemIcpDramaBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as TextView) {

    /**
     * Count 3 is the highest mapped slot plus one, and it must grow with any new entry in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        // Clears the root tag that mapBindings has already read, then stores this binding on the
        // root.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        /**
         * Slot 1 must be the number and slot 2 the title, to match the cast order in the class
         * header.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvIcpNumber, 1)
            put(R.id.tvTitle, 2)
        }
    }
}
