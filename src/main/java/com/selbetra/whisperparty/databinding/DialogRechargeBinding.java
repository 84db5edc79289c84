/*
 * Typed holder for the seven views of the recharge dialog layout, kept as final fields assigned
 * once by the constructor. A caller gets an instance in one of two ways: by inflating
 * R.layout.dialog_recharge through an inflate overload, all of which end in
 * ViewDataBinding.inflateInternal, or by calling bind on a view already inflated from that layout.
 * The shorter overloads pass DataBindingUtil.getDefaultComponent() in place of an explicit
 * component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rechargeBalance;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final View rechargeBtnV;

  @NonNull
  public final ImageView rechargeClose;

  @NonNull
  public final RelativeLayout rechargeRl;

  @NonNull
  public final RecyclerView rechargeRv;

  @NonNull
  public final View rechargeV;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
   * fields. The views are stored as given, with no checks.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rechargeBalance, TextView rechargeBtn, View rechargeBtnV, ImageView rechargeClose,
      RelativeLayout rechargeRl, RecyclerView rechargeRv, View rechargeV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeBalance = rechargeBalance;
    this.rechargeBtn = rechargeBtn;
    this.rechargeBtnV = rechargeBtnV;
    this.rechargeClose = rechargeClose;
    this.rechargeRl = rechargeRl;
    this.rechargeRv = rechargeRv;
    this.rechargeV = rechargeV;
  }

  /**
   * When attachToRoot is true, the new layout is added under root. When it is false, root only
   * supplies layout parameters, and root may also be null.
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Passes the dialog_recharge layout id so inflateInternal builds the binding class registered
    // for that layout.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, _bindingComponent);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, _bindingComponent);
  }

  /**
   * view should be the root of a dialog_recharge layout. The layout id at 182 selects the binding
   * class that is built for it.
   */
  public static DialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DialogRechargeBinding)bind(_bindingComponent, view, R.layout.dialog_recharge);
  }
}
