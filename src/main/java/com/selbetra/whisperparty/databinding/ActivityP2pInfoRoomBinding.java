/*
 * Exposes the same ten view fields, with the same names and types, as the activity_p2p_info
 * binding, but bound to the activity_p2p_info_room layout. A subclass assigns each field once
 * through the protected constructor. The static inflate overloads build a new tree from
 * R.layout.activity_p2p_info_room, and bind wraps an existing one. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityP2pInfoRoomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView p2pInfoAvatar;

  @NonNull
  public final TitleBar p2pInfoBar;

  @NonNull
  public final ConstraintLayout p2pInfoBlackSet;

  @NonNull
  public final TextView p2pInfoBlackTip;

  @NonNull
  public final ConstraintLayout p2pInfoClean;

  @NonNull
  public final ConstraintLayout p2pInfoHome;

  @NonNull
  public final SwitchView p2pInfoMute;

  @NonNull
  public final TextView p2pInfoNike;

  @NonNull
  public final ConstraintLayout p2pInfoReport;

  @NonNull
  public final SwitchView p2pInfoTop;

  /**
   * Views are stored under their own names in declaration order. A subclass must pass them
   * position for position, because swapping two arguments of the same type would still compile.
   */
  protected ActivityP2pInfoRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView p2pInfoAvatar, TitleBar p2pInfoBar, ConstraintLayout p2pInfoBlackSet,
      TextView p2pInfoBlackTip, ConstraintLayout p2pInfoClean, ConstraintLayout p2pInfoHome,
      SwitchView p2pInfoMute, TextView p2pInfoNike, ConstraintLayout p2pInfoReport,
      SwitchView p2pInfoTop) {
    // The base constructor records the binding component and root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.p2pInfoAvatar = p2pInfoAvatar;
    this.p2pInfoBar = p2pInfoBar;
    this.p2pInfoBlackSet = p2pInfoBlackSet;
    this.p2pInfoBlackTip = p2pInfoBlackTip;
    this.p2pInfoClean = p2pInfoClean;
    this.p2pInfoHome = p2pInfoHome;
    this.p2pInfoMute = p2pInfoMute;
    this.p2pInfoNike = p2pInfoNike;
    this.p2pInfoReport = p2pInfoReport;
    this.p2pInfoTop = p2pInfoTop;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for the layout params of the
   * new root view.
   */
  @NonNull
  public static ActivityP2pInfoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityP2pInfoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses activity_p2p_info_room rather than the info layout, which is the only difference in how
    // this type and the info binding are built.
    return ViewDataBinding.<ActivityP2pInfoRoomBinding>inflateInternal(inflater, R.layout.activity_p2p_info_room, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and its root has no parent layout params.
   */
  @NonNull
  public static ActivityP2pInfoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityP2pInfoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the single-argument overload.
    return ViewDataBinding.<ActivityP2pInfoRoomBinding>inflateInternal(inflater, R.layout.activity_p2p_info_room, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_p2p_info_room instead of creating new views.
   */
  public static ActivityP2pInfoRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityP2pInfoRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed being this layout's, whose binding class extends
    // this type.
    return (ActivityP2pInfoRoomBinding)bind(component, view, R.layout.activity_p2p_info_room);
  }
}
