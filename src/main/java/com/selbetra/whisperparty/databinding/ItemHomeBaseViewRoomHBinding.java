/*
 * Exposes five views of the item_home_base_view_room_h layout, including a ConstraintLayout named
 * itemRoot, as typed final fields for code that fills a room row. The constructor takes every view
 * up front, so the fields are ready to use as soon as any inflate or bind call returns. Those
 * static methods all pass through ViewDataBinding with the item_home_base_view_room_h id, and use
 * the default component unless one is given.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeBaseViewRoomHBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemHomeBaseViewRoomHAvatar;

  @NonNull
  public final ImageView itemHomeBaseViewRoomHLeftTip;

  @NonNull
  public final ImageView itemHomeBaseViewRoomHPk;

  @NonNull
  public final TextView itemHomeBaseViewRoomHTitle;

  /**
   * Held separately from getRoot(), which returns the view passed as _root to the constructor.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  protected ItemHomeBaseViewRoomHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemHomeBaseViewRoomHAvatar, ImageView itemHomeBaseViewRoomHLeftTip,
      ImageView itemHomeBaseViewRoomHPk, TextView itemHomeBaseViewRoomHTitle,
      ConstraintLayout itemRoot) {
    // The base class keeps _root as the binding's root view and sizes its observer list from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseViewRoomHAvatar = itemHomeBaseViewRoomHAvatar;
    this.itemHomeBaseViewRoomHLeftTip = itemHomeBaseViewRoomHLeftTip;
    this.itemHomeBaseViewRoomHPk = itemHomeBaseViewRoomHPk;
    this.itemHomeBaseViewRoomHTitle = itemHomeBaseViewRoomHTitle;
    this.itemRoot = itemRoot;
  }

  @NonNull
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root right away. False only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemHomeBaseViewRoomHBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_h, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that add the view themselves later.
    return ViewDataBinding.<ItemHomeBaseViewRoomHBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_h, null, false, component);
  }

  public static ItemHomeBaseViewRoomHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBaseViewRoomHBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class bind. A view inflated from a different layout would not
    // produce this type.
    return (ItemHomeBaseViewRoomHBinding)bind(component, view, R.layout.item_home_base_view_room_h);
  }
}
