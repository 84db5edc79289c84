/*
 * Holds the title bar plus two row-and-label pairs of the activity_third_bind layout as final
 * fields, and offers static factories to inflate that layout or bind an existing view of it. Each
 * factory calls ViewDataBinding with R.layout.activity_third_bind. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityThirdBindBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar thirdBindBar;

  @NonNull
  public final LinearLayout thirdBindQq;

  @NonNull
  public final TextView thirdBindQqTv;

  @NonNull
  public final LinearLayout thirdBindWx;

  @NonNull
  public final TextView thirdBindWxTv;

  /**
   * Each LinearLayout arrives next to its TextView, in the same order as the field declarations,
   * and is stored once.
   */
  protected ActivityThirdBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar thirdBindBar, LinearLayout thirdBindQq, TextView thirdBindQqTv,
      LinearLayout thirdBindWx, TextView thirdBindWxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdBindBar = thirdBindBar;
    this.thirdBindQq = thirdBindQq;
    this.thirdBindQqTv = thirdBindQqTv;
    this.thirdBindWx = thirdBindWx;
    this.thirdBindWxTv = thirdBindWxTv;
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityThirdBindBinding>inflateInternal(inflater, R.layout.activity_third_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned tree starts detached.
    return ViewDataBinding.<ActivityThirdBindBinding>inflateInternal(inflater, R.layout.activity_third_bind, null, false, component);
  }

  @NonNull
  public static ActivityThirdBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdBindBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_third_bind layout, or the cast to this type will not
    // hold.
    return (ActivityThirdBindBinding)bind(component, view, R.layout.activity_third_bind);
  }
}
