/*
 * Holds typed references to the seventeen views of the dialog_play_coupon layout and offers static
 * factories that produce them. The views are five ImageViews, three LinearLayouts, eight TextViews
 * and one EditText. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_play_coupon, and the bind overloads wrap a tree that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one. A subclass resolves the views and passes them to the protected
 * constructor, which fixes them in final fields.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogPlayCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final LinearLayout couponBuy;

  @NonNull
  public final ImageView couponBuyAdd;

  @NonNull
  public final ImageView couponBuyEnd;

  @NonNull
  public final TextView couponBuyPrice;

  @NonNull
  public final ImageView couponBuyStart;

  @NonNull
  public final TextView couponBuyTip;

  @NonNull
  public final ImageView couponClose;

  @NonNull
  public final TextView couponKey;

  @NonNull
  public final LinearLayout couponNum;

  @NonNull
  public final LinearLayout playGoldGo;

  @NonNull
  public final TextView playGoldNum;

  @NonNull
  public final TextView useKey1;

  @NonNull
  public final TextView useKey100;

  @NonNull
  public final TextView useKey200;

  @NonNull
  public final TextView useKey50;

  @NonNull
  public final EditText useKeyCustom;

  /**
   * The arguments follow alphabetical field order, not their order in the layout. There are eight
   * TextView parameters, and EditText is also a TextView, so a misplaced argument among those
   * compiles but binds the wrong widget; a subclass must keep this exact order.
   */
  protected DialogPlayCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView couponBg, LinearLayout couponBuy, ImageView couponBuyAdd, ImageView couponBuyEnd,
      TextView couponBuyPrice, ImageView couponBuyStart, TextView couponBuyTip,
      ImageView couponClose, TextView couponKey, LinearLayout couponNum, LinearLayout playGoldGo,
      TextView playGoldNum, TextView useKey1, TextView useKey100, TextView useKey200,
      TextView useKey50, EditText useKeyCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBg = couponBg;
    this.couponBuy = couponBuy;
    this.couponBuyAdd = couponBuyAdd;
    this.couponBuyEnd = couponBuyEnd;
    this.couponBuyPrice = couponBuyPrice;
    this.couponBuyStart = couponBuyStart;
    this.couponBuyTip = couponBuyTip;
    this.couponClose = couponClose;
    this.couponKey = couponKey;
    this.couponNum = couponNum;
    this.playGoldGo = playGoldGo;
    this.playGoldNum = playGoldNum;
    this.useKey1 = useKey1;
    this.useKey100 = useKey100;
    this.useKey200 = useKey200;
    this.useKey50 = useKey50;
    this.useKeyCustom = useKeyCustom;
  }

  @NonNull
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths run through one method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root and still returned as this binding; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogPlayCouponBinding>inflateInternal(inflater, R.layout.dialog_play_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached root that the caller must attach.
    return ViewDataBinding.<DialogPlayCouponBinding>inflateInternal(inflater, R.layout.dialog_play_coupon, null, false, component);
  }

  public static DialogPlayCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogPlayCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.dialog_play_coupon is a
    // DialogPlayCouponBinding.
    return (DialogPlayCouponBinding)bind(component, view, R.layout.dialog_play_coupon);
  }
}
