/*
 * Concrete binding for the home layout that only locates views and binds no data. The public
 * constructor runs mapBindings, which fills a four-slot array and uses sViewsWithIds to place each
 * view by its id. The private constructor then casts slots 1 to 3 into the base class fields.
 * Every binding hook is empty, so outside code writes to these views directly.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.firefoxfreeskits.R

/** No variables: HomeFragment drives the header texts and the page container. */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentHomeBinding(bindingComponent, root, 0,
    bindings[1] as FrameLayout, bindings[2] as TextView, bindings[3] as TextView) {

    /**
     * The count of 4 sizes the array so that index 3, the highest slot in sViewsWithIds, fits;
     * adding a view needs both a new map entry and a larger count.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        // mapBindings has already read the view tags, because it runs in the constructor argument
        // before init; clearing the root's tag leaves it free, and setRootTag then stores this
        // binding on the root so it can be found from the view.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}
    /**
     * Reporting false makes executePendingBindings return before it reaches executeBindings, so
     * this class never writes to its views.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        /**
         * Maps each view id to its slot in the binding array; these numbers must match the casts
         * in the class header.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.flHome, 1)
            put(R.id.tvDrama, 2)
            put(R.id.tvVideo, 3)
        }
    }
}
