/*
 * Exposes the eight views of the activity_bind_ali_pay layout: a LinearLayout, a TitleBar, three
 * EditTexts, two TextViews and a Button. Instances come from inflating that layout or from binding
 * a view already built from it. The short overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bind_ali_pay. All fields are final, so they keep whatever views the
 * constructor received.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityBindAliPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSecurityThird;

  @NonNull
  public final TitleBar bindPayBar;

  @NonNull
  public final EditText bindPayCode;

  @NonNull
  public final TextView bindPayCodeGet;

  @NonNull
  public final Button bindPayCommit;

  @NonNull
  public final EditText bindPayMobile;

  @NonNull
  public final TextView bindPayName;

  @NonNull
  public final EditText bindPayNum;

  /**
   * The parameter order must match the order in which a subclass passes the views; swapping two
   * arguments of the same type, such as two EditTexts, would compile but point a field at the
   * wrong view.
   */
  protected ActivityBindAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSecurityThird, TitleBar bindPayBar, EditText bindPayCode,
      TextView bindPayCodeGet, Button bindPayCommit, EditText bindPayMobile, TextView bindPayName,
      EditText bindPayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSecurityThird = accountSecurityThird;
    this.bindPayBar = bindPayBar;
    this.bindPayCode = bindPayCode;
    this.bindPayCodeGet = bindPayCodeGet;
    this.bindPayCommit = bindPayCommit;
    this.bindPayMobile = bindPayMobile;
    this.bindPayName = bindPayName;
    this.bindPayNum = bindPayNum;
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBindAliPayBinding>inflateInternal(inflater, R.layout.activity_bind_ali_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAliPayBinding>inflateInternal(inflater, R.layout.activity_bind_ali_pay, null, false, component);
  }

  public static ActivityBindAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityBindAliPayBinding)bind(component, view, R.layout.activity_bind_ali_pay);
  }
}
