/*
 * Holds typed references to the four views of the activity_room_sys_chat layout and offers static
 * ways to create or attach such a binding. The inflate overloads build a new view tree from that
 * layout, while bind attaches to a tree that already exists. Both routes end in base
 * ViewDataBinding helpers, which return the concrete subclass with its views filled in. Each
 * overload without a component argument fetches DataBindingUtil's default component and then calls
 * the deprecated overload that takes one.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRoomSysChatBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar sysChatBar;

  @NonNull
  public final RecyclerView sysChatRv;

  @NonNull
  public final SmartRefreshLayout sysChatSrl;

  @NonNull
  public final LinearLayout sysView;

  /**
   * Each view is stored once in a final field, so a binding keeps the same views for its whole
   * life. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityRoomSysChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar sysChatBar, RecyclerView sysChatRv, SmartRefreshLayout sysChatSrl,
      LinearLayout sysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysChatBar = sysChatBar;
    this.sysChatRv = sysChatRv;
    this.sysChatSrl = sysChatSrl;
    this.sysView = sysView;
  }

  @NonNull
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the tree comes back detached.
    return ViewDataBinding.<ActivityRoomSysChatBinding>inflateInternal(inflater, R.layout.activity_room_sys_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root belongs to no view group until the caller adds it.
    return ViewDataBinding.<ActivityRoomSysChatBinding>inflateInternal(inflater, R.layout.activity_room_sys_chat, null, false, component);
  }

  public static ActivityRoomSysChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSysChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityRoomSysChatBinding)bind(component, view, R.layout.activity_room_sys_chat);
  }
}
