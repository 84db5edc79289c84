/*
 * Gives typed access to the title bar, text views, image view and agree container of the
 * activity_teenagers_set layout. Callers get an instance by inflating
 * R.layout.activity_teenagers_set or by binding a view already inflated from it. Every factory
 * delegates to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityTeenagersSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout teenagersAgree;

  @NonNull
  public final TitleBar teenagersBar;

  @NonNull
  public final TextView teenagersBtn;

  @NonNull
  public final ImageView teenagersIv;

  @NonNull
  public final TextView teenagersState;

  /**
   * A subclass passes the located views in this order, and the fields are final, so they are set
   * only here.
   */
  protected ActivityTeenagersSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout teenagersAgree, TitleBar teenagersBar,
      TextView teenagersBtn, ImageView teenagersIv, TextView teenagersState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagersAgree = teenagersAgree;
    this.teenagersBar = teenagersBar;
    this.teenagersBtn = teenagersBtn;
    this.teenagersIv = teenagersIv;
    this.teenagersState = teenagersState;
  }

  @NonNull
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added under root; otherwise root only supplies
    // layout params, and root may also be null.
    return ViewDataBinding.<ActivityTeenagersSetBinding>inflateInternal(inflater, R.layout.activity_teenagers_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and is not attached, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityTeenagersSetBinding>inflateInternal(inflater, R.layout.activity_teenagers_set, null, false, component);
  }

  @NonNull
  public static ActivityTeenagersSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of activity_teenagers_set with a binding of this type.
    return (ActivityTeenagersSetBinding)bind(component, view, R.layout.activity_teenagers_set);
  }
}
