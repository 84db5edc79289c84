/*
 * Holds typed references to every id-bearing view of the room details layout, so a screen can
 * reach the title bar, the two shaped images, the text fields, the labels view and the container
 * layouts without looking each one up by id. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_room_details. The bind overloads wrap a
 * view that has already been inflated. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. Instances come only from a subclass, which
 * pulls each view out of the inflated tree and hands it to the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

/**
 * Abstract, so callers get a concrete instance only through inflate or bind; the public final
 * fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityRoomDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomDetailsBar;

  @NonNull
  public final TextView roomDetailsCollectionNo;

  @NonNull
  public final TextView roomDetailsCollectionTv;

  @NonNull
  public final TextView roomDetailsCollectionYes;

  @NonNull
  public final ConstraintLayout roomDetailsGuild;

  @NonNull
  public final TextView roomDetailsGuildId;

  @NonNull
  public final ShapeableImageView roomDetailsGuildIv;

  @NonNull
  public final TextView roomDetailsGuildName;

  @NonNull
  public final TextView roomDetailsId;

  @NonNull
  public final ShapeableImageView roomDetailsIv;

  /**
   * A LabelsView rather than a plain TextView, so it holds a set of label items and not a single
   * string.
   */
  @NonNull
  public final LabelsView roomDetailsManager;

  @NonNull
  public final ConstraintLayout roomDetailsManagerCl;

  @NonNull
  public final TextView roomDetailsManagerTip;

  @NonNull
  public final TextView roomDetailsManagerTitle;

  @NonNull
  public final TextView roomDetailsMoney;

  @NonNull
  public final TextView roomDetailsOperate;

  @NonNull
  public final TextView roomDetailsOwner;

  @NonNull
  public final TextView roomDetailsShare;

  @NonNull
  public final RelativeLayout roomDetailsStream;

  @NonNull
  public final TextView roomDetailsTitle;

  @NonNull
  public final TextView roomDetailsVisitor;

  /**
   * Typed as a bare View because the code reads nothing from it beyond what View offers.
   */
  @NonNull
  public final View roomDetailsVisitorLine;

  /**
   * Parameters follow alphabetical field order, not the order of the views in the layout. A
   * subclass must pass views in exactly this order. Swapping two TextView arguments still compiles
   * but wires each field to the wrong widget. _localFieldCount tells the base class how many
   * observable fields to track, and the shown subclass passes 0.
   */
  protected ActivityRoomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomDetailsBar, TextView roomDetailsCollectionNo, TextView roomDetailsCollectionTv,
      TextView roomDetailsCollectionYes, ConstraintLayout roomDetailsGuild,
      TextView roomDetailsGuildId, ShapeableImageView roomDetailsGuildIv,
      TextView roomDetailsGuildName, TextView roomDetailsId, ShapeableImageView roomDetailsIv,
      LabelsView roomDetailsManager, ConstraintLayout roomDetailsManagerCl,
      TextView roomDetailsManagerTip, TextView roomDetailsManagerTitle, TextView roomDetailsMoney,
      TextView roomDetailsOperate, TextView roomDetailsOwner, TextView roomDetailsShare,
      RelativeLayout roomDetailsStream, TextView roomDetailsTitle, TextView roomDetailsVisitor,
      View roomDetailsVisitorLine) {
    // The base constructor must run first, and it records the root view and the binding component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomDetailsBar = roomDetailsBar;
    this.roomDetailsCollectionNo = roomDetailsCollectionNo;
    this.roomDetailsCollectionTv = roomDetailsCollectionTv;
    this.roomDetailsCollectionYes = roomDetailsCollectionYes;
    this.roomDetailsGuild = roomDetailsGuild;
    this.roomDetailsGuildId = roomDetailsGuildId;
    this.roomDetailsGuildIv = roomDetailsGuildIv;
    this.roomDetailsGuildName = roomDetailsGuildName;
    this.roomDetailsId = roomDetailsId;
    this.roomDetailsIv = roomDetailsIv;
    this.roomDetailsManager = roomDetailsManager;
    this.roomDetailsManagerCl = roomDetailsManagerCl;
    this.roomDetailsManagerTip = roomDetailsManagerTip;
    this.roomDetailsManagerTitle = roomDetailsManagerTitle;
    this.roomDetailsMoney = roomDetailsMoney;
    this.roomDetailsOperate = roomDetailsOperate;
    this.roomDetailsOwner = roomDetailsOwner;
    this.roomDetailsShare = roomDetailsShare;
    this.roomDetailsStream = roomDetailsStream;
    this.roomDetailsTitle = roomDetailsTitle;
    this.roomDetailsVisitor = roomDetailsVisitor;
    this.roomDetailsVisitorLine = roomDetailsVisitorLine;
  }

  /**
   * When root is non-null its layout parameters shape the inflated view; with attachToRoot true
   * the view is also added to root as a child.
   */
  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same call with the default component supplied, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that the data binding
    // library creates for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_room_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload parentless; otherwise it matches the
    // four-argument version.
    return ViewDataBinding.<ActivityRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_room_details, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_room_details layout; no new views
   * are created.
   */
  public static ActivityRoomDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper picks the binding class from the layout id, and the cast narrows its result
    // to this type.
    return (ActivityRoomDetailsBinding)bind(component, view, R.layout.activity_room_details);
  }
}
