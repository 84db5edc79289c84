/*
 * Holds typed, non-null references to the views of the fragment_room_private layout, so callers
 * reach them without lookups by id. The static inflate methods build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a tree that already exists. Either
 * way the layout id leads the data binding machinery to the concrete subclass that fills these
 * fields. Each field is final and set once in the constructor, so a binding always points at the
 * views of one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.banner.widget.CustomScrollLayout;
import com.selbetra.whisperparty.base.weight.TextViewMarquee;
import com.selbetra.whisperparty.room.widget.car.CarView;
import com.selbetra.whisperparty.room.widget.gift.GiftView;
import com.selbetra.whisperparty.room.widget.input.BottomView;
import com.selbetra.whisperparty.room.widget.mic.MicListView;
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

public abstract class FragmentRoomPrivateBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of name, and the constructor takes them in that same order.
   * Several neighbours share a type (constraintLayout and constraintLayout2, or roomMore,
   * roomMusic and roomSub), so a swapped argument would still compile but would bind the wrong
   * view.
   */
  @NonNull
  public final FragmentContainerView boxGiftPanelContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final CustomScrollLayout levelView;

  @NonNull
  public final ImageView roomBag;

  @NonNull
  public final Banner roomBanner;

  @NonNull
  public final AnimView roomBgMp4;

  @NonNull
  public final ConstraintLayout roomBillboard;

  @NonNull
  public final BottomView roomBottomView;

  @NonNull
  public final CarView roomCarView;

  @NonNull
  public final ImageView roomDescribe;

  @NonNull
  public final TextView roomHeatCount;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ImageView roomLock;

  @NonNull
  public final LinearLayout roomMessageEnd;

  @NonNull
  public final RoomMessageView roomMessageView;

  @NonNull
  public final MicListView roomMicList;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ImageView roomMusic;

  @NonNull
  public final ImageView roomSub;

  @NonNull
  public final TextView roomSwitchMode;

  /**
   * roomSwitchModeV is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View roomSwitchModeV;

  @NonNull
  public final TextViewMarquee roomTitle;

  @NonNull
  public final LinearLayout roomTitleCl;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final ShapeableImageView roomUserFirst;

  @NonNull
  public final ImageView roomUserFirstIv;

  @NonNull
  public final ImageView roomUserMore;

  @NonNull
  public final ShapeableImageView roomUserSecond;

  @NonNull
  public final ShapeableImageView roomUserThird;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes 0. The other arguments are stored as given, with no null check, so
   * whatever the subclass casts out of its bindings array becomes each field's permanent value.
   */
  protected FragmentRoomPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView boxGiftPanelContainer, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, GiftView giftView, CustomScrollLayout levelView,
      ImageView roomBag, Banner roomBanner, AnimView roomBgMp4, ConstraintLayout roomBillboard,
      BottomView roomBottomView, CarView roomCarView, ImageView roomDescribe, TextView roomHeatCount,
      TextView roomId, ImageView roomLock, LinearLayout roomMessageEnd,
      RoomMessageView roomMessageView, MicListView roomMicList, ImageView roomMore,
      ImageView roomMusic, ImageView roomSub, TextView roomSwitchMode, View roomSwitchModeV,
      TextViewMarquee roomTitle, LinearLayout roomTitleCl, TextView roomType,
      ShapeableImageView roomUserFirst, ImageView roomUserFirstIv, ImageView roomUserMore,
      ShapeableImageView roomUserSecond, ShapeableImageView roomUserThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.giftView = giftView;
    this.levelView = levelView;
    this.roomBag = roomBag;
    this.roomBanner = roomBanner;
    this.roomBgMp4 = roomBgMp4;
    this.roomBillboard = roomBillboard;
    this.roomBottomView = roomBottomView;
    this.roomCarView = roomCarView;
    this.roomDescribe = roomDescribe;
    this.roomHeatCount = roomHeatCount;
    this.roomId = roomId;
    this.roomLock = roomLock;
    this.roomMessageEnd = roomMessageEnd;
    this.roomMessageView = roomMessageView;
    this.roomMicList = roomMicList;
    this.roomMore = roomMore;
    this.roomMusic = roomMusic;
    this.roomSub = roomSub;
    this.roomSwitchMode = roomSwitchMode;
    this.roomSwitchModeV = roomSwitchModeV;
    this.roomTitle = roomTitle;
    this.roomTitleCl = roomTitleCl;
    this.roomType = roomType;
    this.roomUserFirst = roomUserFirst;
    this.roomUserFirstIv = roomUserFirstIv;
    this.roomUserMore = roomUserMore;
    this.roomUserSecond = roomUserSecond;
    this.roomUserThird = roomUserThird;
  }

  /**
   * Forwards with DataBindingUtil's default component, which inflates with a null parent and
   * attachToRoot false. The returned root therefore has no parent-derived layout params and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed R.layout.fragment_room_private id decides which binding inflateInternal returns;
    // the generic type relies on that layout mapping to this class.
    return ViewDataBinding.<FragmentRoomPrivateBinding>inflateInternal(inflater, R.layout.fragment_room_private, null, false, component);
  }

  /**
   * With attachToRoot false, root only resolves the layout params and the view is not added to it.
   * With true, the view is added to root before the binding is returned.
   */
  @NonNull
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomPrivateBinding>inflateInternal(inflater, R.layout.fragment_room_private, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of creating one, using the default component.
   */
  public static FragmentRoomPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_room_private on the given view and casts it, so the view
    // is expected to be the root of that layout.
    return (FragmentRoomPrivateBinding)bind(component, view, R.layout.fragment_room_private);
  }
}
