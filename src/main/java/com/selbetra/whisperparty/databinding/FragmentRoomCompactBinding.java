/*
 * Declares the compact room layout's binding, with 39 public final fields, one for each view that
 * has an id. They range from the background AnimView and header texts to the mic list, message
 * view, banners and gift containers. A subclass finds the views and passes them in the
 * constructor's fixed parameter order, and this class stores each one once. The static inflate and
 * bind overloads inflate fragment_room_compact or wrap an existing view, falling back to the
 * default component when none is given.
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
import com.selbetra.whisperparty.room.widget.car.CarView;
import com.selbetra.whisperparty.room.widget.gift.GiftView;
import com.selbetra.whisperparty.room.widget.input.BottomView;
import com.selbetra.whisperparty.room.widget.mic.MicListView;
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView;
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

public abstract class FragmentRoomCompactBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically by id, and the constructor assigns each one by parameter
   * name, so the order of declaration has no effect on which view a field holds.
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
  public final ImageView popVipWelfareIv;

  @NonNull
  public final TextView popVipWelfareTv;

  @NonNull
  public final ImageView roomBag;

  /**
   * roomBanner and roomListBanner share a type, so swapping them in the subclass's constructor
   * call still compiles but swaps the views. The same risk applies to the many ImageView and
   * TextView fields.
   */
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
  public final Banner roomListBanner;

  @NonNull
  public final ImageView roomLock;

  @NonNull
  public final LinearLayout roomMessageEnd;

  @NonNull
  public final RoomMessageView roomMessageView;

  @NonNull
  public final ImageView roomMicGo;

  @NonNull
  public final MicListView roomMicList;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ImageView roomMusic;

  @NonNull
  public final ImageView roomNetIv;

  @NonNull
  public final TextView roomNetTv;

  @NonNull
  public final RoomPkView roomPkView;

  @NonNull
  public final ShapeableImageView roomRiv;

  @NonNull
  public final ImageView roomSub;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final LinearLayout roomTopContent;

  @NonNull
  public final TextView roomType;

  /**
   * roomUserFirst, roomUserSecond and roomUserThird are all ShapeableImageView, so only their
   * argument positions in the subclass decide which view each name refers to.
   */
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

  @NonNull
  public final ImageView roomWelfare;

  @NonNull
  public final ConstraintLayout roomWelfareTip;

  /**
   * Parameters after _localFieldCount are positional, and a subclass must pass all 39 views in
   * exactly this order. For example, the first view parameter, boxGiftPanelContainer, receives
   * bindings[37] from the concrete subclass.
   */
  protected FragmentRoomCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView boxGiftPanelContainer, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, GiftView giftView, CustomScrollLayout levelView,
      ImageView popVipWelfareIv, TextView popVipWelfareTv, ImageView roomBag, Banner roomBanner,
      AnimView roomBgMp4, ConstraintLayout roomBillboard, BottomView roomBottomView,
      CarView roomCarView, ImageView roomDescribe, TextView roomHeatCount, TextView roomId,
      Banner roomListBanner, ImageView roomLock, LinearLayout roomMessageEnd,
      RoomMessageView roomMessageView, ImageView roomMicGo, MicListView roomMicList,
      ImageView roomMore, ImageView roomMusic, ImageView roomNetIv, TextView roomNetTv,
      RoomPkView roomPkView, ShapeableImageView roomRiv, ImageView roomSub, TextView roomTitle,
      LinearLayout roomTopContent, TextView roomType, ShapeableImageView roomUserFirst,
      ImageView roomUserFirstIv, ImageView roomUserMore, ShapeableImageView roomUserSecond,
      ShapeableImageView roomUserThird, ImageView roomWelfare, ConstraintLayout roomWelfareTip) {
    // The base ViewDataBinding is set up with the root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.giftView = giftView;
    this.levelView = levelView;
    this.popVipWelfareIv = popVipWelfareIv;
    this.popVipWelfareTv = popVipWelfareTv;
    this.roomBag = roomBag;
    this.roomBanner = roomBanner;
    this.roomBgMp4 = roomBgMp4;
    this.roomBillboard = roomBillboard;
    this.roomBottomView = roomBottomView;
    this.roomCarView = roomCarView;
    this.roomDescribe = roomDescribe;
    this.roomHeatCount = roomHeatCount;
    this.roomId = roomId;
    this.roomListBanner = roomListBanner;
    this.roomLock = roomLock;
    this.roomMessageEnd = roomMessageEnd;
    this.roomMessageView = roomMessageView;
    this.roomMicGo = roomMicGo;
    this.roomMicList = roomMicList;
    this.roomMore = roomMore;
    this.roomMusic = roomMusic;
    this.roomNetIv = roomNetIv;
    this.roomNetTv = roomNetTv;
    this.roomPkView = roomPkView;
    this.roomRiv = roomRiv;
    this.roomSub = roomSub;
    this.roomTitle = roomTitle;
    this.roomTopContent = roomTopContent;
    this.roomType = roomType;
    this.roomUserFirst = roomUserFirst;
    this.roomUserFirstIv = roomUserFirstIv;
    this.roomUserMore = roomUserMore;
    this.roomUserSecond = roomUserSecond;
    this.roomUserThird = roomUserThird;
    this.roomWelfare = roomWelfare;
    this.roomWelfareTip = roomWelfareTip;
  }

  @NonNull
  public static FragmentRoomCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is created, which is why the result can be returned
    // as this type.
    return ViewDataBinding.<FragmentRoomCompactBinding>inflateInternal(inflater, R.layout.fragment_room_compact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and its XML layout params are dropped.
    return ViewDataBinding.<FragmentRoomCompactBinding>inflateInternal(inflater, R.layout.fragment_room_compact, null, false, component);
  }

  public static FragmentRoomCompactBinding bind(@NonNull View view) {
    // Convenience form using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_room_compact hierarchy, because the layout id passed
    // here decides the binding type that the cast expects.
    return (FragmentRoomCompactBinding)bind(component, view, R.layout.fragment_room_compact);
  }
}
