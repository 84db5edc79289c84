/*
 * Typed holder for the team-notice dialog layout, exposing a close image and a content text view.
 * Static factories inflate the layout or wrap an existing root view. The non-deprecated overloads
 * fill in the library's default binding component before calling the deprecated ones with
 * dialog_team_notice.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogTeamNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView teamNoticeClose;

  @NonNull
  public final TextView teamNoticeContent;

  /**
   * Both views are stored once in final fields, in alphabetical order of their names.
   */
  protected DialogTeamNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teamNoticeClose, TextView teamNoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamNoticeClose = teamNoticeClose;
    this.teamNoticeContent = teamNoticeContent;
  }

  @NonNull
  public static DialogTeamNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must attach
    // the returned root view.
    return ViewDataBinding.<DialogTeamNoticeBinding>inflateInternal(inflater, R.layout.dialog_team_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached, and its layout attributes apply only after it is
    // added somewhere.
    return ViewDataBinding.<DialogTeamNoticeBinding>inflateInternal(inflater, R.layout.dialog_team_notice, null, false, component);
  }

  public static DialogTeamNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_team_notice for the cast to the notice binding type to hold.
    return (DialogTeamNoticeBinding)bind(component, view, R.layout.dialog_team_notice);
  }
}
