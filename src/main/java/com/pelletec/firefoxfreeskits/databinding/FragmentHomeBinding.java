/*
 * Keeps final references to the three views of the home layout and creates the binding from an
 * inflater. The static inflate forwards to ViewDataBinding.inflateInternal with a fixed layout id
 * and the default binding component. The library returns whichever subclass it maps to that id,
 * and that subclass's constructor supplies the views here.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding base for the home layout (2131428079): two header texts and the page container. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final TextView tvDrama;

  @NonNull
  public final TextView tvVideo;

  /**
   * Called by the subclass with views already found in the layout; the fields are final, so the
   * three views stay fixed for the binding's life.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHome, TextView tvDrama, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHome = flHome;
    this.tvDrama = tvDrama;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the caller adds the view to a parent itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, 2131428079, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
