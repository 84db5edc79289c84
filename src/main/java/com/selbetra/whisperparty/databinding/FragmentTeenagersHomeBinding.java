/*
 * Gives typed access to the RecyclerView and two plain Views of the fragment_teenagers_home
 * layout, and offers static factories that inflate that layout or wrap a root view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_teenagers_home. The runtime then returns its concrete binding for that layout
 * id, cast to this abstract type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class FragmentTeenagersHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView teenagersRv;

  @NonNull
  public final View teenagersSet;

  @NonNull
  public final View teenagersTop;

  /**
   * The class is abstract, so a subclass calls this with views it has already found in the
   * inflated tree. The fields are final, so a binding keeps the same view objects for its whole
   * life.
   */
  protected FragmentTeenagersHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView teenagersRv, View teenagersSet, View teenagersTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagersRv = teenagersRv;
    this.teenagersSet = teenagersSet;
    this.teenagersTop = teenagersTop;
  }

  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenagersHomeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters until a container
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenagersHomeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_home, null, false, component);
  }

  @NonNull
  public static FragmentTeenagersHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_teenagers_home layout, because the binding
    // class is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeenagersHomeBinding)bind(component, view, R.layout.fragment_teenagers_home);
  }
}
