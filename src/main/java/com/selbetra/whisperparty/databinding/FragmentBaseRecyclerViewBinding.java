/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout declared in the
 * fragment_base_recycler_view layout. The inflate overloads create a fresh view tree from that
 * layout through ViewDataBinding.inflateInternal, while bind attaches to a tree that is already
 * inflated. Each overload that takes no component supplies DataBindingUtil.getDefaultComponent()
 * and delegates to its deprecated Object-typed counterpart.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBaseRecyclerViewBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so the reference stays the same for the life of
   * the binding.
   */
  @NonNull
  public final RecyclerView fragmentBaseRecyclerView;

  @NonNull
  public final SmartRefreshLayout fragmentSrl;

  /**
   * Protected on an abstract class, so instances come from the inflate and bind factories;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentBaseRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentBaseRecyclerView, SmartRefreshLayout fragmentSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBaseRecyclerView = fragmentBaseRecyclerView;
    this.fragmentSrl = fragmentSrl;
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the inflated view, and the view is
    // also added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_base_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root view that the caller must place in a
    // container itself.
    return ViewDataBinding.<FragmentBaseRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_base_recycler_view, null, false, component);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBaseRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBaseRecyclerViewBinding)bind(component, view, R.layout.fragment_base_recycler_view);
  }
}
