/*
 * Provides typed references to a SwipeRecyclerView and a SmartRefreshLayout from the
 * fragment_favorites layout. inflate builds the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated view. The overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() to their deprecated Object-typed twins.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  /**
   * Named recyclerView but declared as SwipeRecyclerView, so that library's own methods can be
   * called on it without a cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Fields are filled in parameter order; the two view arguments have different types, so swapping
   * them would not compile.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight through to inflation: a non-null root lends its layout
    // parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the general result of ViewDataBinding.bind into this type.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
