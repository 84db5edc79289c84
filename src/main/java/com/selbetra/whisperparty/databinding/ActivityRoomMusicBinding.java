/*
 * Binds the activity_room_music layout, exposing its RecyclerView and its TitleBar as final
 * fields. A binding is obtained only through the static factories: inflate builds a fresh view
 * tree and bind wraps an existing one. Each forwards the layout id to ViewDataBinding, which finds
 * both views and creates the concrete subclass.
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

public abstract class ActivityRoomMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomMusicRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The argument order is list first, title bar second; the rest go unchanged to ViewDataBinding.
   */
  protected ActivityRoomMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomMusicRecyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomMusicRecyclerView = roomMusicRecyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the tree to root at once.
    return ViewDataBinding.<ActivityRoomMusicBinding>inflateInternal(inflater, R.layout.activity_room_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree is returned detached.
    return ViewDataBinding.<ActivityRoomMusicBinding>inflateInternal(inflater, R.layout.activity_room_music, null, false, component);
  }

  public static ActivityRoomMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was already inflated from this layout.
    return (ActivityRoomMusicBinding)bind(component, view, R.layout.activity_room_music);
  }
}
