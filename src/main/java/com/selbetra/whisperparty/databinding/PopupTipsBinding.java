/*
 * Exposes the popup_tips layout's close image, RecyclerView, and save and title text views as
 * final fields, together with static factories. Component-free inflate and bind calls substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms hand
 * R.layout.popup_tips to ViewDataBinding to build or look up the binding.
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

public abstract class PopupTipsBinding extends ViewDataBinding {
  /**
   * Close, save and title have no behaviour here; the caller wires clicks and text.
   */
  @NonNull
  public final ImageView popupTipsClose;

  /**
   * The caller supplies the adapter for this list.
   */
  @NonNull
  public final RecyclerView popupTipsRv;

  @NonNull
  public final TextView popupTipsSave;

  @NonNull
  public final TextView popupTipsTitle;

  /**
   * Protected; the four views come in alphabetical order and are each stored once.
   */
  protected PopupTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popupTipsClose, RecyclerView popupTipsRv, TextView popupTipsSave,
      TextView popupTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTipsClose = popupTipsClose;
    this.popupTipsRv = popupTipsRv;
    this.popupTipsSave = popupTipsSave;
    this.popupTipsTitle = popupTipsTitle;
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and, when attachToRoot is true, also
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTipsBinding>inflateInternal(inflater, R.layout.popup_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<PopupTipsBinding>inflateInternal(inflater, R.layout.popup_tips, null, false, component);
  }

  @NonNull
  public static PopupTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view built from popup_tips, narrowing the base result to this type.
    return (PopupTipsBinding)bind(component, view, R.layout.popup_tips);
  }
}
