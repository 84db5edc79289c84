/*
 * Gives typed access to the single frame container in the room screen layout,
 * R.layout.activity_room. Overloads without a component use DataBindingUtil's default component
 * and delegate. The component-taking overloads inflate or bind through ViewDataBinding. A subclass
 * sets the one final field through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_room; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout roomFragmentType;

  /**
   * Keeps the container view passed in by the subclass after the base class records the component,
   * root and observed-field count.
   */
  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout roomFragmentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomFragmentType = roomFragmentType;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the room layout. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no parent-derived layout parameters.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated room view and casts the result to this type.
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
