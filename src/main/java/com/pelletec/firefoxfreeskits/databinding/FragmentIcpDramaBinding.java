/*
 * Exposes the single list view of the ICP layout. It inflates that layout through the data binding
 * library with the default component and returns the binding subclass matched to the layout id.
 */
package com.pelletec.firefoxfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base for the ICP list layout (2131428080): the drama list. */
public abstract class FragmentIcpDramaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIcpDrama;

  /**
   * The subclass passes in the list found in the layout, and the final field keeps that one view
   * for the binding's life.
   */
  public FragmentIcpDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvIcpDrama) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIcpDrama = rvIcpDrama;
  }

  @NonNull
  public static FragmentIcpDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated view to root at once; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentIcpDramaBinding>inflateInternal(inflater, 2131428080, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
