/*
 * Binds the follow-list screen layout to a MyFollowViewModel and to a MyFollowFragment that acts
 * as the click target. The setters and the LiveData callback only OR bits into mDirtyFlags under a
 * lock and then request a rebind. executeBindings later takes and clears those bits and updates
 * just the views whose masks match. The view model's followDramas LiveData sits in observation
 * slot 0, so its changes come back through onFieldChange and mark bit 1. The nested Function0Impl
 * turns a click into unwinding the activity stack down to a main activity and handing it tab
 * arguments.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.ahzy.base.util.ActivityStack
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.data.entity.FollowDrama
import com.pelletec.firefoxfreeskits.ui.fragment.MyFollowFragment
import com.pelletec.firefoxfreeskits.viewmodel.MyFollowViewModel
import com.hjq.shape.layout.ShapeLinearLayout

/**
 * The code uses these dirty bits: 1 is the followDramas LiveData, 2 the click listener, 4 the view
 * model and 8 a full invalidation.
 */
class FragmentMyFollowBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMyFollowBinding(bindingComponent, root, 1, bindings[3] as RecyclerView) {
    /**
     * This click adapter is created on the first pass that has a listener. Later passes point it
     * at the current fragment instead of building a new one.
     */
    private var mOnClickListenerClickFollowKotlinJvmFunctionsFunction0: Function0Impl?
    private var mDirtyFlags: Long = -1
    /**
     * These views come from the mapped bindings array at indices 0 to 2. Index 3 is the
     * RecyclerView passed to the superclass constructor.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView2: ShapeLinearLayout
    init {
        this.mOnClickListenerClickFollowKotlinJvmFunctionsFunction0 = null
        // This starts with every bit set, but invalidateAll at the end of init replaces it with 8.
        // Both masks in executeBindings (10 and 13) contain 8, so the first pass is a full one.
        this.mDirtyFlags = -1L
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as ShapeLinearLayout
        this.mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills four slots, indices 0 to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Any other id returns false, so the caller knows this layout has no such variable. A value of
     * the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (BR.onClickListener == variableId) {
            this.setOnClickListener(variableValue as MyFollowFragment?)
            return true
        } else if (BR.viewModel != variableId) {
            return false
        } else {
            this.setViewModel(variableValue as MyFollowViewModel?)
            return true
        }
    }

    override fun setOnClickListener(onClickListener: MyFollowFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MyFollowViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> this.onChangeViewModelFollowList(`object` as MutableLiveData<List<FollowDrama>>?, fieldId)
            else -> false
        }
    }

    /**
     * Only a BR._all notification marks bit 1 and returns true. Any other field id is reported as
     * not handled.
     */
    private fun onChangeViewModelFollowList(ViewModelFollowList: MutableLiveData<List<FollowDrama>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        } else {
            return false
        }
    }

    public override fun executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives while views are
        // updating therefore sets fresh bits and schedules another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val onClickListener: MyFollowFragment? = this.mOnClickListener
        val viewModel: MyFollowViewModel? = this.mViewModel
        // 10 is 8 or 2, so the click binding is refreshed only on a full invalidation or a new
        // listener. Setting the view model alone leaves it unchanged.
        val listenerFlags: Long = 10L and dirtyFlags
        var clickFollow: Function0Impl? = null
        if (listenerFlags != 0L && onClickListener != null) {
            var followListener = this.mOnClickListenerClickFollowKotlinJvmFunctionsFunction0
            if (followListener == null) {
                followListener = Function0Impl()
                this.mOnClickListenerClickFollowKotlinJvmFunctionsFunction0 = followListener
            }
            clickFollow = followListener.setValue(onClickListener)
        }
        var viewModelFollowListListGetSizeInt0Boolean = false
        // 13 is 8, 4 or 1. A missing view model, a null LiveData value and an empty list all give
        // size 0 and so true. A list of three items gives false. That flag is passed to setVisible
        // for mboundView1.
        if ((13L and dirtyFlags) != 0L) {
            val mViewModelGetFollowDramas = viewModel?.followDramas
            // Registering slot 0 again on each such pass keeps the observation on whichever
            // LiveData the current view model exposes.
            this.updateLiveDataRegistration(0, mViewModelGetFollowDramas)
            val viewModelFollowListGetValue: List<FollowDrama>? = mViewModelGetFollowDramas?.value
            viewModelFollowListListGetSizeInt0Boolean = (viewModelFollowListGetValue?.size ?: 0) == 0
        }
        if ((dirtyFlags and 13L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView1, viewModelFollowListListGetSizeInt0Boolean)
        }
        if (listenerFlags != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView2, clickFollow)
        }
    }

    /**
     * This adapts the fragment into a click callback. setValue returns null when given null, so
     * with no listener bindClick receives null rather than an adapter with no target.
     */
    class Function0Impl : Function0<Unit> {
        private var value: MyFollowFragment? = null
        fun setValue(value: MyFollowFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        // Returns to the main screen and switches it to the follow tab
        override fun invoke() {
            value!!
            val bundle = bundleOf("mainTab" to 1)
            // This finds the first stack entry whose className is MainActivity and whose tag is
            // null. If there is none, the click does nothing.
            val stack = ActivityStack.stack
            val target = stack.firstOrNull { it.className == "MainActivity" && it.tag == null }
            if (target != null) {
                // Each activity above the target is popped and finished. The loop stops at the
                // first top entry equal to the target.
                while (!stack.isEmpty()) {
                    val top = stack.peek()
                    if (target != top) {
                        stack.pop()
                        top.activity.finish()
                        continue
                    }
                    val activity = top.activity
                    // The bundle with mainTab 1 goes to the contained fragment when the host is a
                    // FragmentContainActivity, and otherwise to the activity itself. In both cases
                    // it is delivered only if that receiver implements ArgumentsReceiver.
                    if (activity is FragmentContainActivity) {
                        (activity.getContainedFragment() as? ActivityStack.ArgumentsReceiver)?.onNewArguments(bundle)
                        return
                    }
                    (activity as? ActivityStack.ArgumentsReceiver)?.onNewArguments(bundle)
                    return
                }
            }
        }
    }

    /**
     * There are no included layouts. The id table maps R.id.nsv to index 3, which is how the
     * RecyclerView lands in bindings[3].
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.nsv, 3)
        }
    }
}
