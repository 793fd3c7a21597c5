package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base for dialog_loading (2131428010); no screen uses this layout, so it holds only the root. */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  /**
   * There are no views or variables, so the subclass passes 0 local fields.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
