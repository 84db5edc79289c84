/*
 * Gives typed access to the new-phone verification screen from R.layout.activity_verify_new_phone:
 * a TitleBar, two EditTexts, three TextViews and a RelativeLayout, each held in a public final
 * field. Two inflate overloads and one bind overload add the default component and delegate to
 * deprecated variants that take it explicitly. Those variants call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityVerifyNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar verifyPhoneBar;

  /**
   * verifyPhoneClean is a RelativeLayout container, not a text view.
   */
  @NonNull
  public final RelativeLayout verifyPhoneClean;

  @NonNull
  public final EditText verifyPhoneCode;

  @NonNull
  public final TextView verifyPhoneCodeGet;

  @NonNull
  public final TextView verifyPhoneCodeNo;

  @NonNull
  public final TextView verifyPhoneCommit;

  @NonNull
  public final EditText verifyPhoneEt;

  /**
   * The views arrive already cast by the concrete subclass and are kept as given. _localFieldCount
   * only sizes the parent's observed-field table.
   */
  protected ActivityVerifyNewPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar verifyPhoneBar, RelativeLayout verifyPhoneClean,
      EditText verifyPhoneCode, TextView verifyPhoneCodeGet, TextView verifyPhoneCodeNo,
      TextView verifyPhoneCommit, EditText verifyPhoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyPhoneBar = verifyPhoneBar;
    this.verifyPhoneClean = verifyPhoneClean;
    this.verifyPhoneCode = verifyPhoneCode;
    this.verifyPhoneCodeGet = verifyPhoneCodeGet;
    this.verifyPhoneCodeNo = verifyPhoneCodeNo;
    this.verifyPhoneCommit = verifyPhoneCommit;
    this.verifyPhoneEt = verifyPhoneEt;
  }

  @NonNull
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root; if it is false, root only
    // supplies LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding for the
    // activity_verify_new_phone layout.
    return ViewDataBinding.<ActivityVerifyNewPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to place getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityVerifyNewPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_new_phone, null, false, component);
  }

  public static ActivityVerifyNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root view of an activity_verify_new_phone layout; the cast narrows the base
    // type that the library returns.
    return (ActivityVerifyNewPhoneBinding)bind(component, view, R.layout.activity_verify_new_phone);
  }
}
