/*
 * Gives typed access to an ImageView and two TextViews from the view_login_head layout. The
 * inflate overloads build that layout, and bind wraps a tree that already exists. All routes reach
 * ViewDataBinding with R.layout.view_login_head, and the overloads without a component first fill
 * in DataBindingUtil's default component. The three view references are stored once and are final.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ViewLoginHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewHeadBack;

  /**
   * The two TextView fields have the same type, so the constructor argument order alone decides
   * which view each one holds.
   */
  @NonNull
  public final TextView viewHeadDes;

  @NonNull
  public final TextView viewHeadTitle;

  protected ViewLoginHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewHeadBack, TextView viewHeadDes, TextView viewHeadTitle) {
    // The superclass is initialised with the component, root and field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeadBack = viewHeadBack;
    this.viewHeadDes = viewHeadDes;
    this.viewHeadTitle = viewHeadTitle;
  }

  @NonNull
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; only a non-null root can receive the view or give it layout parameters.
    return ViewDataBinding.<ViewLoginHeadBinding>inflateInternal(inflater, R.layout.view_login_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is not attached to any container.
    return ViewDataBinding.<ViewLoginHeadBinding>inflateInternal(inflater, R.layout.view_login_head, null, false, component);
  }

  public static ViewLoginHeadBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views built from view_login_head, because the base bind selects the binding
    // by that layout id.
    return (ViewLoginHeadBinding)bind(component, view, R.layout.view_login_head);
  }
}
