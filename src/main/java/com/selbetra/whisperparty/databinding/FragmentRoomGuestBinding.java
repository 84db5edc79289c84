/*
 * Gives typed, non-null access to the views of the room guest layout and the ways to obtain that
 * binding. Each inflate overload ends in inflateInternal with R.layout.fragment_room_guest, using
 * the default DataBindingComponent when none is passed. bind wraps a view already inflated from
 * that same layout. The fields are final and set once in the constructor, which the implementation
 * class calls with views already found in the inflated tree.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRoomGuestBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView roomGuestAvatar;

  @NonNull
  public final ConstraintLayout roomGuestBottom;

  @NonNull
  public final ImageView roomGuestCard;

  @NonNull
  public final TextView roomGuestNike;

  @NonNull
  public final ConstraintLayout roomGuestPlan;

  @NonNull
  public final ImageView roomGuestPlanCard;

  @NonNull
  public final TextView roomGuestPlanCardNo;

  @NonNull
  public final ProgressBar roomGuestPlanPb;

  @NonNull
  public final TextView roomGuestPlanShow;

  @NonNull
  public final TextView roomGuestPlanTv;

  @NonNull
  public final RecyclerView roomGuestRv;

  @NonNull
  public final ImageView roomGuestSex;

  @NonNull
  public final SmartRefreshLayout roomGuestSrl;

  /**
   * Called by the implementation class with views cast from the slots that mapBindings fills. This
   * parameter order is the contract between the two classes, so adding a view means changing both
   * sides in the same order.
   */
  protected FragmentRoomGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView roomGuestAvatar, ConstraintLayout roomGuestBottom, ImageView roomGuestCard,
      TextView roomGuestNike, ConstraintLayout roomGuestPlan, ImageView roomGuestPlanCard,
      TextView roomGuestPlanCardNo, ProgressBar roomGuestPlanPb, TextView roomGuestPlanShow,
      TextView roomGuestPlanTv, RecyclerView roomGuestRv, ImageView roomGuestSex,
      SmartRefreshLayout roomGuestSrl) {
    // _localFieldCount sets how many observable fields the base class tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomGuestAvatar = roomGuestAvatar;
    this.roomGuestBottom = roomGuestBottom;
    this.roomGuestCard = roomGuestCard;
    this.roomGuestNike = roomGuestNike;
    this.roomGuestPlan = roomGuestPlan;
    this.roomGuestPlanCard = roomGuestPlanCard;
    this.roomGuestPlanCardNo = roomGuestPlanCardNo;
    this.roomGuestPlanPb = roomGuestPlanPb;
    this.roomGuestPlanShow = roomGuestPlanShow;
    this.roomGuestPlanTv = roomGuestPlanTv;
    this.roomGuestRv = roomGuestRv;
    this.roomGuestSex = roomGuestSex;
    this.roomGuestSrl = roomGuestSrl;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRoomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomGuestBinding>inflateInternal(inflater, R.layout.fragment_room_guest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomGuestBinding>inflateInternal(inflater, R.layout.fragment_room_guest, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from fragment_room_guest.
   */
  public static FragmentRoomGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomGuestBinding)bind(component, view, R.layout.fragment_room_guest);
  }
}
