/*
 * Binds the room entry layout, which exposes one view: an ImageView. The inflate overloads route
 * to inflateInternal with R.layout.activity_room_entry. bind wraps a view that is already
 * inflated, and overloads without a component use DataBindingUtil's default.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ActivityRoomEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomEntryWebp;

  /**
   * The subclass supplies the single image view after mapping the tree; _localFieldCount passes
   * through to the base class unchanged.
   */
  protected ActivityRoomEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomEntryWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomEntryWebp = roomEntryWebp;
  }

  /**
   * With a non-null root, layout parameters come from it; attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for R.layout.activity_room_entry, cast through the
    // generic type argument.
    return ViewDataBinding.<ActivityRoomEntryBinding>inflateInternal(inflater, R.layout.activity_room_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomEntryBinding>inflateInternal(inflater, R.layout.activity_room_entry, null, false, component);
  }

  /**
   * The view must be the root of an activity_room_entry layout that is already inflated.
   */
  public static ActivityRoomEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomEntryBinding)bind(component, view, R.layout.activity_room_entry);
  }
}
