/*
 * Holds the RecyclerView and SmartRefreshLayout of the fragment_home_moment layout, with inflate
 * and bind entry points for a new or existing view tree. Overloads without a component add
 * DataBindingUtil's default. The others pass this layout id to ViewDataBinding, whose result is a
 * subclass that fills the two fields through the protected constructor.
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

public abstract class FragmentHomeMomentBinding extends ViewDataBinding {
  public final RecyclerView pageMomentRv;

  public final SmartRefreshLayout pageMomentSrl;

  /**
   * Each field is final and set once, after the superclass call.
   */
  protected FragmentHomeMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pageMomentRv, SmartRefreshLayout pageMomentSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageMomentRv = pageMomentRv;
    this.pageMomentSrl = pageMomentSrl;
  }

  @NonNull
  public static FragmentHomeMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false keeps it detached and only takes layout
    // parameters from root.
    return ViewDataBinding.<FragmentHomeMomentBinding>inflateInternal(inflater, R.layout.fragment_home_moment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned detached.
    return ViewDataBinding.<FragmentHomeMomentBinding>inflateInternal(inflater, R.layout.fragment_home_moment, null, false, component);
  }

  public static FragmentHomeMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view, which should be the root of fragment_home_moment.
    return (FragmentHomeMomentBinding)bind(component, view, R.layout.fragment_home_moment);
  }
}
