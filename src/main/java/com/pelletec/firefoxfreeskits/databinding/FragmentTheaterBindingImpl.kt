/*
 * Binds the theater screen layout to a TheaterViewModel and to a TheaterFragment that acts as the
 * click target. Three view model LiveData values (showLast, lastDrama and isLoading) are observed
 * in slots 0 to 2. Their changes return through onFieldChange and set dirty bits, and the two
 * setters set bits the same way. executeBindings takes and clears the bits, reads only the
 * LiveData whose bits are set, and updates the matching views: a loading gif, the lastDrama cover,
 * title and progress text, and four click targets. The four nested Function0 classes turn those
 * clicks into view model updates or activity launches.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.ahzy.base.util.NavigationHelper
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.activity.DramaSearchActivity
import com.pelletec.firefoxfreeskits.ui.activity.FollowActivity
import com.pelletec.firefoxfreeskits.ui.fragment.TheaterFragment
import com.pelletec.firefoxfreeskits.viewmodel.TheaterViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import pl.droidsonroids.gif.GifImageView
import util.ToastUtils

/**
 * Theater screen binding. Flag bits: 1 = showLast, 2 = lastDrama, 4 = isLoading, 8 = click
 * listener, 16 = view model, 32 = full invalidation.
 */
class FragmentTheaterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTheaterBinding(
    bindingComponent,
    root,
    3,
    bindings[9] as GifImageView,
    bindings[10] as RecyclerView,
    bindings[11] as RecyclerView
) {
    /**
     * Each click adapter is created on the first pass that has a listener. After that it is only
     * pointed at the current fragment.
     */
    private var mOnClickListenerClickContinueKotlinJvmFunctionsFunction0: Function0Impl1?
    private var mOnClickListenerClickFollowKotlinJvmFunctionsFunction0: Function0Impl?
    private var mOnClickListenerClickHideLastKotlinJvmFunctionsFunction0: Function0Impl3?
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl2?
    private var mDirtyFlags: Long = -1
    /**
     * These views come from mapped indices 0 to 8. Indices 9 to 11 go to the superclass: 9 as
     * gifView, and 10 and 11 as the RecyclerViews located by id.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: LinearLayout
    private val mboundView2: ShapeLinearLayout
    private val mboundView3: LinearLayout
    private val mboundView4: QMUIRadiusImageView2
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: ImageView
    private val mboundView8: ShapeTextView
    init {
        this.mOnClickListenerClickContinueKotlinJvmFunctionsFunction0 = null
        this.mOnClickListenerClickFollowKotlinJvmFunctionsFunction0 = null
        this.mOnClickListenerClickHideLastKotlinJvmFunctionsFunction0 = null
        this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = null
        // invalidateAll at the end of init overwrites this with 32, so the first pass is a full
        // one.
        this.mDirtyFlags = -1L
        this.gifView.tag = null
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as ShapeLinearLayout
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as QMUIRadiusImageView2
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as ShapeTextView
        this.mboundView8.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills twelve slots, indices 0 to 11.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 32 alone drives a full pass because every mask tested in executeBindings (40,
            // 55, 49, 50 and 52) contains it. The marginStatusBar call runs on this bit only.
            this.mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Any other id returns false. A value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (BR.onClickListener == variableId) {
            this.setOnClickListener(variableValue as TheaterFragment?)
            return true
        } else if (BR.viewModel != variableId) {
            return false
        } else {
            this.setViewModel(variableValue as TheaterViewModel?)
            return true
        }
    }

    override fun setOnClickListener(onClickListener: TheaterFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: TheaterViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Slot numbers match the updateLiveDataRegistration calls: 0 showLast, 1
            // lastDrama, 2 isLoading.
            0 -> this.onChangeViewModelShowLast(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> this.onChangeViewModelLastDrama(`object` as MutableLiveData<DJXDrama>?, fieldId)
            2 -> this.onChangeViewModelIsLoading(`object` as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    /**
     * Only BR._all marks the bit and returns true. The two handlers below follow the same rule for
     * bits 2 and 4.
     */
    private fun onChangeViewModelShowLast(ViewModelShowLast: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                true}
            else -> false
        }
    }

    private fun onChangeViewModelLastDrama(ViewModelLastDrama: MutableLiveData<DJXDrama>?, fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                true}
            else -> false
        }
    }

    private fun onChangeViewModelIsLoading(ViewModelIsLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
                true}
            else -> false
        }
    }

    public override fun executeBindings() {
        // Reading and clearing under one lock means a LiveData change that arrives mid-pass sets
        // new bits and schedules another rebind instead of being dropped.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val onClickListener: TheaterFragment? = this.mOnClickListener
        val viewModel: TheaterViewModel? = this.mViewModel
        // 40 is 32 or 8, so the click adapters are refreshed only on a full invalidation or a new
        // listener. A view model change alone never refreshes them.
        val listenerFlags: Long = 40L and dirtyFlags
        var clickFollow: Function0Impl? = null
        var clickContinue: Function0Impl1? = null
        var clickSearch: Function0Impl2? = null
        var clickHideLast: Function0Impl3? = null
        // With no listener, all four adapters stay null and bindClick receives null for each view.
        if (listenerFlags != 0L && onClickListener != null) {
            var followListener = this.mOnClickListenerClickFollowKotlinJvmFunctionsFunction0
            if (followListener == null) {
                followListener = Function0Impl()
                this.mOnClickListenerClickFollowKotlinJvmFunctionsFunction0 = followListener
            }
            clickFollow = followListener.setValue(onClickListener)
            var continueListener = this.mOnClickListenerClickContinueKotlinJvmFunctionsFunction0
            if (continueListener == null) {
                continueListener = Function0Impl1()
                this.mOnClickListenerClickContinueKotlinJvmFunctionsFunction0 = continueListener
            }
            clickContinue = continueListener.setValue(onClickListener)
            var searchListener = this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0
            if (searchListener == null) {
                searchListener = Function0Impl2()
                this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = searchListener
            }
            clickSearch = searchListener.setValue(onClickListener)
            var hideLastListener = this.mOnClickListenerClickHideLastKotlinJvmFunctionsFunction0
            if (hideLastListener == null) {
                hideLastListener = Function0Impl3()
                this.mOnClickListenerClickHideLastKotlinJvmFunctionsFunction0 = hideLastListener
            }
            clickHideLast = hideLastListener.setValue(onClickListener)
        }
        var showLast = false
        var coverImage: String? = null
        var title: String? = null
        var progressText: String? = null
        var isLoading = false
        // 55 is 32, 16, 4, 2 and 1 together, which is the union of the three masks tested inside.
        if ((55L and dirtyFlags) != 0L) {
            // 49 = 32 | 16 | 1; 50 and 52 below follow the same pattern for lastDrama and
            // isLoading.
            if ((49L and dirtyFlags) != 0L) {
                val mViewModelShowLast = viewModel?.showLast
                // Registering slot 0 again keeps the observation on whichever showLast LiveData
                // the current view model exposes. safeUnbox turns a null value into false.
                this.updateLiveDataRegistration(0, mViewModelShowLast)
                showLast = ViewDataBinding.safeUnbox(mViewModelShowLast?.value)
            }
            if ((50L and dirtyFlags) != 0L) {
                val mViewModelLastDrama = viewModel?.lastDrama
                this.updateLiveDataRegistration(1, mViewModelLastDrama)
                val drama: DJXDrama? = mViewModelLastDrama?.value
                // With no drama, total and index stay 0 and cover and title stay null, yet the
                // progress text is still built. For example, index 3 and total 20 place 3 and 20
                // between the fixed text pieces.
                var total = 0
                var index = 0
                if (drama != null) {
                    total = drama.total
                    coverImage = drama.coverImage
                    index = drama.index
                    title = drama.title
                }
                progressText = "\u89c2\u770b\u81f31\u96c6" + index + "\u96c6 \u5171" + total + "\u96c6"
            }
            if ((52L and dirtyFlags) != 0L) {
                val mViewModelIsLoading = viewModel?.isLoading
                this.updateLiveDataRegistration(2, mViewModelIsLoading)
                isLoading = ViewDataBinding.safeUnbox(mViewModelIsLoading?.value)
            }
        }
        // This uses the same mask as the isLoading read, so the gif changes only when that value
        // could have changed.
        if ((52L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.gifView, isLoading)
        }
        if ((32L and dirtyFlags) != 0L) {
            // This runs only under bit 32, so it happens on a full invalidation and not on later
            // variable changes.
            marginStatusBar(this.mboundView1, 10)
        }
        if (listenerFlags != 0L) {
            // The bindings are search on mboundView1, follow on mboundView2, hide on mboundView7
            // and continue on mboundView8.
            ViewBindingAdapters.bindClick(this.mboundView1, clickSearch)
            ViewBindingAdapters.bindClick(this.mboundView2, clickFollow)
            ViewBindingAdapters.bindClick(this.mboundView7, clickHideLast)
            ViewBindingAdapters.bindClick(this.mboundView8, clickContinue)
        }
        if ((49L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView3, showLast)
        }
        if ((50L and dirtyFlags) != 0L) {
            // Cover, title and progress text are updated together under mask 50, which is 32, 16
            // or 2.
            ViewBindingAdapters.bindImage(this.mboundView4, coverImage, null, null)
            TextViewBindingAdapter.setText(this.mboundView5, title)
            TextViewBindingAdapter.setText(this.mboundView6, progressText)
        }
    }

    /**
     * This is the hide callback. Setting showLast to false triggers slot 0, which sets bit 1, and
     * the next pass passes false to setVisible for mboundView3. setValue returns null for a null
     * fragment, so bindClick receives null instead of an adapter with no target.
     */
    class Function0Impl3 : Function0<Unit> {
        private var value: TheaterFragment? = null
        fun setValue(value: TheaterFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            (this.value!!.getViewModel() as TheaterViewModel).showLast.value = false
        }
    }

    /**
     * This is the search callback. An empty pendingDramas list shows a toast and opens nothing.
     * Otherwise the list is stored in the static DramaSearchActivity.dramaList before the launch.
     * With CLEAR_TOP and SINGLE_TOP, an existing DramaSearchActivity in the task is reused and the
     * activities above it are cleared, instead of a new one being stacked.
     */
    class Function0Impl2 : Function0<Unit> {
        private var value: TheaterFragment? = null
        fun setValue(value: TheaterFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment: TheaterFragment = this.value!!
            if ((fragment.getViewModel() as TheaterViewModel).pendingDramas.isEmpty()) {
                ToastUtils.showToast(fragment, "正在加载数据，请稍后")
            } else {
                DramaSearchActivity.dramaList = (fragment.getViewModel() as TheaterViewModel).pendingDramas
                val navigation = NavigationHelper(fragment.requireActivity())
                navigation.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                navigation.startActivity(DramaSearchActivity::class.java, null)
            }
        }
    }

    /**
     * This is the continue callback. It always sets showLast to false first. Only if lastDrama has
     * a value does it set the static currentDrama and enter-from value, then start
     * DramaDetailActivity so both are in place when it opens. A null drama leaves only the
     * showLast change.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: TheaterFragment? = null
        fun setValue(value: TheaterFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment: TheaterFragment = this.value!!
            (fragment.getViewModel() as TheaterViewModel).showLast.value = false
            val drama: DJXDrama? = (fragment.getViewModel() as TheaterViewModel).lastDrama.value
            if (drama != null) {
                DramaDetailActivity.currentDrama = drama
                DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
                DramaDetailActivity.start(fragment.requireActivity())
            }
        }
    }

    /**
     * This is the follow callback. It uses the same empty pendingDramas check and toast as search,
     * and otherwise starts FollowActivity with 0.
     */
    class Function0Impl : Function0<Unit> {
        private var value: TheaterFragment? = null
        fun setValue(value: TheaterFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment: TheaterFragment = this.value!!
            if ((fragment.getViewModel() as TheaterViewModel).pendingDramas.isEmpty()) {
                ToastUtils.showToast(fragment, "正在加载数据，请稍后")
            } else {
                FollowActivity.start(fragment.requireActivity(), 0)
            }
        }
    }

    /**
     * There are no included layouts. The id table routes nsvContainer to index 10 and
     * scrollBannerContainer to index 11, the slots passed to the superclass as RecyclerViews.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.nsvContainer, 10)
            sViewsWithIds.put(R.id.scrollBannerContainer, 11)
        }
    }
}
