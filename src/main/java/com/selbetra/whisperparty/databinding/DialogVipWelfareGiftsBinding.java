/*
 * Gives typed access to the views of the dialog_vip_welfare_gifts layout through final fields, so
 * callers use the close button, background and text views without looking them up by id. An
 * instance comes from inflate, which builds a new view tree, or from bind, which wraps a tree that
 * already exists. Both paths go through ViewDataBinding, which returns the binding class that
 * matches the layout id. Each overload without a component argument forwards to a deprecated one,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogVipWelfareGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAllGifts;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView vipWelfareBg;

  @NonNull
  public final ImageView vipWelfareGiftsBean;

  @NonNull
  public final ImageView vipWelfareGiftsIv;

  @NonNull
  public final TextView vipWelfareGiftsNum;

  @NonNull
  public final TextView vipWelfareGiftsNumTv;

  @NonNull
  public final TextView vipWelfareGiftsTv;

  @NonNull
  public final View vipWelfareGiftsV;

  @NonNull
  public final TextView vipWelfareTip;

  /**
   * Stores each view exactly as passed. A subclass must supply them in this parameter order: five
   * ImageView and four TextView parameters share a type, so swapping two of them would still
   * compile but would wire the wrong view.
   */
  protected DialogVipWelfareGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAllGifts, ImageView dialogClose, ImageView vipWelfareBg,
      ImageView vipWelfareGiftsBean, ImageView vipWelfareGiftsIv, TextView vipWelfareGiftsNum,
      TextView vipWelfareGiftsNumTv, TextView vipWelfareGiftsTv, View vipWelfareGiftsV,
      TextView vipWelfareTip) {
    // The base class keeps the component, root and local-field count. The view fields set below
    // are final, so they never change for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllGifts = btnAllGifts;
    this.dialogClose = dialogClose;
    this.vipWelfareBg = vipWelfareBg;
    this.vipWelfareGiftsBean = vipWelfareGiftsBean;
    this.vipWelfareGiftsIv = vipWelfareGiftsIv;
    this.vipWelfareGiftsNum = vipWelfareGiftsNum;
    this.vipWelfareGiftsNumTv = vipWelfareGiftsNumTv;
    this.vipWelfareGiftsTv = vipWelfareGiftsTv;
    this.vipWelfareGiftsV = vipWelfareGiftsV;
    this.vipWelfareTip = vipWelfareTip;
  }

  /**
   * Inflates a fresh tree. If root is non-null, it supplies layout parameters. The new views are
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogVipWelfareGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipWelfareGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipWelfareGiftsBinding>inflateInternal(inflater, R.layout.dialog_vip_welfare_gifts, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view is not attached and gets no parent layout parameters. The
   * caller must add it somewhere itself.
   */
  @NonNull
  public static DialogVipWelfareGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipWelfareGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipWelfareGiftsBinding>inflateInternal(inflater, R.layout.dialog_vip_welfare_gifts, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated dialog_vip_welfare_gifts tree, instead of
   * inflating a new one.
   */
  public static DialogVipWelfareGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipWelfareGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast narrows it to this layout's
    // type.
    return (DialogVipWelfareGiftsBinding)bind(component, view, R.layout.dialog_vip_welfare_gifts);
  }
}
