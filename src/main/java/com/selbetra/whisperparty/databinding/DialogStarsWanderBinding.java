/*
 * Gives typed access to the 35 views of R.layout.dialog_stars_wander: images, text views, click
 * targets, three AnimView players, a Banner and a nested ConstraintLayout.
 * DialogStarsWanderBindingImpl locates each view through its id table and hands all of them to the
 * protected constructor in field order. The constructor stores them in final fields. The static
 * inflate and bind overloads choose between inflating the layout afresh and wrapping an already
 * inflated root. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The layout contains no binding expressions, so the fields
 * are the whole useful surface of this class.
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

import com.selbetra.whisperparty.R;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

public abstract class DialogStarsWanderBinding extends ViewDataBinding {
  /**
   * AnimView comes from the com.tencent.qgame.animplayer library. Three fields have this type:
   * this one, animWanderSun and ivEffect. Starting and stopping playback is left to the caller.
   */
  @NonNull
  public final AnimView animWanderPlanet;

  @NonNull
  public final AnimView animWanderSun;

  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView bgStarsNotice;

  @NonNull
  public final ImageView bgWanderTab;

  /**
   * Typed as a plain View, like btnExplore10, btnExplore50, btnExploreList, btnExploreRecord,
   * btnStarsOpen and fuelBtn. Only View methods such as setOnClickListener work on it without a
   * cast.
   */
  @NonNull
  public final View btnExplore1;

  @NonNull
  public final View btnExplore10;

  @NonNull
  public final View btnExplore50;

  @NonNull
  public final View btnExploreList;

  @NonNull
  public final View btnExploreRecord;

  @NonNull
  public final ImageView btnStarsDoubt;

  @NonNull
  public final View btnStarsOpen;

  @NonNull
  public final View fuelBtn;

  @NonNull
  public final ImageView fuelObtain;

  @NonNull
  public final ImageView icFuel;

  @NonNull
  public final ImageView icFuelSun;

  /**
   * Declared as an AnimView, not an ImageView, so the code must use the player's API and not
   * ImageView methods.
   */
  @NonNull
  public final AnimView ivEffect;

  @NonNull
  public final ImageView ivExploreList;

  @NonNull
  public final ImageView ivExploreRecord;

  @NonNull
  public final ImageView ivFuel;

  @NonNull
  public final ImageView ivStarsOpen;

  @NonNull
  public final ImageView ivWander1;

  @NonNull
  public final ImageView ivWander10;

  @NonNull
  public final ImageView ivWander50;

  /**
   * A plain View, not an ImageView, as is ivWanderSun. Calling ImageView methods on it needs a
   * cast that fails at runtime.
   */
  @NonNull
  public final View ivWanderPlanet;

  @NonNull
  public final View ivWanderSun;

  @NonNull
  public final ImageView ivWanderValue;

  @NonNull
  public final TextView pieceTv;

  @NonNull
  public final TextView starsBottomTv;

  @NonNull
  public final TextView starsEffectTv;

  /**
   * Banner comes from the com.youth.banner library. Its adapter and data are supplied by the
   * caller.
   */
  @NonNull
  public final Banner starsNotice;

  /**
   * A nested container, not the layout root. In DialogStarsWanderBindingImpl, the root sits in
   * slot 0 and this view in slot 2.
   */
  @NonNull
  public final ConstraintLayout starsRoot;

  @NonNull
  public final View starsTop;

  @NonNull
  public final TextView tvExploreValue;

  @NonNull
  public final TextView tvFuel;

  protected DialogStarsWanderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animWanderPlanet, AnimView animWanderSun, ImageView bgRoot,
      ImageView bgStarsNotice, ImageView bgWanderTab, View btnExplore1, View btnExplore10,
      View btnExplore50, View btnExploreList, View btnExploreRecord, ImageView btnStarsDoubt,
      View btnStarsOpen, View fuelBtn, ImageView fuelObtain, ImageView icFuel, ImageView icFuelSun,
      AnimView ivEffect, ImageView ivExploreList, ImageView ivExploreRecord, ImageView ivFuel,
      ImageView ivStarsOpen, ImageView ivWander1, ImageView ivWander10, ImageView ivWander50,
      View ivWanderPlanet, View ivWanderSun, ImageView ivWanderValue, TextView pieceTv,
      TextView starsBottomTv, TextView starsEffectTv, Banner starsNotice, ConstraintLayout starsRoot,
      View starsTop, TextView tvExploreValue, TextView tvFuel) {
    // The parameters arrive in the same order as the fields are declared. Many share a type, so
    // swapping two of them in the subclass would still compile but would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.animWanderPlanet = animWanderPlanet;
    this.animWanderSun = animWanderSun;
    this.bgRoot = bgRoot;
    this.bgStarsNotice = bgStarsNotice;
    this.bgWanderTab = bgWanderTab;
    this.btnExplore1 = btnExplore1;
    this.btnExplore10 = btnExplore10;
    this.btnExplore50 = btnExplore50;
    this.btnExploreList = btnExploreList;
    this.btnExploreRecord = btnExploreRecord;
    this.btnStarsDoubt = btnStarsDoubt;
    this.btnStarsOpen = btnStarsOpen;
    this.fuelBtn = fuelBtn;
    this.fuelObtain = fuelObtain;
    this.icFuel = icFuel;
    this.icFuelSun = icFuelSun;
    this.ivEffect = ivEffect;
    this.ivExploreList = ivExploreList;
    this.ivExploreRecord = ivExploreRecord;
    this.ivFuel = ivFuel;
    this.ivStarsOpen = ivStarsOpen;
    this.ivWander1 = ivWander1;
    this.ivWander10 = ivWander10;
    this.ivWander50 = ivWander50;
    this.ivWanderPlanet = ivWanderPlanet;
    this.ivWanderSun = ivWanderSun;
    this.ivWanderValue = ivWanderValue;
    this.pieceTv = pieceTv;
    this.starsBottomTv = starsBottomTv;
    this.starsEffectTv = starsEffectTv;
    this.starsNotice = starsNotice;
    this.starsRoot = starsRoot;
    this.starsTop = starsTop;
    this.tvExploreValue = tvExploreValue;
    this.tvFuel = tvFuel;
  }

  @NonNull
  public static DialogStarsWanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsWanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here must match the table in DialogStarsWanderBindingImpl, or the
    // bindings array would not line up with the views.
    return ViewDataBinding.<DialogStarsWanderBinding>inflateInternal(inflater, R.layout.dialog_stars_wander, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarsWanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsWanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStarsWanderBinding>inflateInternal(inflater, R.layout.dialog_stars_wander, null, false, component);
  }

  @NonNull
  public static DialogStarsWanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsWanderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from dialog_stars_wander, because that layout id selects the
    // binding class for the cast.
    return (DialogStarsWanderBinding)bind(component, view, R.layout.dialog_stars_wander);
  }
}
