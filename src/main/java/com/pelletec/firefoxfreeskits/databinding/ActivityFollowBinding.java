/*
 * Declares the data-binding contract for the activity_follow layout. It exposes the vpFollow
 * ViewPager2 and two bindable variables: a FollowActivity used as click handler and a
 * FollowViewModel. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the layout id, and DataBindingUtil's default component is used when none is
 * supplied. The setters are abstract and left to a concrete subclass, while the getters return the
 * protected fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelletec.firefoxfreeskits.R;
import com.pelletec.firefoxfreeskits.ui.activity.FollowActivity;
import com.pelletec.firefoxfreeskits.viewmodel.FollowViewModel;

public abstract class ActivityFollowBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpFollow;

  @Bindable
  protected FollowActivity mOnClickListener;

  @Bindable
  protected FollowViewModel mViewModel;

  /**
   * vpFollow arrives already resolved by the subclass; _localFieldCount sets how many observable
   * fields ViewDataBinding will track.
   */
  public ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpFollow = vpFollow;
  }

  /**
   * The subclass decides whether storing the handler requests a rebind; getOnClickListener only
   * returns the stored value.
   */
  public abstract void setOnClickListener(@Nullable FollowActivity onClickListener);

  @Nullable
  public FollowActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable FollowViewModel viewModel);

  @Nullable
  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_follow under root; when attachToRoot is false the parent only shapes
    // layout params.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement of the root view to the caller.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, component);
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_follow, because bind resolves the
    // binding by this layout id.
    return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
  }
}
