/*
 * Gives typed, non-null access to the eight views of fragment_room_son: a SmartRefreshLayout, a
 * RecyclerView, a ConstraintLayout, an AvatarView and four TextViews. The inflate methods create
 * the tree through inflateInternal, and the bind methods wrap an existing one. In both cases the
 * layout id selects the subclass that assigns these final fields once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRoomSonBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView roomSonAvatar;

  @NonNull
  public final ConstraintLayout roomSonBottom;

  @NonNull
  public final TextView roomSonGap;

  @NonNull
  public final TextView roomSonGapNum;

  @NonNull
  public final TextView roomSonRanking;

  @NonNull
  public final RecyclerView roomSonRv;

  @NonNull
  public final SmartRefreshLayout roomSonSrl;

  @NonNull
  public final TextView roomSonUserNike;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass them in that order.
   * Four TextView parameters sit among them, so a swap would still compile but would bind the
   * wrong text view.
   */
  protected FragmentRoomSonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView roomSonAvatar, ConstraintLayout roomSonBottom, TextView roomSonGap,
      TextView roomSonGapNum, TextView roomSonRanking, RecyclerView roomSonRv,
      SmartRefreshLayout roomSonSrl, TextView roomSonUserNike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomSonAvatar = roomSonAvatar;
    this.roomSonBottom = roomSonBottom;
    this.roomSonGap = roomSonGap;
    this.roomSonGapNum = roomSonGapNum;
    this.roomSonRanking = roomSonRanking;
    this.roomSonRv = roomSonRv;
    this.roomSonSrl = roomSonSrl;
    this.roomSonUserNike = roomSonUserNike;
  }

  @NonNull
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached and ignores parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSonBinding>inflateInternal(inflater, R.layout.fragment_room_son, null, false, component);
  }

  /**
   * Pass the container as root to get correct layout params; attachToRoot decides whether the view
   * is also added to it.
   */
  @NonNull
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSonBinding>inflateInternal(inflater, R.layout.fragment_room_son, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, which is expected to be the root of fragment_room_son.
   */
  public static FragmentRoomSonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomSonBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id selects the binding, and the cast to this type relies on that mapping.
    return (FragmentRoomSonBinding)bind(component, view, R.layout.fragment_room_son);
  }
}
