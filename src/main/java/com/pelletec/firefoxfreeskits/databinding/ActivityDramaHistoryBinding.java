/*
 * Declares the data-binding contract for the activity_drama_history layout. It exposes the
 * rvHistory RecyclerView and two bindable variables: a DramaHistoryFragment used as click handler
 * and a DramaHistoryViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and DataBindingUtil's default
 * component fills in when none is passed. The concrete subclass implements the setters, and the
 * getters return the protected fields it writes.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.firefoxfreeskits.R;
import com.pelletec.firefoxfreeskits.ui.activity.DramaHistoryFragment;
import com.pelletec.firefoxfreeskits.viewmodel.DramaHistoryViewModel;

public abstract class ActivityDramaHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @Bindable
  protected DramaHistoryFragment mOnClickListener;

  @Bindable
  protected DramaHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; rvHistory is
   * passed in already resolved from the subclass's mapped views.
   */
  public ActivityDramaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
  }

  /**
   * Implemented by the subclass, which decides whether setting the handler schedules a rebind; the
   * getter just returns the stored field.
   */
  public abstract void setOnClickListener(@Nullable DramaHistoryFragment onClickListener);

  @Nullable
  public DramaHistoryFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable DramaHistoryViewModel viewModel);

  @Nullable
  public DramaHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDramaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_drama_history under root; when attachToRoot is false the parent only
    // shapes layout params and the caller attaches the view.
    return ViewDataBinding.<ActivityDramaHistoryBinding>inflateInternal(inflater, R.layout.activity_drama_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ActivityDramaHistoryBinding>inflateInternal(inflater, R.layout.activity_drama_history, null, false, component);
  }

  public static ActivityDramaHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_drama_history, because bind resolves the binding
    // class from this layout id before the cast.
    return (ActivityDramaHistoryBinding)bind(component, view, R.layout.activity_drama_history);
  }
}
