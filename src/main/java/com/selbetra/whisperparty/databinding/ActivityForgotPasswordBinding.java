/*
 * Holds typed references to the views of the activity_forgot_password layout, among them four
 * EditText fields, two CheckBox views, a ProgressBar and headInclude, a nested
 * ViewLoginHeadBinding for an included layout. Instances come from the static inflate methods,
 * which build the tree from R.layout.activity_forgot_password, or from bind, which wraps an
 * existing tree. Library code then creates the concrete subclass, and the protected constructor
 * fills every final field once. Because headInclude is itself a binding object rather than a view,
 * callers reach the included views through its own fields.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotBtnCommit;

  @NonNull
  public final EditText forgotEtPassword;

  @NonNull
  public final EditText forgotEtPasswordSec;

  @NonNull
  public final EditText forgotEtUsername;

  @NonNull
  public final RelativeLayout forgotEtUsernameClean;

  @NonNull
  public final EditText forgotEtVerifyCode;

  @NonNull
  public final RelativeLayout forgotGetVerifyCode;

  @NonNull
  public final TextView forgotGetVerifyCodeTv;

  @NonNull
  public final RelativeLayout forgotNewPwEye;

  @NonNull
  public final CheckBox forgotNewPwEyeIcon;

  @NonNull
  public final RelativeLayout forgotPasswordEye;

  @NonNull
  public final ProgressBar forgotProgress;

  @NonNull
  public final CheckBox forgotPwEyeIcon;

  /**
   * Set once in the constructor like the view fields, so it always refers to the same nested
   * binding.
   */
  @NonNull
  public final ViewLoginHeadBinding headInclude;

  /**
   * Stores every argument unchanged, with no null check. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of field listeners from it.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotBtnCommit, EditText forgotEtPassword,
      EditText forgotEtPasswordSec, EditText forgotEtUsername,
      RelativeLayout forgotEtUsernameClean, EditText forgotEtVerifyCode,
      RelativeLayout forgotGetVerifyCode, TextView forgotGetVerifyCodeTv,
      RelativeLayout forgotNewPwEye, CheckBox forgotNewPwEyeIcon, RelativeLayout forgotPasswordEye,
      ProgressBar forgotProgress, CheckBox forgotPwEyeIcon, ViewLoginHeadBinding headInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotBtnCommit = forgotBtnCommit;
    this.forgotEtPassword = forgotEtPassword;
    this.forgotEtPasswordSec = forgotEtPasswordSec;
    this.forgotEtUsername = forgotEtUsername;
    this.forgotEtUsernameClean = forgotEtUsernameClean;
    this.forgotEtVerifyCode = forgotEtVerifyCode;
    this.forgotGetVerifyCode = forgotGetVerifyCode;
    this.forgotGetVerifyCodeTv = forgotGetVerifyCodeTv;
    this.forgotNewPwEye = forgotNewPwEye;
    this.forgotNewPwEyeIcon = forgotNewPwEyeIcon;
    this.forgotPasswordEye = forgotPasswordEye;
    this.forgotProgress = forgotProgress;
    this.forgotPwEyeIcon = forgotPwEyeIcon;
    this.headInclude = headInclude;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, whatever component is given.
   */
  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so view must have been inflated from
   * R.layout.activity_forgot_password.
   */
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
