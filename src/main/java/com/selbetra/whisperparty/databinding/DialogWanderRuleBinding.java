/*
 * Exposes the close ImageView and the WebView of the dialog_wander_rule layout as final fields,
 * and provides static ways to get a binding for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_wander_rule, which builds the view tree and
 * its binding in one step. The bind overloads wrap a hierarchy that already exists. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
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

public abstract class DialogWanderRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ruleClose;

  @NonNull
  public final WebView ruleWv;

  /**
   * Only stores the two views and loads nothing into ruleWv, so callers set its content after they
   * get the binding.
   */
  protected DialogWanderRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ruleClose, WebView ruleWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleClose = ruleClose;
    this.ruleWv = ruleWv;
  }

  @NonNull
  public static DialogWanderRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root, and the binding still
    // wraps the dialog_wander_rule root view.
    return ViewDataBinding.<DialogWanderRuleBinding>inflateInternal(inflater, R.layout.dialog_wander_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWanderRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWanderRuleBinding>inflateInternal(inflater, R.layout.dialog_wander_rule, null, false, component);
  }

  @NonNull
  public static DialogWanderRuleBinding bind(@NonNull View view) {
    // Reads the default component on every call, so a component set later through DataBindingUtil
    // applies to binds made after that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWanderRuleBinding)bind(component, view, R.layout.dialog_wander_rule);
  }
}
