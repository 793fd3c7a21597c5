/*
 * Declares the data-binding contract for the activity_drama_detail layout. It exposes the
 * flContainer frame view and two bindable variables: a DramaDetailActivity used as click handler
 * and a DramaDetailViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and DataBindingUtil's default
 * component is used when the caller gives none. The subclass implements the two setters, and the
 * getters read back the protected fields those setters write.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.firefoxfreeskits.R;
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity;
import com.pelletec.firefoxfreeskits.viewmodel.DramaDetailViewModel;

public abstract class ActivityDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected DramaDetailActivity mOnClickListener;

  @Bindable
  protected DramaDetailViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * may track; flContainer arrives already looked up by the subclass from its mapped view array.
   */
  public ActivityDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Abstract so the subclass decides whether setting the handler marks bindings dirty;
   * getOnClickListener only returns whatever the subclass stored in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable DramaDetailActivity onClickListener);

  @Nullable
  public DramaDetailActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable DramaDetailViewModel viewModel);

  @Nullable
  public DramaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_drama_detail under the given parent; with attachToRoot false the parent
    // only supplies layout params and the caller adds the root view.
    return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, null, false, component);
  }

  public static ActivityDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_drama_detail, since bind looks the
    // binding up by this layout id.
    return (ActivityDramaDetailBinding)bind(component, view, R.layout.activity_drama_detail);
  }
}
