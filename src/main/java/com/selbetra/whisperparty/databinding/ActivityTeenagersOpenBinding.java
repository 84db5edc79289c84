/*
 * Provides field access to the two PinViews, the title bar and the two LinearLayouts of the
 * activity_teenagers_open layout. Static factories build it by inflating
 * R.layout.activity_teenagers_open or by binding an existing root of that layout. Everything is
 * delegated to ViewDataBinding, and calls without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityTeenagersOpenBinding extends ViewDataBinding {
  @NonNull
  public final PinView firstCodePin;

  @NonNull
  public final TitleBar pwBar;

  @NonNull
  public final LinearLayout pwFirst;

  @NonNull
  public final LinearLayout pwSecond;

  @NonNull
  public final PinView secondCodePin;

  /**
   * The parameter order must match what the subclass passes, and each view is stored once in its
   * final field.
   */
  protected ActivityTeenagersOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinView firstCodePin, TitleBar pwBar, LinearLayout pwFirst,
      LinearLayout pwSecond, PinView secondCodePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCodePin = firstCodePin;
    this.pwBar = pwBar;
    this.pwFirst = pwFirst;
    this.pwSecond = pwSecond;
    this.secondCodePin = secondCodePin;
  }

  @NonNull
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated tree and, when attachToRoot is true, becomes
    // its parent.
    return ViewDataBinding.<ActivityTeenagersOpenBinding>inflateInternal(inflater, R.layout.activity_teenagers_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityTeenagersOpenBinding>inflateInternal(inflater, R.layout.activity_teenagers_open, null, false, component);
  }

  @NonNull
  public static ActivityTeenagersOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_teenagers_open and its binding is of
    // this type.
    return (ActivityTeenagersOpenBinding)bind(component, view, R.layout.activity_teenagers_open);
  }
}
