/*
 * Gives typed access to the RecyclerView and TitleBar of the activity_room_music_scan layout.
 * Callers obtain an instance through the static inflate methods, which create a new view tree, or
 * through bind, which wraps an existing one. Both forward the layout id to ViewDataBinding, which
 * locates the two views and calls a concrete subclass's constructor to store them.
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

public abstract class ActivityRoomMusicScanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomMusicScanRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The list comes before the title bar in the argument order, and both are kept in final fields.
   */
  protected ActivityRoomMusicScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView roomMusicScanRecyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomMusicScanRecyclerView = roomMusicScanRecyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRoomMusicScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a tree with no parent; attachToRoot true adds the tree to root.
    return ViewDataBinding.<ActivityRoomMusicScanBinding>inflateInternal(inflater, R.layout.activity_room_music_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMusicScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the detached tree.
    return ViewDataBinding.<ActivityRoomMusicScanBinding>inflateInternal(inflater, R.layout.activity_room_music_scan, null, false, component);
  }

  public static ActivityRoomMusicScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMusicScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing tree of this layout.
    return (ActivityRoomMusicScanBinding)bind(component, view, R.layout.activity_room_music_scan);
  }
}
