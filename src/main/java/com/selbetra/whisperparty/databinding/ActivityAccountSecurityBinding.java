/*
 * Typed handle for R.layout.activity_account_security, holding fourteen views as final fields set
 * once by a subclass constructor. Several entries are grouped as a LinearLayout row with a
 * matching TextView and a plain View; the four plain View fields give callers only View methods
 * unless they cast. Static inflate builds the tree from that layout, and bind wraps one that
 * exists already. Overloads without a component delegate with the default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar accountSecurityBar;

  @NonNull
  public final LinearLayout accountSecurityBindPhone;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View accountSecurityBindPhoneTip;

  @NonNull
  public final TextView accountSecurityBindPhoneTv;

  @NonNull
  public final LinearLayout accountSecurityLoginPw;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View accountSecurityLoginPwTip;

  @NonNull
  public final TextView accountSecurityLoginPwTv;

  @NonNull
  public final LinearLayout accountSecurityPay;

  @NonNull
  public final TextView accountSecurityPayNum;

  @NonNull
  public final LinearLayout accountSecurityPayPw;

  /**
   * A plain View as well.
   */
  @NonNull
  public final View accountSecurityPayPwTip;

  @NonNull
  public final TextView accountSecurityPayPwTv;

  /**
   * The fourth plain View field.
   */
  @NonNull
  public final View accountSecurityPayTip;

  @NonNull
  public final LinearLayout accountSecurityThird;

  /**
   * Parameters arrive in declaration order, which is not the order the views sit in the layout;
   * the subclass must pass each slot to the matching parameter. _localFieldCount is handed to the
   * base class unchanged.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar accountSecurityBar, LinearLayout accountSecurityBindPhone,
      View accountSecurityBindPhoneTip, TextView accountSecurityBindPhoneTv,
      LinearLayout accountSecurityLoginPw, View accountSecurityLoginPwTip,
      TextView accountSecurityLoginPwTv, LinearLayout accountSecurityPay,
      TextView accountSecurityPayNum, LinearLayout accountSecurityPayPw,
      View accountSecurityPayPwTip, TextView accountSecurityPayPwTv, View accountSecurityPayTip,
      LinearLayout accountSecurityThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSecurityBar = accountSecurityBar;
    this.accountSecurityBindPhone = accountSecurityBindPhone;
    this.accountSecurityBindPhoneTip = accountSecurityBindPhoneTip;
    this.accountSecurityBindPhoneTv = accountSecurityBindPhoneTv;
    this.accountSecurityLoginPw = accountSecurityLoginPw;
    this.accountSecurityLoginPwTip = accountSecurityLoginPwTip;
    this.accountSecurityLoginPwTv = accountSecurityLoginPwTv;
    this.accountSecurityPay = accountSecurityPay;
    this.accountSecurityPayNum = accountSecurityPayNum;
    this.accountSecurityPayPw = accountSecurityPayPw;
    this.accountSecurityPayPwTip = accountSecurityPayPwTip;
    this.accountSecurityPayPwTv = accountSecurityPayPwTv;
    this.accountSecurityPayTip = accountSecurityPayTip;
    this.accountSecurityThird = accountSecurityThird;
  }

  /**
   * root supplies layout parameters; the view is added to it only if attachToRoot is true.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads end in inflateInternal with this layout id, and it returns
   * the typed binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * For a tree already inflated from the account security layout, using the default component.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the general ViewDataBinding returned by the base bind.
   */
  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
