/*
 * Abstract binding for the gift value dialog layout, holding its two ConstraintLayouts, a
 * RecyclerView, a SmartRefreshLayout and a title TextView as public final fields. Instances come
 * only from the static factories. These call inflateInternal or the base bind with
 * R.layout.dialog_gift_value, and substitute DataBindingUtil.getDefaultComponent() where no
 * component is passed.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogGiftValueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final RecyclerView giftValueRv;

  @NonNull
  public final SmartRefreshLayout giftValueSrl;

  @NonNull
  public final TextView giftValueTitle;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass views in
   * exactly this order. dialogContent and dialogRoot share a type, so swapping them would still
   * compile but bind the wrong view.
   */
  protected DialogGiftValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogContent, ConstraintLayout dialogRoot, RecyclerView giftValueRv,
      SmartRefreshLayout giftValueSrl, TextView giftValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
    this.giftValueRv = giftValueRv;
    this.giftValueSrl = giftValueSrl;
    this.giftValueTitle = giftValueTitle;
  }

  @NonNull
  public static DialogGiftValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take an explicit component end here, and the layout id ties the
    // result type to dialog_gift_value.
    return ViewDataBinding.<DialogGiftValueBinding>inflateInternal(inflater, R.layout.dialog_gift_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftValueBinding>inflateInternal(inflater, R.layout.dialog_gift_value, null, false, component);
  }

  public static DialogGiftValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing tree; the downcast relies on that tree having been
    // inflated from dialog_gift_value.
    return (DialogGiftValueBinding)bind(component, view, R.layout.dialog_gift_value);
  }
}
