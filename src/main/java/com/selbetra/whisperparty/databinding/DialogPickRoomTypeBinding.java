/*
 * Holds typed references to the two views of the dialog_pick_room_type layout, a RecyclerView and
 * a title TextView, and supplies static factories for them. The inflate overloads either return a
 * detached tree or inflate against a given parent, and each ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_pick_room_type. The bind overloads wrap a
 * view that is already inflated. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogPickRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pickRoomTypeRecycler;

  @NonNull
  public final TextView pickRoomTypeTitle;

  /**
   * The arguments are stored into final fields in order, so a subclass must pass the views it has
   * looked up in this order.
   */
  protected DialogPickRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pickRoomTypeRecycler, TextView pickRoomTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickRoomTypeRecycler = pickRoomTypeRecycler;
    this.pickRoomTypeTitle = pickRoomTypeTitle;
  }

  @NonNull
  public static DialogPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; root may be null, in which case it
    // must be false to get a usable result.
    return ViewDataBinding.<DialogPickRoomTypeBinding>inflateInternal(inflater, R.layout.dialog_pick_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the returned root unattached, so the caller
    // must add it to a window or parent.
    return ViewDataBinding.<DialogPickRoomTypeBinding>inflateInternal(inflater, R.layout.dialog_pick_room_type, null, false, component);
  }

  public static DialogPickRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogPickRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.dialog_pick_room_type extends this class.
    return (DialogPickRoomTypeBinding)bind(component, view, R.layout.dialog_pick_room_type);
  }
}
