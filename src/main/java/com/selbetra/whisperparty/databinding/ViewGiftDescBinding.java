/*
 * Gives typed access to an ImageView and a TextView from the view_gift_desc layout. The inflate
 * overloads create a new tree from that layout and return it wrapped in this binding, and bind
 * wraps one that already exists. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.view_gift_desc.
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

public abstract class ViewGiftDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftDesc;

  @NonNull
  public final TextView tvGiftDesc;

  protected ViewGiftDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftDesc, TextView tvGiftDesc) {
    // The superclass must be initialised before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftDesc = ivGiftDesc;
    this.tvGiftDesc = tvGiftDesc;
  }

  @NonNull
  public static ViewGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers pass only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new view its layout parameters, and attachToRoot also adds the
    // view to root.
    return ViewDataBinding.<ViewGiftDescBinding>inflateInternal(inflater, R.layout.view_gift_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so the result is a detached tree.
    return ViewDataBinding.<ViewGiftDescBinding>inflateInternal(inflater, R.layout.view_gift_desc, null, false, component);
  }

  public static ViewGiftDescBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_gift_desc for the cast to PopupVoiceBinding's sibling type
    // ViewGiftDescBinding to hold.
    return (ViewGiftDescBinding)bind(component, view, R.layout.view_gift_desc);
  }
}
