/*
 * Defines the mine page binding: three view references fixed at construction and three bindable
 * variables. The concrete subclass stores the variables through its abstract setters. Each getter
 * only returns its protected field, so it shows whatever the last setter stored, or null before
 * any call. Two inflate overloads and a bind method create the binding, either from an inflater or
 * from a view that already holds fragment_mine.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.firefoxfreeskits.R;
import com.pelletec.firefoxfreeskits.ui.fragment.MineFragment;
import com.pelletec.firefoxfreeskits.viewmodel.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding base for the mine layout: avatar, recent-history list and the hidden text, plus the
 * click target, the teenager-mode switch and the view model.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvStayHidden;

  @Bindable
  protected MineFragment mOnClickListener;

  /**
   * Kept as LiveData rather than a plain Boolean, so the layout can follow later changes of the
   * mode; LiveData values reach views only while the binding has a lifecycle owner.
   */
  @Bindable
  protected LiveData<Boolean> mTeenagerMode;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The view arguments come in the order avatar, history list, hidden text, and the subclass must
   * pass them in that order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivHead, RecyclerView rvHistory, TextView tvStayHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvHistory = rvHistory;
    this.tvStayHidden = tvStayHidden;
  }

  /**
   * Abstract: getOnClickListener returns mOnClickListener, so an implementation must store the
   * value in that field for the getter to report it.
   */
  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  @Nullable
  public MineFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Same contract as setOnClickListener, but for mTeenagerMode.
   */
  public abstract void setTeenagerMode(@Nullable LiveData<Boolean> teenagerMode);

  @Nullable
  public LiveData<Boolean> getTeenagerMode() {
    return mTeenagerMode;
  }

  /**
   * Same contract again, for mViewModel.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed through
    // DataBindingUtil.setDefaultComponent applies to this binding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps an existing fragment_mine view in a binding instead of inflating a new one; the
    // library picks the subclass from the layout id passed here.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
