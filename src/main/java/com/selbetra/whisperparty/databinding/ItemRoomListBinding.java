/*
 * Gives a room list row typed access to its ShapeableImageView cover and four text views. Callers
 * either inflate item_room_list through one of the inflate overloads or attach to an existing row
 * view with bind. Both routes pass through ViewDataBinding and supply DataBindingUtil's default
 * component when the caller passes none. The protected constructor is the only place the view
 * fields are assigned.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRoomListBinding extends ViewDataBinding {
  /**
   * <pre>房间封面</pre>
   */
  public final ShapeableImageView itemRoomListRoomAvatar;

  /**
   * <pre>房间ID号</pre>
   */
  public final TextView itemRoomListRoomId;

  /**
   * <pre>房间里的人数</pre>
   */
  public final TextView itemRoomListRoomNumber;

  /**
   * <pre>房间主的名称</pre>
   */
  public final TextView itemRoomListRoomOwner;

  /**
   * <pre>房间的名称</pre>
   */
  public final TextView itemRoomListRoomTitle;

  /**
   * The view arguments arrive in alphabetical order of field name. Four of them share the TextView
   * type, so a subclass must pass them in exactly this order, or the id, number, owner and title
   * views are silently swapped.
   */
  protected ItemRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemRoomListRoomAvatar, TextView itemRoomListRoomId,
      TextView itemRoomListRoomNumber, TextView itemRoomListRoomOwner,
      TextView itemRoomListRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomListRoomAvatar = itemRoomListRoomAvatar;
    this.itemRoomListRoomId = itemRoomListRoomId;
    this.itemRoomListRoomNumber = itemRoomListRoomNumber;
    this.itemRoomListRoomOwner = itemRoomListRoomOwner;
    this.itemRoomListRoomTitle = itemRoomListRoomTitle;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload, which takes a component, does the real inflation. The other
    // parent-aware overload delegates here.
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, null, false, component);
  }

  public static ItemRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given row view using the item_room_list layout id, then narrows
    // the result to this type.
    return (ItemRoomListBinding)bind(component, view, R.layout.item_room_list);
  }
}
