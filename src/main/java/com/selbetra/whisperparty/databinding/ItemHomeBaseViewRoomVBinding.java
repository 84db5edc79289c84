/*
 * Holds typed references to fourteen views of the item_home_base_view_room_v layout, so code that
 * shows a room tile can reach each one directly. Among them are two ShapeableImageViews, an
 * SVGAImageView, a LoopScrollAvatar and a FrameLayout container. ItemHomeBaseViewRoomVBindingImpl
 * supplies the views to the protected constructor, cast from its bindings array. The static
 * inflate overloads create a fresh view tree from item_home_base_view_room_v, while the bind
 * overloads attach to an existing one. Each falls back to DataBindingUtil's default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.LoopScrollAvatar;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemHomeBaseViewRoomVBinding extends ViewDataBinding {
  /**
   * imgAdvLeft is a ShapeableImageView, like itemHomeBaseViewRoomVAvatar, so both can be clipped
   * to a Material shape appearance.
   */
  @NonNull
  public final ShapeableImageView imgAdvLeft;

  @NonNull
  public final ShapeableImageView itemHomeBaseViewRoomVAvatar;

  @NonNull
  public final ImageView itemHomeBaseViewRoomVIvTop;

  /**
   * An SVGAImageView from the SVGA player library, which plays SVGA animation files rather than
   * only showing a static drawable.
   */
  @NonNull
  public final SVGAImageView itemHomeBaseViewRoomVIvWave;

  @NonNull
  public final LinearLayout itemHomeBaseViewRoomVLlHead;

  @NonNull
  public final ImageView itemHomeBaseViewRoomVPk;

  @NonNull
  public final TextView itemHomeBaseViewRoomVPkType;

  @NonNull
  public final TextView itemHomeBaseViewRoomVTvNumber;

  @NonNull
  public final ImageView itemHomeBaseViewRoomVTvTip;

  @NonNull
  public final TextView itemHomeBaseViewRoomVTvTitle;

  /**
   * Typed as the project's own LoopScrollAvatar class, so the view with id item_loop_avatar must
   * be of that class for the cast in the implementation to succeed.
   */
  @NonNull
  public final LoopScrollAvatar itemLoopAvatar;

  @NonNull
  public final FrameLayout itemRoomHeadContainer;

  /**
   * The name matches the id tem_home_base_view_room_iv_sex used in the implementation's id table.
   */
  @NonNull
  public final ImageView temHomeBaseViewRoomIvSex;

  @NonNull
  public final TextView temHomeBaseViewRoomTvNike;

  protected ItemHomeBaseViewRoomVBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgAdvLeft,
      ShapeableImageView itemHomeBaseViewRoomVAvatar, ImageView itemHomeBaseViewRoomVIvTop,
      SVGAImageView itemHomeBaseViewRoomVIvWave, LinearLayout itemHomeBaseViewRoomVLlHead,
      ImageView itemHomeBaseViewRoomVPk, TextView itemHomeBaseViewRoomVPkType,
      TextView itemHomeBaseViewRoomVTvNumber, ImageView itemHomeBaseViewRoomVTvTip,
      TextView itemHomeBaseViewRoomVTvTitle, LoopScrollAvatar itemLoopAvatar,
      FrameLayout itemRoomHeadContainer, ImageView temHomeBaseViewRoomIvSex,
      TextView temHomeBaseViewRoomTvNike) {
    // The super call runs before any field is assigned, so the base class is set up before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdvLeft = imgAdvLeft;
    this.itemHomeBaseViewRoomVAvatar = itemHomeBaseViewRoomVAvatar;
    this.itemHomeBaseViewRoomVIvTop = itemHomeBaseViewRoomVIvTop;
    this.itemHomeBaseViewRoomVIvWave = itemHomeBaseViewRoomVIvWave;
    this.itemHomeBaseViewRoomVLlHead = itemHomeBaseViewRoomVLlHead;
    this.itemHomeBaseViewRoomVPk = itemHomeBaseViewRoomVPk;
    this.itemHomeBaseViewRoomVPkType = itemHomeBaseViewRoomVPkType;
    this.itemHomeBaseViewRoomVTvNumber = itemHomeBaseViewRoomVTvNumber;
    this.itemHomeBaseViewRoomVTvTip = itemHomeBaseViewRoomVTvTip;
    this.itemHomeBaseViewRoomVTvTitle = itemHomeBaseViewRoomVTvTitle;
    this.itemLoopAvatar = itemLoopAvatar;
    this.itemRoomHeadContainer = itemRoomHeadContainer;
    this.temHomeBaseViewRoomIvSex = temHomeBaseViewRoomIvSex;
    this.temHomeBaseViewRoomTvNike = temHomeBaseViewRoomTvNike;
  }

  @NonNull
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast at the call
    // site.
    return ViewDataBinding.<ItemHomeBaseViewRoomVBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_v, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed to false because there is nothing to
    // attach to.
    return ViewDataBinding.<ItemHomeBaseViewRoomVBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_v, null, false, component);
  }

  public static ItemHomeBaseViewRoomVBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBaseViewRoomVBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_home_base_view_room_v.
    return (ItemHomeBaseViewRoomVBinding)bind(component, view, R.layout.item_home_base_view_room_v);
  }
}
