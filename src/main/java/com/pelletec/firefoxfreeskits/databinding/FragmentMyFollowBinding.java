/*
 * Defines the my-follows binding: the follow list view, fixed at construction, and two bindable
 * variables. The variables are the fragment as click target and its view model. Each has an
 * abstract setter for the subclass and a getter that returns the protected field, which is null
 * until a setter stores something. inflate and bind create the binding for fragment_my_follow, and
 * the one-argument inflate leaves the view unattached.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.firefoxfreeskits.R;
import com.pelletec.firefoxfreeskits.ui.fragment.MyFollowFragment;
import com.pelletec.firefoxfreeskits.viewmodel.MyFollowViewModel;

/**
 * Binding base for the my-follows layout: the follow list plus the click target and view model.
 */
public abstract class FragmentMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollow;

  /**
   * Typed as the fragment class itself, so layout expressions can call the fragment's methods
   * directly.
   */
  @Bindable
  protected MyFollowFragment mOnClickListener;

  @Bindable
  protected MyFollowViewModel mViewModel;

  /**
   * The subclass supplies the list found in the layout; the field is final, so the list can't be
   * swapped later.
   */
  public FragmentMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollow = rvFollow;
  }

  /**
   * Abstract: getOnClickListener reads mOnClickListener, so an implementation must store into that
   * field for the getter to report it.
   */
  public abstract void setOnClickListener(@Nullable MyFollowFragment onClickListener);

  @Nullable
  public MyFollowFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Same contract as setOnClickListener, but for mViewModel.
   */
  public abstract void setViewModel(@Nullable MyFollowViewModel viewModel);

  @Nullable
  public MyFollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<FragmentMyFollowBinding>inflateInternal(inflater, R.layout.fragment_my_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyFollowBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_my_follow view instead of inflating a new one.
    return (FragmentMyFollowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_follow);
  }
}
