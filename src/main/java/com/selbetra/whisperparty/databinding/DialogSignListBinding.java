/*
 * Typed holder for the sign-list dialog: a background image, a button-like TextView and a
 * recycler. It is obtained either by inflating R.layout.dialog_sign_list or by binding a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default, and
 * all of them reach ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogSignListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signBg;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final RecyclerView signRv;

  /**
   * Keeps the three views as final fields. _localFieldCount is forwarded untouched.
   */
  protected DialogSignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signBg, TextView signBtn, RecyclerView signRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signBg = signBg;
    this.signBtn = signBtn;
    this.signRv = signRv;
  }

  /**
   * root may be null. Only with attachToRoot true is the inflated tree added under it.
   */
  @NonNull
  public static DialogSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogSignListBinding>inflateInternal(inflater, R.layout.dialog_sign_list, root, attachToRoot, _bindingComponent);
  }

  /**
   * Builds the layout with no parent, so it stays detached until the caller adds it.
   */
  @NonNull
  public static DialogSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogSignListBinding>inflateInternal(inflater, R.layout.dialog_sign_list, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a dialog_sign_list tree, the layout id given at 554.
   */
  public static DialogSignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DialogSignListBinding)bind(_bindingComponent, view, R.layout.dialog_sign_list);
  }
}
