/*
 * Typed holder for the sign-up-for-mic dialog: a title, a recycler and a button, each kept as a
 * final public field. Callers get one by inflating R.layout.dialog_signup_mic through the inflate
 * overloads or by binding an existing view of that layout. All paths go through ViewDataBinding,
 * with DataBindingUtil's default component standing in when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogSignupMicBinding extends ViewDataBinding {
  @NonNull
  public final TextView signupMicBtn;

  @NonNull
  public final RecyclerView signupMicRv;

  @NonNull
  public final TextView signupMicTitle;

  /**
   * The three views are stored unchanged. _localFieldCount is forwarded to the superclass.
   */
  protected DialogSignupMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signupMicBtn, RecyclerView signupMicRv, TextView signupMicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signupMicBtn = signupMicBtn;
    this.signupMicRv = signupMicRv;
    this.signupMicTitle = signupMicTitle;
  }

  /**
   * When attachToRoot is false, root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static DialogSignupMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignupMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogSignupMicBinding>inflateInternal(inflater, R.layout.dialog_signup_mic, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller decides where the returned root goes.
   */
  @NonNull
  public static DialogSignupMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignupMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogSignupMicBinding>inflateInternal(inflater, R.layout.dialog_signup_mic, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a dialog_signup_mic tree. The id at 699 picks the binding class.
   */
  public static DialogSignupMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignupMicBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DialogSignupMicBinding)bind(_bindingComponent, view, R.layout.dialog_signup_mic);
  }
}
