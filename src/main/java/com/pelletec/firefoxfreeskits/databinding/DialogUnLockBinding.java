package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base for dialog_un_lock (2131428013); no screen uses this layout, so it holds only the root. */
public abstract class DialogUnLockBinding extends ViewDataBinding {
  /**
   * There are no views or variables, so the subclass passes 0 local fields.
   */
  public DialogUnLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
