/*
 * Holds typed references to the title bar, PinView and text view of the activity_teenagers_close
 * layout, with static factories that either inflate that layout or wrap a view tree already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityTeenagersCloseBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar closeBar;

  @NonNull
  public final PinView closeCodePin;

  @NonNull
  public final TextView closeForget;

  /**
   * A subclass calls this with the views it has located in the layout, and each field is assigned
   * only here.
   */
  protected ActivityTeenagersCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar closeBar, PinView closeCodePin, TextView closeForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBar = closeBar;
    this.closeCodePin = closeCodePin;
    this.closeForget = closeForget;
  }

  @NonNull
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree; when it is false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityTeenagersCloseBinding>inflateInternal(inflater, R.layout.activity_teenagers_close, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned tree is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityTeenagersCloseBinding>inflateInternal(inflater, R.layout.activity_teenagers_close, null, false, component);
  }

  @NonNull
  public static ActivityTeenagersCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_teenagers_close layout, and the cast assumes the
    // binding found for that layout id is of this type.
    return (ActivityTeenagersCloseBinding)bind(component, view, R.layout.activity_teenagers_close);
  }
}
