/*
 * Holds typed references to the views of the `dialog_play_fun` layout and gives the ways to create
 * that binding. The binding can be made in two ways: the `inflate` overloads build a new view tree
 * from the layout, and the `bind` overloads wrap a view tree that already exists. Both paths hand
 * the view tree to the `ViewDataBinding` machinery. That machinery builds the concrete subclass,
 * and the subclass calls the protected constructor to fill every `public final` field. After that
 * the references never change, so callers read the fields directly instead of calling
 * `findViewById`.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.CircleProgressView;
import com.selbetra.whisperparty.base.weight.RewardView;
import com.selbetra.whisperparty.play.view.raffleview.LuckyDrawLayout;
import com.youth.banner.Banner;

/**
 * Abstract base that only declares the view fields. The concrete subclass is the one that finds
 * the views and passes them up to the constructor.
 */
public abstract class DialogPlayFunBinding extends ViewDataBinding {
  /**
   * Custom container for the draw. It is declared as its own type, so callers reach its own
   * methods without casting.
   */
  @NonNull
  public final LuckyDrawLayout luckyDrawLayout;

  @NonNull
  public final View playFunAsk;

  @NonNull
  public final ImageView playFunAskIv;

  @NonNull
  public final ImageView playFunBillboard;

  @NonNull
  public final ImageView playFunBoxChest;

  @NonNull
  public final ImageView playFunBtn;

  @NonNull
  public final ImageView playFunChest;

  /**
   * Circular progress view; its type comes from the app's own `base.weight` package.
   */
  @NonNull
  public final CircleProgressView playFunChestPb;

  @NonNull
  public final ImageView playFunCouponBg;

  @NonNull
  public final ImageView playFunEffect;

  @NonNull
  public final ImageView playFunFrequencyAdd;

  @NonNull
  public final ImageView playFunFrequencyBg;

  @NonNull
  public final ImageView playFunFrequencySub;

  @NonNull
  public final ConstraintLayout playFunLdl;

  @NonNull
  public final ImageView playFunLight;

  @NonNull
  public final ImageView playFunLogo;

  @NonNull
  public final TextView playFunLucky;

  @NonNull
  public final TextView playFunNext;

  /**
   * Banner widget from the `com.youth.banner` library, typed as such so that its banner methods
   * can be called directly.
   */
  @NonNull
  public final Banner playFunNotice;

  @NonNull
  public final ImageView playFunNoticeBg;

  /**
   * Editable text field. Whatever the user types reaches the code as free text, so callers must
   * parse or limit it themselves.
   */
  @NonNull
  public final EditText playFunNumEt;

  @NonNull
  public final ImageView playFunPbBg;

  @NonNull
  public final ImageView playFunRecord;

  @NonNull
  public final ConstraintLayout playFunRoot;

  @NonNull
  public final ImageView playFunRule;

  @NonNull
  public final View playFunTop;

  /**
   * First of twelve `RewardView` prize slots, numbered 0 to 11. The fields are listed in string
   * order, so 10 and 11 come before 2. Pick a slot by the number in its name, not by where it sits
   * in the list.
   */
  @NonNull
  public final RewardView prizeIndex0;

  @NonNull
  public final RewardView prizeIndex1;

  @NonNull
  public final RewardView prizeIndex10;

  @NonNull
  public final RewardView prizeIndex11;

  @NonNull
  public final RewardView prizeIndex2;

  @NonNull
  public final RewardView prizeIndex3;

  @NonNull
  public final RewardView prizeIndex4;

  @NonNull
  public final RewardView prizeIndex5;

  @NonNull
  public final RewardView prizeIndex6;

  @NonNull
  public final RewardView prizeIndex7;

  @NonNull
  public final RewardView prizeIndex8;

  @NonNull
  public final RewardView prizeIndex9;

  @NonNull
  public final ImageView roomFunCouponBtn;

  @NonNull
  public final ImageView roomFunCouponIcon;

  @NonNull
  public final TextView roomFunCouponNum;

  @NonNull
  public final TextView roomFunCouponNumTv;

  /**
   * The arguments are matched to fields by position. The subclass must pass the views in exactly
   * this parameter order, or a field would point at the wrong view.
   */
  protected DialogPlayFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LuckyDrawLayout luckyDrawLayout, View playFunAsk, ImageView playFunAskIv,
      ImageView playFunBillboard, ImageView playFunBoxChest, ImageView playFunBtn,
      ImageView playFunChest, CircleProgressView playFunChestPb, ImageView playFunCouponBg,
      ImageView playFunEffect, ImageView playFunFrequencyAdd, ImageView playFunFrequencyBg,
      ImageView playFunFrequencySub, ConstraintLayout playFunLdl, ImageView playFunLight,
      ImageView playFunLogo, TextView playFunLucky, TextView playFunNext, Banner playFunNotice,
      ImageView playFunNoticeBg, EditText playFunNumEt, ImageView playFunPbBg,
      ImageView playFunRecord, ConstraintLayout playFunRoot, ImageView playFunRule,
      View playFunTop, RewardView prizeIndex0, RewardView prizeIndex1, RewardView prizeIndex10,
      RewardView prizeIndex11, RewardView prizeIndex2, RewardView prizeIndex3,
      RewardView prizeIndex4, RewardView prizeIndex5, RewardView prizeIndex6,
      RewardView prizeIndex7, RewardView prizeIndex8, RewardView prizeIndex9,
      ImageView roomFunCouponBtn, ImageView roomFunCouponIcon, TextView roomFunCouponNum,
      TextView roomFunCouponNumTv) {
    // Sets up the base binding state first. That state holds the root view and the number of
    // observed fields, and the base binding methods rely on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyDrawLayout = luckyDrawLayout;
    this.playFunAsk = playFunAsk;
    this.playFunAskIv = playFunAskIv;
    this.playFunBillboard = playFunBillboard;
    this.playFunBoxChest = playFunBoxChest;
    this.playFunBtn = playFunBtn;
    this.playFunChest = playFunChest;
    this.playFunChestPb = playFunChestPb;
    this.playFunCouponBg = playFunCouponBg;
    this.playFunEffect = playFunEffect;
    this.playFunFrequencyAdd = playFunFrequencyAdd;
    this.playFunFrequencyBg = playFunFrequencyBg;
    this.playFunFrequencySub = playFunFrequencySub;
    this.playFunLdl = playFunLdl;
    this.playFunLight = playFunLight;
    this.playFunLogo = playFunLogo;
    this.playFunLucky = playFunLucky;
    this.playFunNext = playFunNext;
    this.playFunNotice = playFunNotice;
    this.playFunNoticeBg = playFunNoticeBg;
    this.playFunNumEt = playFunNumEt;
    this.playFunPbBg = playFunPbBg;
    this.playFunRecord = playFunRecord;
    this.playFunRoot = playFunRoot;
    this.playFunRule = playFunRule;
    this.playFunTop = playFunTop;
    this.prizeIndex0 = prizeIndex0;
    this.prizeIndex1 = prizeIndex1;
    this.prizeIndex10 = prizeIndex10;
    this.prizeIndex11 = prizeIndex11;
    this.prizeIndex2 = prizeIndex2;
    this.prizeIndex3 = prizeIndex3;
    this.prizeIndex4 = prizeIndex4;
    this.prizeIndex5 = prizeIndex5;
    this.prizeIndex6 = prizeIndex6;
    this.prizeIndex7 = prizeIndex7;
    this.prizeIndex8 = prizeIndex8;
    this.prizeIndex9 = prizeIndex9;
    this.roomFunCouponBtn = roomFunCouponBtn;
    this.roomFunCouponIcon = roomFunCouponIcon;
    this.roomFunCouponNum = roomFunCouponNum;
    this.roomFunCouponNumTv = roomFunCouponNumTv;
  }

  /**
   * Inflates a fresh copy of the layout using the default binding component. If `attachToRoot` is
   * false, `root` is only used to work out layout parameters and the new view is not added to it.
   */
  @NonNull
  public static DialogPlayFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component. The non-deprecated
   * overloads pass `DataBindingUtil.getDefaultComponent()` here.
   */
  @Deprecated
  @NonNull
  public static DialogPlayFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.dialog_play_fun` and returns the binding that the library builds for that
    // layout.
    return ViewDataBinding.<DialogPlayFunBinding>inflateInternal(inflater, R.layout.dialog_play_fun, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent, the same as calling the overload with `root` set to null
   * and `attachToRoot` set to false.
   */
  @NonNull
  public static DialogPlayFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view tree stays detached, and its root layout parameters are not
    // taken from any container.
    return ViewDataBinding.<DialogPlayFunBinding>inflateInternal(inflater, R.layout.dialog_play_fun, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from `dialog_play_fun` instead of inflating a new
   * one.
   */
  public static DialogPlayFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayFunBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view to the base `bind` together with the layout id. The result is cast, so it
    // only works for a view that was built from this layout.
    return (DialogPlayFunBinding)bind(component, view, R.layout.dialog_play_fun);
  }
}
