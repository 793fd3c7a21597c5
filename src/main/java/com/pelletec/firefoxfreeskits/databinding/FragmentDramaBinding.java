/*
 * Abstract binding for the drama feed layout. It exposes the single FrameLayout container as a
 * final field and inflates layout id 2131428077 through the library, which supplies the
 * implementation.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding base for the drama feed layout (2131428077): the container of the feed widget. */
public abstract class FragmentDramaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The local field count is passed through unchanged; the container is assigned once here.
   */
  public FragmentDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDramaBinding>inflateInternal(inflater, 2131428077, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
