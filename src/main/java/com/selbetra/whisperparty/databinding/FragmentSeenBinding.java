/*
 * Binds the fragment_seen layout's SwipeRecyclerView and SmartRefreshLayout to final non-null
 * fields, set once by the concrete binding's constructor. Callers either inflate the layout
 * through inflateInternal or wrap an existing root with bind, and both paths select the binding by
 * layout id.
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

public abstract class FragmentSeenBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The two views arrive in alphabetical field order and are stored unchecked, while
   * _localFieldCount goes to the base class.
   */
  protected FragmentSeenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and a null parent, so the view is not attached and
    // parent layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeenBinding>inflateInternal(inflater, R.layout.fragment_seen, null, false, component);
  }

  /**
   * Passing the container as root resolves layout params, and attachToRoot controls whether the
   * view is added to it.
   */
  @NonNull
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeenBinding>inflateInternal(inflater, R.layout.fragment_seen, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of fragment_seen, using the default
   * component.
   */
  public static FragmentSeenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeenBinding)bind(component, view, R.layout.fragment_seen);
  }
}
