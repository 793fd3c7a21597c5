/*
 * Declares the binding type for the lead screen. It holds the next button, two images and a
 * ViewPager as public final fields, and it holds a LeadActivity click target and a LeadViewModel
 * as bindable state. Every static bind and inflate overload ends in a ViewDataBinding call with
 * one shared integer, and a concrete subclass supplies the two setters.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelletec.firefoxfreeskits.ui.activity.LeadActivity;
import com.pelletec.firefoxfreeskits.viewmodel.LeadViewModel;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityLeadBinding extends ViewDataBinding {

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ViewPager vpLead;

  /**
   * Protected so the subclass setter can write it. Callers read it back through
   * getOnClickListener.
   */
  @Bindable
  protected LeadActivity mOnClickListener;

  @Bindable
  protected LeadViewModel mViewModel;

  /**
   * The view references arrive already looked up, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btNext, ImageView ivDesc, ImageView ivTitle, ViewPager vpLead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivDesc = ivDesc;
    this.ivTitle = ivTitle;
    this.vpLead = vpLead;
  }

  /**
   * Uses the default component from DataBindingUtil, then defers to the two-argument overload.
   */
  public static ActivityLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The same integer appears in every bind and inflate call in this type, so these overloads
    // must be changed together.
    return (ActivityLeadBinding)ViewDataBinding.bind(component, view, 2131427361);
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads chain into the deprecated four-argument and two-argument
    // forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, 2131427361, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, 2131427361, null, false, component);
  }

  public abstract void setOnClickListener(@Nullable LeadActivity OnClickListener);

  @Nullable
  public LeadActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LeadViewModel ViewModel);

  @Nullable
  public LeadViewModel getViewModel() {
    return mViewModel;
  }
}
