/*
 * Provides final typed access to the RecyclerView and SmartRefreshLayout in the fragment_visitor
 * layout, and offers static factories that inflate the layout or bind its existing root. Each
 * factory passes R.layout.fragment_visitor to ViewDataBinding.inflateInternal or bind and casts
 * the result to this abstract type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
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

public abstract class FragmentVisitorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView visitorRv;

  @NonNull
  public final SmartRefreshLayout visitorSrl;

  /**
   * Subclasses pass the two views located in the inflated tree; the final fields keep them fixed
   * afterwards.
   */
  protected FragmentVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView visitorRv, SmartRefreshLayout visitorSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorRv = visitorRv;
    this.visitorSrl = visitorSrl;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If false, root contributes only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorBinding>inflateInternal(inflater, R.layout.fragment_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root starts without layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorBinding>inflateInternal(inflater, R.layout.fragment_visitor, null, false, component);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View view) {
    // Only the root of an inflated fragment_visitor layout fits, since the layout id decides which
    // binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitorBinding)bind(component, view, R.layout.fragment_visitor);
  }
}
