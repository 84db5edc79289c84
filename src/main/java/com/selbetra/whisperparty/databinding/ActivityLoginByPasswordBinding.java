/*
 * Gives typed access to the views of the activity_login_by_password layout, obtained through
 * static inflate and bind factories that pass R.layout.activity_login_by_password to the AndroidX
 * ViewDataBinding routines. Two fields are nested binding objects, ViewLoginFootBinding and
 * ViewLoginHeadBinding. The rest are plain widgets, including two EditText inputs, a CheckBox, a
 * ProgressBar and several clickable TextViews and RelativeLayouts. No bindable variable or setter
 * is declared here, so the class only exposes views and leaves all behavior to its caller.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ActivityLoginByPasswordBinding extends ViewDataBinding {
  /**
   * A separate binding object with its own views. Its widgets are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ViewLoginFootBinding footInclude;

  @NonNull
  public final ViewLoginHeadBinding headInclude;

  @NonNull
  public final RelativeLayout loginByPasswordClean;

  @NonNull
  public final TextView loginByPasswordCommit;

  @NonNull
  public final RelativeLayout loginByPasswordEye;

  @NonNull
  public final CheckBox loginByPasswordEyeIcon;

  @NonNull
  public final TextView loginByPasswordForgot;

  @NonNull
  public final TextView loginByPasswordGoVerifyCode;

  @NonNull
  public final ProgressBar loginByPasswordProgress;

  @NonNull
  public final ImageView loginByPasswordUserAgree;

  @NonNull
  public final TextView loginByPasswordUserPrivacyPolicyContent;

  @NonNull
  public final EditText loginEtPassword;

  @NonNull
  public final EditText loginEtUsername;

  /**
   * Parameters are positional, and the caller must supply them in this order, or fields end up
   * pointing at the wrong views.
   */
  protected ActivityLoginByPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewLoginFootBinding footInclude, ViewLoginHeadBinding headInclude,
      RelativeLayout loginByPasswordClean, TextView loginByPasswordCommit,
      RelativeLayout loginByPasswordEye, CheckBox loginByPasswordEyeIcon,
      TextView loginByPasswordForgot, TextView loginByPasswordGoVerifyCode,
      ProgressBar loginByPasswordProgress, ImageView loginByPasswordUserAgree,
      TextView loginByPasswordUserPrivacyPolicyContent, EditText loginEtPassword,
      EditText loginEtUsername) {
    // The local field count is forwarded to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.footInclude = footInclude;
    this.headInclude = headInclude;
    this.loginByPasswordClean = loginByPasswordClean;
    this.loginByPasswordCommit = loginByPasswordCommit;
    this.loginByPasswordEye = loginByPasswordEye;
    this.loginByPasswordEyeIcon = loginByPasswordEyeIcon;
    this.loginByPasswordForgot = loginByPasswordForgot;
    this.loginByPasswordGoVerifyCode = loginByPasswordGoVerifyCode;
    this.loginByPasswordProgress = loginByPasswordProgress;
    this.loginByPasswordUserAgree = loginByPasswordUserAgree;
    this.loginByPasswordUserPrivacyPolicyContent = loginByPasswordUserPrivacyPolicyContent;
    this.loginEtPassword = loginEtPassword;
    this.loginEtUsername = loginEtUsername;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the login layout through the library and returns the binding it builds; the component
   * is handed through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByPasswordBinding>inflateInternal(inflater, R.layout.activity_login_by_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByPasswordBinding>inflateInternal(inflater, R.layout.activity_login_by_password, null, false, component);
  }

  /**
   * The view must already be inflated from R.layout.activity_login_by_password.
   */
  public static ActivityLoginByPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for that layout id, which is cast to this type.
    return (ActivityLoginByPasswordBinding)bind(component, view, R.layout.activity_login_by_password);
  }
}
