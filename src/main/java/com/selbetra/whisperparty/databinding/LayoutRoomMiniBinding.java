/*
 * Holds typed references to the mini room layout's views: two RelativeLayouts, two ImageViews and
 * one ShapeableImageView. It also creates or attaches bindings for that layout. Inflation always
 * goes through ViewDataBinding.inflateInternal with R.layout.layout_room_mini, and attaching an
 * existing view goes through ViewDataBinding.bind with the same id. The non-deprecated overloads
 * differ only by supplying DataBindingUtil's default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutRoomMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomMiniClose;

  @NonNull
  public final RelativeLayout roomMiniCloseRl;

  @NonNull
  public final ShapeableImageView roomMiniImage;

  @NonNull
  public final ImageView roomMiniMute;

  @NonNull
  public final RelativeLayout roomMiniRl;

  /**
   * The concrete subclass passes in views it has already located and cast. Each final field is
   * assigned once here.
   */
  protected LayoutRoomMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomMiniClose, RelativeLayout roomMiniCloseRl, ShapeableImageView roomMiniImage,
      ImageView roomMiniMute, RelativeLayout roomMiniRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomMiniClose = roomMiniClose;
    this.roomMiniCloseRl = roomMiniCloseRl;
    this.roomMiniImage = roomMiniImage;
    this.roomMiniMute = roomMiniMute;
    this.roomMiniRl = roomMiniRl;
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload, using the default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutRoomMiniBinding>inflateInternal(inflater, R.layout.layout_room_mini, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false), so XML layout params on the root are
    // ignored until the caller adds it to a parent.
    return ViewDataBinding.<LayoutRoomMiniBinding>inflateInternal(inflater, R.layout.layout_room_mini, null, false, component);
  }

  public static LayoutRoomMiniBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static LayoutRoomMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_room_mini, because that layout id selects the
    // binding that is built.
    return (LayoutRoomMiniBinding)bind(component, view, R.layout.layout_room_mini);
  }
}
