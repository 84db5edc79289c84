/*
 * Gives typed access to the three views of a chat room message row and creates or attaches
 * bindings for that layout. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.list_item_chat_room_msg, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The non-deprecated variants only add DataBindingUtil's default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ListItemChatRoomMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout faceContainer;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Used by the concrete subclass once it has found the views. The final fields are set once and
   * never reassigned.
   */
  protected ListItemChatRoomMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout faceContainer, ConstraintLayout msgContainer, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceContainer = faceContainer;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row created inside a parent, passing that parent with attachToRoot false gives the row
    // the parent's layout params without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatRoomMsgBinding>inflateInternal(inflater, R.layout.list_item_chat_room_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false return a parentless row whose XML layout params are not
    // applied until it is added.
    return ViewDataBinding.<ListItemChatRoomMsgBinding>inflateInternal(inflater, R.layout.list_item_chat_room_msg, null, false, component);
  }

  public static ListItemChatRoomMsgBinding bind(@NonNull View view) {
    // Attaches to an existing row view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static ListItemChatRoomMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from list_item_chat_room_msg.
    return (ListItemChatRoomMsgBinding)bind(component, view, R.layout.list_item_chat_room_msg);
  }
}
