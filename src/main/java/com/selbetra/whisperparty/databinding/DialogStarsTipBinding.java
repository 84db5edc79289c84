/*
 * Exposes the three TextViews of R.layout.dialog_stars_tip as final fields that the constructor
 * fills once. Inflating goes through ViewDataBinding.inflateInternal with that layout id, and
 * binding an existing view goes through ViewDataBinding.bind. The shorter overloads delegate to
 * the longer ones and pass DataBindingUtil.getDefaultComponent() as the component.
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

import com.selbetra.whisperparty.R;

public abstract class DialogStarsTipBinding extends ViewDataBinding {
  /**
   * All three fields are TextViews, so text, click listeners and visibility are set on them
   * directly, with no casts.
   */
  @NonNull
  public final TextView popupCancel;

  @NonNull
  public final TextView popupRecharge;

  @NonNull
  public final TextView popupTitle;

  protected DialogStarsTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupCancel, TextView popupRecharge, TextView popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupCancel = popupCancel;
    this.popupRecharge = popupRecharge;
    this.popupTitle = popupTitle;
  }

  @NonNull
  public static DialogStarsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so both overloads share one path through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStarsTipBinding>inflateInternal(inflater, R.layout.dialog_stars_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, because root is null and attachToRoot is false. The caller has
    // to place it, for example as a dialog's content.
    return ViewDataBinding.<DialogStarsTipBinding>inflateInternal(inflater, R.layout.dialog_stars_tip, null, false, component);
  }

  @NonNull
  public static DialogStarsTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from dialog_stars_result's sibling layout dialog_stars_tip,
    // because that layout id drives the lookup that the cast relies on.
    return (DialogStarsTipBinding)bind(component, view, R.layout.dialog_stars_tip);
  }
}
