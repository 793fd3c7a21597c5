/*
 * Binds a followed drama to a row with a title and a check box, and keeps the row in step with two
 * LiveData values. Setters store a variable and request a rebind. executeBindings then
 * re-registers observers on the select-mode flag and on the item's isSelect, and writes the views.
 * When either LiveData changes, onFieldChange marks the binding dirty and returns true, so the
 * library schedules another executeBindings.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import bindingadapter.ViewBindingAdapters
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.data.entity.FollowDrama

/**
 * Followed drama row: slot 1 title, 2 check box (shown in select mode, checked by item.isSelect).
 * Local fields: 0 selectModel, 1 item.isSelect.
 */
class ItemFollowDramaBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFollowDramaBinding(bindingComponent, root, 2) {
    private val tvTitle = bindings[1] as TextView
    private val cbSelect = bindings[2] as CheckBox
    private var dirty = true

    /**
     * Count 3 covers slots 0 to 2; the title and the check box are found by their tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        root.tag = null
        tvTitle.tag = null
        cbSelect.tag = null
        setRootTag(root)
        // Requests the first bind, so the row shows its state before any setter runs.
        invalidateAll()
    }

    override fun setItem(item: FollowDrama?) {
        mItem = item
        invalidateAll()
    }

    override fun setSelectModel(selectModel: LiveData<Boolean>?) {
        mSelectModel = selectModel
        invalidateAll()
    }

    /**
     * The LiveData cast is unchecked at runtime, so any LiveData passed under BR.selectModel is
     * accepted here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(variable as FollowDrama?)
            BR.selectModel -> setSelectModel(variable as LiveData<Boolean>?)
            else -> return false
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    /**
     * A change from either observed LiveData is handled the same way: executeBindings reads fresh
     * values, so the ids are not needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        // Returning true tells the library to schedule a rebind for this change.
        return true
    }

    override fun executeBindings() {
        // Cleared first, so a LiveData change that arrives mid-bind sets it again and triggers
        // another pass.
        synchronized(this) { dirty = false }
        val item = mItem
        // Re-registering on every pass drops the observer on a replaced LiveData and attaches one
        // to the new instance; a null argument only removes the old observer.
        updateLiveDataRegistration(0, mSelectModel)
        // Following the current item's isSelect means the flag of an item replaced by setItem
        // stops triggering rebinds; the ids used here must stay below the 2 given to the base
        // constructor.
        updateLiveDataRegistration(1, item?.isSelect)
        tvTitle.text = item?.data?.title
        // A null flag or a null value counts as false, so setVisible receives false unless select
        // mode holds true.
        ViewBindingAdapters.setVisible(cbSelect, mSelectModel?.value == true)
        // The same null rule applies: no item, no isSelect or a null value leaves the box
        // unchecked.
        cbSelect.isChecked = item?.isSelect?.value == true
    }
}
