/*
 * Concrete binding for activity_drama_history, which shows or hides an empty-state container based
 * on the view model's history list. Setting the view model or receiving a change from its dramas
 * LiveData sets dirty bits. requestRebind then leads to executeBindings, which re-reads getDramas,
 * re-registers that LiveData as local field 0 and passes an is-empty flag to
 * ViewBindingAdapters.setVisible for mboundView1. The click handler is stored but not read during
 * binding.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.pelletec.firefoxfreeskits.BR;
import com.pelletec.firefoxfreeskits.R;
import com.pelletec.firefoxfreeskits.viewmodel.DramaHistoryViewModel;

import java.util.List;

import bindingadapter.ViewBindingAdapters;

public class ActivityDramaHistoryBindingImpl extends ActivityDramaHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvHistory takes slot 2; slots 0 and 1 are the two LinearLayouts without ids, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.rvHistory, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDramaHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDramaHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (slot 0) is reserved for the dramas LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it lies inside the 0xd mask tested in
                // executeBindings, so an invalidate always recomputes the empty-state visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.pelletec.firefoxfreeskits.ui.activity.DramaHistoryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelletec.firefoxfreeskits.viewmodel.DramaHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.pelletec.firefoxfreeskits.ui.activity.DramaHistoryFragment OnClickListener) {
        // Stores the handler without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.pelletec.firefoxfreeskits.viewmodel.DramaHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a new view model so the next pass re-reads getDramas and moves the
            // LiveData registration to the new instance.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // the rebind that applies bit 0x4.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the dramas LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelHistoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.bytedance.sdk.djx.model.DJXDrama>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.bytedance.sdk.djx.model.DJXDrama>> ViewModelHistoryList, int fieldId) {
        // Only the whole-value notification sets bit 0x1; any other field id returns false, which
        // tells ViewDataBinding not to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        DramaHistoryViewModel viewModel = mViewModel;
        // Stays false unless the list turns out null or empty below.
        boolean viewModelHistoryListEmpty = false;

        // 0xd is 0x1 (list changed) plus 0x4 (view model set) plus 0x8 (invalidateAll); after
        // setViewModel alone the flags are 0x4, and 0x4 & 0xd = 4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            List<DJXDrama> viewModelHistoryListGetValue = null;
            LiveData<List<DJXDrama>> viewModelHistoryList;
            if (viewModel != null) {
                viewModelHistoryList = viewModel.getDramas();
            } else {
                viewModelHistoryList = null;
            }
            // Re-registers slot 0 on every pass, replacing any earlier LiveData; a null view model
            // passes null and drops the observer.
            updateLiveDataRegistration(0, viewModelHistoryList);
            if (viewModelHistoryList != null) {
                viewModelHistoryListGetValue = viewModelHistoryList.getValue();
            }
            // a missing list counts as empty
            if ((viewModelHistoryListGetValue != null ? viewModelHistoryListGetValue.size() : 0) == 0) {
                viewModelHistoryListEmpty = true;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null list or one of size 0 passes true; a list of three dramas passes false.
            ViewBindingAdapters.setVisible(this.mboundView1, viewModelHistoryListEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
