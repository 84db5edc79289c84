/*
 * Exposes the two ID-bearing ImageViews of the dialog_active layout, named activeDel and activeIv,
 * to code that inflates or binds that layout. The inflate overloads build the view tree from
 * dialog_active and return its binding; bind attaches a binding to a tree inflated elsewhere.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeDel;

  @NonNull
  public final ImageView activeIv;

  /**
   * The root and binding component go to the base; the two image views are kept as final fields,
   * so they cannot be swapped after construction.
   */
  protected DialogActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeDel, ImageView activeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDel = activeDel;
    this.activeIv = activeIv;
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters, and only if it is non-null.
    return ViewDataBinding.<DialogActiveBinding>inflateInternal(inflater, R.layout.dialog_active, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActiveBinding>inflateInternal(inflater, R.layout.dialog_active, null, false, component);
  }

  public static DialogActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (DialogActiveBinding)bind(component, view, R.layout.dialog_active);
  }
}
