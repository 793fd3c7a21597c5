/*
 * Abstract binding for the confirm dialog, holding its three text views as final fields set once
 * by the constructor. inflate creates the views from R.layout.dialog_message with no parent and
 * returns the implementation the library chooses for that layout.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.firefoxfreeskits.R;

/**
 * Binding base for the confirm dialog: prompt text, cancel and confirm buttons.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrompt;

  public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrompt = tvPrompt;
  }

  /** Called by reflection from BaseDialog. */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToRoot is false and there is no parent, so the caller receives a detached root view to
    // use as the dialog content.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, DataBindingUtil.getDefaultComponent());
  }
}
