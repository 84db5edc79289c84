/*
 * Exposes the views of R.layout.dialog_team_info as final fields: three ConstraintLayouts, an
 * avatar image, a title bar and two text views. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with that id. Static bind overloads wrap an existing root
 * through ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. The protected constructor
 * receives the views from a concrete subclass and stores each one once, so the fields never change
 * after construction.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

public abstract class DialogTeamInfoBinding extends ViewDataBinding {
  /**
   * One of three ConstraintLayout fields, with teamInfoClean and teamInfoMember. Each can take its
   * own click listener or visibility.
   */
  @NonNull
  public final ConstraintLayout teamInfo;

  /**
   * ShapeableImageView comes from the Material Components library. Its shape and its image are set
   * through the view itself.
   */
  @NonNull
  public final ShapeableImageView teamInfoAvatar;

  /**
   * TitleBar comes from the com.hjq.bar library. Its listeners are attached by the caller.
   */
  @NonNull
  public final TitleBar teamInfoBar;

  @NonNull
  public final ConstraintLayout teamInfoClean;

  @NonNull
  public final ConstraintLayout teamInfoMember;

  @NonNull
  public final TextView teamInfoMemberTitle;

  @NonNull
  public final TextView teamInfoNike;

  protected DialogTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout teamInfo, ShapeableImageView teamInfoAvatar, TitleBar teamInfoBar,
      ConstraintLayout teamInfoClean, ConstraintLayout teamInfoMember,
      TextView teamInfoMemberTitle, TextView teamInfoNike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamInfo = teamInfo;
    this.teamInfoAvatar = teamInfoAvatar;
    this.teamInfoBar = teamInfoBar;
    this.teamInfoClean = teamInfoClean;
    this.teamInfoMember = teamInfoMember;
    this.teamInfoMemberTitle = teamInfoMemberTitle;
    this.teamInfoNike = teamInfoNike;
  }

  @NonNull
  public static DialogTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already inside root and must not be
    // added again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeamInfoBinding>inflateInternal(inflater, R.layout.dialog_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogTeamInfoBinding>inflateInternal(inflater, R.layout.dialog_team_info, null, false, component);
  }

  @NonNull
  public static DialogTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_team_info root, because the layout id decides which binding the
    // cast receives.
    return (DialogTeamInfoBinding)bind(component, view, R.layout.dialog_team_info);
  }
}
