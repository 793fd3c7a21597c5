/*
 * Declares the VIP good row's one variable, a GoodInfoWrap. The binding is created either by
 * inflating the row layout or by wrapping an existing view, both through the default component.
 * The subclass implements setItem, and getItem returns the stored field.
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

import com.ahzy.common.data.bean.GoodInfoWrap;

/** Binding base for one VIP good (layout item_vip, 2131428093): variable item (BR.item = 3). */
public abstract class ItemVipBinding extends ViewDataBinding {

  @Bindable
  protected GoodInfoWrap mItem;

  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this row layout; the library chooses the subclass from
    // the layout id.
    return (ItemVipBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131428093);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, 2131428093, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getItem reads mItem, so the implementation must store the value there.
   */
  public abstract void setItem(@Nullable GoodInfoWrap Item);

  @Nullable
  public GoodInfoWrap getItem() {
    return mItem;
  }
}
