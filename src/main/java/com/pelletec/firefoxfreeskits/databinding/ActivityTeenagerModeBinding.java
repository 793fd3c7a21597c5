/*
 * Abstract binding type for the teenager-mode layout. It holds the password view as a final field
 * and declares two bindable variables whose setters the implementation supplies. There are three
 * entry points: bind wraps an already inflated view, and the two inflate methods create the views
 * from layout id 2131427366, the short form without a parent.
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

import com.pelletec.firefoxfreeskits.ui.activity.TeenagerModeActivity;
import com.pelletec.firefoxfreeskits.ui.view.PasswordView;
import com.pelletec.firefoxfreeskits.viewmodel.TeenagerModeViewModel;

/** Binding base for the teenager-mode layout (2131427366): the password view and two variables. */
public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {

  /**
   * Set once in the constructor, from the implementation's slot 2.
   */
  @NonNull
  public final PasswordView pvPwd;

  @Bindable
  protected TeenagerModeActivity mOnClickListener;

  @Bindable
  protected TeenagerModeViewModel mViewModel;

  public ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView pvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvPwd = pvPwd;
  }

  /**
   * The library looks up the binding class from the given layout id; the cast holds only for views
   * inflated from that layout.
   */
  public static ActivityTeenagerModeBinding bind(@NonNull View view) {
    return (ActivityTeenagerModeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131427366);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTeenagerModeBinding>inflateInternal(inflater, 2131427366, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, and the caller must add
   * it.
   */
  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public abstract void setOnClickListener(@Nullable TeenagerModeActivity OnClickListener);

  @Nullable
  public TeenagerModeActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable TeenagerModeViewModel ViewModel);

  @Nullable
  public TeenagerModeViewModel getViewModel() {
    return mViewModel;
  }
}
