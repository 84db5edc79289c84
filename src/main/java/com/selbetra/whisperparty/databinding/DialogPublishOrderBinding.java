/*
 * Binds the `dialog_publish_order` layout. It holds two text inputs, each with a label and a count
 * view, plus a title, a close icon, cancel and publish buttons, and the two containers around
 * them. Callers get an instance from `inflate` when they need a new view tree, or from `bind` when
 * the view already exists. In both cases the `ViewDataBinding` machinery builds the concrete
 * subclass, and its constructor fills the twelve final fields once. The fields only expose the
 * views; updating the count views or reading the inputs is left to the code that uses the binding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

/**
 * Abstract base that holds the publish dialog's views, which the concrete subclass passes in.
 */
public abstract class DialogPublishOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPublish;

  /**
   * Inner `ConstraintLayout` holding the dialog's content. `dialogRoot` below is the outer
   * `FrameLayout`, so a tap handler placed on one does not cover the other.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final FrameLayout dialogRoot;

  /**
   * Free-text input for the remark. Its text reaches callers as typed, with nothing in the binding
   * limiting it.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * Free-text input for the skill. `tvSkillCount` sits beside it but is not updated by anything in
   * this binding.
   */
  @NonNull
  public final EditText etSkill;

  @NonNull
  public final ImageView ivClose;

  /**
   * Count display for the remark input. It only shows what the caller writes into it.
   */
  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSkillCount;

  @NonNull
  public final TextView tvSkillLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twelve views are stored by position, so the subclass must pass them in this exact
   * parameter order.
   */
  protected DialogPublishOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnPublish, ConstraintLayout dialogContent, FrameLayout dialogRoot,
      EditText etRemark, EditText etSkill, ImageView ivClose, TextView tvRemarkCount,
      TextView tvRemarkLabel, TextView tvSkillCount, TextView tvSkillLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPublish = btnPublish;
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
    this.etRemark = etRemark;
    this.etSkill = etSkill;
    this.ivClose = ivClose;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSkillCount = tvSkillCount;
    this.tvSkillLabel = tvSkillLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default binding component. When `attachToRoot` is false, `root` only
   * provides layout parameters.
   */
  @NonNull
  public static DialogPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.dialog_publish_order` and returns the binding built for that layout.
    return ViewDataBinding.<DialogPublishOrderBinding>inflateInternal(inflater, R.layout.dialog_publish_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view tree stays detached.
    return ViewDataBinding.<DialogPublishOrderBinding>inflateInternal(inflater, R.layout.dialog_publish_order, null, false, component);
  }

  public static DialogPublishOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast only holds if the view was built from
    // `dialog_publish_order`.
    return (DialogPublishOrderBinding)bind(component, view, R.layout.dialog_publish_order);
  }
}
