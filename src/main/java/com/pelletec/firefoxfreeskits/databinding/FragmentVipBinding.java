/*
 * Defines the VIP page binding: three views fixed at construction, with the fragment as click
 * target and the view model as bindable variables. The abstract setters are implemented by the
 * subclass, and the getters return the protected fields unchanged. bind wraps an existing view
 * while both inflate overloads create one, all with the same layout id and the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.firefoxfreeskits.ui.fragment.VipFragment;
import com.pelletec.firefoxfreeskits.viewmodel.VipViewModel;

/** Binding base for the VIP page layout (2131428086): protocol text, goods list, recheck text. */
public abstract class FragmentVipBinding extends ViewDataBinding {

  @NonNull
  public final TextView protocol;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvRecheckVip;

  /**
   * Holds the fragment so layout click handlers can call its methods; null until
   * setOnClickListener stores it.
   */
  @Bindable
  protected VipFragment mOnClickListener;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * protocol and tvRecheckVip are both TextViews, so passing them in the wrong order still
   * compiles; the subclass must keep this order.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView protocol, RecyclerView rvVip, TextView tvRecheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocol = protocol;
    this.rvVip = rvVip;
    this.tvRecheckVip = tvRecheckVip;
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // Reads an existing view of this layout to build the binding; no new views are made.
    return (FragmentVipBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131428086);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, 2131428086, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Abstract: getOnClickListener returns mOnClickListener, so the implementation must write that
   * field.
   */
  public abstract void setOnClickListener(@Nullable VipFragment OnClickListener);

  @Nullable
  public VipFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Same contract, for mViewModel.
   */
  public abstract void setViewModel(@Nullable VipViewModel ViewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }
}
