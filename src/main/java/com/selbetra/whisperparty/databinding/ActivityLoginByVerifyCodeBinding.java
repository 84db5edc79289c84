/*
 * Declares typed, final references to each view of the verify-code login screen, plus the head and
 * foot include bindings, so callers reach views without lookups by id. The static inflate and bind
 * methods pass through to two ViewDataBinding entry points keyed on
 * R.layout.activity_login_by_verify_code, which build the concrete subclass. The constructor only
 * stores what that subclass passes in, and the overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

/**
 * Abstract, so instances come from inflate or bind rather than from direct construction.
 */
public abstract class ActivityLoginByVerifyCodeBinding extends ViewDataBinding {

  @NonNull
  public final ViewLoginFootBinding footInclude;

  @NonNull
  public final ViewLoginHeadBinding headInclude;

  @NonNull
  public final RelativeLayout loginByVerifyCodeClean;

  @NonNull
  public final TextView loginByVerifyCodeCommit;

  @NonNull
  public final LinearLayout loginByVerifyCodeContainer;

  @NonNull
  public final TextView loginByVerifyCodeGoPassword;

  @NonNull
  public final ProgressBar loginByVerifyCodeProgress;

  @NonNull
  public final ImageView loginByVerifyCodeUserAgree;

  @NonNull
  public final EditText loginByVerifyCodeUserName;

  @NonNull
  public final TextView loginByVerifyCodeUserPrivacyPolicyContent;

  @NonNull
  public final TextView showVersion;

  @NonNull
  public final TextView showVibe;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 2, one per include.
   */
  protected ActivityLoginByVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewLoginFootBinding footInclude, ViewLoginHeadBinding headInclude,
      RelativeLayout loginByVerifyCodeClean, TextView loginByVerifyCodeCommit,
      LinearLayout loginByVerifyCodeContainer, TextView loginByVerifyCodeGoPassword,
      ProgressBar loginByVerifyCodeProgress, ImageView loginByVerifyCodeUserAgree,
      EditText loginByVerifyCodeUserName, TextView loginByVerifyCodeUserPrivacyPolicyContent,
      TextView showVersion, TextView showVibe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footInclude = footInclude;
    this.headInclude = headInclude;
    this.loginByVerifyCodeClean = loginByVerifyCodeClean;
    this.loginByVerifyCodeCommit = loginByVerifyCodeCommit;
    this.loginByVerifyCodeContainer = loginByVerifyCodeContainer;
    this.loginByVerifyCodeGoPassword = loginByVerifyCodeGoPassword;
    this.loginByVerifyCodeProgress = loginByVerifyCodeProgress;
    this.loginByVerifyCodeUserAgree = loginByVerifyCodeUserAgree;
    this.loginByVerifyCodeUserName = loginByVerifyCodeUserName;
    this.loginByVerifyCodeUserPrivacyPolicyContent = loginByVerifyCodeUserPrivacyPolicyContent;
    this.showVersion = showVersion;
    this.showVibe = showVibe;
  }

  @NonNull
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates, so both paths inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params. When parent is null, LayoutInflater attaches nothing,
    // whatever attachToParent says.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_verify_code, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityLoginByVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_verify_code, null, false, component);
  }

  @NonNull
  public static ActivityLoginByVerifyCodeBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from activity_login_by_verify_code; the cast
    // below relies on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginByVerifyCodeBinding)bind(component, view, R.layout.activity_login_by_verify_code);
  }
}
