package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base for layout_head_bar (2131428252); no screen uses this layout, so it holds only the root. */
public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding.
   */
  public LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
