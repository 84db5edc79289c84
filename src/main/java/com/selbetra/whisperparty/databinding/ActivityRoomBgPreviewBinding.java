/*
 * Gives typed access to the three views of the room background preview layout,
 * R.layout.activity_room_bg_preview. The argument-light inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * run the actual inflation or binding through ViewDataBinding. A concrete subclass fills the final
 * fields through the protected constructor.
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
import com.tencent.qgame.animplayer.AnimView;

/**
 * Typed handles to the views of R.layout.activity_room_bg_preview; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityRoomBgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomBg;

  @NonNull
  public final ImageView roomBgClose;

  @NonNull
  public final AnimView roomBgMp4;

  /**
   * Stores the two image views and the animation view passed in by a subclass, after the base
   * class records the component, root and observed-field count.
   */
  protected ActivityRoomBgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomBg,
      ImageView roomBgClose,
      AnimView roomBgMp4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBg = roomBg;
    this.roomBgClose = roomBgClose;
    this.roomBgMp4 = roomBgMp4;
  }

  @NonNull
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the preview layout. With attachToRoot false, root contributes only layout
    // parameters.
    return ViewDataBinding.<ActivityRoomBgPreviewBinding>inflateInternal(inflater, R.layout.activity_room_bg_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the new root.
    return ViewDataBinding.<ActivityRoomBgPreviewBinding>inflateInternal(inflater, R.layout.activity_room_bg_preview, null, false, component);
  }

  public static ActivityRoomBgPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBgPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated preview view and casts the result to this type.
    return (ActivityRoomBgPreviewBinding)bind(component, view, R.layout.activity_room_bg_preview);
  }
}
