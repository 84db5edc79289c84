/*
 * Typed view holder for the fragment_room_auction layout that exposes its views as public final
 * fields. These mix platform widgets, library views such as Banner, AnimView and
 * ShapeableImageView, and the app's own room widgets. The protected constructor copies its views
 * into the fields by parameter position, so a subclass must pass them in exactly that sequence.
 * Static inflate and bind factories resolve R.layout.fragment_room_auction through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default one into the
 * deprecated overloads.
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

public abstract class FragmentRoomAuctionBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView, so a FragmentManager can add fragments into it by its id.
   */
  @NonNull
  public final FragmentContainerView boxGiftPanelContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * GiftView, like CarView, BottomView, MicListView, RoomPkView and RoomMessageView below, comes
   * from the app's room.widget packages, so its behavior lives there and not in this binding.
   */
  @NonNull
  public final GiftView giftView;

  /**
   * Typed as CustomScrollLayout from the app's banner.widget package.
   */
  @NonNull
  public final CustomScrollLayout levelView;

  @NonNull
  public final ImageView popVipWelfareIv;

  @NonNull
  public final TextView popVipWelfareTv;

  @NonNull
  public final ImageView roomBag;

  /**
   * One of two Banner fields; roomListBanner is the other, and each refers to a separate view.
   */
  @NonNull
  public final Banner roomBanner;

  /**
   * Typed as AnimView from the animplayer library, not as a platform image or video view.
   */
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

  /**
   * A Material ShapeableImageView, the same type as roomUserFirst, roomUserSecond and
   * roomUserThird.
   */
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

  @NonNull
  public final ShapeableImageView roomUserFirst;

  /**
   * A plain ImageView, separate from the ShapeableImageView held in roomUserFirst.
   */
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
   * Parameters follow the alphabetical order of the field names, and each is stored into the field
   * of the same name. Swapping views of different types fails to compile. Swapping two ImageView,
   * TextView or ConstraintLayout arguments compiles and silently puts the wrong view in a field.
   */
  protected FragmentRoomAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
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
  public static FragmentRoomAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a non-null root only supplies layout
    // params and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_room_auction through the data binding machinery and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentRoomAuctionBinding>inflateInternal(inflater, R.layout.fragment_room_auction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRoomAuctionBinding>inflateInternal(inflater, R.layout.fragment_room_auction, null, false, component);
  }

  public static FragmentRoomAuctionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_room_auction inflation, since the returned binding
    // is cast to this type.
    return (FragmentRoomAuctionBinding)bind(component, view, R.layout.fragment_room_auction);
  }
}
