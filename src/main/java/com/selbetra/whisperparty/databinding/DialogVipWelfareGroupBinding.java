/*
 * Exposes the views of the dialog_vip_welfare_group layout (copy and save buttons, close icon,
 * group code text and QR image) as typed final fields. Callers get an instance from inflate for a
 * new tree or from bind for an existing one. Either way, ViewDataBinding resolves the concrete
 * binding from the layout id. The plain overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component.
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

public abstract class DialogVipWelfareGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnQrCodeSave;

  @NonNull
  public final ImageView btnWelfareCopy;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView vipWelfareBg;

  @NonNull
  public final TextView vipWelfareGroupCode;

  @NonNull
  public final ImageView vipWelfareQrCodeIv;

  @NonNull
  public final View vipWelfareQrCodeV;

  @NonNull
  public final TextView vipWelfareTip;

  /**
   * The order of arguments matters. There are five ImageView parameters and two TextView
   * parameters, so a subclass that passes them out of order still compiles but binds the wrong
   * views.
   */
  protected DialogVipWelfareGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnQrCodeSave, ImageView btnWelfareCopy, ImageView dialogClose,
      ImageView vipWelfareBg, TextView vipWelfareGroupCode, ImageView vipWelfareQrCodeIv,
      View vipWelfareQrCodeV, TextView vipWelfareTip) {
    // The base class is set up first. The views assigned after it stay fixed for the lifetime of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrCodeSave = btnQrCodeSave;
    this.btnWelfareCopy = btnWelfareCopy;
    this.dialogClose = dialogClose;
    this.vipWelfareBg = vipWelfareBg;
    this.vipWelfareGroupCode = vipWelfareGroupCode;
    this.vipWelfareQrCodeIv = vipWelfareQrCodeIv;
    this.vipWelfareQrCodeV = vipWelfareQrCodeV;
    this.vipWelfareTip = vipWelfareTip;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated views join root. Otherwise root,
   * if non-null, only lends its layout parameters.
   */
  @NonNull
  public static DialogVipWelfareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipWelfareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipWelfareGroupBinding>inflateInternal(inflater, R.layout.dialog_vip_welfare_group, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller decides where the returned root
   * view goes.
   */
  @NonNull
  public static DialogVipWelfareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipWelfareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipWelfareGroupBinding>inflateInternal(inflater, R.layout.dialog_vip_welfare_group, null, false, component);
  }

  /**
   * Used when the layout was already inflated. The view passed in must be the root of a
   * dialog_vip_welfare_group tree.
   */
  public static DialogVipWelfareGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipWelfareGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base class to this layout's type.
    return (DialogVipWelfareGroupBinding)bind(component, view, R.layout.dialog_vip_welfare_group);
  }
}
