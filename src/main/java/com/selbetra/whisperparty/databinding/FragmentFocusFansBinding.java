/*
 * Holds the RecyclerView and SmartRefreshLayout found in the fragment_focus_fans layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind with it. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers need not supply one.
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

public abstract class FragmentFocusFansBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps pointing at the same view while the
   * binding lives.
   */
  @NonNull
  public final RecyclerView focusFansRv;

  @NonNull
  public final SmartRefreshLayout focusFansSrl;

  /**
   * _root becomes the binding's root view in the superclass; the two view parameters are stored as
   * given.
   */
  protected FragmentFocusFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView focusFansRv, SmartRefreshLayout focusFansSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusFansRv = focusFansRv;
    this.focusFansSrl = focusFansSrl;
  }

  @NonNull
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here, and the one-argument inflate ends in the two-argument
    // form below; they differ only in the parent and attach flag they pass.
    return ViewDataBinding.<FragmentFocusFansBinding>inflateInternal(inflater, R.layout.fragment_focus_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the view comes back detached, and its root layout_ attributes
    // are not applied against any parent.
    return ViewDataBinding.<FragmentFocusFansBinding>inflateInternal(inflater, R.layout.fragment_focus_fans, null, false, component);
  }

  @NonNull
  public static FragmentFocusFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFocusFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFocusFansBinding)bind(component, view, R.layout.fragment_focus_fans);
  }
}
