/*
 * Holds typed references to the four views of the dialog_play_billboard layout: a background
 * ImageView, a TabLayout, a ViewPager2 and a close ImageView. It also offers static factories.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_play_billboard, and the bind overloads wrap a tree that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogPlayBillboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billboardBg;

  @NonNull
  public final TabLayout billboardTl;

  @NonNull
  public final ViewPager2 billboardVp2;

  @NonNull
  public final ImageView couponClose;

  /**
   * billboardBg and couponClose are both ImageViews, so swapping those two arguments compiles but
   * stores each view in the other's field.
   */
  protected DialogPlayBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billboardBg, TabLayout billboardTl, ViewPager2 billboardVp2, ImageView couponClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billboardBg = billboardBg;
    this.billboardTl = billboardTl;
    this.billboardVp2 = billboardVp2;
    this.couponClose = couponClose;
  }

  @NonNull
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<DialogPlayBillboardBinding>inflateInternal(inflater, R.layout.dialog_play_billboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is not attached anywhere until
    // the caller adds it.
    return ViewDataBinding.<DialogPlayBillboardBinding>inflateInternal(inflater, R.layout.dialog_play_billboard, null, false, component);
  }

  public static DialogPlayBillboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogPlayBillboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.dialog_play_billboard being a
    // DialogPlayBillboardBinding.
    return (DialogPlayBillboardBinding)bind(component, view, R.layout.dialog_play_billboard);
  }
}
