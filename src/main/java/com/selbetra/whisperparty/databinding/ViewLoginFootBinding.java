/*
 * Gives typed access to three ImageViews in the view_login_foot layout. A binding comes either
 * from an inflate overload, which builds the layout, or from bind, which wraps a tree that is
 * already inflated. Both routes pass R.layout.view_login_foot to ViewDataBinding. The overloads
 * without a component fill in DataBindingUtil's default component first. The view references are
 * final and set once, by the constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ViewLoginFootBinding extends ViewDataBinding {
  /**
   * The three image fields share the same type, so only their order in the constructor tells them
   * apart; swapping arguments would compile without error but bind the wrong views.
   */
  @NonNull
  public final ImageView viewFootOneKey;

  @NonNull
  public final ImageView viewFootQq;

  @NonNull
  public final ImageView viewFootWechat;

  protected ViewLoginFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewFootOneKey, ImageView viewFootQq, ImageView viewFootWechat) {
    // The base constructor runs first, then the three views are assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFootOneKey = viewFootOneKey;
    this.viewFootQq = viewFootQq;
    this.viewFootWechat = viewFootWechat;
  }

  @NonNull
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root only applies layout
    // parameters.
    return ViewDataBinding.<ViewLoginFootBinding>inflateInternal(inflater, R.layout.view_login_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root in a container.
    return ViewDataBinding.<ViewLoginFootBinding>inflateInternal(inflater, R.layout.view_login_foot, null, false, component);
  }

  public static ViewLoginFootBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_login_foot.
    return (ViewLoginFootBinding)bind(component, view, R.layout.view_login_foot);
  }
}
