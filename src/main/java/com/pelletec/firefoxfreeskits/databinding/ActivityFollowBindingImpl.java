/*
 * Binds the follow screen's views to a FollowActivity click target and a FollowViewModel, keeping
 * the header buttons, tab highlights and tab panels in step with the view model's tab-index and
 * select-mode LiveData. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and pushes only the affected values
 * to the views. Tab clicks go through two ViewClickCallback instances into
 * _internalCallbackOnClick, which moves the pager. The other buttons get cached Function0 handlers
 * that each hold the current activity.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import bindingadapter.ViewBindingAdapters;
import callback.ViewClickCallback;
import com.pelletec.firefoxfreeskits.BR;
import com.pelletec.firefoxfreeskits.R;
import com.pelletec.firefoxfreeskits.ui.activity.ClearDramaHistoryAction;
import com.pelletec.firefoxfreeskits.ui.activity.ClearRecordPromptSetter;
import com.pelletec.firefoxfreeskits.ui.activity.DramaHistoryFragment;
import com.pelletec.firefoxfreeskits.ui.activity.FollowActivity;
import com.pelletec.firefoxfreeskits.ui.base.BaseActivity;
import com.pelletec.firefoxfreeskits.ui.dialog.MessageDialog;
import com.pelletec.firefoxfreeskits.ui.fragment.MyFollowFragment;
import com.pelletec.firefoxfreeskits.ui.fragment.UnfollowConfirm;
import com.pelletec.firefoxfreeskits.ui.fragment.UnfollowDialogText;
import com.pelletec.firefoxfreeskits.viewmodel.FollowViewModel;
import com.pelletec.firefoxfreeskits.viewmodel.MyFollowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityFollowBindingImpl extends ActivityFollowBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pager is looked up by id, and it lands in slot 11 of the bindings array so the
        // constructor can pass it to the base class as vpFollow.
        sViewsWithIds.put(R.id.vp_follow, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The numbered views mirror slots in the bindings array. In executeBindings, 1 gets status bar
     * padding, 2 and 3 are back and cancel, 4 and 7 are the per-tab panels, 5, 6 and 8 are the
     * manage, delete and clear-history buttons, and 9 and 10 are the two tab selectors.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * mCallback4 carries source id 2 and mCallback3 carries source id 1, which
     * _internalCallbackOnClick maps to pager pages 1 and 0. Both are created once in the
     * constructor and never replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    // cached click handlers, reused across rebinds
    private Function0Impl1 mOnClickListenerClickBackKotlinJvmFunctionsFunction0;
    private Function0Impl2 mOnClickListenerClickCancelManagerFollowKotlinJvmFunctionsFunction0;
    private Function0Impl4 mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0;
    private Function0Impl3 mOnClickListenerClickDelFollowKotlinJvmFunctionsFunction0;
    private Function0Impl mOnClickListenerClickManagerFollowKotlinJvmFunctionsFunction0;

    /**
     * Pending-work bits: 0x1 means the tab-index LiveData changed, 0x2 the select-mode LiveData
     * changed, 0x4 the click target was replaced, 0x8 the view model was replaced and 0x10 a full
     * rebind is needed. Bits 0x20 to 0x100 are set only on the local copy inside executeBindings.
     * The starting value of -1 marks everything pending until the constructor's invalidateAll sets
     * it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indices 0 to 11, matching the highest slot used,
        // the pager at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the LiveData slots 0 and 1 that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (ViewPager2) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickCallback(this, 2);
        mCallback3 = new ViewClickCallback(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass sets the padding, every
        // click listener and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits are replaced by 0x10, and every
                // mask in executeBindings includes 0x10, so no work is dropped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including the full-rebind bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken. A value of
        // the wrong type for a known id fails the cast with ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((FollowActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable FollowActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 reaches only the click-handler work in executeBindings (mask 0x14), not the
            // LiveData reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes executeBindings re-read both LiveData fields and re-register them, since a
            // new view model may hold different LiveData instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings: 0 is the tab
        // index and 1 is the select mode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectMode((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(MutableLiveData<Integer> ViewModelPageIndex, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the base class the change was
        // handled and a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMode(MutableLiveData<Boolean> ViewModelSelectMode, int fieldId) {
        // Same rule as the tab index, but this marks bit 0x2, which drives the back, cancel,
        // manage and delete buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageIndexGetValue = 0;
        boolean viewModelSelectModeGetValue = false;
        boolean viewModelPageIndexZero = false;
        boolean viewModelSelectModeInv = false;
        boolean viewModelSelectModeInvUnbox = false;
        boolean viewModelPageIndexOne = false;

        FollowActivity OnClickListener = mOnClickListener;
        FollowViewModel viewModel = mViewModel;
        Function0Impl OnClickListenerClickManagerFollow = null;
        Function0Impl1 OnClickListenerClickBack = null;
        Function0Impl2 OnClickListenerClickCancelManagerFollow = null;
        Function0Impl3 OnClickListenerClickDelFollow = null;
        Function0Impl4 OnClickListenerClickClearHistory = null;

        // 0x14 means the click target changed or a full rebind is due. With a null target, every
        // handler local stays null, and null is what gets bound to the five buttons.
        if ((dirtyFlags & 0x14L) != 0) {
            if (OnClickListener != null) {
                // Each handler object is created once and reused. setValue swaps in the current
                // activity and returns the handler itself.
                if (mOnClickListenerClickManagerFollowKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickManagerFollowKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                OnClickListenerClickManagerFollow = mOnClickListenerClickManagerFollowKotlinJvmFunctionsFunction0.setValue(OnClickListener);
                if (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = new Function0Impl1();
                }
                OnClickListenerClickBack = mOnClickListenerClickBackKotlinJvmFunctionsFunction0.setValue(OnClickListener);
                if (mOnClickListenerClickCancelManagerFollowKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickCancelManagerFollowKotlinJvmFunctionsFunction0 = new Function0Impl2();
                }
                OnClickListenerClickCancelManagerFollow = mOnClickListenerClickCancelManagerFollowKotlinJvmFunctionsFunction0.setValue(OnClickListener);
                if (mOnClickListenerClickDelFollowKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickDelFollowKotlinJvmFunctionsFunction0 = new Function0Impl3();
                }
                OnClickListenerClickDelFollow = mOnClickListenerClickDelFollowKotlinJvmFunctionsFunction0.setValue(OnClickListener);
                if (mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0 = new Function0Impl4();
                }
                OnClickListenerClickClearHistory = mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0.setValue(OnClickListener);
            }
        }
        // 0x1b covers anything that touches the view model or either LiveData. Both LiveData are
        // re-read on every such pass, so registration follows a replaced view model.
        if ((dirtyFlags & 0x1bL) != 0) {
                    MutableLiveData<Integer> viewModelPageIndex = null;
                    MutableLiveData<Boolean> viewModelSelectMode = null;
                    if (viewModel != null) {
                        // read viewModel.tabIndex
                        viewModelPageIndex = viewModel.getTabIndex();
                        // read viewModel.selectMode
                        viewModelSelectMode = viewModel.selectMode;
                    }
                    // Registering slots 0 and 1 makes later LiveData emissions come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelPageIndex);
                    updateLiveDataRegistration(1, viewModelSelectMode);

                    // read viewModel.pageIndex.getValue()
                    Integer viewModelPageIndexValue = (viewModelPageIndex != null) ? viewModelPageIndex.getValue() : null;
                    // read viewModel.selectMode.getValue()
                    Boolean viewModelSelectModeValue = (viewModelSelectMode != null) ? viewModelSelectMode.getValue() : null;

                    // safeUnbox turns null into 0 or false, so an unset tab index reads as page 0
                    // and an unset select mode reads as off.
                    viewModelPageIndexGetValue = ViewDataBinding.safeUnbox(viewModelPageIndexValue);
                    viewModelSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelSelectModeValue);
                    // read viewModel.pageIndex.getValue() == 0
                    viewModelPageIndexZero = viewModelPageIndexGetValue == 0;
                    // read !viewModel.selectMode.getValue()
                    viewModelSelectModeInv = !viewModelSelectModeGetValue;
                    // These extra bits on the local copy record which branch each condition took.
                    // 0x20 marks select mode on, and it is read below to recompute the page-one
                    // test.
                    if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModelPageIndexZero) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModelSelectModeInv) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // The inverted select mode is only needed for the manage button, which reacts
                    // to select mode changes (mask 0x1a).
                    if ((dirtyFlags & 0x1aL) != 0) {
                        viewModelSelectModeInvUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelSelectModeInv));
                    }
                    // read viewModel.pageIndex.getValue() == 1
                    viewModelPageIndexOne = (dirtyFlags & 0x19L) != 0 && viewModelPageIndexGetValue == 1;
        }
        // cancel button shows only on the first page while in select mode
        boolean viewModelPageIndexZeroSelectMode = ((dirtyFlags & 0x1bL) != 0 && viewModelPageIndexZero) ? viewModelSelectModeGetValue : false;
        // Example: tab index 0 with select mode on makes pageIndexZero true and the inverted
        // select mode false, so bits 0x100 and 0x20 are set. This recomputes page one as false, so
        // back gets false, cancel gets true, manage gets false and delete gets true.
        if ((dirtyFlags & 0x20L) != 0) {
            viewModelPageIndexOne = viewModelPageIndexGetValue == 1;
        }
        // back button shows outside select mode or on the second page
        boolean viewModelSelectModeInvOrPageIndexOne = false;
        if ((dirtyFlags & 0x1bL) != 0) {
            viewModelSelectModeInvOrPageIndexOne = viewModelSelectModeInv ? true : viewModelPageIndexOne;
        }

        // These run only on a full rebind. The status bar padding and the two tab callbacks do not
        // depend on the view model or the click target.
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingAdapterKt.paddingStatusBar(this.mboundView1, 10);
            ViewBindingAdapters.bindClickListener(this.mboundView10, mCallback4);
            ViewBindingAdapters.bindClickListener(this.mboundView9, mCallback3);
        }
        // The two tab selectors and the two panels switch together. A tab index other than 0 or 1
        // passes false to all four calls.
        if ((dirtyFlags & 0x19L) != 0) {
            AppBindingAdapterKt.selectFollowTab(this.mboundView10, viewModelPageIndexOne);
            ViewBindingAdapters.setVisible(this.mboundView4, viewModelPageIndexZero);
            ViewBindingAdapters.setVisible(this.mboundView7, viewModelPageIndexOne);
            AppBindingAdapterKt.selectFollowTab(this.mboundView9, viewModelPageIndexZero);
        }
        // Back and cancel depend on both the tab index and select mode, so they use the wider
        // mask.
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView2, viewModelSelectModeInvOrPageIndexOne);
            ViewBindingAdapters.setVisible(this.mboundView3, viewModelPageIndexZeroSelectMode);
        }
        // Each button gets the same cached handler object on every pass. Only the activity inside
        // it changes.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.bindClick(this.mboundView2, OnClickListenerClickBack);
            ViewBindingAdapters.bindClick(this.mboundView3, OnClickListenerClickCancelManagerFollow);
            ViewBindingAdapters.bindClick(this.mboundView5, OnClickListenerClickManagerFollow);
            ViewBindingAdapters.bindClick(this.mboundView6, OnClickListenerClickDelFollow);
            ViewBindingAdapters.bindClick(this.mboundView8, OnClickListenerClickClearHistory);
        }
        // Manage gets the inverted select mode and delete gets the select mode itself, so exactly
        // one of the two is passed true.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView5, viewModelSelectModeInvUnbox);
            ViewBindingAdapters.setVisible(this.mboundView6, viewModelSelectModeGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseActivity OnClickListener = mOnClickListener;
        // OnClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;

        // The click target is read once into a local. With no target, the click does nothing.
        OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
        if (OnClickListenerJavaLangObjectNull) {
            // Source id 1 comes from the callback on view 9 and moves the pager to page 0. Source
            // id 2 comes from view 10 and moves it to page 1.
            switch(sourceId) {
                case 1: {
                    // OnClickListener != null
                    OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                    if (OnClickListenerJavaLangObjectNull) {
                        ((ActivityFollowBinding)OnClickListener.getBinding()).vpFollow.setCurrentItem(0);
                    }
                    break;
                }
                case 2: {
                    // OnClickListener != null
                    OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                    if (OnClickListenerJavaLangObjectNull) {
                        ((ActivityFollowBinding)OnClickListener.getBinding()).vpFollow.setCurrentItem(1);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Clear-history handler: it gets the history fragment from the activity's lazy holder, then
     * shows a MessageDialog with the clear-record prompt and a ClearDramaHistoryAction bound to
     * that fragment.
     */
    public static class Function0Impl4 implements Function0<Unit> {
        private FollowActivity value;

        /**
         * Returns null for a null activity so no handler is bound. Otherwise it returns this, so
         * invoke can count on a non-null value.
         */
        public Function0Impl4 setValue(FollowActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            DramaHistoryFragment fragment = this.value.dramaHistoryFragmentLazy.getValue();
            MessageDialog dialog = new MessageDialog();
            dialog.promptSetter = ClearRecordPromptSetter.INSTANCE;
            dialog.confirmAction = new ClearDramaHistoryAction(fragment);
            dialog.show(fragment);
            return null;
        }
    }

    /**
     * Delete handler: same dialog flow as clear history, but against the follow-list fragment,
     * with the unfollow prompt and an UnfollowConfirm action.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        private FollowActivity value;

        public Function0Impl3 setValue(FollowActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            MyFollowFragment fragment = this.value.myFollowFragmentLazy.getValue();
            MessageDialog dialog = new MessageDialog();
            dialog.promptSetter = UnfollowDialogText.INSTANCE;
            dialog.confirmAction = new UnfollowConfirm(fragment);
            dialog.show(fragment);
            return null;
        }
    }

    /**
     * Cancel handler: sets select mode to false in both the follow-list fragment's view model and
     * the activity's view model. The activity's change comes back to this binding through slot 1
     * and switches the header buttons back.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private FollowActivity value;

        public Function0Impl2 setValue(FollowActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            FollowActivity activity = this.value;
            MutableLiveData<Boolean> selectMode = ((MyFollowViewModel) ((MyFollowFragment) activity.myFollowFragmentLazy.getValue()).getViewModel()).selectMode;
            Boolean selected = Boolean.FALSE;
            selectMode.setValue(selected);
            activity.getViewModel().selectMode.setValue(selected);
            return null;
        }
    }

    /**
     * Back handler: finishes the activity.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private FollowActivity value;

        public Function0Impl1 setValue(FollowActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.finish();
            return null;
        }
    }

    /**
     * Manage handler: the mirror of the cancel handler, turning select mode on in both view models
     * so the list and the header agree.
     */
    public static class Function0Impl implements Function0<Unit> {
        private FollowActivity value;

        public Function0Impl setValue(FollowActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            FollowActivity activity = this.value;
            MutableLiveData<Boolean> selectMode = ((MyFollowViewModel) ((MyFollowFragment) activity.myFollowFragmentLazy.getValue()).getViewModel()).selectMode;
            Boolean selected = Boolean.TRUE;
            selectMode.setValue(selected);
            activity.getViewModel().selectMode.setValue(selected);
            return null;
        }
    }
}
