/*
 * Exposes fourteen views of popup_moment_more as final fields: five ConstraintLayouts with the cl
 * prefix, four LinearLayouts with the ll prefix and five Views with the v prefix. Each cl field
 * has a v field with the same suffix (Delete, Link, Privacy, Report, Rules), but the binding
 * itself links none of them. All fields are set once in the constructor, and inflate and bind
 * reach the library with the popup_moment_more layout id.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupMomentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQz;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vLink;

  @NonNull
  public final View vPrivacy;

  @NonNull
  public final View vReport;

  @NonNull
  public final View vRules;

  /**
   * With fourteen parameters, order matters: the five ConstraintLayouts, four LinearLayouts and
   * five Views are each assigned by position, and same-typed neighbours would still compile if
   * swapped.
   */
  protected PopupMomentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelete, ConstraintLayout clLink, ConstraintLayout clPrivacy,
      ConstraintLayout clReport, ConstraintLayout clRules, LinearLayout llQq, LinearLayout llQz,
      LinearLayout llWx, LinearLayout llWxCircle, View vDelete, View vLink, View vPrivacy,
      View vReport, View vRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.clLink = clLink;
    this.clPrivacy = clPrivacy;
    this.clReport = clReport;
    this.clRules = clRules;
    this.llQq = llQq;
    this.llQz = llQz;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.vDelete = vDelete;
    this.vLink = vLink;
    this.vPrivacy = vPrivacy;
    this.vReport = vReport;
    this.vRules = vRules;
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component passed here is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMomentMoreBinding>inflateInternal(inflater, R.layout.popup_moment_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, so the caller must add
    // getRoot() to a container before the views can appear.
    return ViewDataBinding.<PopupMomentMoreBinding>inflateInternal(inflater, R.layout.popup_moment_more, null, false, component);
  }

  public static PopupMomentMoreBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from popup_moment_more instead of creating a new one, so each
    // field refers to a view inside that tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMomentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMomentMoreBinding)bind(component, view, R.layout.popup_moment_more);
  }
}
