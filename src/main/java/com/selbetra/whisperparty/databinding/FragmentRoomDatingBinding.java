/*
 * Gives code typed, final access to the views of the fragment_room_dating layout so callers can
 * skip findViewById lookups. Callers obtain an instance only through the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding. ViewDataBinding then builds a concrete
 * subclass that passes every view through the protected constructor. The overloads without a
 * component argument read DataBindingUtil's default component and forward it to the deprecated
 * overloads, so both paths end in the same ViewDataBinding call. After construction the fields
 * never change, so a holder of the binding can read any view at any time without null checks.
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
import com.selbetra.whisperparty.base.weight.MvpAvatarView;
import com.selbetra.whisperparty.room.widget.car.CarView;
import com.selbetra.whisperparty.room.widget.gift.GiftView;
import com.selbetra.whisperparty.room.widget.input.BottomView;
import com.selbetra.whisperparty.room.widget.mic.MicListView;
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

/**
 * Abstract so that only a subclass that has already located every view can build it; the protected
 * constructor is the single place where the fields below receive values.
 */
public abstract class FragmentRoomDatingBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and the constructor assigns every one exactly
   * once, so the layout must contain a view of a matching class for each field or the subclass
   * cannot supply it.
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
  public final ImageView ivDatingCenter;

  @NonNull
  public final ImageView ivDatingCenterState;

  /**
   * Despite its name this field is a TextView, so the view behind it in the layout must be a
   * TextView (or subclass) for the subclass's cast to succeed.
   */
  @NonNull
  public final TextView ivDatingNextStep;

  @NonNull
  public final CustomScrollLayout levelView;

  @NonNull
  public final ImageView popVipWelfareIv;

  @NonNull
  public final TextView popVipWelfareTv;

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
  public final Banner roomListBanner;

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
  public final MvpAvatarView roomMvp;

  @NonNull
  public final ImageView roomNetIv;

  @NonNull
  public final TextView roomNetTv;

  @NonNull
  public final ShapeableImageView roomRiv;

  @NonNull
  public final ConstraintLayout roomSignupMicCl;

  @NonNull
  public final TextView roomSignupMicNum;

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
   * Parameters arrive in the same order as the fields are declared, which is alphabetical by field
   * name and unrelated to where the views sit in the layout; a subclass must pass arguments in
   * exactly this order because several neighbours share a type and a swap would still compile.
   */
  protected FragmentRoomDatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView boxGiftPanelContainer, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, GiftView giftView, ImageView ivDatingCenter,
      ImageView ivDatingCenterState, TextView ivDatingNextStep, CustomScrollLayout levelView,
      ImageView popVipWelfareIv, TextView popVipWelfareTv, ImageView roomBag, Banner roomBanner,
      AnimView roomBgMp4, ConstraintLayout roomBillboard, BottomView roomBottomView,
      CarView roomCarView, ImageView roomDescribe, TextView roomHeatCount, TextView roomId,
      Banner roomListBanner, ImageView roomLock, LinearLayout roomMessageEnd,
      RoomMessageView roomMessageView, MicListView roomMicList, ImageView roomMore,
      ImageView roomMusic, MvpAvatarView roomMvp, ImageView roomNetIv, TextView roomNetTv,
      ShapeableImageView roomRiv, ConstraintLayout roomSignupMicCl, TextView roomSignupMicNum,
      ImageView roomSub, TextView roomTitle, LinearLayout roomTopContent, TextView roomType,
      ShapeableImageView roomUserFirst, ImageView roomUserFirstIv, ImageView roomUserMore,
      ShapeableImageView roomUserSecond, ShapeableImageView roomUserThird, ImageView roomWelfare,
      ConstraintLayout roomWelfareTip) {
    // The base class must be set up first because it records the root view and sizes its listener
    // bookkeeping from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.giftView = giftView;
    this.ivDatingCenter = ivDatingCenter;
    this.ivDatingCenterState = ivDatingCenterState;
    this.ivDatingNextStep = ivDatingNextStep;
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
    this.roomMicList = roomMicList;
    this.roomMore = roomMore;
    this.roomMusic = roomMusic;
    this.roomMvp = roomMvp;
    this.roomNetIv = roomNetIv;
    this.roomNetTv = roomNetTv;
    this.roomRiv = roomRiv;
    this.roomSignupMicCl = roomSignupMicCl;
    this.roomSignupMicNum = roomSignupMicNum;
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

  /**
   * Inflates under an optional parent; with a non-null root and attachToRoot false, the parent
   * only supplies layout params and the new view is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentRoomDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reuses the four-argument overload with the process-wide default component, keeping a single
    // path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit binding component; the non-deprecated overloads route
   * through it with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentRoomDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding inflate fragment_room_dating and return the
    // matching binding subclass, which the type parameter then casts to this type.
    return ViewDataBinding.<FragmentRoomDatingBinding>inflateInternal(inflater, R.layout.fragment_room_dating, root, attachToRoot, component);
  }

  /**
   * Parent-less inflation for callers that will attach the root view themselves, such as a
   * fragment returning getRoot() from onCreateView.
   */
  @NonNull
  public static FragmentRoomDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params are taken from a container, so
    // the root's own layout_width and layout_height attributes are applied only once it is added
    // to a parent.
    return ViewDataBinding.<FragmentRoomDatingBinding>inflateInternal(inflater, R.layout.fragment_room_dating, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_room_dating; the view must be that
   * layout's root or the binding lookup cannot match it.
   */
  public static FragmentRoomDatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomDatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for the same layout id passed
    // here.
    return (FragmentRoomDatingBinding)bind(component, view, R.layout.fragment_room_dating);
  }
}
