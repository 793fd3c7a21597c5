/*
 * Shows one search keyword in a layout whose root is the text view itself. setItem, or setVariable
 * with BR.item, stores the string, marks the binding dirty and asks for a rebind. executeBindings
 * then copies the string into the view. No LiveData is involved, so the base class gets zero local
 * fields.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.firefoxfreeskits.BR

/**
 * Search-history keyword: the root TextView (slot 0) shows the keyword.
 */
class ItemSearchHistoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSearchHistoryBinding(bindingComponent, root, 0) {
    private val tvKeyword = bindings[0] as TextView
    private var dirty = true

    /**
     * Count 1 allocates slot 0 only, which is enough for the root.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        // Because the text view is the root, this one line clears the root's tag, and no separate
        // root.tag reset is needed.
        tvKeyword.tag = null
        setRootTag(root)
        // The first rebind writes null text until setItem supplies a keyword.
        invalidateAll()
    }

    override fun setItem(item: String?) {
        mItem = item
        invalidateAll()
    }

    /**
     * Any other id returns false, so a foreign variable is not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as String?)
        return true
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Cleared before mItem is read, so a setItem during the write triggers another pass.
        synchronized(this) { dirty = false }
        // A null item sets null text, which a TextView shows as empty.
        tvKeyword.text = mItem
    }
}
