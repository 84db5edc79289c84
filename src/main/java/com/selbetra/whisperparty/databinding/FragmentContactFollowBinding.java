/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_contact_follow layout as final
 * fields and provides static factories that produce a binding for it. inflate builds a new view
 * tree from the layout and bind wraps one that already exists. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() before calling the deprecated versions that accept
 * it as a plain Object.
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

public abstract class FragmentContactFollowBinding extends ViewDataBinding {
  /**
   * Non-null and set once by the constructor, so a caller can use it as soon as inflate or bind
   * returns.
   */
  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final SmartRefreshLayout contactSrl;

  protected FragmentContactFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactRv, SmartRefreshLayout contactSrl) {
    // The superclass constructor records _root as the view that getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRv = contactRv;
    this.contactSrl = contactSrl;
  }

  @NonNull
  public static FragmentContactFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentContactFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields the same
    // fragment_contact_follow tree; only the parent, attach flag and component differ.
    return ViewDataBinding.<FragmentContactFollowBinding>inflateInternal(inflater, R.layout.fragment_contact_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentContactFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactFollowBinding>inflateInternal(inflater, R.layout.fragment_contact_follow, null, false, component);
  }

  @NonNull
  public static FragmentContactFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentContactFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (FragmentContactFollowBinding)bind(component, view, R.layout.fragment_contact_follow);
  }
}
