/*
 * Provides typed handles to the eight views of the activity_bind_phone layout: layouts, text
 * views, a progress bar, an image view and an edit text. It gets them by inflating that layout or
 * by binding an existing view. The public overloads without a component fill in DataBindingUtil's
 * default component and call the deprecated overloads. Those reach ViewDataBinding.inflateInternal
 * or the library's bind with R.layout.activity_bind_phone. Every field is final and set once in
 * the constructor, so a caller can hold a field without re-reading it.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loginByVerifyCodeClean;

  @NonNull
  public final TextView loginByVerifyCodeCommit;

  @NonNull
  public final LinearLayout loginByVerifyCodeContainer;

  @NonNull
  public final ProgressBar loginByVerifyCodeProgress;

  @NonNull
  public final ImageView loginByVerifyCodeUserAgree;

  @NonNull
  public final EditText loginByVerifyCodeUserName;

  @NonNull
  public final TextView loginByVerifyCodeUserPrivacyPolicyContent;

  @NonNull
  public final TextView viewHeadTitle;

  /**
   * Reachable only from a subclass; after the superclass stores the component, root and field
   * count, each view argument is copied into the field of the same name.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loginByVerifyCodeClean, TextView loginByVerifyCodeCommit,
      LinearLayout loginByVerifyCodeContainer, ProgressBar loginByVerifyCodeProgress,
      ImageView loginByVerifyCodeUserAgree, EditText loginByVerifyCodeUserName,
      TextView loginByVerifyCodeUserPrivacyPolicyContent, TextView viewHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginByVerifyCodeClean = loginByVerifyCodeClean;
    this.loginByVerifyCodeCommit = loginByVerifyCodeCommit;
    this.loginByVerifyCodeContainer = loginByVerifyCodeContainer;
    this.loginByVerifyCodeProgress = loginByVerifyCodeProgress;
    this.loginByVerifyCodeUserAgree = loginByVerifyCodeUserAgree;
    this.loginByVerifyCodeUserName = loginByVerifyCodeUserName;
    this.loginByVerifyCodeUserPrivacyPolicyContent = loginByVerifyCodeUserPrivacyPolicyContent;
    this.viewHeadTitle = viewHeadTitle;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, in which case attachToRoot has
    // no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_bind_phone and casts the result, so
    // the view should come from that layout.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
