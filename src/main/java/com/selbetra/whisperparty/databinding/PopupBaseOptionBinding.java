/*
 * Gives typed access to a TextView and a RecyclerView in the popup_base_option layout. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.popup_base_option and the bind
 * overloads call ViewDataBinding.bind. The constructor stores the two views a subclass resolves,
 * and the RecyclerView still needs its adapter and layout manager set by the caller.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class PopupBaseOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupBaseCancel;

  @NonNull
  public final RecyclerView popupBaseRecycler;

  /**
   * Keeps the resolved views in final fields; _localFieldCount is forwarded as the number of
   * observed fields.
   */
  protected PopupBaseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupBaseCancel, RecyclerView popupBaseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupBaseCancel = popupBaseCancel;
    this.popupBaseRecycler = popupBaseRecycler;
  }

  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Applies the default DataBindingComponent held by DataBindingUtil before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise it stays detached, and
    // parent only shapes its layout params.
    return ViewDataBinding.<PopupBaseOptionBinding>inflateInternal(inflater, R.layout.popup_base_option, parent, attachToParent, component);
  }

  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the popup content with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root without a parent's layout params.
    return ViewDataBinding.<PopupBaseOptionBinding>inflateInternal(inflater, R.layout.popup_base_option, null, false, component);
  }

  @NonNull
  public static PopupBaseOptionBinding bind(@NonNull View view) {
    // Binds an already inflated popup_base_option view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBaseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views from popup_base_option, because that layout id selects the binding
    // type.
    return (PopupBaseOptionBinding)bind(component, view, R.layout.popup_base_option);
  }
}
