/*
 * Keeps final references to five views of the popup_room_beckoning layout: an ImageView, a
 * LinearLayout and three TextViews. It also offers static factories that either inflate that
 * layout or wrap a view that is already inflated. Each factory without a component argument calls
 * its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin passes the layout id
 * to ViewDataBinding, which builds the concrete subclass.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupRoomBeckoningBinding extends ViewDataBinding {
  /**
   * Like every field here, this is set once in the constructor and never reassigned. The class
   * attaches no listeners, so callers add click handling to cancel and confirm themselves.
   */
  @NonNull
  public final TextView roomBeckoningCancel;

  @NonNull
  public final TextView roomBeckoningConfirm;

  @NonNull
  public final ImageView roomBeckoningIv;

  @NonNull
  public final LinearLayout roomBeckoningLlTip;

  @NonNull
  public final TextView roomBeckoningTipContent;

  /**
   * Protected, so only a subclass can build it. The views arrive already found in the inflated
   * tree, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected PopupRoomBeckoningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomBeckoningCancel, TextView roomBeckoningConfirm, ImageView roomBeckoningIv,
      LinearLayout roomBeckoningLlTip, TextView roomBeckoningTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBeckoningCancel = roomBeckoningCancel;
    this.roomBeckoningConfirm = roomBeckoningConfirm;
    this.roomBeckoningIv = roomBeckoningIv;
    this.roomBeckoningLlTip = roomBeckoningLlTip;
    this.roomBeckoningTipContent = roomBeckoningTipContent;
  }

  @NonNull
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomBeckoningBinding>inflateInternal(inflater, R.layout.popup_room_beckoning, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<PopupRoomBeckoningBinding>inflateInternal(inflater, R.layout.popup_room_beckoning, null, false, component);
  }

  @NonNull
  public static PopupRoomBeckoningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomBeckoningBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRoomBeckoningBinding)bind(component, view, R.layout.popup_room_beckoning);
  }
}
