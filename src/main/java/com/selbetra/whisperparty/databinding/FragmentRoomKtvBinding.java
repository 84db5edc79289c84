/*
 * Exposes the room KTV layout's single RecyclerView as a typed field and provides the ways to get
 * the binding. The inflate overloads route to inflateInternal with R.layout.fragment_room_ktv,
 * using the default component when none is given. bind wraps a view already inflated from that
 * layout.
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

public abstract class FragmentRoomKtvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomRecycler;

  /**
   * The implementation class sets roomRecycler once here, after finding it in the inflated tree.
   */
  protected FragmentRoomKtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomRecycler = roomRecycler;
  }

  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomKtvBinding>inflateInternal(inflater, R.layout.fragment_room_ktv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomKtvBinding>inflateInternal(inflater, R.layout.fragment_room_ktv, null, false, component);
  }

  public static FragmentRoomKtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomKtvBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be inflated from fragment_room_ktv.
    return (FragmentRoomKtvBinding)bind(component, view, R.layout.fragment_room_ktv);
  }
}
