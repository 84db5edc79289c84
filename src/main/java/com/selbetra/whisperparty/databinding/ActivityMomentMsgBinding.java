/*
 * Binds the moment message layout and holds a single view reference, the TitleBar in momentMsgBar.
 * The inflate overloads build the tree from R.layout.activity_moment_msg, and the bind overloads
 * wrap one that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding's
 * internal inflate or bind.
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
import com.hjq.bar.TitleBar;

public abstract class ActivityMomentMsgBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar momentMsgBar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its list of observed objects.
   */
  protected ActivityMomentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar momentMsgBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentMsgBar = momentMsgBar;
  }

  @NonNull
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the new tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentMsgBinding>inflateInternal(inflater, R.layout.activity_moment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root carries no container layout parameters.
    return ViewDataBinding.<ActivityMomentMsgBinding>inflateInternal(inflater, R.layout.activity_moment_msg, null, false, component);
  }

  public static ActivityMomentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.activity_moment_msg. The cast holds only when view is the
    // root inflated from that layout.
    return (ActivityMomentMsgBinding)bind(component, view, R.layout.activity_moment_msg);
  }
}
