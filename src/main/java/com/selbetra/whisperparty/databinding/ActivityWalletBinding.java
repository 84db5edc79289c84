/*
 * Exposes thirteen views of the wallet screen in R.layout.activity_wallet, among them a TitleBar,
 * a Banner, a RecyclerView, two ConstraintLayouts and the gold-bean and diamond count TextViews.
 * It also provides static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. Other code reaches
 * these views through the public final fields set by the constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGoldBean;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Banner walletBanner;

  /**
   * walletBill and walletDiamondsCl are ConstraintLayout containers, not text views.
   */
  @NonNull
  public final ConstraintLayout walletBill;

  @NonNull
  public final ConstraintLayout walletDiamondsCl;

  @NonNull
  public final TextView walletDiamondsCount;

  @NonNull
  public final ImageView walletDiamondsIv;

  @NonNull
  public final TextView walletGoldBeanCount;

  @NonNull
  public final ImageView walletIvAgree;

  @NonNull
  public final RecyclerView walletRv;

  @NonNull
  public final TextView walletTvAgree;

  /**
   * The parameter order matches the field order. ActivityWalletBindingImpl picks each argument
   * from its slot array, so reordering parameters here means reordering its casts too.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiamond, ImageView ivGoldBean, TextView textView, TitleBar title,
      Banner walletBanner, ConstraintLayout walletBill, ConstraintLayout walletDiamondsCl,
      TextView walletDiamondsCount, ImageView walletDiamondsIv, TextView walletGoldBeanCount,
      ImageView walletIvAgree, RecyclerView walletRv, TextView walletTvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivGoldBean = ivGoldBean;
    this.textView = textView;
    this.title = title;
    this.walletBanner = walletBanner;
    this.walletBill = walletBill;
    this.walletDiamondsCl = walletDiamondsCl;
    this.walletDiamondsCount = walletDiamondsCount;
    this.walletDiamondsIv = walletDiamondsIv;
    this.walletGoldBeanCount = walletGoldBeanCount;
    this.walletIvAgree = walletIvAgree;
    this.walletRv = walletRv;
    this.walletTvAgree = walletTvAgree;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends LayoutParams; if it is true, the inflated layout
    // is added to it.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so the layout is inflated detached and without parent LayoutParams.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_wallet layout; the cast narrows the returned base
    // type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
