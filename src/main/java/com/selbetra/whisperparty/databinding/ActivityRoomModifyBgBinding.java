/*
 * Binds the activity_room_modify_bg layout, exposing its TitleBar and its RecyclerView as final
 * fields. A binding comes either from inflating the layout through one of the inflate overloads or
 * from an existing view through bind. In both cases ViewDataBinding locates the two views and
 * hands them to a concrete subclass's constructor.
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

public abstract class ActivityRoomModifyBgBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomModifyBgBar;

  @NonNull
  public final RecyclerView roomModifyBgRv;

  /**
   * The two views arrive already located; the remaining arguments go unchanged to ViewDataBinding.
   */
  protected ActivityRoomModifyBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomModifyBgBar, RecyclerView roomModifyBgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomModifyBgBar = roomModifyBgBar;
    this.roomModifyBgRv = roomModifyBgRv;
  }

  @NonNull
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed and yields a view tree without a parent.
    return ViewDataBinding.<ActivityRoomModifyBgBinding>inflateInternal(inflater, R.layout.activity_room_modify_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree stands alone.
    return ViewDataBinding.<ActivityRoomModifyBgBinding>inflateInternal(inflater, R.layout.activity_room_modify_bg, null, false, component);
  }

  public static ActivityRoomModifyBgBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating a new one, with the default
    // component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomModifyBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomModifyBgBinding)bind(component, view, R.layout.activity_room_modify_bg);
  }
}
