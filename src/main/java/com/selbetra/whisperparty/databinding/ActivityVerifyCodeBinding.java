/*
 * Holds typed references to the views of the code-verification screen laid out by
 * R.layout.activity_verify_code, and provides the static ways to create or attach them. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both keyed to that single layout id. The library returns a concrete
 * subclass, and this abstract type only fixes which view lands in which public field.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.selbetra.whisperparty.R;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  /**
   * headInclude is a binding for the included login header layout, not a View, so the header's own
   * views are reached through its fields.
   */
  @NonNull
  public final ViewLoginHeadBinding headInclude;

  @NonNull
  public final TextView verifyCodeAq;

  @NonNull
  public final PinView verifyCodePin;

  @NonNull
  public final ProgressBar verifyCodeProgress;

  @NonNull
  public final TextView verifyCodeRetry;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields; the
   * view arguments are stored exactly as the subclass passes them.
   */
  protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoginHeadBinding headInclude, TextView verifyCodeAq, PinView verifyCodePin,
      ProgressBar verifyCodeProgress, TextView verifyCodeRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headInclude = headInclude;
    this.verifyCodeAq = verifyCodeAq;
    this.verifyCodePin = verifyCodePin;
    this.verifyCodeProgress = verifyCodeProgress;
    this.verifyCodeRetry = verifyCodeRetry;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and gets no
    // LayoutParams from a parent; it must still be added to a hierarchy, for instance with
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
  }

  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view passed in
    // must be the root of an activity_verify_code layout.
    return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
  }
}
