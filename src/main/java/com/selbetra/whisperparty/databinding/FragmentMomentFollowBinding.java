/*
 * Holds references to seven views of the fragment_moment_follow layout, including a
 * NestedScrollView, a SmartRefreshLayout and two lists, and gives static ways to get an instance.
 * inflate builds the tree from R.layout.fragment_moment_follow, while bind wraps a tree that
 * already exists. Each component-free overload forwards DataBindingUtil's default component to its
 * deprecated Object-typed counterpart.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.moment.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: a subclass maps the layout's views and passes them to the constructor.
 */
public abstract class FragmentMomentFollowBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView momentFollowNsv;

  /**
   * Typed as RecyclerViewAtViewPager2 rather than a plain RecyclerView, so callers can use that
   * subclass's members without a cast.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 momentFollowRv;

  @NonNull
  public final SmartRefreshLayout momentFollowSrl;

  @NonNull
  public final TextView momentFollowTa;

  @NonNull
  public final TextView momentFollowTv;

  @NonNull
  public final RecyclerView momentTaRv;

  @NonNull
  public final TextView vFoot;

  /**
   * Views arrive in this parameter order and are stored once in final fields; a subclass whose
   * casts are out of order would put views in the wrong fields or fail a cast.
   */
  protected FragmentMomentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView momentFollowNsv, RecyclerViewAtViewPager2 momentFollowRv,
      SmartRefreshLayout momentFollowSrl, TextView momentFollowTa, TextView momentFollowTv,
      RecyclerView momentTaRv, TextView vFoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentFollowNsv = momentFollowNsv;
    this.momentFollowRv = momentFollowRv;
    this.momentFollowSrl = momentFollowSrl;
    this.momentFollowTa = momentFollowTa;
    this.momentFollowTv = momentFollowTv;
    this.momentTaRv = momentTaRv;
    this.vFoot = vFoot;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMomentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMomentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overload with a parent ends up here, so every inflation with a parent
    // goes through this one inflateInternal call.
    return ViewDataBinding.<FragmentMomentFollowBinding>inflateInternal(inflater, R.layout.fragment_moment_follow, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent, using the default component.
   */
  @NonNull
  public static FragmentMomentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMomentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentFollowBinding>inflateInternal(inflater, R.layout.fragment_moment_follow, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static FragmentMomentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} if no DataBindingComponent is needed.
   */
  @Deprecated
  public static FragmentMomentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result, keyed by the fragment_moment_follow
    // layout id.
    return (FragmentMomentFollowBinding)bind(component, view, R.layout.fragment_moment_follow);
  }
}
