/*
 * Declares the data-binding contract for the activity_drama_search layout. It exposes two
 * RecyclerViews, rvDrams and rvHistory, and two bindable variables: a DramaSearchActivity used as
 * click handler and a DramaSearchViewModel. The inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with this layout id, and DataBindingUtil's default
 * component stands in when the caller gives none. A concrete subclass supplies the setters, and
 * the getters read back the protected fields.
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
import com.pelletec.firefoxfreeskits.ui.activity.DramaSearchActivity;
import com.pelletec.firefoxfreeskits.viewmodel.DramaSearchViewModel;

public abstract class ActivityDramaSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDrams;

  @NonNull
  public final RecyclerView rvHistory;

  @Bindable
  protected DramaSearchActivity mOnClickListener;

  @Bindable
  protected DramaSearchViewModel mViewModel;

  /**
   * The two RecyclerViews come from the subclass's mapped view array in this parameter order;
   * _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  public ActivityDramaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDrams, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrams = rvDrams;
    this.rvHistory = rvHistory;
  }

  /**
   * Left to the subclass, which decides whether a new handler marks bindings dirty;
   * getOnClickListener returns the stored field unchanged.
   */
  public abstract void setOnClickListener(@Nullable DramaSearchActivity onClickListener);

  @Nullable
  public DramaSearchActivity getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Also implemented by the subclass; getViewModel returns the last value it stored, or null
   * before any set.
   */
  public abstract void setViewModel(@Nullable DramaSearchViewModel viewModel);

  @Nullable
  public DramaSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_drama_search under root; with attachToRoot false, root only provides
    // layout params and the caller adds the view.
    return ViewDataBinding.<ActivityDramaSearchBinding>inflateInternal(inflater, R.layout.activity_drama_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityDramaSearchBinding>inflateInternal(inflater, R.layout.activity_drama_search, null, false, component);
  }

  public static ActivityDramaSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_drama_search, since bind picks the binding
    // class by this layout id before the cast.
    return (ActivityDramaSearchBinding)bind(component, view, R.layout.activity_drama_search);
  }
}
