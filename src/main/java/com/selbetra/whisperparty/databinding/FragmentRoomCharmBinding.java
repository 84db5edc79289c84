/*
 * Declares the charm room layout's binding, which exposes its MagicIndicator and ViewPager2 as
 * final fields set once by a subclass constructor. Its static factories either inflate
 * fragment_room_charm through inflateInternal or wrap an already inflated view through bind, using
 * the default component when the caller gives none.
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

public abstract class FragmentRoomCharmBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator roomCharmMi;

  @NonNull
  public final ViewPager2 roomCharmVp2;

  /**
   * Receives the two views already found by the concrete subclass; as final fields, this is their
   * only assignment.
   */
  protected FragmentRoomCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator roomCharmMi, ViewPager2 roomCharmVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomCharmMi = roomCharmMi;
    this.roomCharmVp2 = roomCharmVp2;
  }

  @NonNull
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component; the deprecated overloads let a caller pass a
    // component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCharmBinding>inflateInternal(inflater, R.layout.fragment_room_charm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its XML
    // layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCharmBinding>inflateInternal(inflater, R.layout.fragment_room_charm, null, false, component);
  }

  public static FragmentRoomCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomCharmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so view must be the root of a
    // fragment_room_charm hierarchy for the cast to match.
    return (FragmentRoomCharmBinding)bind(component, view, R.layout.fragment_room_charm);
  }
}
