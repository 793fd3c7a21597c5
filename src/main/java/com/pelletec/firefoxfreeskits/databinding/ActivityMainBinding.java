/*
 * Abstract binding type for the main screen. It holds the tab bar and the pager as final fields,
 * filled once by the constructor, and two bindable variables whose setters the implementation
 * class supplies. inflate creates an instance by inflating layout id 2131427363 through the data
 * binding library, which picks the matching implementation.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelletec.firefoxfreeskits.ui.activity.MainActivity;
import com.pelletec.firefoxfreeskits.viewmodel.MainViewModel;

import tablayout.TabBarLayout;

/** Binding base for the main layout (2131427363): tab bar and page pager, two variables. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabBarLayout ctlTab;

  @NonNull
  public final ViewPager2 vpMain;

  @Bindable
  protected MainActivity mOnClickListener;

  @Bindable
  protected MainViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarLayout ctlTab, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTab = ctlTab;
    this.vpMain = vpMain;
  }

  public abstract void setOnClickListener(@Nullable MainActivity onClickListener);

  @Nullable
  public MainActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created with no parent, and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library maps the layout id to the concrete binding class and returns it typed as this
    // base.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, 2131427363, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
