/*
 * Declares the followed-drama row's two variables, a FollowDrama entry and a LiveData flag for
 * select mode. ItemFollowDramaBindingImpl stores them, observes the flag and rebinds, and the
 * getters return the stored fields.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelletec.firefoxfreeskits.data.entity.FollowDrama;

/**
 * Binding base for one followed drama: the entry and the list's select-mode flag.
 */
public abstract class ItemFollowDramaBinding extends ViewDataBinding {
  @Bindable
  protected FollowDrama mItem;

  /**
   * LiveData, so one flag can be shared by every row and a single change switches all of them in
   * or out of select mode.
   */
  @Bindable
  protected LiveData<Boolean> mSelectModel;

  public ItemFollowDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FollowDrama item);

  @Nullable
  public FollowDrama getItem() {
    return mItem;
  }

  public abstract void setSelectModel(@Nullable LiveData<Boolean> selectModel);

  @Nullable
  public LiveData<Boolean> getSelectModel() {
    return mSelectModel;
  }
}
