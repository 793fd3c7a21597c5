/*
 * Binds a GoodInfoWrap to a selectable row, with the selection state on the root and the good's
 * name and price in two text views. setItem marks the binding dirty and requests a rebind, and
 * executeBindings reads the item once and writes all three views. The item's select value is read
 * but not observed, so a change to it shows only on the next rebind.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.common.data.bean.GoodInfoWrap
import com.pelletec.firefoxfreeskits.BR

/** Root (slot 0) shows the selection, slot 1 the good's name, slot 2 its price. */
class ItemVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemVipBinding(bindingComponent, root, 0) {
    private val tvName = bindings[1] as TextView
    private val tvPrice = bindings[2] as TextView
    /**
     * Starts false, but init calls invalidateAll, which sets it before anything reads it.
     */
    private var dirty = false

    /**
     * Count 3 covers the root and the two texts, which are found by their tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        root.tag = null
        tvName.tag = null
        tvPrice.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    /**
     * Returns false for any id other than BR.item, so a foreign variable is not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as GoodInfoWrap?)
        return true
    }

    override fun setItem(Item: GoodInfoWrap?) {
        mItem = Item
        invalidateAll()
    }

    /**
     * Returns false because no field is observed; the base class gets zero local fields.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Cleared before mItem is read, so a setItem during the writes is not lost.
        synchronized(this) { dirty = false }
        val item = mItem
        // A null item deselects the root; otherwise the item's select value decides.
        root.isSelected = item != null && item.select.get()
        // A null item sets null text, which the TextView shows as empty.
        tvName.text = item?.let { it.goodInfo.name }
        // Concatenates the price's string form; for example, a price that prints as 12.8 reads
        // ¥12.8.
        tvPrice.text = item?.let { "¥" + it.goodInfo.price }
    }
}
