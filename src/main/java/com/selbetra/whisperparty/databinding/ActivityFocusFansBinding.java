/*
 * Holds typed references to the three views of the activity_focus_fans layout: a TitleBar, a
 * TabLayout and a ViewPager2. Instances come from the static inflate methods or from bind, which
 * hand R.layout.activity_focus_fans to the data binding library. The library builds the concrete
 * subclass, whose call to the protected constructor fills the final fields once.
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
import com.hjq.bar.TitleBar;

public abstract class ActivityFocusFansBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar focusFansBar;

  @NonNull
  public final TabLayout focusFansTl;

  @NonNull
  public final ViewPager2 focusFansVp2;

  /**
   * Keeps each view reference unchanged; _localFieldCount goes to the superclass, which tracks
   * that many observable local fields.
   */
  protected ActivityFocusFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar focusFansBar, TabLayout focusFansTl, ViewPager2 focusFansVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusFansBar = focusFansBar;
    this.focusFansTl = focusFansTl;
    this.focusFansVp2 = focusFansVp2;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing true for attachToRoot adds the inflated tree to root; passing false uses root only for
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusFansBinding>inflateInternal(inflater, R.layout.activity_focus_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always uses a null parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusFansBinding>inflateInternal(inflater, R.layout.activity_focus_fans, null, false, component);
  }

  public static ActivityFocusFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that view was inflated from R.layout.activity_focus_fans.
   */
  @Deprecated
  public static ActivityFocusFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFocusFansBinding)bind(component, view, R.layout.activity_focus_fans);
  }
}
