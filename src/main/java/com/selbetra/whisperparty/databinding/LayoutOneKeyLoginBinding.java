/*
 * Gives typed access to the views of the layout_one_key_login resource: an agreement CheckBox with
 * its LinearLayout and label, a logo ImageView, four TextViews, and footInclude, which is the
 * binding of an included layout rather than a View. Instances come from the inflate overloads or
 * from bind on an already inflated tree, and the overloads without a component use
 * DataBindingUtil's default component. LayoutOneKeyLoginBindingImpl supplies the concrete
 * behaviour, including how footInclude is kept in step with this binding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class LayoutOneKeyLoginBinding extends ViewDataBinding {
  /**
   * This is a nested binding object whose own views are reached through its fields; its rebinds
   * are driven from this binding.
   */
  @NonNull
  public final ViewLoginFootBinding footInclude;

  @NonNull
  public final CheckBox layoutOneKeyLoginAgreementCheck;

  @NonNull
  public final LinearLayout layoutOneKeyLoginAgreementPrivacy;

  @NonNull
  public final TextView layoutOneKeyLoginAgreementPrivacyTv;

  @NonNull
  public final ImageView layoutOneKeyLoginLogo;

  @NonNull
  public final TextView layoutOneKeyLoginNumber;

  @NonNull
  public final TextView layoutOneKeyLoginOther;

  @NonNull
  public final TextView layoutOneKeyLoginPhoneType;

  @NonNull
  public final TextView layoutOneKeyLoginSubmit;

  /**
   * LayoutOneKeyLoginBindingImpl calls this with a local field count of 1 and reserves that
   * observed slot for footInclude, so changes in the included binding reach this one.
   */
  protected LayoutOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoginFootBinding footInclude, CheckBox layoutOneKeyLoginAgreementCheck,
      LinearLayout layoutOneKeyLoginAgreementPrivacy,
      TextView layoutOneKeyLoginAgreementPrivacyTv, ImageView layoutOneKeyLoginLogo,
      TextView layoutOneKeyLoginNumber, TextView layoutOneKeyLoginOther,
      TextView layoutOneKeyLoginPhoneType, TextView layoutOneKeyLoginSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footInclude = footInclude;
    this.layoutOneKeyLoginAgreementCheck = layoutOneKeyLoginAgreementCheck;
    this.layoutOneKeyLoginAgreementPrivacy = layoutOneKeyLoginAgreementPrivacy;
    this.layoutOneKeyLoginAgreementPrivacyTv = layoutOneKeyLoginAgreementPrivacyTv;
    this.layoutOneKeyLoginLogo = layoutOneKeyLoginLogo;
    this.layoutOneKeyLoginNumber = layoutOneKeyLoginNumber;
    this.layoutOneKeyLoginOther = layoutOneKeyLoginOther;
    this.layoutOneKeyLoginPhoneType = layoutOneKeyLoginPhoneType;
    this.layoutOneKeyLoginSubmit = layoutOneKeyLoginSubmit;
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_one_key_login under the given parent and returns
    // the binding for the new tree, cast to this type.
    return ViewDataBinding.<LayoutOneKeyLoginBinding>inflateInternal(inflater, R.layout.layout_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOneKeyLoginBinding>inflateInternal(inflater, R.layout.layout_one_key_login, null, false, component);
  }

  public static LayoutOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree inflated elsewhere, passing the layout id so the lookup knows which layout's
    // binding to produce.
    return (LayoutOneKeyLoginBinding)bind(component, view, R.layout.layout_one_key_login);
  }
}
