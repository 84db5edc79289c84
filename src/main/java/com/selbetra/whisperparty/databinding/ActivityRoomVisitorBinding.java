/*
 * Gives typed access to three views of the activity_room_visitor layout: a RecyclerView, a
 * TitleBar and a SmartRefreshLayout. Callers either inflate the layout, optionally into a parent,
 * or bind to a tree already inflated from it. Each route ends in a base ViewDataBinding helper
 * that returns the concrete binding. Overloads without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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

public abstract class ActivityRoomVisitorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomStreamRv;

  @NonNull
  public final TitleBar roomVisitorBar;

  @NonNull
  public final SmartRefreshLayout roomVisitorSrl;

  /**
   * Views arrive in field order and are stored once in final fields; _localFieldCount goes
   * straight to the base class.
   */
  protected ActivityRoomVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomStreamRv, TitleBar roomVisitorBar, SmartRefreshLayout roomVisitorSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomStreamRv = roomStreamRv;
    this.roomVisitorBar = roomVisitorBar;
    this.roomVisitorSrl = roomVisitorSrl;
  }

  @NonNull
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRoomVisitorBinding>inflateInternal(inflater, R.layout.activity_room_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root belongs to no view group until the caller adds it.
    return ViewDataBinding.<ActivityRoomVisitorBinding>inflateInternal(inflater, R.layout.activity_room_visitor, null, false, component);
  }

  public static ActivityRoomVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast to this class.
    return (ActivityRoomVisitorBinding)bind(component, view, R.layout.activity_room_visitor);
  }
}
