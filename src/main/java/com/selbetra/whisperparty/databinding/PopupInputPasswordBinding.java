/*
 * Maps popup_input_password onto typed fields, each set once in the constructor: the popupInputNum
 * EditText, three TextViews and the popupInputPasswordClose ImageView. The binding reads no input
 * and attaches no listeners, so text in popupInputNum and clicks on the close or submit views are
 * handled by whoever holds it. The inflate and bind overloads reach the library with the
 * popup_input_password layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText popupInputNum;

  @NonNull
  public final TextView popupInputNumTv;

  @NonNull
  public final ImageView popupInputPasswordClose;

  @NonNull
  public final TextView popupInputPasswordSubmit;

  @NonNull
  public final TextView popupInputPasswordTitle;

  /**
   * Parameter order decides which view lands in which field. The three TextView parameters share a
   * type, so swapping them would still compile while misassigning popupInputNumTv,
   * popupInputPasswordSubmit and popupInputPasswordTitle.
   */
  protected PopupInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText popupInputNum, TextView popupInputNumTv, ImageView popupInputPasswordClose,
      TextView popupInputPasswordSubmit, TextView popupInputPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupInputNum = popupInputNum;
    this.popupInputNumTv = popupInputNumTv;
    this.popupInputPasswordClose = popupInputPasswordClose;
    this.popupInputPasswordSubmit = popupInputPasswordSubmit;
    this.popupInputPasswordTitle = popupInputPasswordTitle;
  }

  @NonNull
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInputPasswordBinding>inflateInternal(inflater, R.layout.popup_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupInputPasswordBinding>inflateInternal(inflater, R.layout.popup_input_password, null, false, component);
  }

  public static PopupInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from popup_input_password; because the lookup is
    // keyed by that id, a view from another layout is rejected instead of cast.
    return (PopupInputPasswordBinding)bind(component, view, R.layout.popup_input_password);
  }
}
