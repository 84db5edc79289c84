/*
 * Holds typed references to the three views of the activity_app_info layout and offers static ways
 * to get one, either by inflating that layout or by wrapping a view that is already inflated. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The inflate paths end in ViewDataBinding.inflateInternal and the bind paths
 * in the library's bind, both with R.layout.activity_app_info. A subclass fills the final fields
 * once, in the constructor, and they never change afterwards.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar appInfoBar;

  @NonNull
  public final TextView appInfoCopy;

  @NonNull
  public final TextView appInfoTv;

  /**
   * Protected, so only a subclass can build it. The superclass keeps the binding component, the
   * root view and the count of observed fields, and the three views are stored exactly as passed.
   */
  protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar appInfoBar, TextView appInfoCopy, TextView appInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoBar = appInfoBar;
    this.appInfoCopy = appInfoCopy;
    this.appInfoTv = appInfoTv;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
  }

  public static ActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}
