/*
 * Exposes the two views of fragment_room_wealth, a MagicIndicator and a ViewPager2, as final
 * non-null fields that the concrete binding sets once. The inflate methods create the layout
 * through inflateInternal, and the bind methods wrap a tree that is already inflated.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRoomWealthBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator roomWealthMi;

  @NonNull
  public final ViewPager2 roomWealthVp2;

  /**
   * Arguments are stored as given in alphabetical field order, and _localFieldCount is passed up
   * to the base class.
   */
  protected FragmentRoomWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator roomWealthMi, ViewPager2 roomWealthVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomWealthMi = roomWealthMi;
    this.roomWealthVp2 = roomWealthVp2;
  }

  @NonNull
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached and ignores parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomWealthBinding>inflateInternal(inflater, R.layout.fragment_room_wealth, null, false, component);
  }

  /**
   * With attachToRoot false, the container only supplies layout params; with true, the view is
   * also added to it.
   */
  @NonNull
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomWealthBinding>inflateInternal(inflater, R.layout.fragment_room_wealth, root, attachToRoot, component);
  }

  /**
   * Expects the root of fragment_room_wealth, because the layout id used for the lookup is fixed.
   */
  public static FragmentRoomWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomWealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomWealthBinding)bind(component, view, R.layout.fragment_room_wealth);
  }
}
