/*
 * Declares three variables for a category tab: its label, its position and a LiveData index that
 * is shared across tabs. The concrete subclass implements the setters and decides how the values
 * reach the views, and each getter returns its stored field.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding base for one theater category tab: its name, its position and the shared selected index.
 */
public abstract class ItemDramaCategoryBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * Being LiveData, one instance can be given to every tab, so a single change of the index
   * reaches all of them while each tab keeps its own mPosition.
   */
  @Bindable
  protected LiveData<Integer> mSelectIndex;

  /**
   * A boxed Integer, so it is null before setPosition runs.
   */
  @Bindable
  protected Integer mPosition;

  public ItemDramaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setSelectIndex(@Nullable LiveData<Integer> selectIndex);

  @Nullable
  public LiveData<Integer> getSelectIndex() {
    return mSelectIndex;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
