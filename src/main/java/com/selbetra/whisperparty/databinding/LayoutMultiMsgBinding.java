/*
 * Gives typed access to the two views of the layout_multi_msg resource, a MagicIndicator and a
 * ViewPager, through one binding object whose fields are set once in the constructor. Callers get
 * an instance either by inflating that layout with an inflate overload or by wrapping an already
 * inflated view tree with bind. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selbetra.whisperparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutMultiMsgBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator msgMagicIndicator;

  @NonNull
  public final ViewPager msgViewPager;

  /**
   * Receives the views already found in the inflated tree; _localFieldCount tells the base class
   * how many observable fields it must watch.
   */
  protected LayoutMultiMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator msgMagicIndicator, ViewPager msgViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgMagicIndicator = msgMagicIndicator;
    this.msgViewPager = msgViewPager;
  }

  @NonNull
  public static LayoutMultiMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMultiMsgBinding>inflateInternal(inflater, R.layout.layout_multi_msg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultiMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<LayoutMultiMsgBinding>inflateInternal(inflater, R.layout.layout_multi_msg, null, false, component);
  }

  public static LayoutMultiMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultiMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMultiMsgBinding)bind(component, view, R.layout.layout_multi_msg);
  }
}
