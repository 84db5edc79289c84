/*
 * Declares the typed view fields for the dialog_stars layout and the static factories that create
 * a binding for it. It holds 29 final fields: images, text views, plain View hit areas, a
 * SVGAImageView, a Banner and an inner ConstraintLayout. The fields are filled once in the
 * protected constructor, which a concrete subclass calls after it has located the views. The
 * inflate overloads route to ViewDataBinding.inflateInternal with R.layout.dialog_stars, and bind
 * wraps an inflated root, so callers never build the views themselves.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class DialogStarsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView bgStars;

  @NonNull
  public final ImageView bgStarsNotice;

  /**
   * The btnExplore1, btnExplore10 and btnExplore50 areas are typed as plain View, so only base
   * View features such as click listeners are available on them; the matching ivExplore images are
   * separate ImageView fields.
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
  public final View btnStarsEmperor;

  @NonNull
  public final View btnStarsOpen;

  @NonNull
  public final View btnStarsSpeed;

  @NonNull
  public final View fuelBtn;

  @NonNull
  public final ImageView fuelObtain;

  @NonNull
  public final ImageView ivExplore1;

  @NonNull
  public final ImageView ivExplore10;

  @NonNull
  public final ImageView ivExplore50;

  @NonNull
  public final ImageView ivExploreList;

  @NonNull
  public final ImageView ivExploreRecord;

  @NonNull
  public final ImageView ivExploreValue;

  @NonNull
  public final ImageView ivFuel;

  @NonNull
  public final ImageView ivStarsOpen;

  /**
   * An SVGAImageView from the svgaplayer library; starting and stopping its animation is left to
   * callers.
   */
  @NonNull
  public final SVGAImageView ivWarship;

  @NonNull
  public final TextView starsBottomTv;

  /**
   * A Banner from the youth banner library; adapter and autoplay setup happen outside this class.
   */
  @NonNull
  public final Banner starsNotice;

  /**
   * An inner ConstraintLayout, distinct from the layout's own root view, which this class does not
   * expose as a field.
   */
  @NonNull
  public final ConstraintLayout starsRoot;

  @NonNull
  public final View starsTop;

  @NonNull
  public final TextView tvExploreValue;

  @NonNull
  public final TextView tvFuel;

  /**
   * All 29 views are assigned in declaration order. Several parameters share the View or ImageView
   * type, so a misordered call still compiles but swaps widgets, for example btnExplore1 with
   * btnExplore10.
   */
  protected DialogStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRoot, ImageView bgStars, ImageView bgStarsNotice, View btnExplore1,
      View btnExplore10, View btnExplore50, View btnExploreList, View btnExploreRecord,
      ImageView btnStarsDoubt, View btnStarsEmperor, View btnStarsOpen, View btnStarsSpeed,
      View fuelBtn, ImageView fuelObtain, ImageView ivExplore1, ImageView ivExplore10,
      ImageView ivExplore50, ImageView ivExploreList, ImageView ivExploreRecord,
      ImageView ivExploreValue, ImageView ivFuel, ImageView ivStarsOpen, SVGAImageView ivWarship,
      TextView starsBottomTv, Banner starsNotice, ConstraintLayout starsRoot, View starsTop,
      TextView tvExploreValue, TextView tvFuel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.bgStars = bgStars;
    this.bgStarsNotice = bgStarsNotice;
    this.btnExplore1 = btnExplore1;
    this.btnExplore10 = btnExplore10;
    this.btnExplore50 = btnExplore50;
    this.btnExploreList = btnExploreList;
    this.btnExploreRecord = btnExploreRecord;
    this.btnStarsDoubt = btnStarsDoubt;
    this.btnStarsEmperor = btnStarsEmperor;
    this.btnStarsOpen = btnStarsOpen;
    this.btnStarsSpeed = btnStarsSpeed;
    this.fuelBtn = fuelBtn;
    this.fuelObtain = fuelObtain;
    this.ivExplore1 = ivExplore1;
    this.ivExplore10 = ivExplore10;
    this.ivExplore50 = ivExplore50;
    this.ivExploreList = ivExploreList;
    this.ivExploreRecord = ivExploreRecord;
    this.ivExploreValue = ivExploreValue;
    this.ivFuel = ivFuel;
    this.ivStarsOpen = ivStarsOpen;
    this.ivWarship = ivWarship;
    this.starsBottomTv = starsBottomTv;
    this.starsNotice = starsNotice;
    this.starsRoot = starsRoot;
    this.starsTop = starsTop;
    this.tvExploreValue = tvExploreValue;
    this.tvFuel = tvFuel;
  }

  @NonNull
  public static DialogStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set, and otherwise
    // behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root is used only to create layout params
    // for the inflated root.
    return ViewDataBinding.<DialogStarsBinding>inflateInternal(inflater, R.layout.dialog_stars, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // into a dialog or container.
    return ViewDataBinding.<DialogStarsBinding>inflateInternal(inflater, R.layout.dialog_stars, null, false, component);
  }

  public static DialogStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_stars layout for the cast to this type to
    // succeed.
    return (DialogStarsBinding)bind(component, view, R.layout.dialog_stars);
  }
}
