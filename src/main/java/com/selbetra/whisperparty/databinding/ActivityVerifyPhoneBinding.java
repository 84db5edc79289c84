/*
 * Exposes the phone verification screen from R.layout.activity_verify_phone: a TitleBar, one
 * EditText for the code and five TextViews, each in a public final field. The inflate and bind
 * factories pass through to ViewDataBinding.inflateInternal and ViewDataBinding.bind with this
 * layout id. When no component is given, they use DataBindingUtil's default component. The fields
 * are set once in the constructor and cannot be reassigned afterwards.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar verifyPhoneBar;

  /**
   * verifyPhoneCode is the only editable field here; the remaining views are TextViews.
   */
  @NonNull
  public final EditText verifyPhoneCode;

  @NonNull
  public final TextView verifyPhoneCodeGet;

  @NonNull
  public final TextView verifyPhoneCodeNo;

  @NonNull
  public final TextView verifyPhoneNext;

  @NonNull
  public final TextView verifyPhoneOther;

  @NonNull
  public final TextView verifyPhoneTv;

  /**
   * The concrete subclass supplies each view cast from its mapped slot, so any change to this
   * parameter list needs matching casts there.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar verifyPhoneBar, EditText verifyPhoneCode, TextView verifyPhoneCodeGet,
      TextView verifyPhoneCodeNo, TextView verifyPhoneNext, TextView verifyPhoneOther,
      TextView verifyPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyPhoneBar = verifyPhoneBar;
    this.verifyPhoneCode = verifyPhoneCode;
    this.verifyPhoneCodeGet = verifyPhoneCodeGet;
    this.verifyPhoneCodeNo = verifyPhoneCodeNo;
    this.verifyPhoneNext = verifyPhoneNext;
    this.verifyPhoneOther = verifyPhoneOther;
    this.verifyPhoneTv = verifyPhoneTv;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_verify_phone and returns it typed as this binding.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no parent LayoutParams.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_verify_phone layout for the cast to this type to
    // hold.
    return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
  }
}
