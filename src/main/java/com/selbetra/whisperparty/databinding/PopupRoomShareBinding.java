/*
 * Gives typed access to the popup_room_share layout: four fields with the share prefix, held only
 * as View, plus one TextView, thirdTv. The static inflate and bind overloads all end in
 * ViewDataBinding calls for R.layout.popup_room_share. The component-free ones pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupRoomShareBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can use View methods such as setOnClickListener without
   * casting.
   */
  @NonNull
  public final View shareQq;

  @NonNull
  public final View shareQz;

  @NonNull
  public final View shareWf;

  @NonNull
  public final View shareWx;

  @NonNull
  public final TextView thirdTv;

  /**
   * Stores the five views unchanged; _localFieldCount and the component go to the base class.
   */
  protected PopupRoomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shareQq, View shareQz, View shareWf, View shareWx, TextView thirdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQq = shareQq;
    this.shareQz = shareQz;
    this.shareWf = shareWf;
    this.shareWx = shareWx;
    this.thirdTv = thirdTv;
  }

  @NonNull
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root decides the layout params and, if attachToRoot is true,
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomShareBinding>inflateInternal(inflater, R.layout.popup_room_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root detached for the caller to place.
    return ViewDataBinding.<PopupRoomShareBinding>inflateInternal(inflater, R.layout.popup_room_share, null, false, component);
  }

  @NonNull
  public static PopupRoomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under popup_room_share and narrows the result to this type.
    return (PopupRoomShareBinding)bind(component, view, R.layout.popup_room_share);
  }
}
