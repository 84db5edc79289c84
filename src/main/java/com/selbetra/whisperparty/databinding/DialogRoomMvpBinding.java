/*
 * Holds the single WebView of the room MVP dialog as the final field mvpWv. An instance is
 * obtained either by inflating R.layout.dialog_room_mvp or by binding a view built from that
 * layout. All overloads funnel into ViewDataBinding, and the short ones supply the default
 * component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogRoomMvpBinding extends ViewDataBinding {
  @NonNull
  public final WebView mvpWv;

  /**
   * Only one view is captured. _localFieldCount is forwarded to the superclass as given.
   */
  protected DialogRoomMvpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mvpWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvpWv = mvpWv;
  }

  /**
   * attachToRoot true adds the inflated WebView layout to root. With false, root, which may be
   * null, only provides layout parameters.
   */
  @NonNull
  public static DialogRoomMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogRoomMvpBinding>inflateInternal(inflater, R.layout.dialog_room_mvp, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates detached, with no parent, and uses the default component.
   */
  @NonNull
  public static DialogRoomMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogRoomMvpBinding>inflateInternal(inflater, R.layout.dialog_room_mvp, null, false, _bindingComponent);
  }

  /**
   * view must come from dialog_room_mvp, the id used at 398 to pick the binding class.
   */
  public static DialogRoomMvpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomMvpBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DialogRoomMvpBinding)bind(_bindingComponent, view, R.layout.dialog_room_mvp);
  }
}
