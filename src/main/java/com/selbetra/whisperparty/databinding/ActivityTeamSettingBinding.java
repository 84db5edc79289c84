/*
 * Exposes seven typed handles into the activity_team_setting layout, plus the static inflate and
 * bind entry points. The handles are three ConstraintLayouts, two TextViews, a ShapeableImageView
 * and a TitleBar. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the @Deprecated ones, which hand R.layout.activity_team_setting to
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class ActivityTeamSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout teamInfo;

  @NonNull
  public final ShapeableImageView teamInfoAvatar;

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

  /**
   * Three parameters share the ConstraintLayout type and two share TextView, so a caller passing
   * views by position must keep this order, or same-typed handles swap without any error.
   */
  protected ActivityTeamSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout teamInfo, ShapeableImageView teamInfoAvatar, TitleBar teamInfoBar,
      ConstraintLayout teamInfoClean, ConstraintLayout teamInfoMember,
      TextView teamInfoMemberTitle, TextView teamInfoNike) {
    // _localFieldCount is passed through for the base class's observable-field tracking.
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
  public static ActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when present it provides layout params, and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamSettingBinding>inflateInternal(inflater, R.layout.activity_team_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityTeamSettingBinding>inflateInternal(inflater, R.layout.activity_team_setting, null, false, component);
  }

  public static ActivityTeamSettingBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_team_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for that layout ID.
    return (ActivityTeamSettingBinding)bind(component, view, R.layout.activity_team_setting);
  }
}
