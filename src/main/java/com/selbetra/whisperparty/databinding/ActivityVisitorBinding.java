/*
 * Binds the visitor screen of R.layout.activity_visitor and exposes its TitleBar, a TabLayout and
 * a ViewPager2. The static factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The three fields are filled once in the constructor
 * and never change.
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

public abstract class ActivityVisitorBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar visitorBar;

  /**
   * Nothing in this class links visitorTl to visitorVp2, so any pairing of tabs and pages happens
   * outside it.
   */
  @NonNull
  public final TabLayout visitorTl;

  @NonNull
  public final ViewPager2 visitorVp2;

  protected ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar visitorBar, TabLayout visitorTl, ViewPager2 visitorVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorBar = visitorBar;
    this.visitorTl = visitorTl;
    this.visitorVp2 = visitorVp2;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a window or view
    // itself.
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, null, false, component);
  }

  public static ActivityVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the ViewDataBinding from the library into this type; the view must be an
    // activity_visitor root.
    return (ActivityVisitorBinding)bind(component, view, R.layout.activity_visitor);
  }
}
