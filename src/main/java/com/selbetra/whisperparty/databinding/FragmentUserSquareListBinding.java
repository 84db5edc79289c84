/*
 * Holds the SmartRefreshLayout and RecyclerView of the fragment_user_square_list layout, and
 * builds instances either by inflating that layout or by binding its inflated root. The public
 * inflate and bind methods fetch DataBindingUtil.getDefaultComponent() and pass it on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_user_square_list and cast the result. The runtime picks the concrete class
 * from that layout id.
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

public abstract class FragmentUserSquareListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * Only a subclass can call this, handing over the refresh layout and list found in the inflated
   * tree. Both fields are final.
   */
  protected FragmentUserSquareListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvUserList = rvUserList;
  }

  @NonNull
  public static FragmentUserSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False only borrows root's layout
    // parameters, and a null root means none are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSquareListBinding>inflateInternal(inflater, R.layout.fragment_user_square_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSquareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so whoever adds the view decides its layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSquareListBinding>inflateInternal(inflater, R.layout.fragment_user_square_list, null, false, component);
  }

  @NonNull
  public static FragmentUserSquareListBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_user_square_list layout, because that layout
    // id selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSquareListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserSquareListBinding)bind(component, view, R.layout.fragment_user_square_list);
  }
}
