/*
 * Binds the activity_room_online layout and exposes its title bar, its RecyclerView and its
 * SmartRefreshLayout as final fields. New trees come from the inflate overloads, and existing ones
 * are wrapped by bind. Every path hands the layout id to ViewDataBinding, which locates the three
 * views and passes them to a concrete subclass's constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRoomOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomOnlineBar;

  @NonNull
  public final RecyclerView roomOnlineRv;

  @NonNull
  public final SmartRefreshLayout roomOnlineSrl;

  /**
   * Arguments arrive in the order title bar, list, refresh layout, and each is stored once. The
   * first three go to ViewDataBinding unchanged.
   */
  protected ActivityRoomOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomOnlineBar, RecyclerView roomOnlineRv, SmartRefreshLayout roomOnlineSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomOnlineBar = roomOnlineBar;
    this.roomOnlineRv = roomOnlineRv;
    this.roomOnlineSrl = roomOnlineSrl;
  }

  @NonNull
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the tree is added to root immediately.
    return ViewDataBinding.<ActivityRoomOnlineBinding>inflateInternal(inflater, R.layout.activity_room_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is returned detached.
    return ViewDataBinding.<ActivityRoomOnlineBinding>inflateInternal(inflater, R.layout.activity_room_online, null, false, component);
  }

  public static ActivityRoomOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of making a new one.
    return (ActivityRoomOnlineBinding)bind(component, view, R.layout.activity_room_online);
  }
}
