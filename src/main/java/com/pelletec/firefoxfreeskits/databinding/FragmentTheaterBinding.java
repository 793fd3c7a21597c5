/*
 * Defines the theater page binding: a GIF view and two lists fixed at construction, plus two
 * bindable variables held in protected fields. The setters are abstract and left to the subclass,
 * and the getters return the fields as they stand, null before any set. inflate and bind both pass
 * the same layout id with the default component, so either path maps to the same subclass.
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

import com.pelletec.firefoxfreeskits.ui.fragment.TheaterFragment;
import com.pelletec.firefoxfreeskits.viewmodel.TheaterViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding base for the theater layout: loading GIF, category and drama lists, two variables.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDrama;

  /**
   * Holds the fragment so layout expressions can call its methods as click handlers.
   */
  @Bindable
  protected TheaterFragment mOnClickListener;

  @Bindable
  protected TheaterViewModel mViewModel;

  /**
   * The view arguments must come in the order GIF, category list, drama list; because both lists
   * are RecyclerViews, swapping them would still compile and bind the wrong list to each field.
   */
  public FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView, RecyclerView rvCategory, RecyclerView rvDrama) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.rvCategory = rvCategory;
    this.rvDrama = rvDrama;
  }

  /**
   * Abstract: getOnClickListener reads mOnClickListener, so the subclass must store the value
   * there.
   */
  public abstract void setOnClickListener(@Nullable TheaterFragment onClickListener);

  @Nullable
  public TheaterFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Same contract, for mViewModel.
   */
  public abstract void setViewModel(@Nullable TheaterViewModel viewModel);

  @Nullable
  public TheaterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root is not in any
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same id is used by bind below; the two must agree, or the bound view and the inflated
    // view would map to different subclasses.
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, 2131428085, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views: it wraps the given view, which must come from the
    // layout id used above.
    return (FragmentTheaterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131428085);
  }
}
