/*
 * Binds the item_home_base_view layout to a typed holder that exposes its one RecyclerView, so
 * callers reach that list without searching the view tree. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When no
 * component is given, they pass DataBindingUtil's default component.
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

public abstract class ItemHomeBaseViewBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it points at the same view for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView itemHomeBaseRecyclerView;

  protected ItemHomeBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemHomeBaseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseRecyclerView = itemHomeBaseRecyclerView;
  }

  @NonNull
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set with setDefaultComponent, and
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters. With true the new view
    // is added to the parent at once, which a RecyclerView adapter must avoid because the
    // RecyclerView attaches item views itself.
    return ViewDataBinding.<ItemHomeBaseViewBinding>inflateInternal(inflater, R.layout.item_home_base_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root's layout attributes get no parent
    // to resolve against until the view is added somewhere.
    return ViewDataBinding.<ItemHomeBaseViewBinding>inflateInternal(inflater, R.layout.item_home_base_view, null, false, component);
  }

  public static ItemHomeBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_base_view.
    return (ItemHomeBaseViewBinding)bind(component, view, R.layout.item_home_base_view);
  }
}
