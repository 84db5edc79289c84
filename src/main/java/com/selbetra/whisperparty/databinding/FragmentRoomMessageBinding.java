/*
 * Gives typed access to the room message layout: three image buttons, a TabLayout and a
 * ViewPager2. Each inflate overload ends in inflateInternal with R.layout.fragment_room_message,
 * using the default DataBindingComponent when none is passed. bind wraps a view already inflated
 * from that layout. The fields are final and filled once by the constructor with views the
 * implementation class found in the tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentMessageClean;

  @NonNull
  public final ImageView fragmentMessageCleana;

  @NonNull
  public final ImageView fragmentMessageCs;

  @NonNull
  public final TabLayout fragmentMessageTabLayout;

  @NonNull
  public final ViewPager2 fragmentMessageVp2;

  /**
   * The implementation class must pass the views in exactly this parameter order, because the
   * parameter types alone cannot tell two ImageViews apart.
   */
  protected FragmentRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentMessageClean, ImageView fragmentMessageCleana, ImageView fragmentMessageCs,
      TabLayout fragmentMessageTabLayout, ViewPager2 fragmentMessageVp2) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessageClean = fragmentMessageClean;
    this.fragmentMessageCleana = fragmentMessageCleana;
    this.fragmentMessageCs = fragmentMessageCs;
    this.fragmentMessageTabLayout = fragmentMessageTabLayout;
    this.fragmentMessageVp2 = fragmentMessageVp2;
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomMessageBinding>inflateInternal(inflater, R.layout.fragment_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomMessageBinding>inflateInternal(inflater, R.layout.fragment_room_message, null, false, component);
  }

  public static FragmentRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_room_message.
    return (FragmentRoomMessageBinding)bind(component, view, R.layout.fragment_room_message);
  }
}
