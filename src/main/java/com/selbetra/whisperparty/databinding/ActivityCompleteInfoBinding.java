/*
 * Gives typed access to the views of the activity_complete_info layout, including image views,
 * edit texts, two ConstraintLayouts and a ProgressBar. It also holds headInclude, a nested
 * ViewLoginHeadBinding for an included layout. Instances come from inflating
 * R.layout.activity_complete_info or from binding a view built from it. Each overload without a
 * component delegates with DataBindingUtil's default component to a deprecated overload, which
 * calls ViewDataBinding.inflateInternal or bind. The fields are final and set once by the
 * constructor from whatever the subclass supplies.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ActivityCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeInfoBirthday;

  @NonNull
  public final ConstraintLayout completeInfoChoseFemale;

  @NonNull
  public final ConstraintLayout completeInfoChoseMale;

  @NonNull
  public final TextView completeInfoCommit;

  @NonNull
  public final ImageView completeInfoFemale;

  @NonNull
  public final ImageView completeInfoFemaleIv;

  @NonNull
  public final EditText completeInfoInviteCode;

  @NonNull
  public final ImageView completeInfoMale;

  @NonNull
  public final ImageView completeInfoMaleIv;

  @NonNull
  public final EditText completeInfoNickName;

  @NonNull
  public final RelativeLayout completeInfoNickNameChange;

  @NonNull
  public final ProgressBar forgotProgress;

  /**
   * Unlike the other fields this is a whole binding rather than a view, so its own fields give
   * access to the included layout's views. The subclass must keep it in step with this binding for
   * lifecycle and rebinding.
   */
  @NonNull
  public final ViewLoginHeadBinding headInclude;

  /**
   * Protected, for subclass use only. The thirteen view and binding arguments must arrive in this
   * order, because several share a type: for example, the four ImageViews would silently swap if
   * the order changed.
   */
  protected ActivityCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeInfoBirthday, ConstraintLayout completeInfoChoseFemale,
      ConstraintLayout completeInfoChoseMale, TextView completeInfoCommit,
      ImageView completeInfoFemale, ImageView completeInfoFemaleIv,
      EditText completeInfoInviteCode, ImageView completeInfoMale, ImageView completeInfoMaleIv,
      EditText completeInfoNickName, RelativeLayout completeInfoNickNameChange,
      ProgressBar forgotProgress, ViewLoginHeadBinding headInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeInfoBirthday = completeInfoBirthday;
    this.completeInfoChoseFemale = completeInfoChoseFemale;
    this.completeInfoChoseMale = completeInfoChoseMale;
    this.completeInfoCommit = completeInfoCommit;
    this.completeInfoFemale = completeInfoFemale;
    this.completeInfoFemaleIv = completeInfoFemaleIv;
    this.completeInfoInviteCode = completeInfoInviteCode;
    this.completeInfoMale = completeInfoMale;
    this.completeInfoMaleIv = completeInfoMaleIv;
    this.completeInfoNickName = completeInfoNickName;
    this.completeInfoNickNameChange = completeInfoNickNameChange;
    this.forgotProgress = forgotProgress;
    this.headInclude = headInclude;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, null, false, component);
  }

  public static ActivityCompleteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_complete_info layout, since that layout
    // id is used for the lookup and the result is cast to this class.
    return (ActivityCompleteInfoBinding)bind(component, view, R.layout.activity_complete_info);
  }
}
