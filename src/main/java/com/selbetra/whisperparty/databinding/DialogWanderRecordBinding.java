/*
 * Exposes the views of the dialog_wander_record layout as typed final fields. The layout holds two
 * background images, a close icon, a top view, a ConstraintLayout container, and a RecyclerView
 * inside a SmartRefreshLayout. inflate creates a new tree and bind wraps an existing one. Both
 * pass R.layout.dialog_wander_record to ViewDataBinding, which returns the matching binding class.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking ones.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogWanderRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView bgWanderTransparent;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final View listRootTop;

  @NonNull
  public final ConstraintLayout recordRoot;

  @NonNull
  public final RecyclerView wanderRecordRv;

  @NonNull
  public final SmartRefreshLayout wanderRecordSrl;

  /**
   * Keeps each view exactly as passed. The first three ImageView arguments share a type, so a
   * subclass passing them out of order would compile but bind the wrong views.
   */
  protected DialogWanderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRoot, ImageView bgWanderTransparent, ImageView billboardClose, View listRootTop,
      ConstraintLayout recordRoot, RecyclerView wanderRecordRv,
      SmartRefreshLayout wanderRecordSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.bgWanderTransparent = bgWanderTransparent;
    this.billboardClose = billboardClose;
    this.listRootTop = listRootTop;
    this.recordRoot = recordRoot;
    this.wanderRecordRv = wanderRecordRv;
    this.wanderRecordSrl = wanderRecordSrl;
  }

  /**
   * A non-null root lends its layout parameters. The tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogWanderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWanderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWanderRecordBinding>inflateInternal(inflater, R.layout.dialog_wander_record, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root view itself.
   */
  @NonNull
  public static DialogWanderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWanderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWanderRecordBinding>inflateInternal(inflater, R.layout.dialog_wander_record, null, false, component);
  }

  /**
   * For a tree already inflated from dialog_wander_record. The view given must be its root.
   */
  public static DialogWanderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWanderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base class to this layout's type.
    return (DialogWanderRecordBinding)bind(component, view, R.layout.dialog_wander_record);
  }
}
