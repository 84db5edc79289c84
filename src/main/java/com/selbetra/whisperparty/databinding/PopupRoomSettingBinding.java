/*
 * Wraps the popup_room_setting layout, whose only exposed view is a RecyclerView. It supplies
 * static factories that inflate the layout or bind a view already built from it. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking forms, which call into ViewDataBinding with R.layout.popup_room_setting.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class PopupRoomSettingBinding extends ViewDataBinding {
  /**
   * The caller sets the adapter; this class only keeps the reference.
   */
  @NonNull
  public final RecyclerView roomSettingRv;

  /**
   * Protected; the RecyclerView is passed in already inflated and is stored once.
   */
  protected PopupRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomSettingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomSettingRv = roomSettingRv;
  }

  @NonNull
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view is returned unattached, though root still supplies its
    // layout params.
    return ViewDataBinding.<PopupRoomSettingBinding>inflateInternal(inflater, R.layout.popup_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRoomSettingBinding>inflateInternal(inflater, R.layout.popup_room_setting, null, false, component);
  }

  @NonNull
  public static PopupRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from popup_room_setting, because the base lookup uses that layout id.
    return (PopupRoomSettingBinding)bind(component, view, R.layout.popup_room_setting);
  }
}
