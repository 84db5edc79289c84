/*
 * Gives typed access to the ImageView and TextView of the main_tab_item layout. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, both with R.layout.main_tab_item, while the constructor stores the two
 * views passed to it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class MainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainTabIv;

  @NonNull
  public final TextView mainTabTv;

  /**
   * Stores the resolved image and text views; _localFieldCount is forwarded to ViewDataBinding as
   * the number of observed fields.
   */
  protected MainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainTabIv, TextView mainTabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabIv = mainTabIv;
    this.mainTabTv = mainTabTv;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default DataBindingComponent from DataBindingUtil and delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; with false it stays detached, and parent
    // only supplies layout params.
    return ViewDataBinding.<MainTabItemBinding>inflateInternal(inflater, R.layout.main_tab_item, parent, attachToParent, component);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the item with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false here mean the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<MainTabItemBinding>inflateInternal(inflater, R.layout.main_tab_item, null, false, component);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View view) {
    // Wraps an item view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for views inflated from main_tab_item, since that layout id selects
    // the binding.
    return (MainTabItemBinding)bind(component, view, R.layout.main_tab_item);
  }
}
