/*
 * Holds the three text views of the popup_sign_tip layout: a content text and two texts named left
 * and right. It provides inflate and bind factories that delegate to ViewDataBinding using
 * R.layout.popup_sign_tip. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

import com.selbetra.whisperparty.R;

public abstract class PopupSignTipBinding extends ViewDataBinding {
  /**
   * All three are plain TextViews, and the caller sets their text and listeners.
   */
  @NonNull
  public final TextView signContent;

  @NonNull
  public final TextView signLeft;

  @NonNull
  public final TextView signRight;

  /**
   * Takes views already found in the inflated tree and fixes them in final fields.
   */
  protected PopupSignTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signContent, TextView signLeft, TextView signRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signContent = signContent;
    this.signLeft = signLeft;
    this.signRight = signRight;
  }

  @NonNull
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<PopupSignTipBinding>inflateInternal(inflater, R.layout.popup_sign_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root.
    return ViewDataBinding.<PopupSignTipBinding>inflateInternal(inflater, R.layout.popup_sign_tip, null, false, component);
  }

  @NonNull
  public static PopupSignTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupSignTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from popup_sign_tip, because the lookup is keyed by that layout id.
    return (PopupSignTipBinding)bind(component, view, R.layout.popup_sign_tip);
  }
}
