/*
 * Binds the popup_hour_rule layout to final fields set once in the constructor; its views are a
 * TitleBar from com.hjq.bar, a plain View and a WebView. The inflate overloads create the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated
 * from the same layout. The variants without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class PopupHourRuleBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar ruleBar;

  @NonNull
  public final View ruleBg;

  /**
   * The WebView comes from inflation like the other views; the binding sets no settings or content
   * on it, so that is left to whoever holds the binding.
   */
  @NonNull
  public final WebView ruleWv;

  protected PopupHourRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar ruleBar, View ruleBg, WebView ruleWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleBar = ruleBar;
    this.ruleBg = ruleBg;
    this.ruleWv = ruleWv;
  }

  @NonNull
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHourRuleBinding>inflateInternal(inflater, R.layout.popup_hour_rule, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupHourRuleBinding>inflateInternal(inflater, R.layout.popup_hour_rule, null, false, component);
  }

  public static PopupHourRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHourRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding adopts the given view as its root rather than inflating a new one.
    return (PopupHourRuleBinding)bind(component, view, R.layout.popup_hour_rule);
  }
}
