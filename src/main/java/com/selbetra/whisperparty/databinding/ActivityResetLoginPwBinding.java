/*
 * Gives typed access to the nine views of the password-reset screen layout,
 * R.layout.activity_reset_login_pw, for both fresh inflation and binding an existing view.
 * Overloads that omit the component fetch DataBindingUtil's default one and delegate to the
 * component-taking overloads. Those overloads call ViewDataBinding to inflate or bind. A concrete
 * subclass supplies the found views once through the protected constructor, and the fields are
 * final after that.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_reset_login_pw; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityResetLoginPwBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar resetLoginPwBar;

  @NonNull
  public final EditText resetLoginPwCode;

  @NonNull
  public final TextView resetLoginPwCodeGet;

  @NonNull
  public final TextView resetLoginPwCommit;

  @NonNull
  public final EditText resetLoginPwFirstEt;

  @NonNull
  public final CheckBox resetLoginPwFirstEyeIcon;

  @NonNull
  public final TextView resetLoginPwPhone;

  @NonNull
  public final EditText resetLoginPwSecondEt;

  @NonNull
  public final CheckBox resetLoginPwSecondEyeIcon;

  /**
   * Subclasses pass the views in this parameter order. Each is stored in its field after the base
   * class records the component, the root and the observed-field count.
   */
  protected ActivityResetLoginPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar resetLoginPwBar,
      EditText resetLoginPwCode,
      TextView resetLoginPwCodeGet,
      TextView resetLoginPwCommit,
      EditText resetLoginPwFirstEt,
      CheckBox resetLoginPwFirstEyeIcon,
      TextView resetLoginPwPhone,
      EditText resetLoginPwSecondEt,
      CheckBox resetLoginPwSecondEyeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetLoginPwBar = resetLoginPwBar;
    this.resetLoginPwCode = resetLoginPwCode;
    this.resetLoginPwCodeGet = resetLoginPwCodeGet;
    this.resetLoginPwCommit = resetLoginPwCommit;
    this.resetLoginPwFirstEt = resetLoginPwFirstEt;
    this.resetLoginPwFirstEyeIcon = resetLoginPwFirstEyeIcon;
    this.resetLoginPwPhone = resetLoginPwPhone;
    this.resetLoginPwSecondEt = resetLoginPwSecondEt;
    this.resetLoginPwSecondEyeIcon = resetLoginPwSecondEyeIcon;
  }

  @NonNull
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reset_login_pw. When attachToRoot is false, root only provides
    // layout parameters and the view is left unattached.
    return ViewDataBinding.<ActivityResetLoginPwBinding>inflateInternal(inflater, R.layout.activity_reset_login_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root has no parent-derived
    // layout parameters until the caller attaches it.
    return ViewDataBinding.<ActivityResetLoginPwBinding>inflateInternal(inflater, R.layout.activity_reset_login_pw, null, false, component);
  }

  public static ActivityResetLoginPwBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetLoginPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the result is cast to
    // this type.
    return (ActivityResetLoginPwBinding)bind(component, view, R.layout.activity_reset_login_pw);
  }
}
