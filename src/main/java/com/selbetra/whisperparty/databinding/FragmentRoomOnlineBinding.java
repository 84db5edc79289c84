/*
 * Exposes the room online layout's RecyclerView and SmartRefreshLayout as typed, non-null fields.
 * The inflate overloads route to inflateInternal with R.layout.fragment_room_online, using the
 * default DataBindingComponent when none is given. bind wraps a view already inflated from that
 * layout. Both fields are final and are set once in the constructor by the implementation class.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRoomOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomOnlineRv;

  @NonNull
  public final SmartRefreshLayout roomOnlineSrl;

  /**
   * The implementation class passes the list first and the refresh layout second, matching the
   * order of the parameters here.
   */
  protected FragmentRoomOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomOnlineRv, SmartRefreshLayout roomOnlineSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomOnlineRv = roomOnlineRv;
    this.roomOnlineSrl = roomOnlineSrl;
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, null, false, component);
  }

  public static FragmentRoomOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_room_online.
    return (FragmentRoomOnlineBinding)bind(component, view, R.layout.fragment_room_online);
  }
}
