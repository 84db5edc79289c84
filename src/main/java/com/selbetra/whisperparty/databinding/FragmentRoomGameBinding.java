/*
 * Holds typed, final references to the views of the fragment_room_game layout and offers static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_room_game. The overloads without a component read
 * DataBindingUtil's default component and forward it to the deprecated overloads. A concrete
 * subclass chosen by ViewDataBinding supplies every view through the protected constructor, after
 * which the references never change.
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

/**
 * Abstract so that instances come only from the factories below, which return whatever subclass
 * ViewDataBinding maps to this layout id.
 */
public abstract class FragmentRoomGameBinding extends ViewDataBinding {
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
  public final ImageView roomAddRobot;

  @NonNull
  public final ConstraintLayout roomBillboard;

  @NonNull
  public final BottomView roomBottomView;

  @NonNull
  public final CarView roomCarView;

  @NonNull
  public final FrameLayout roomGameContainer;

  @NonNull
  public final TextView roomHeatCount;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ImageView roomLock;

  @NonNull
  public final TextView roomMessageTv;

  @NonNull
  public final ImageView roomMessageTvHide;

  @NonNull
  public final RoomMessageView roomMessageView;

  @NonNull
  public final ImageView roomMessageViewHide;

  @NonNull
  public final MicListView roomMicList;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ImageView roomSub;

  @NonNull
  public final TextView roomSwitchMode;

  /**
   * Declared as plain View, so any view class at this position in the layout satisfies the field;
   * callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View roomSwitchModeV;

  /**
   * Typed as the custom TextViewMarquee, so the layout element behind room_title must be that
   * class or a subclass for the assignment to succeed.
   */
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
   * Arguments follow the field declaration order (alphabetical), not layout order; several
   * adjacent parameters share a type such as ImageView, so a misordered call still compiles but
   * wires the wrong view to a field.
   */
  protected FragmentRoomGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView boxGiftPanelContainer, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, GiftView giftView, CustomScrollLayout levelView,
      ImageView roomAddRobot, ConstraintLayout roomBillboard, BottomView roomBottomView,
      CarView roomCarView, FrameLayout roomGameContainer, TextView roomHeatCount, TextView roomId,
      ImageView roomLock, TextView roomMessageTv, ImageView roomMessageTvHide,
      RoomMessageView roomMessageView, ImageView roomMessageViewHide, MicListView roomMicList,
      ImageView roomMore, ImageView roomSub, TextView roomSwitchMode, View roomSwitchModeV,
      TextViewMarquee roomTitle, LinearLayout roomTitleCl, TextView roomType,
      ShapeableImageView roomUserFirst, ImageView roomUserFirstIv, ImageView roomUserMore,
      ShapeableImageView roomUserSecond, ShapeableImageView roomUserThird) {
    // Runs first so the base class holds the root and its listener capacity before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.giftView = giftView;
    this.levelView = levelView;
    this.roomAddRobot = roomAddRobot;
    this.roomBillboard = roomBillboard;
    this.roomBottomView = roomBottomView;
    this.roomCarView = roomCarView;
    this.roomGameContainer = roomGameContainer;
    this.roomHeatCount = roomHeatCount;
    this.roomId = roomId;
    this.roomLock = roomLock;
    this.roomMessageTv = roomMessageTv;
    this.roomMessageTvHide = roomMessageTvHide;
    this.roomMessageView = roomMessageView;
    this.roomMessageViewHide = roomMessageViewHide;
    this.roomMicList = roomMicList;
    this.roomMore = roomMore;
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
   * Inflates with an optional parent; a non-null root and attachToRoot false give layout params
   * from the parent without attaching the view.
   */
  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path reaches inflateInternal the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding instantiates; the result is cast
    // to this type through the type parameter.
    return ViewDataBinding.<FragmentRoomGameBinding>inflateInternal(inflater, R.layout.fragment_room_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation for callers that attach the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment: the root is returned detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentRoomGameBinding>inflateInternal(inflater, R.layout.fragment_room_game, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of fragment_room_game; otherwise the lookup
   * cannot match this layout.
   */
  public static FragmentRoomGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for fragment_room_game,
    // which the id argument selects.
    return (FragmentRoomGameBinding)bind(component, view, R.layout.fragment_room_game);
  }
}
