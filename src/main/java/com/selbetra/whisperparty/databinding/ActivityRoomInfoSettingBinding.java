/*
 * Exposes typed references for the room settings layout. It holds a TitleBar and a series of
 * ConstraintLayout rows, and each row is paired with a companion view showing its state. The
 * avatar row has a shaped image; the name, password, manager, black list and taboo list rows have
 * TextViews; the lock, landlord and hide-interaction rows have SwitchViews. Plain ImageViews and
 * two TextViews named only by number fill out the layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_room_info_setting. The bind overloads
 * wrap a view that is already inflated, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.SwitchView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

/**
 * Abstract; a concrete subclass fills every field in its constructor, and the fields stay fixed
 * for the binding's lifetime.
 */
public abstract class ActivityRoomInfoSettingBinding extends ViewDataBinding {
  /**
   * The numbered ImageView fields are reachable only by these names, so a caller must read the
   * layout to tell which row each one sits in.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * Each row container below is a ConstraintLayout, separate from the text, image or switch inside
   * it, so a caller can treat the whole row and its value view independently.
   */
  @NonNull
  public final ConstraintLayout roomSettingRoomAvatar;

  @NonNull
  public final ShapeableImageView roomSettingRoomAvatarImage;

  @NonNull
  public final ConstraintLayout roomSettingRoomBackground;

  @NonNull
  public final ConstraintLayout roomSettingRoomBlackList;

  @NonNull
  public final TextView roomSettingRoomBlackListText;

  @NonNull
  public final ConstraintLayout roomSettingRoomHideInteraction;

  /**
   * SwitchView is the project's own widget type, imported from its base package, not a platform
   * switch.
   */
  @NonNull
  public final SwitchView roomSettingRoomHideInteractionSwitch;

  @NonNull
  public final ConstraintLayout roomSettingRoomLandlord;

  @NonNull
  public final SwitchView roomSettingRoomLandlordSwitch;

  @NonNull
  public final ConstraintLayout roomSettingRoomLock;

  @NonNull
  public final SwitchView roomSettingRoomLockSwitch;

  @NonNull
  public final ConstraintLayout roomSettingRoomManager;

  @NonNull
  public final TextView roomSettingRoomManagerText;

  @NonNull
  public final ConstraintLayout roomSettingRoomName;

  @NonNull
  public final TextView roomSettingRoomNameText;

  @NonNull
  public final ConstraintLayout roomSettingRoomPassword;

  @NonNull
  public final TextView roomSettingRoomPasswordText;

  @NonNull
  public final ConstraintLayout roomSettingRoomTabooList;

  @NonNull
  public final TextView roomSettingRoomTabooListText;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The screen's top bar, declared last because parameters and fields sort alphabetically.
   */
  @NonNull
  public final TitleBar title;

  /**
   * Argument order is alphabetical. The seven image views come first, then the rows with their
   * companions, then textView8 and textView9, with title last. A subclass must follow this order
   * exactly; swapping two arguments of the same type, such as two TextViews, compiles but
   * cross-wires the fields.
   */
  protected ActivityRoomInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView imageView1, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ConstraintLayout roomSettingRoomAvatar, ShapeableImageView roomSettingRoomAvatarImage,
      ConstraintLayout roomSettingRoomBackground, ConstraintLayout roomSettingRoomBlackList,
      TextView roomSettingRoomBlackListText, ConstraintLayout roomSettingRoomHideInteraction,
      SwitchView roomSettingRoomHideInteractionSwitch, ConstraintLayout roomSettingRoomLandlord,
      SwitchView roomSettingRoomLandlordSwitch, ConstraintLayout roomSettingRoomLock,
      SwitchView roomSettingRoomLockSwitch, ConstraintLayout roomSettingRoomManager,
      TextView roomSettingRoomManagerText, ConstraintLayout roomSettingRoomName,
      TextView roomSettingRoomNameText, ConstraintLayout roomSettingRoomPassword,
      TextView roomSettingRoomPasswordText, ConstraintLayout roomSettingRoomTabooList,
      TextView roomSettingRoomTabooListText, TextView textView8, TextView textView9,
      TitleBar title) {
    // Runs first so the base class holds the root and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.roomSettingRoomAvatar = roomSettingRoomAvatar;
    this.roomSettingRoomAvatarImage = roomSettingRoomAvatarImage;
    this.roomSettingRoomBackground = roomSettingRoomBackground;
    this.roomSettingRoomBlackList = roomSettingRoomBlackList;
    this.roomSettingRoomBlackListText = roomSettingRoomBlackListText;
    this.roomSettingRoomHideInteraction = roomSettingRoomHideInteraction;
    this.roomSettingRoomHideInteractionSwitch = roomSettingRoomHideInteractionSwitch;
    this.roomSettingRoomLandlord = roomSettingRoomLandlord;
    this.roomSettingRoomLandlordSwitch = roomSettingRoomLandlordSwitch;
    this.roomSettingRoomLock = roomSettingRoomLock;
    this.roomSettingRoomLockSwitch = roomSettingRoomLockSwitch;
    this.roomSettingRoomManager = roomSettingRoomManager;
    this.roomSettingRoomManagerText = roomSettingRoomManagerText;
    this.roomSettingRoomName = roomSettingRoomName;
    this.roomSettingRoomNameText = roomSettingRoomNameText;
    this.roomSettingRoomPassword = roomSettingRoomPassword;
    this.roomSettingRoomPasswordText = roomSettingRoomPasswordText;
    this.roomSettingRoomTabooList = roomSettingRoomTabooList;
    this.roomSettingRoomTabooListText = roomSettingRoomTabooListText;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
  }

  /**
   * Inflates into an optional parent; root supplies layout parameters, and attachToRoot adds the
   * new view to it when true.
   */
  @NonNull
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers of the common overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library builds for it,
    // typed through the generic argument.
    return ViewDataBinding.<ActivityRoomInfoSettingBinding>inflateInternal(inflater, R.layout.activity_room_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation that takes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no parent parameters are applied and nothing is attached.
    return ViewDataBinding.<ActivityRoomInfoSettingBinding>inflateInternal(inflater, R.layout.activity_room_info_setting, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of an inflated activity_room_info_setting layout.
   */
  public static ActivityRoomInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast narrows the base result to this class.
    return (ActivityRoomInfoSettingBinding)bind(component, view, R.layout.activity_room_info_setting);
  }
}
