/*
 * Exposes the views of the PK team result layout as final public fields and provides the factory
 * methods that create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_pk_team_result. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The non-deprecated overloads only add
 * DataBindingUtil's default component before delegating. A subclass that has already located the
 * views in the inflated tree calls the protected constructor, which stores each reference once.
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
import com.tencent.qgame.animplayer.AnimView;

public abstract class LayoutPkTeamResultBinding extends ViewDataBinding {
  @NonNull
  public final AnimView layoutPkAnim;

  @NonNull
  public final LinearLayout layoutPkBg;

  /**
   * Each team has its own RecyclerView. No adapter is set here, so the list shows nothing until a
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView layoutPkBlueRecycler;

  @NonNull
  public final TextView layoutPkClose;

  @NonNull
  public final RecyclerView layoutPkRedRecycler;

  /**
   * A single SeekBar sits beside the two score TextViews that follow.
   */
  @NonNull
  public final SeekBar layoutPkSeekbar;

  @NonNull
  public final TextView layoutPkTitle;

  @NonNull
  public final TextView layoutPkTvScoreBlue;

  @NonNull
  public final TextView layoutPkTvScoreRed;

  @NonNull
  public final LinearLayout layoutTeamBlueContributor;

  /**
   * The blue team gets three ShapeableImageView slots numbered 0 to 2, and the red team has a
   * matching set further down.
   */
  @NonNull
  public final ShapeableImageView layoutTeamBlueContributor0;

  @NonNull
  public final ShapeableImageView layoutTeamBlueContributor1;

  @NonNull
  public final ShapeableImageView layoutTeamBlueContributor2;

  @NonNull
  public final ImageView layoutTeamBlueFlag;

  @NonNull
  public final LinearLayout layoutTeamRedContributor;

  @NonNull
  public final ShapeableImageView layoutTeamRedContributor0;

  @NonNull
  public final ShapeableImageView layoutTeamRedContributor1;

  @NonNull
  public final ShapeableImageView layoutTeamRedContributor2;

  @NonNull
  public final ImageView layoutTeamRedFlag;

  /**
   * Receives views the subclass has already resolved and cast. _localFieldCount is forwarded to
   * ViewDataBinding to size its tracking of observable fields, and the subclass passes 0.
   */
  protected LayoutPkTeamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView layoutPkAnim, LinearLayout layoutPkBg, RecyclerView layoutPkBlueRecycler,
      TextView layoutPkClose, RecyclerView layoutPkRedRecycler, SeekBar layoutPkSeekbar,
      TextView layoutPkTitle, TextView layoutPkTvScoreBlue, TextView layoutPkTvScoreRed,
      LinearLayout layoutTeamBlueContributor, ShapeableImageView layoutTeamBlueContributor0,
      ShapeableImageView layoutTeamBlueContributor1, ShapeableImageView layoutTeamBlueContributor2,
      ImageView layoutTeamBlueFlag, LinearLayout layoutTeamRedContributor,
      ShapeableImageView layoutTeamRedContributor0, ShapeableImageView layoutTeamRedContributor1,
      ShapeableImageView layoutTeamRedContributor2, ImageView layoutTeamRedFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    // All fields are final, so these references are fixed for the life of the binding.
    this.layoutPkAnim = layoutPkAnim;
    this.layoutPkBg = layoutPkBg;
    this.layoutPkBlueRecycler = layoutPkBlueRecycler;
    this.layoutPkClose = layoutPkClose;
    this.layoutPkRedRecycler = layoutPkRedRecycler;
    this.layoutPkSeekbar = layoutPkSeekbar;
    this.layoutPkTitle = layoutPkTitle;
    this.layoutPkTvScoreBlue = layoutPkTvScoreBlue;
    this.layoutPkTvScoreRed = layoutPkTvScoreRed;
    this.layoutTeamBlueContributor = layoutTeamBlueContributor;
    this.layoutTeamBlueContributor0 = layoutTeamBlueContributor0;
    this.layoutTeamBlueContributor1 = layoutTeamBlueContributor1;
    this.layoutTeamBlueContributor2 = layoutTeamBlueContributor2;
    this.layoutTeamBlueFlag = layoutTeamBlueFlag;
    this.layoutTeamRedContributor = layoutTeamRedContributor;
    this.layoutTeamRedContributor0 = layoutTeamRedContributor0;
    this.layoutTeamRedContributor1 = layoutTeamRedContributor1;
    this.layoutTeamRedContributor2 = layoutTeamRedContributor2;
    this.layoutTeamRedFlag = layoutTeamRedFlag;
  }

  @NonNull
  public static LayoutPkTeamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component looked up from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutPkTeamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. A non-null root supplies layout params for the inflated
    // root, and becomes its parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutPkTeamResultBinding>inflateInternal(inflater, R.layout.layout_pk_team_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkTeamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload, with the default component looked up from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutPkTeamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false. The returned root has no parent and its
    // XML layout params are not applied, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutPkTeamResultBinding>inflateInternal(inflater, R.layout.layout_pk_team_result, null, false, component);
  }

  public static LayoutPkTeamResultBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static LayoutPkTeamResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along picks which binding is built, and the cast assumes the view came
    // from layout_pk_team_result.
    return (LayoutPkTeamResultBinding)bind(component, view, R.layout.layout_pk_team_result);
  }
}
