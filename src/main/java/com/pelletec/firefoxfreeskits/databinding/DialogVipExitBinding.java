/*
 * Abstract binding for the VIP exit dialog: the offer text and the cancel and confirm buttons are
 * final fields assigned once in the constructor. bind attaches to views already inflated from
 * layout id 2131428015, while the inflate methods create them from that id, with or without a
 * parent.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding base for the VIP exit dialog layout (2131428015): offer text and the two buttons. */
public abstract class DialogVipExitBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  public DialogVipExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  /**
   * The cast is valid only when the view was inflated from that same layout id.
   */
  public static DialogVipExitBinding bind(@NonNull View view) {
    return (DialogVipExitBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131428015);
  }

  @NonNull
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipExitBinding>inflateInternal(inflater, 2131428015, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false), giving a detached root for the dialog to use.
   */
  @NonNull
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
