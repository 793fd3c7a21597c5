/*
 * Binds the lead layout. The private constructor receives the view array from mapBindings and
 * hands slots 1 to 4 to the base class as the button, the two images and the pager. Only two
 * variables exist, and setVariable routes them by BR id. Click wiring happens when the variable is
 * set, not in executeBindings, which is empty, so no rebind pass is needed.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.hjq.shape.view.ShapeButton
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.ui.activity.LeadActivity
import com.pelletec.firefoxfreeskits.viewmodel.LeadViewModel

/** The onClickListener variable (LeadActivity) handles btNext clicks; the view model is only stored. */
class ActivityLeadBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityLeadBinding(bindingComponent, root, 0,
    bindings[1] as ShapeButton, bindings[2] as ImageView, bindings[3] as ImageView, bindings[4] as ViewPager) {

    /**
     * mapBindings fills a 5-slot array: slot 0 is the root and slots 1 to 4 come from
     * sViewsWithIds, which is why the private constructor casts those indexes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        // Clears the layout tag that mapBindings used; setRootTag then links this binding to the
        // root so it can be looked up from the view.
        root.tag = null
        setRootTag(root)
    }

    override fun setOnClickListener(onClickListener: LeadActivity?) {
        mOnClickListener = onClickListener
        // Passing null removes btNext's listener; otherwise each click calls clickNext on the
        // activity given here.
        btNext.setOnClickListener(onClickListener?.let { activity -> View.OnClickListener { activity.clickNext() } })
    }

    override fun setViewModel(viewModel: LeadViewModel?) {
        mViewModel = viewModel
    }

    /**
     * Example: BR.onClickListener (10) wires btNext and returns true; BR.title (17) returns false,
     * telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as LeadActivity?)
            BR.viewModel -> setViewModel(variable as LeadViewModel?)
            else -> return false
        }
        return true
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        /**
         * Maps each view id to its slot index; the largest index, 4, must stay below the count of
         * 5 passed to mapBindings.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.btNext, 1)
            put(R.id.ivDesc, 2)
            put(R.id.ivTitle, 3)
            put(R.id.vpLead, 4)
        }
    }
}
