/*
 * Binds the moment notice layout and exposes a TitleBar, a TabLayout and a ViewPager2 as final
 * fields. Callers create it with an inflate overload from R.layout.activity_moment_notice, or wrap
 * an inflated tree with bind. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. The tabs and the pager are separate views here, so the caller
 * must link their positions, for example with TabLayoutMediator.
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

public abstract class ActivityMomentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar momentNoticeBar;

  @NonNull
  public final TabLayout momentNoticeTl;

  /**
   * ViewPager2 shows nothing until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 momentNoticeVp2;

  /**
   * Views arrive in bar, tab, pager order, so a subclass must pass them in that order.
   */
  protected ActivityMomentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar momentNoticeBar, TabLayout momentNoticeTl, ViewPager2 momentNoticeVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentNoticeBar = momentNoticeBar;
    this.momentNoticeTl = momentNoticeTl;
    this.momentNoticeVp2 = momentNoticeVp2;
  }

  @NonNull
  public static ActivityMomentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentNoticeBinding>inflateInternal(inflater, R.layout.activity_moment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root wherever it is
    // needed.
    return ViewDataBinding.<ActivityMomentNoticeBinding>inflateInternal(inflater, R.layout.activity_moment_notice, null, false, component);
  }

  public static ActivityMomentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from R.layout.activity_moment_notice.
    return (ActivityMomentNoticeBinding)bind(component, view, R.layout.activity_moment_notice);
  }
}
