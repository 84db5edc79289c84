/*
 * Exposes typed, final references to the eighteen id-bearing views of the layout_pk_team_detail
 * layout, and factories that inflate that layout or wrap an existing root. The fields come in
 * mirrored pairs: a recycler, a call image, a score text and three contributor avatars for each of
 * the red and blue sides, alongside shared views such as a seekbar, a time text, a title and a
 * cancel text. Each factory ends in inflateInternal or bind with R.layout.layout_pk_team_detail
 * and casts the result to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Callers get at the views only through these fields; the class stores no data of its own beyond
 * what ViewDataBinding keeps.
 */
public abstract class LayoutPkTeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPkBg;

  @NonNull
  public final ImageView layoutPkBlueCall;

  @NonNull
  public final RecyclerView layoutPkBlueRecycler;

  @NonNull
  public final TextView layoutPkCancel;

  @NonNull
  public final ImageView layoutPkMini;

  @NonNull
  public final ImageView layoutPkRedCall;

  @NonNull
  public final RecyclerView layoutPkRedRecycler;

  @NonNull
  public final SeekBar layoutPkSeekbar;

  @NonNull
  public final TextView layoutPkTime;

  @NonNull
  public final TextView layoutPkTitle;

  @NonNull
  public final TextView layoutPkTvScoreBlue;

  @NonNull
  public final TextView layoutPkTvScoreRed;

  /**
   * The contributor fields are numbered 0 to 2 for each side, so code that fills them by index
   * must stay within three per side.
   */
  @NonNull
  public final ShapeableImageView layoutTeamBlueContributor0;

  @NonNull
  public final ShapeableImageView layoutTeamBlueContributor1;

  @NonNull
  public final ShapeableImageView layoutTeamBlueContributor2;

  @NonNull
  public final ShapeableImageView layoutTeamRedContributor0;

  @NonNull
  public final ShapeableImageView layoutTeamRedContributor1;

  @NonNull
  public final ShapeableImageView layoutTeamRedContributor2;

  /**
   * The arguments run in alphabetical order of field names, not in the order the views appear in
   * the layout. A subclass has to pass each view in this exact position, because every parameter
   * except the scores shares a type with a neighbour, and a swap would compile but wire the wrong
   * view.
   */
  protected LayoutPkTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPkBg, ImageView layoutPkBlueCall, RecyclerView layoutPkBlueRecycler,
      TextView layoutPkCancel, ImageView layoutPkMini, ImageView layoutPkRedCall,
      RecyclerView layoutPkRedRecycler, SeekBar layoutPkSeekbar, TextView layoutPkTime,
      TextView layoutPkTitle, TextView layoutPkTvScoreBlue, TextView layoutPkTvScoreRed,
      ShapeableImageView layoutTeamBlueContributor0, ShapeableImageView layoutTeamBlueContributor1,
      ShapeableImageView layoutTeamBlueContributor2, ShapeableImageView layoutTeamRedContributor0,
      ShapeableImageView layoutTeamRedContributor1, ShapeableImageView layoutTeamRedContributor2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPkBg = layoutPkBg;
    this.layoutPkBlueCall = layoutPkBlueCall;
    this.layoutPkBlueRecycler = layoutPkBlueRecycler;
    this.layoutPkCancel = layoutPkCancel;
    this.layoutPkMini = layoutPkMini;
    this.layoutPkRedCall = layoutPkRedCall;
    this.layoutPkRedRecycler = layoutPkRedRecycler;
    this.layoutPkSeekbar = layoutPkSeekbar;
    this.layoutPkTime = layoutPkTime;
    this.layoutPkTitle = layoutPkTitle;
    this.layoutPkTvScoreBlue = layoutPkTvScoreBlue;
    this.layoutPkTvScoreRed = layoutPkTvScoreRed;
    this.layoutTeamBlueContributor0 = layoutTeamBlueContributor0;
    this.layoutTeamBlueContributor1 = layoutTeamBlueContributor1;
    this.layoutTeamBlueContributor2 = layoutTeamBlueContributor2;
    this.layoutTeamRedContributor0 = layoutTeamRedContributor0;
    this.layoutTeamRedContributor1 = layoutTeamRedContributor1;
    this.layoutTeamRedContributor2 = layoutTeamRedContributor2;
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated tree is added to it; with
   * false, the root only provides layout parameters.
   */
  @NonNull
  public static LayoutPkTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkTeamDetailBinding>inflateInternal(inflater, R.layout.layout_pk_team_detail, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the caller must attach the returned root view, and root
   * layout attributes that need a parent are dropped.
   */
  @NonNull
  public static LayoutPkTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkTeamDetailBinding>inflateInternal(inflater, R.layout.layout_pk_team_detail, null, false, component);
  }

  /**
   * This wraps a view tree that is already inflated instead of building a new one.
   */
  public static LayoutPkTeamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_pk_team_detail tree, or the runtime's lookup for this
   * layout id will not yield this binding.
   */
  @Deprecated
  public static LayoutPkTeamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPkTeamDetailBinding)bind(component, view, R.layout.layout_pk_team_detail);
  }
}
