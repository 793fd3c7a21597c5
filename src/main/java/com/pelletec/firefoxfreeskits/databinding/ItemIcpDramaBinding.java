/*
 * Holds the two text views of an ICP list item, fixed at construction. The binding declares no
 * variables, so code outside it writes their text.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base for one ICP list item (2131428091): title and registration number. */
public abstract class ItemIcpDramaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIcpNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is number, then title; both are TextViews, so a swap would still compile.
   */
  public ItemIcpDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIcpNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIcpNumber = tvIcpNumber;
    this.tvTitle = tvTitle;
  }
}
