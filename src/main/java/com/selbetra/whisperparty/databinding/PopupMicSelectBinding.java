/*
 * Exposes micSelectName, a TextView, and micSelectRv, a RecyclerView, from popup_mic_select as
 * final fields fixed at construction. inflate builds a fresh tree from the layout, and bind adopts
 * one already inflated from it. In both cases the overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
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

/**
 * Being abstract, every instance returned by inflate and bind is a library-built subclass of this
 * type.
 */
public abstract class PopupMicSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView micSelectName;

  @NonNull
  public final RecyclerView micSelectRv;

  protected PopupMicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView micSelectName, RecyclerView micSelectRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micSelectName = micSelectName;
    this.micSelectRv = micSelectRv;
  }

  @NonNull
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic result a PopupMicSelectBinding
    // without a cast.
    return ViewDataBinding.<PopupMicSelectBinding>inflateInternal(inflater, R.layout.popup_mic_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMicSelectBinding>inflateInternal(inflater, R.layout.popup_mic_select, null, false, component);
  }

  public static PopupMicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflateInternal, this bind call returns ViewDataBinding, hence the explicit cast.
    return (PopupMicSelectBinding)bind(component, view, R.layout.popup_mic_select);
  }
}
