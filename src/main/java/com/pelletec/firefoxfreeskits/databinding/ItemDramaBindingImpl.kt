/*
 * Binds one DJXDrama to a card's cover, title and episode count. Setting the item, directly or
 * through setVariable with BR.item, marks the binding dirty under a lock and asks for a rebind.
 * executeBindings later clears the flag and writes the three views from the stored item. Nothing
 * inside a DJXDrama is observed, so a change there shows only after another setItem or
 * invalidateAll.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewBindingAdapters
import com.bytedance.sdk.djx.model.DJXDrama
import com.pelletec.firefoxfreeskits.BR

/**
 * Drama card: slot 1 cover, 2 title, 3 episode count.
 */
class ItemDramaBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemDramaBinding(bindingComponent, root, 0) {
    private val ivCover = bindings[1] as ImageView
    private val tvTitle = bindings[2] as TextView
    private val tvTotal = bindings[3] as TextView
    /**
     * Read and written only inside synchronized(this), which keeps the updates from the setters
     * and from executeBindings consistent.
     */
    private var dirty = true

    /**
     * Count 4 sizes the array for slots 0 to 3; with no id map, the views are found by their tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    init {
        root.tag = null
        ivCover.tag = null
        tvTitle.tag = null
        tvTotal.tag = null
        setRootTag(root)
        // Schedules the first bind; while mItem is still null it returns without touching the
        // views.
        invalidateAll()
    }

    override fun setItem(item: DJXDrama?) {
        mItem = item
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (variableId != BR.item) return false
        setItem(variable as DJXDrama?)
        return true
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        // requestRebind defers executeBindings to a later frame, so several setter calls in a row
        // lead to one bind.
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Clearing the flag before mItem is read means a setItem that arrives during the writes
        // sets it again, and the next rebind picks up the new item.
        synchronized(this) { dirty = false }
        // A null item returns early and leaves the views with whatever they showed last.
        val drama: DJXDrama = mItem ?: return
        ViewBindingAdapters.bindImage(ivCover, drama.coverImage, null, null)
        tvTitle.text = drama.title
        // Built by concatenation: a total of 24 gives 共24集.
        tvTotal.text = "共" + drama.total + "集"
    }
}
