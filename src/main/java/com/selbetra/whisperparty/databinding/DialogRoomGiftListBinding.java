/*
 * Typed holder for the two views of the room gift-list dialog: a recycler for the users on mic and
 * an image view. It is created by inflating R.layout.dialog_room_gift_list through the inflate
 * overloads, or by bind on an existing view of that layout. Both paths pass through
 * ViewDataBinding, with DataBindingUtil's default component filled in when none is given.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogRoomGiftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogGiftListMicUserRecycler;

  @NonNull
  public final ImageView imageView;

  /**
   * Both views are kept as final fields. _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected DialogRoomGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogGiftListMicUserRecycler, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGiftListMicUserRecycler = dialogGiftListMicUserRecycler;
    this.imageView = imageView;
  }

  /**
   * root may be null. With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogRoomGiftListBinding>inflateInternal(inflater, R.layout.dialog_room_gift_list, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, which suits content that is set on a dialog
   * afterwards.
   */
  @NonNull
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogRoomGiftListBinding>inflateInternal(inflater, R.layout.dialog_room_gift_list, null, false, _bindingComponent);
  }

  /**
   * view must be the root inflated from dialog_room_gift_list, whose id is passed at 337.
   */
  public static DialogRoomGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomGiftListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DialogRoomGiftListBinding)bind(_bindingComponent, view, R.layout.dialog_room_gift_list);
  }
}
