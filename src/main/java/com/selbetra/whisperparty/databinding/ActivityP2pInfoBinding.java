/*
 * Exposes the ten views of the activity_p2p_info layout as typed final fields, which a subclass
 * sets once through the protected constructor. Callers get an instance either by inflating the
 * layout through an inflate overload or by wrapping an already inflated tree with bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call the base class with R.layout.activity_p2p_info.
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

public abstract class ActivityP2pInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView p2pInfoAvatar;

  /**
   * TitleBar is a library view type; keeping it as the field type exposes its API without a cast.
   */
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

  /**
   * SwitchView is a project view class, and both switch fields keep that concrete type.
   */
  @NonNull
  public final SwitchView p2pInfoMute;

  @NonNull
  public final TextView p2pInfoNike;

  @NonNull
  public final ConstraintLayout p2pInfoReport;

  @NonNull
  public final SwitchView p2pInfoTop;

  /**
   * Each argument is stored under its own name in the order the fields are declared. The subclass
   * supplies each view cast from its slot, so swapping two arguments of the same type would
   * compile but bind the wrong view.
   */
  protected ActivityP2pInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView p2pInfoAvatar, TitleBar p2pInfoBar, ConstraintLayout p2pInfoBlackSet,
      TextView p2pInfoBlackTip, ConstraintLayout p2pInfoClean, ConstraintLayout p2pInfoHome,
      SwitchView p2pInfoMute, TextView p2pInfoNike, ConstraintLayout p2pInfoReport,
      SwitchView p2pInfoTop) {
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
  public static ActivityP2pInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityP2pInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties the inflated tree to this binding type.
    return ViewDataBinding.<ActivityP2pInfoBinding>inflateInternal(inflater, R.layout.activity_p2p_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the result is detached and its root gets no parent layout params.
   */
  @NonNull
  public static ActivityP2pInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityP2pInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pInfoBinding>inflateInternal(inflater, R.layout.activity_p2p_info, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_p2p_info instead of inflating new ones.
   */
  public static ActivityP2pInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityP2pInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding; the cast holds because the layout id passed is this
    // layout's.
    return (ActivityP2pInfoBinding)bind(component, view, R.layout.activity_p2p_info);
  }
}
