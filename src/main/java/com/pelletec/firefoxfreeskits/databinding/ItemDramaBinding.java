/*
 * Declares the drama card binding's one variable, a DJXDrama. The subclass stores it and schedules
 * a rebind, and no view fields are exposed here.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.djx.model.DJXDrama;

/**
 * Binding base for one drama card (cover, title, episodes).
 */
public abstract class ItemDramaBinding extends ViewDataBinding {
  @Bindable
  protected DJXDrama mItem;

  public ItemDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value into mItem, which is what getItem returns.
   */
  public abstract void setItem(@Nullable DJXDrama item);

  @Nullable
  public DJXDrama getItem() {
    return mItem;
  }
}
