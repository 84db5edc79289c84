/*
 * Holds typed references to the three views of the activity_favorites layout: an ImageView, a
 * TabLayout and a ViewPager2. The static inflate and bind methods pass R.layout.activity_favorites
 * to the data binding library, which creates the concrete subclass. The protected constructor then
 * stores each view in a final field once.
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

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoritesBack;

  @NonNull
  public final TabLayout favoritesTabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the references as given; _localFieldCount is passed through to ViewDataBinding for
   * observable-field tracking.
   */
  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoritesBack, TabLayout favoritesTabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesBack = favoritesBack;
    this.favoritesTabLayout = favoritesTabLayout;
    this.vp2 = vp2;
  }

  /**
   * Takes the component from DataBindingUtil's default, which stays null unless one was
   * registered.
   */
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so view must come from R.layout.activity_favorites.
   */
  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
