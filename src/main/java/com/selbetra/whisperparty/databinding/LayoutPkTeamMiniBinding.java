/*
 * Provides typed, final references to the fifteen id-bearing views of the layout_pk_team_mini
 * layout, and factories that inflate it or wrap an existing root. There are four avatar fields per
 * side, numbered 0 to 3, plus red and blue score texts, a seekbar, a time text, a title and two
 * container layouts. Each factory ends in inflateInternal or bind with
 * R.layout.layout_pk_team_mini and casts the result to this type. The component-free overloads
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * It is abstract because a subclass has to find the views and pass them in; after construction
 * each field keeps the same view.
 */
public abstract class LayoutPkTeamMiniBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutPkRl;

  @NonNull
  public final SeekBar layoutPkSeekbar;

  @NonNull
  public final TextView layoutPkTime;

  @NonNull
  public final TextView layoutPkTvScoreBlue;

  @NonNull
  public final TextView layoutPkTvScoreRed;

  /**
   * layoutRoot is only a field for a view with that id; it is not necessarily the tree's root
   * view, which the binding gets from ViewDataBinding.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ShapeableImageView layoutTeamBlue0;

  @NonNull
  public final ShapeableImageView layoutTeamBlue1;

  @NonNull
  public final ShapeableImageView layoutTeamBlue2;

  @NonNull
  public final ShapeableImageView layoutTeamBlue3;

  @NonNull
  public final ShapeableImageView layoutTeamRed0;

  @NonNull
  public final ShapeableImageView layoutTeamRed1;

  @NonNull
  public final ShapeableImageView layoutTeamRed2;

  @NonNull
  public final ShapeableImageView layoutTeamRed3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of field names, and the eight avatars all share a
   * type, so a subclass that passes them out of order still compiles but mixes up the red and blue
   * slots.
   */
  protected LayoutPkTeamMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutPkRl, SeekBar layoutPkSeekbar, TextView layoutPkTime,
      TextView layoutPkTvScoreBlue, TextView layoutPkTvScoreRed, LinearLayout layoutRoot,
      ShapeableImageView layoutTeamBlue0, ShapeableImageView layoutTeamBlue1,
      ShapeableImageView layoutTeamBlue2, ShapeableImageView layoutTeamBlue3,
      ShapeableImageView layoutTeamRed0, ShapeableImageView layoutTeamRed1,
      ShapeableImageView layoutTeamRed2, ShapeableImageView layoutTeamRed3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPkRl = layoutPkRl;
    this.layoutPkSeekbar = layoutPkSeekbar;
    this.layoutPkTime = layoutPkTime;
    this.layoutPkTvScoreBlue = layoutPkTvScoreBlue;
    this.layoutPkTvScoreRed = layoutPkTvScoreRed;
    this.layoutRoot = layoutRoot;
    this.layoutTeamBlue0 = layoutTeamBlue0;
    this.layoutTeamBlue1 = layoutTeamBlue1;
    this.layoutTeamBlue2 = layoutTeamBlue2;
    this.layoutTeamBlue3 = layoutTeamBlue3;
    this.layoutTeamRed0 = layoutTeamRed0;
    this.layoutTeamRed1 = layoutTeamRed1;
    this.layoutTeamRed2 = layoutTeamRed2;
    this.layoutTeamRed3 = layoutTeamRed3;
    this.tvTitle = tvTitle;
  }

  /**
   * As with LayoutInflater, passing attachToRoot true adds the tree to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static LayoutPkTeamMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkTeamMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkTeamMiniBinding>inflateInternal(inflater, R.layout.layout_pk_team_mini, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's parent-dependent layout attributes are ignored, and the caller must
   * add the view to a container itself.
   */
  @NonNull
  public static LayoutPkTeamMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkTeamMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkTeamMiniBinding>inflateInternal(inflater, R.layout.layout_pk_team_mini, null, false, component);
  }

  /**
   * This reuses an existing view tree, for example one that was inflated elsewhere, without
   * inflating it again.
   */
  public static LayoutPkTeamMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_pk_team_mini tree for the runtime to return a binding of
   * this type for that layout id.
   */
  @Deprecated
  public static LayoutPkTeamMiniBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPkTeamMiniBinding)bind(component, view, R.layout.layout_pk_team_mini);
  }
}
