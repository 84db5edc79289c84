/*
 * Holds typed references to the close image and the WebView of R.layout.dialog_stars_rule. Each of
 * the four inflate overloads ends in ViewDataBinding.inflateInternal with that layout id. Each of
 * the two bind overloads ends in ViewDataBinding.bind. The overloads without a component argument
 * fill it from DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogStarsRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ruleClose;

  /**
   * The binding only keeps the reference. Settings and content are left to the caller, so nothing
   * is loaded until the caller does it.
   */
  @NonNull
  public final WebView ruleWv;

  protected DialogStarsRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ruleClose, WebView ruleWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleClose = ruleClose;
    this.ruleWv = ruleWv;
  }

  @NonNull
  public static DialogStarsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the result is already a child of root, and adding it again
    // would fail.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStarsRuleBinding>inflateInternal(inflater, R.layout.dialog_stars_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until
    // someone adds it to one.
    return ViewDataBinding.<DialogStarsRuleBinding>inflateInternal(inflater, R.layout.dialog_stars_rule, null, false, component);
  }

  @NonNull
  public static DialogStarsRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of a dialog_stars_rule layout, which the layout
    // id argument selects.
    return (DialogStarsRuleBinding)bind(component, view, R.layout.dialog_stars_rule);
  }
}
