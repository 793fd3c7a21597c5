/*
 * Concrete binding for the main layout. It builds a 3-slot array with mapBindings: the root goes
 * in slot 0, and the tab bar and pager go in slots 1 and 2, which are passed to the base
 * constructor. Both variables are kept without wiring any view, and every rebinding hook does
 * nothing, so the views change only when the activity works on them directly.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.ui.activity.MainActivity
import com.pelletec.firefoxfreeskits.viewmodel.MainViewModel
import tablayout.TabBarLayout

/** Variables are only stored: MainActivity sets up the tab bar and the pager itself. */
class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityMainBinding(bindingComponent, root, 0, bindings[1] as TabBarLayout, bindings[2] as ViewPager2) {

    /**
     * The count 3 must exceed the highest index in sViewsWithIds, which is 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setOnClickListener(onClickListener: MainActivity?) {
        mOnClickListener = onClickListener
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
    }

    /**
     * Accepts onClickListener (10) and viewModel (19) and returns true for them; any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as MainActivity?)
            BR.viewModel -> setViewModel(variable as MainViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * With no observed fields (local field count 0) and no expressions, there is nothing to
     * invalidate or execute, so these hooks report no pending work.
     */
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ctlTab, 1)
            put(R.id.vpMain, 2)
        }
    }
}
