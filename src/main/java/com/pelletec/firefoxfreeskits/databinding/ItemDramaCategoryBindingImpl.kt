/*
 * Binds one category list item from three variables: a String label, the item's position, and a
 * shared LiveData that holds the selected index. Setters and the LiveData callback set bits in
 * mDirtyFlags and request a rebind. executeBindings then compares selectIndex.value with position
 * and applies the result to both the label and the image. It writes the label text only when the
 * item or everything is dirty. Because selectIndex is observed through slot 0, changing its value
 * rebinds every item that holds it, without calling the setters again.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import bindingadapter.ViewBindingAdapters
import com.pelletec.firefoxfreeskits.BR

/**
 * All three views carry layout tags, so mapBindings fills slots 0–2 and no id table is needed. The
 * 1 passed up reserves observable slot 0 for selectIndex.
 */
open class ItemDramaCategoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemDramaCategoryBinding(bindingComponent, root, 1) {
    // 0x1: selectIndex, 0x2: item, 0x4: position, 0x8: invalidate all
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets bit 0x1 for any BR._all notice from selectIndex and ignores other field ids.
     */
    private fun onChangeSelectIndex(ViewModel: LiveData<Int>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSelectIndex(`object` as LiveData<Int>, fieldId)
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Unknown ids return false. item, selectIndex and position each go to their own setter.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as String?)
        }
        else if (BR.selectIndex == variableId) {
            setSelectIndex(variable as LiveData<Int>?)
        }
        else if (BR.position == variableId) {
            setPosition(variable as Int?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: String?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }
    override fun setSelectIndex(SelectIndex: LiveData<Int>?) {
        // Registration comes before storing, so the new LiveData, not the previous one, is
        // observed in slot 0. A null argument only removes the old observer.
        updateLiveDataRegistration(0, SelectIndex)

        this.mSelectIndex = SelectIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.selectIndex)
        super.requestRebind()
    }
    /**
     * Bit 0x4 lies inside 0xd, so a new position recomputes the selection but leaves the text
     * alone.
     */
    override fun setPosition(Position: Int?) {
        this.mPosition = Position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var selected : Boolean = false
        val item: String? = mItem
        val selectIndex: LiveData<Int>? = mSelectIndex
        val position: Int? = mPosition

        // Kotlin == on Int? compares values, so selectIndex 3 with position 3 gives true, and 3
        // with 4 gives false. If both the LiveData value (or the LiveData itself) and position are
        // null, the result is also true.
        if ((dirtyFlags and 0xdL) != 0L) {

            // read selectIndex.value == position
            selected = (selectIndex?.value == position)

        }
        // The same selected flag drives selectTheaterTab on the label and the visibility call on
        // the image, so the two change together.
        if ((dirtyFlags and 0xdL) != 0L) {
            selectTheaterTab(this.mboundView1, selected)

            ViewBindingAdapters.setVisibilityFlag(this.mboundView2, selected, View.INVISIBLE)
        }
        // 0xa means the item changed or everything was invalidated.
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, item)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Setting 0x8 alone falls inside both 0xd and 0xa, so the next pass rebinds the selection and
     * the text.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

}
