/*
 * Binds the mine screen's layout to a MineFragment click host, a MineViewModel and a teenager-mode
 * LiveData, turning their values into texts, visibilities and click handlers on seventeen mapped
 * views. Each setter and each observed LiveData change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits under the lock, and recomputes only
 * the view groups whose mask overlaps the snapshot. The view model's dramas and oUser LiveData are
 * registered inside executeBindings, so they are watched only after a view model is set and a
 * rebind has run. Click handling lives in seven small holder classes that keep the fragment and
 * are reused across rebinds.
 */
package com.pelletec.firefoxfreeskits.databinding

import bindingadapter.ViewBindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.NavigationHelper
import com.ahzy.common.AppEnvironment
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.CheckUpdateCoroutine
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.ahzy.common.util.CommonUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.app.TeenagerModeConfig
import com.pelletec.firefoxfreeskits.ui.activity.FollowActivity
import com.pelletec.firefoxfreeskits.ui.activity.TeenagerModeActivity
import com.pelletec.firefoxfreeskits.ui.fragment.MineFragment
import com.pelletec.firefoxfreeskits.ui.fragment.VipFragment
import com.pelletec.firefoxfreeskits.viewmodel.MineViewModel
import com.hjq.shape.view.ShapeTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import kotlinx.coroutines.launch
import util.ToastUtils

/**
 * Built from the array that mapBindings fills: index 2 becomes ivHead, and 15 and 16 are the
 * id-only views listed in sViewsWithIds. The rest are kept as boundViewN fields. The 3 passed up
 * is the number of local LiveData slots used by updateLiveDataRegistration: 0 for history, 1 for
 * the user and 2 for teenager mode.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentMineBinding(
    component,
    view,
    3,
    bindings[2] as QMUIRadiusImageView,
    bindings[15] as RecyclerView,
    bindings[16] as TextView,
) {
    /**
     * Public entry point: maps 17 views (indices 0 to 16) from the inflated root, with no included
     * layouts, then delegates to the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds))

    /**
     * Listener holders are created lazily on the first rebind with a non-null fragment and then
     * reused; each later pass only refreshes the fragment they hold.
     */
    private var mContactClickListener: OnClickListenerImpl? = null
    private var mFeedbackClickListener: OnClickListenerImpl1? = null
    private var mPrivacyClickListener: OnClickListenerImpl2? = null
    private var mUpdateClickListener: OnClickListenerImpl3? = null
    /**
     * Function0 holders used with bindClick for boundView7, boundView3 and boundView9; they follow
     * the same create-once, reuse pattern as the listener holders.
     */
    private var mMoreHistoryAction: Function0Impl? = null
    private var mBuyVipAction: Function0Impl1? = null
    private var mTeenagerAction: Function0Impl2? = null

    /**
     * Views with no field in the superclass; each index matches its name, e.g. boundView10 is
     * bindings[10].
     */
    private val boundView0: NestedScrollView
    private val boundView1: RelativeLayout
    private val boundView12: LinearLayout
    private val boundView11: LinearLayout
    private val boundView10: TextView
    private val boundView9: LinearLayout
    private val boundView8: LinearLayout
    private val boundView13: LinearLayout
    private val boundView14: LinearLayout
    private val boundView5: TextView
    private val boundView4: ShapeTextView
    private val boundView3: RelativeLayout
    private val boundView7: LinearLayout
    private val boundView6: TextView
    /**
     * Bit map: 0x1 history list changed, 0x2 user changed, 0x4 teenager mode changed or replaced,
     * 0x8 click host set, 0x10 view model set, 0x20 full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings is true until init narrows the flags to 0x20.
     */
    private var mDirtyFlags: Long = -1

    init {
        // Each mapped view's layout tag is cleared; setRootTag at the end attaches this binding to
        // the root view.
        ivHead.tag = null
        boundView0 = bindings[0] as NestedScrollView
        boundView0.tag = null
        boundView1 = bindings[1] as RelativeLayout
        boundView1.tag = null
        boundView10 = bindings[10] as TextView
        boundView10.tag = null
        boundView11 = bindings[11] as LinearLayout
        boundView11.tag = null
        boundView12 = bindings[12] as LinearLayout
        boundView12.tag = null
        boundView13 = bindings[13] as LinearLayout
        boundView13.tag = null
        boundView14 = bindings[14] as LinearLayout
        boundView14.tag = null
        boundView3 = bindings[3] as RelativeLayout
        boundView3.tag = null
        boundView4 = bindings[4] as ShapeTextView
        boundView4.tag = null
        boundView5 = bindings[5] as TextView
        boundView5.tag = null
        boundView6 = bindings[6] as TextView
        boundView6.tag = null
        boundView7 = bindings[7] as LinearLayout
        boundView7.tag = null
        boundView8 = bindings[8] as LinearLayout
        boundView8.tag = null
        boundView9 = bindings[9] as LinearLayout
        boundView9.tag = null
        setRootTag(view)
        // Replaces the -1 start value with 0x20, which every mask in executeBindings includes, so
        // the first pass binds everything.
        invalidateAll()
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any setter or
     * observed change.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs: 0x20 alone is enough because each group's mask contains it, so any
     * bits set earlier add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration. A true return asks for a rebind; an unknown slot returns false
     * and changes nothing.
     */
    override fun onFieldChange(
        localFieldId: Int,
        rawData: Any,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelHistoryList(rawData as MutableLiveData<List<DJXDrama>?>,
                fieldId)

            1 -> return onChangeViewModelOUser(rawData as MutableLiveData<User?>, fieldId)

            2 -> return onChangeTeenagerMode(rawData as LiveData<Boolean>, fieldId)
        }
        return false
    }

    /**
     * Only BR._all counts, which is the field id LiveData changes arrive with; it sets 0x1, which
     * reaches the history group (mask 0x31) in executeBindings.
     */
    private fun onChangeViewModelHistoryList(
        ViewModelHistoryList: MutableLiveData<List<DJXDrama>?>?,
        fieldId: Int,
    ): Boolean {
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

    /**
     * Sets 0x2, which only the user group (mask 0x32) reads.
     */
    private fun onChangeViewModelOUser(
        ViewModelOUser: MutableLiveData<User?>?,
        fieldId: Int,
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x4, the same bit setTeenagerMode uses, so the label group (mask 0x24) reruns.
     */
    private fun onChangeTeenagerMode(
        TeenagerModeData: LiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Dispatches by BR id to one of three typed setters. A value of the wrong type fails its cast
     * with ClassCastException. Any other id returns false, telling the caller the variable isn't
     * part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as MineFragment?)
        } else if (BR.teenagerMode == variableId) {
            setTeenagerMode(variable as LiveData<Boolean?>?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x8, which only the click group (mask 0x28) reads, so changing the click host rebinds
     * the seven handlers and nothing else.
     */
    override fun setOnClickListener(onClickListener: MineFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Re-registers slot 2 before storing, so the old LiveData stops being observed and the new one
     * starts. Passing null drops the observation, and the label falls back to the false case.
     */
    override fun setTeenagerMode(TeenagerMode: LiveData<Boolean?>?) {
        updateLiveDataRegistration(2, TeenagerMode)
        mTeenagerMode = TeenagerMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.teenagerMode)
        super.requestRebind()
    }

    /**
     * Unlike teenager mode, the view model's LiveData are not registered here. Setting 0x10 makes
     * executeBindings fetch dramas and oUser and register them in slots 0 and 1.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes arriving during the pass set
     * fresh bits for the next pass. It then computes values per group and finally applies them to
     * views, each step guarded by its mask. Example: after only setViewModel the snapshot is 0x10,
     * which overlaps 0x33, 0x30, 0x31 and 0x32 but not 0x28, 0x24 or 0x20. So listeners, the
     * teenager label and the avatar are left as they are.
     */
    public override fun executeBindings() {
        var viewModelHistoryListIsEmpty = false
        var viewModelVisUserExpireTime: String? = null
        var viewModelVis = false
        var OUserValueMStatus = false
        var notOUserValueMStatus = false
        var TeenagerModeGetValue = false
        var fragmentTeenagerActionKotlinJvmFunctionsFunction0: Function0Impl2? = null
        var fragmentContactClickListenerComAhzyCommonModuleMineMineFragment: OnClickListenerImpl? =
            null
        var fragmentMoreHistoryActionKotlinJvmFunctionsFunction0: Function0Impl? = null
        var fragmentPrivacyClickListenerComHfynFirefoxfreeskitsUiFragmentMineFragmentPrivacyListClickListener: OnClickListenerImpl2? =
            null
        var TeenagerModeDataValue: Boolean?
        var TeenagerModeStr: String? = null
        var fragmentUpdateClickListenerComAhzyCommonModuleMineMineFragment: OnClickListenerImpl3? =
            null
        var fragmentBuyVipActionKotlinJvmFunctionsFunction0: Function0Impl1? = null
        var fragmentFeedbackClickListenerComAhzyCommonModuleMineMineFragment: OnClickListenerImpl1? =
            null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags

            mDirtyFlags = 0x0L
        }
        // The three variables are read once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        val fragment = mOnClickListener
        val TeenagerModeData = mTeenagerMode
        val viewModel = mViewModel

        // Mask 0x28: click host set or full invalidation. With a null fragment nothing is
        // assigned, so all seven locals stay null and the views below get null handlers.
        if (0x28L and dirtyFlags != 0L) {
            if (fragment != null) {
                // The local shadows the field: the holder is created once, stored back, and
                // setValue swaps in the current fragment.
                var mContactClickListener = mContactClickListener
                if (mContactClickListener == null) {
                    mContactClickListener = OnClickListenerImpl()
                    this.mContactClickListener = mContactClickListener
                }
                fragmentContactClickListenerComAhzyCommonModuleMineMineFragment = mContactClickListener.setValue(
                    fragment
                )
                var mFeedbackClickListener = mFeedbackClickListener
                if (mFeedbackClickListener == null) {
                    mFeedbackClickListener = OnClickListenerImpl1()
                    this.mFeedbackClickListener = mFeedbackClickListener
                }
                fragmentFeedbackClickListenerComAhzyCommonModuleMineMineFragment = mFeedbackClickListener.setValue(
                    fragment
                )
                var mPrivacyClickListener = mPrivacyClickListener
                if (mPrivacyClickListener == null) {
                    mPrivacyClickListener = OnClickListenerImpl2()
                    this.mPrivacyClickListener = mPrivacyClickListener
                }
                fragmentPrivacyClickListenerComHfynFirefoxfreeskitsUiFragmentMineFragmentPrivacyListClickListener = mPrivacyClickListener.setValue(
                    fragment
                )
                var mUpdateClickListener = mUpdateClickListener
                if (mUpdateClickListener == null) {
                    mUpdateClickListener = OnClickListenerImpl3()
                    this.mUpdateClickListener = mUpdateClickListener
                }
                fragmentUpdateClickListenerComAhzyCommonModuleMineMineFragment = mUpdateClickListener.setValue(
                    fragment
                )
                var mMoreHistoryAction = mMoreHistoryAction
                if (mMoreHistoryAction == null) {
                    mMoreHistoryAction = Function0Impl()
                    this.mMoreHistoryAction = mMoreHistoryAction
                }
                fragmentMoreHistoryActionKotlinJvmFunctionsFunction0 = mMoreHistoryAction.setValue(
                    fragment)

                var mBuyVipAction = mBuyVipAction
                if (mBuyVipAction == null) {
                    mBuyVipAction = Function0Impl1()
                    this.mBuyVipAction = mBuyVipAction
                }
                fragmentBuyVipActionKotlinJvmFunctionsFunction0 = mBuyVipAction.setValue(
                    fragment)

                var mTeenagerAction = mTeenagerAction
                if (mTeenagerAction == null) {
                    mTeenagerAction = Function0Impl2()
                    this.mTeenagerAction = mTeenagerAction
                }
                fragmentTeenagerActionKotlinJvmFunctionsFunction0 = mTeenagerAction.setValue(
                    fragment)
            }
        }
        // Mask 0x24: teenager LiveData replaced or changed, or full invalidation. A missing
        // LiveData or a null value leaves TeenagerModeGetValue false via safeUnbox.
        if ((0x24L and dirtyFlags) != 0L) {

            if (TeenagerModeData != null) {
                TeenagerModeDataValue = TeenagerModeData.getValue()
                TeenagerModeGetValue = safeUnbox(TeenagerModeDataValue)
            }

            if ((0x24L and dirtyFlags) != 0L) {
                dirtyFlags = if (TeenagerModeGetValue) dirtyFlags or 0x80L else dirtyFlags or 0x40L
            }

            // True selects the first label; false or null selects the second, which is written
            // into boundView10 further down.
            if (TeenagerModeGetValue) {
                TeenagerModeStr = "开启"
            } else {
                TeenagerModeStr = "关闭"
            }
        }
        // Mask 0x33 covers the three view-model groups (0x30 row visibility, 0x31 history, 0x32
        // user); each also fires on 0x10 or 0x20.
        if ((0x33L and dirtyFlags) != 0L) {

            // Recomputed only when the view model is set or on full invalidation, so a later
            // change in canOpenTeenagerMode is not reflected until then.
            if ((0x30L and dirtyFlags) != 0L) {
                // The teenager row shows where teenager mode can be opened; its click checks the
                // same switch.
                viewModelVis = CommonUtils.canOpenTeenagerMode()
            }
            // Fetches dramas and registers it in slot 0 on each such pass, so a replaced view
            // model swaps the observed LiveData; a null view model registers null.
            if ((0x31L and dirtyFlags) != 0L) {

                val ViewModelHistoryListGetValue = if (viewModel != null) viewModel.dramas else null
                updateLiveDataRegistration(0, ViewModelHistoryListGetValue)

                val viewModelShowHistoryValue =
                    ViewModelHistoryListGetValue?.getValue()

                // A null view model, a null value and an empty list all count as empty; e.g. a
                // list of 3 gives false, which hides boundView8.
                viewModelHistoryListIsEmpty = (viewModelShowHistoryValue?.size ?: 0) == 0
            }
            // A null view model or null user leaves OUserValueMStatus false, so
            // notOUserValueMStatus becomes true and only boundView4 of the status pair is shown.
            if ((0x32L and dirtyFlags) != 0L) {

                val viewModelUser = if (viewModel != null) viewModel.oUser else null
                updateLiveDataRegistration(1, viewModelUser)

                val OUserValue = viewModelUser?.getValue()
                var OUserValueExpireTime: String? = null
                if (OUserValue != null) {
                    OUserValueMStatus = OUserValue.mStatus
                    OUserValueExpireTime = OUserValue.expireTime
                }

                notOUserValueMStatus = !OUserValueMStatus

                // A null user, or a null or empty expiry, gives boundView6 no text; otherwise the
                // expiry is reformatted.
                if (OUserValueExpireTime.isNullOrEmpty()) {
                    viewModelVisUserExpireTime = ""
                } else {
                    // The expiry arrives with a time part; only the date is shown
                    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        java.util.Locale.getDefault())
                    val date = sdf.parse(OUserValueExpireTime)
                    val outputSdf = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                    viewModelVisUserExpireTime = outputSdf.format(date)
                }
            }
        }
        // Mask 0x20 alone: the default avatar and the status-bar padding are applied only on full
        // invalidation, never on partial rebinds.
        if ((0x20L and dirtyFlags) != 0L) {
            val ivHeadViewRDrawableIcAvatar = AppCompatResources.getDrawable(
                ivHead.context,
                R.drawable.ic_avatar0
            )
            ViewBindingAdapters.bindImage(
                ivHead,
                null,
                ivHeadViewRDrawableIcAvatar,
                null
            )
            paddingStatusBar(boundView1, 0)

        }
        // TeenagerModeStr is null only when the 0x24 block didn't run, and this write is skipped
        // in that same case.
        if ((0x24L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(boundView10, TeenagerModeStr)
        }
        // bindClickListener takes the View.OnClickListener holders and bindClick the Function0
        // ones. boundView9 gets its teenager action here, while its visibility is set separately
        // under 0x30.
        if ((0x28L and dirtyFlags) != 0L) {
            ViewBindingAdapters.bindClickListener(boundView11,
                fragmentContactClickListenerComAhzyCommonModuleMineMineFragment)
            ViewBindingAdapters.bindClickListener(boundView12,
                fragmentFeedbackClickListenerComAhzyCommonModuleMineMineFragment)
            ViewBindingAdapters.bindClickListener(boundView13,
                fragmentPrivacyClickListenerComHfynFirefoxfreeskitsUiFragmentMineFragmentPrivacyListClickListener)
            ViewBindingAdapters.bindClickListener(boundView14,
                fragmentUpdateClickListenerComAhzyCommonModuleMineMineFragment)
            ViewBindingAdapters.bindClick(boundView3,
                fragmentBuyVipActionKotlinJvmFunctionsFunction0)
            ViewBindingAdapters.bindClick(boundView7,
                fragmentMoreHistoryActionKotlinJvmFunctionsFunction0)
            ViewBindingAdapters.bindClick(boundView9,
                fragmentTeenagerActionKotlinJvmFunctionsFunction0)
        }
        // Exactly one of boundView4 and boundView5 is visible; boundView6 shows the formatted
        // expiry and follows boundView5's visibility.
        if ((0x32L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(boundView4, notOUserValueMStatus)
            ViewBindingAdapters.setVisible(boundView5, OUserValueMStatus)
            TextViewBindingAdapter.setText(boundView6, viewModelVisUserExpireTime)
            ViewBindingAdapters.setVisible(boundView6, OUserValueMStatus)
        }
        // boundView8 is visible only when the history list counts as empty.
        if ((0x31L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(boundView8, viewModelHistoryListIsEmpty)
        }
        // The teenager row's visibility depends only on canOpenTeenagerMode, not on whether
        // teenager mode is on.
        if ((0x30L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(boundView9, viewModelVis)
        }
    }


    /**
     * Click action that starts FollowActivity with the argument 1. executeBindings only calls
     * setValue with a non-null fragment, so value is set whenever invoke can run.
     */
    class Function0Impl : Function0<Unit> {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment = value!!
            FollowActivity.start(fragment.requireActivity(),
                1)
        }
    }

    /**
     * Navigates from the fragment to VipFragment through a new NavigationHelper.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment = value!!
            NavigationHelper.navigateTo(NavigationHelper(fragment), VipFragment::class.java)
        }
    }

    /**
     * Rechecks canOpenTeenagerMode at click time and does nothing if it is false. It then reads
     * the global TeenagerModeConfig.teenagerMode rather than the bound mTeenagerMode: true starts
     * with 2, false or null with 1. Both branches launch from TeenagerModeConfig.app.
     */
    class Function0Impl2 : Function0<Unit> {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment = value!!
            if (CommonUtils.canOpenTeenagerMode()) {
                if (TeenagerModeConfig.teenagerMode.value == true) {
                    TeenagerModeActivity.TeenagerModeLauncher.start(TeenagerModeConfig.app,
                        2)
                } else {
                    TeenagerModeActivity.TeenagerModeLauncher.start(TeenagerModeConfig.app, 1)
                }
            }
        }
    }

    /**
     * Update row handler. It reads hasNewVersion from the fragment's ahzyViewModel cast to
     * AhzyMineViewModel, so the click throws ClassCastException if that view model is another
     * type.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = value!!
            // The dialog coroutine runs only when the shared mine view model reports a newer
            // version. Otherwise a toast is shown.
            if ((fragment.ahzyViewModel() as AhzyMineViewModel).hasNewVersion.value == true) {
                fragment.launch(block = CheckUpdateCoroutine(fragment))
            } else {
                ToastUtils.showToast(fragment, "当前已是最新版本")
            }
        }
    }

    /**
     * Privacy row handler: opens PrivacyListFragment through a NavigationHelper built on the
     * fragment.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = value!!
            NavigationHelper.navigateTo(NavigationHelper(fragment), PrivacyListFragment::class.java)
        }
    }

    /**
     * Feedback row handler: opens FeedbackFragment the same way the privacy handler opens its
     * screen.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = value!!
            NavigationHelper.navigateTo(NavigationHelper(fragment), FeedbackFragment::class.java)
        }
    }

    /**
     * Contact row handler. A configured email must match the pattern, or the click throws
     * IllegalArgumentException; a null or empty email skips the check. The environment name then
     * decides between opening the HTTP log and copying the email.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = value!!
            val value = (fragment.ahzyViewModel() as AhzyMineViewModel)
                .email.value
            if (!value.isNullOrEmpty()) {

                var emailValid = false
                // Reads the LiveData a second time. The pattern, matched case-insensitively, needs
                // a local part starting with a letter or digit, an @, then one to 63 repeated
                // label groups before a final letter-digit run.
                val email = (fragment.ahzyViewModel() as AhzyMineViewModel)
                    .email.value
                if (!email.isNullOrEmpty()) {
                    try {
                        // Exceptions from the regex are swallowed. emailValid then stays false,
                        // which leads to the throw below.
                        val matcher = java.util.regex.Pattern
                            .compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$", java.util.regex.Pattern.CASE_INSENSITIVE)
                            .matcher(email)
                        emailValid = matcher.matches()
                    } catch (error: Exception) {
                    }
                }
                if (!emailValid) throw IllegalArgumentException("邮箱地址配置有误")
            }
            // The application must implement IAhzyParamsProvider, or this cast throws
            // ClassCastException before any copy or navigation happens.
            val app = fragment.requireActivity().application as IAhzyParamsProvider
            app.isDebug()
            val application = fragment.requireActivity().application
            // The "test" channel opens the HTTP log; otherwise the contact address is copied
            if (AppEnvironment.environmentName(application) == "test") {
                NavigationHelper(fragment).startActivity(HttpLogActivity::class.java, null)
            } else {
                val value = (fragment.ahzyViewModel() as AhzyMineViewModel)
                    .email.value
                // A null email copies nothing and shows no "copied" toast.
                if (value != null) {

                    val clipboard =
                        fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip carries the email as plain text under the label "code";
                    // setPrimaryClip replaces whatever the clipboard held.
                    val clip = ClipData.newPlainText("code", value)
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.showToast(fragment, "已复制邮箱地址")
                }
            }
        }
    }

    /**
     * A null sIncludes means the layout has no included layouts. sViewsWithIds gives array slots
     * to views that have only an id, at indices 15 and 16, which the primary constructor passes to
     * the superclass.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.collapse, 15)
            sViewsWithIds.put(R.id.tv_stay_hidden, 16)
        }
    }
}
