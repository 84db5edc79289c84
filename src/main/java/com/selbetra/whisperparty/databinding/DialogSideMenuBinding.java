/*
 * Typed holder for the side-menu dialog's views: a ConstraintLayout root, three LinearLayout rows
 * (leave, mini, shared), a RecyclerView and a recommendation TextView. Instances are made by
 * inflating R.layout.dialog_side_menu or by binding an already inflated view of it. Each path
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a
 * component argument use DataBindingUtil's default. The view fields are final and assigned once,
 * in the constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogSideMenuLeave;

  @NonNull
  public final LinearLayout dialogSideMenuMini;

  @NonNull
  public final ConstraintLayout dialogSideMenuRoot;

  @NonNull
  public final RecyclerView dialogSideMenuRv;

  @NonNull
  public final LinearLayout dialogSideMenuShared;

  @NonNull
  public final TextView roomRecommendTv;

  /**
   * The six views arrive already resolved and are stored unchanged. _localFieldCount goes to the
   * superclass to size its field tracking.
   */
  protected DialogSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogSideMenuLeave, LinearLayout dialogSideMenuMini,
      ConstraintLayout dialogSideMenuRoot, RecyclerView dialogSideMenuRv,
      LinearLayout dialogSideMenuShared, TextView roomRecommendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSideMenuLeave = dialogSideMenuLeave;
    this.dialogSideMenuMini = dialogSideMenuMini;
    this.dialogSideMenuRoot = dialogSideMenuRoot;
    this.dialogSideMenuRv = dialogSideMenuRv;
    this.dialogSideMenuShared = dialogSideMenuShared;
    this.roomRecommendTv = roomRecommendTv;
  }

  /**
   * Forwards to the component-taking overload. When attachToRoot is false, the new tree is not
   * added to root and root only shapes its layout parameters.
   */
  @NonNull
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // R.layout.dialog_side_menu is the key that ties this class to its layout. inflateInternal
    // builds the matching binding.
    return ViewDataBinding.<DialogSideMenuBinding>inflateInternal(inflater, R.layout.dialog_side_menu, root, attachToRoot, _bindingComponent);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, so the caller must place the returned
   * root itself.
   */
  @NonNull
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogSideMenuBinding>inflateInternal(inflater, R.layout.dialog_side_menu, null, false, _bindingComponent);
  }

  /**
   * For a view tree that already exists. The layout id at 483 must match the layout the view came
   * from.
   */
  public static DialogSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSideMenuBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DialogSideMenuBinding)bind(_bindingComponent, view, R.layout.dialog_side_menu);
  }
}
