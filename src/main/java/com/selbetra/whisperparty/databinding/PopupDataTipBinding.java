/*
 * Exposes the container LinearLayout and the dataGo TextView of popup_data_tip as final fields,
 * filled once when the binding is built. The static factories offer two ways in: inflate creates
 * the view tree from the layout, and bind wraps a tree that was already inflated from it. In each
 * pair, the overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to the overload that takes one.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

/**
 * Being abstract, an instance only ever exists as a subclass that the data binding library builds
 * from inflate or bind.
 */
public abstract class PopupDataTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dataGo;

  protected PopupDataTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView dataGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataGo = dataGo;
  }

  @NonNull
  public static PopupDataTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDataTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDataTipBinding>inflateInternal(inflater, R.layout.popup_data_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDataTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDataTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDataTipBinding>inflateInternal(inflater, R.layout.popup_data_tip, null, false, component);
  }

  public static PopupDataTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDataTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupDataTipBinding)bind(component, view, R.layout.popup_data_tip);
  }
}
