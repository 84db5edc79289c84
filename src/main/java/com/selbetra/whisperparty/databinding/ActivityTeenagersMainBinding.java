/*
 * Wraps the activity_teenagers_main layout, whose two referenced views are a TabLayout and a
 * ViewPager2, and supplies static inflate and bind factories for it. Each factory resolves to
 * ViewDataBinding with R.layout.activity_teenagers_main. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTeenagersMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mainTableLayout;

  @NonNull
  public final ViewPager2 mainViewPage;

  /**
   * Keeps the tab strip and pager as final fields set once here, so callers can wire them together
   * after construction.
   */
  protected ActivityTeenagersMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mainTableLayout, ViewPager2 mainViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTableLayout = mainTableLayout;
    this.mainViewPage = mainViewPage;
  }

  @NonNull
  public static ActivityTeenagersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, and when attachToRoot is true, also adds it to root.
    return ViewDataBinding.<ActivityTeenagersMainBinding>inflateInternal(inflater, R.layout.activity_teenagers_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result stands alone until the caller
    // places its root view somewhere.
    return ViewDataBinding.<ActivityTeenagersMainBinding>inflateInternal(inflater, R.layout.activity_teenagers_main, null, false, component);
  }

  @NonNull
  public static ActivityTeenagersMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_teenagers_main, because the returned binding is cast to this
    // type.
    return (ActivityTeenagersMainBinding)bind(component, view, R.layout.activity_teenagers_main);
  }
}
