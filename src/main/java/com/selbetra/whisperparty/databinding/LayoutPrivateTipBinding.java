/*
 * Gives typed access to the five views of the private tip layout and creates or attaches bindings
 * for it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.layout_private_tip, and the bind overloads reach ViewDataBinding.bind with the same id.
 * The non-deprecated overloads substitute DataBindingUtil's default component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class LayoutPrivateTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideDismiss;

  @NonNull
  public final ImageView guidePrivateIv;

  /**
   * No adapter is attached here, so the list stays empty until a caller sets one.
   */
  @NonNull
  public final RecyclerView pickRoomTypeRecycler;

  @NonNull
  public final TextView pickRoomTypeTitle;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Called by the concrete subclass once the views are located. The fields are final, so these
   * references last as long as the binding.
   */
  protected LayoutPrivateTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideDismiss, ImageView guidePrivateIv, RecyclerView pickRoomTypeRecycler,
      TextView pickRoomTypeTitle, LinearLayout typeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideDismiss = guideDismiss;
    this.guidePrivateIv = guidePrivateIv;
    this.pickRoomTypeRecycler = pickRoomTypeRecycler;
    this.pickRoomTypeTitle = pickRoomTypeTitle;
    this.typeLl = typeLl;
  }

  @NonNull
  public static LayoutPrivateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutPrivateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and adopts the view as a child only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutPrivateTipBinding>inflateInternal(inflater, R.layout.layout_private_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrivateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutPrivateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and must be
    // added by the caller.
    return ViewDataBinding.<LayoutPrivateTipBinding>inflateInternal(inflater, R.layout.layout_private_tip, null, false, component);
  }

  public static LayoutPrivateTipBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static LayoutPrivateTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_private_tip.
    return (LayoutPrivateTipBinding)bind(component, view, R.layout.layout_private_tip);
  }
}
