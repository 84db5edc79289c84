/*
 * Gives typed access to ten child views of the item_home_base_view_room_card layout: three
 * ImageViews, two LinearLayouts, a ShapeableImageView and four TextViews. An adapter or screen can
 * then fill a room card directly. The constructor stores each view it is passed. The static
 * inflate methods create a new view tree and the bind methods attach to an existing one. All of
 * them go through ViewDataBinding with this one layout id and, unless a component is supplied,
 * DataBindingUtil's default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeBaseViewRoomCardBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so consumers can read and style these views but cannot swap
   * them after construction.
   */
  @NonNull
  public final ImageView itemHomeBaseViewCardBg;

  @NonNull
  public final ImageView itemHomeBaseViewCardIvMan;

  @NonNull
  public final ImageView itemHomeBaseViewCardIvSex;

  @NonNull
  public final LinearLayout itemHomeBaseViewCardLlHead;

  @NonNull
  public final LinearLayout itemHomeBaseViewCardLlInfo;

  /**
   * A Material ShapeableImageView, so unlike the plain ImageView fields it can be clipped to a
   * shape appearance.
   */
  @NonNull
  public final ShapeableImageView itemHomeBaseViewCardRivHead;

  @NonNull
  public final TextView itemHomeBaseViewCardTvNike;

  @NonNull
  public final TextView itemHomeBaseViewCardTvNumber;

  @NonNull
  public final TextView itemHomeBaseViewCardTvTitle;

  @NonNull
  public final TextView itemHomeBaseViewCardTvType;

  protected ItemHomeBaseViewRoomCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemHomeBaseViewCardBg, ImageView itemHomeBaseViewCardIvMan,
      ImageView itemHomeBaseViewCardIvSex, LinearLayout itemHomeBaseViewCardLlHead,
      LinearLayout itemHomeBaseViewCardLlInfo, ShapeableImageView itemHomeBaseViewCardRivHead,
      TextView itemHomeBaseViewCardTvNike, TextView itemHomeBaseViewCardTvNumber,
      TextView itemHomeBaseViewCardTvTitle, TextView itemHomeBaseViewCardTvType) {
    // The super call must come first. Its _localFieldCount tells the base class how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseViewCardBg = itemHomeBaseViewCardBg;
    this.itemHomeBaseViewCardIvMan = itemHomeBaseViewCardIvMan;
    this.itemHomeBaseViewCardIvSex = itemHomeBaseViewCardIvSex;
    this.itemHomeBaseViewCardLlHead = itemHomeBaseViewCardLlHead;
    this.itemHomeBaseViewCardLlInfo = itemHomeBaseViewCardLlInfo;
    this.itemHomeBaseViewCardRivHead = itemHomeBaseViewCardRivHead;
    this.itemHomeBaseViewCardTvNike = itemHomeBaseViewCardTvNike;
    this.itemHomeBaseViewCardTvNumber = itemHomeBaseViewCardTvNumber;
    this.itemHomeBaseViewCardTvTitle = itemHomeBaseViewCardTvTitle;
    this.itemHomeBaseViewCardTvType = itemHomeBaseViewCardTvType;
  }

  @NonNull
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without a custom DataBindingComponent need
    // only the three standard inflate arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_base_view_room_card under the given parent. Inside a RecyclerView
    // adapter, pass attachToRoot false, since the RecyclerView adds item views itself.
    return ViewDataBinding.<ItemHomeBaseViewRoomCardBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater discards the root's layout_ attributes from XML, so the view
    // takes default sizing once it is added elsewhere.
    return ViewDataBinding.<ItemHomeBaseViewRoomCardBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_card, null, false, component);
  }

  public static ItemHomeBaseViewRoomCardBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as one kept in a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBaseViewRoomCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the existing view tree. The cast holds only if the view
    // came from item_home_base_view_room_card.
    return (ItemHomeBaseViewRoomCardBinding)bind(component, view, R.layout.item_home_base_view_room_card);
  }
}
