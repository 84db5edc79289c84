/*
 * Gives typed access to the TitleBar, MagicIndicator and ViewPager of the activity_billboard
 * layout. Callers get an instance either by inflating the layout or by binding a view that is
 * already inflated. The component-free overloads pass DataBindingUtil's default component on to
 * their deprecated counterparts, which do the work through ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_billboard. The fields are final and assigned once by the constructor, so
 * one instance always refers to the same three views.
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
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBillboardBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar billboardBar;

  @NonNull
  public final MagicIndicator billboardTl;

  @NonNull
  public final ViewPager billboardVp;

  /**
   * Only a subclass can call this; it passes the root and field count up and stores the views in
   * the order given.
   */
  protected ActivityBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar billboardBar, MagicIndicator billboardTl, ViewPager billboardVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billboardBar = billboardBar;
    this.billboardTl = billboardTl;
    this.billboardVp = billboardVp;
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillboardBinding>inflateInternal(inflater, R.layout.activity_billboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view comes back unattached and no
    // parent is there to supply its layout params.
    return ViewDataBinding.<ActivityBillboardBinding>inflateInternal(inflater, R.layout.activity_billboard, null, false, component);
  }

  public static ActivityBillboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillboardBinding)bind(component, view, R.layout.activity_billboard);
  }
}
