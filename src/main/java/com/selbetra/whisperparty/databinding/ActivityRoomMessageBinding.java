/*
 * Exposes the single container view of the activity_room_message layout, a FrameLayout, to the
 * screen that owns it. The inflate overloads create a new view tree and bind wraps an existing
 * one. Every path goes through ViewDataBinding, which finds the container and builds the concrete
 * binding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ActivityRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout roomImContainer;

  /**
   * The container is stored once and never reassigned, so callers can keep the reference for the
   * life of the binding.
   */
  protected ActivityRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout roomImContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomImContainer = roomImContainer;
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root right away; false only uses root, when given,
    // for layout parameters.
    return ViewDataBinding.<ActivityRoomMessageBinding>inflateInternal(inflater, R.layout.activity_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityRoomMessageBinding>inflateInternal(inflater, R.layout.activity_room_message, null, false, component);
  }

  public static ActivityRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout instead of inflating a new one.
    return (ActivityRoomMessageBinding)bind(component, view, R.layout.activity_room_message);
  }
}
