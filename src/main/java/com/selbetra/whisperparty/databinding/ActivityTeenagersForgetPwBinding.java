/*
 * Exposes the title bar, button and two text views of the activity_teenagers_forget_pw layout as
 * final fields. Instances come from inflating that layout or from binding to a view already
 * inflated from it. Every path goes through ViewDataBinding, and the short overloads substitute
 * DataBindingUtil.getDefaultComponent() for the component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityTeenagersForgetPwBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar forgotBar;

  @NonNull
  public final Button forgotBtn;

  @NonNull
  public final TextView forgotId;

  @NonNull
  public final TextView forgotName;

  /**
   * The views arrive in the same order as the fields are declared, and _localFieldCount goes to
   * ViewDataBinding, which uses it to size its slots for observed fields.
   */
  protected ActivityTeenagersForgetPwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar forgotBar, Button forgotBtn, TextView forgotId,
      TextView forgotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotBar = forgotBar;
    this.forgotBtn = forgotBtn;
    this.forgotId = forgotId;
    this.forgotName = forgotName;
  }

  @NonNull
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers that have none
    // can use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case nothing is attached and the inflated root gets no parent
    // layout params.
    return ViewDataBinding.<ActivityTeenagersForgetPwBinding>inflateInternal(inflater, R.layout.activity_teenagers_forget_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a window or
    // container, for example through setContentView.
    return ViewDataBinding.<ActivityTeenagersForgetPwBinding>inflateInternal(inflater, R.layout.activity_teenagers_forget_pw, null, false, component);
  }

  @NonNull
  public static ActivityTeenagersForgetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersForgetPwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_teenagers_forget_pw layout bound
    // to this type.
    return (ActivityTeenagersForgetPwBinding)bind(component, view, R.layout.activity_teenagers_forget_pw);
  }
}
