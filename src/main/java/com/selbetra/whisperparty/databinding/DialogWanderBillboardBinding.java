/*
 * Binds the dialog_wander_billboard layout to typed fields. The layout holds a close icon, two
 * background images, a ConstraintLayout list container with a top view, and a RecyclerView inside
 * a SmartRefreshLayout. Callers use inflate to build the tree or bind to wrap an existing one, and
 * both hand off to ViewDataBinding with the layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones. After
 * construction the fields are final, so the list and refresh views can be configured once and kept
 * for the dialog's life.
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

public abstract class DialogWanderBillboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView bgWanderTransparent;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final ConstraintLayout listRoot;

  @NonNull
  public final View listRootTop;

  @NonNull
  public final RecyclerView wanderBillboardRv;

  @NonNull
  public final SmartRefreshLayout wanderBillboardSrl;

  /**
   * Assigns each view in parameter order. The three ImageView arguments, bgRoot,
   * bgWanderTransparent and billboardClose, are indistinguishable by type, so their order must
   * match the subclass call.
   */
  protected DialogWanderBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRoot, ImageView bgWanderTransparent, ImageView billboardClose,
      ConstraintLayout listRoot, View listRootTop, RecyclerView wanderBillboardRv,
      SmartRefreshLayout wanderBillboardSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.bgWanderTransparent = bgWanderTransparent;
    this.billboardClose = billboardClose;
    this.listRoot = listRoot;
    this.listRootTop = listRootTop;
    this.wanderBillboardRv = wanderBillboardRv;
    this.wanderBillboardSrl = wanderBillboardSrl;
  }

  /**
   * A non-null root supplies layout parameters for the inflated tree. The tree is added to root
   * only if attachToRoot is true.
   */
  @NonNull
  public static DialogWanderBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWanderBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWanderBillboardBinding>inflateInternal(inflater, R.layout.dialog_wander_billboard, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, leaving the caller to place the returned root view.
   */
  @NonNull
  public static DialogWanderBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWanderBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWanderBillboardBinding>inflateInternal(inflater, R.layout.dialog_wander_billboard, null, false, component);
  }

  /**
   * For an already inflated tree whose root view belongs to dialog_wander_billboard.
   */
  public static DialogWanderBillboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWanderBillboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base class's general result into this layout's binding type.
    return (DialogWanderBillboardBinding)bind(component, view, R.layout.dialog_wander_billboard);
  }
}
