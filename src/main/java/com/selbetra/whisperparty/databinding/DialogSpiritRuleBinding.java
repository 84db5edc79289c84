/*
 * Exposes the two views of the dialog_spirit_rule layout, a close image and a WebView, as final
 * fields, and builds bindings through static factories. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with R.layout.dialog_spirit_rule, while bind wraps an existing
 * root view of that layout.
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

public abstract class DialogSpiritRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ruleClose;

  /**
   * A WebView is the only content view, so whatever the dialog shows beyond the close control has
   * to be loaded into it by the caller.
   */
  @NonNull
  public final WebView ruleWv;

  /**
   * Both views are assigned once; the binding owns no other state beyond what ViewDataBinding
   * keeps.
   */
  protected DialogSpiritRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ruleClose, WebView ruleWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleClose = ruleClose;
    this.ruleWv = ruleWv;
  }

  @NonNull
  public static DialogSpiritRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; otherwise root only shapes layout
    // params.
    return ViewDataBinding.<DialogSpiritRuleBinding>inflateInternal(inflater, R.layout.dialog_spirit_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpiritRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no root, not attached.
    return ViewDataBinding.<DialogSpiritRuleBinding>inflateInternal(inflater, R.layout.dialog_spirit_rule, null, false, component);
  }

  public static DialogSpiritRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpiritRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_spirit_rule layout.
    return (DialogSpiritRuleBinding)bind(component, view, R.layout.dialog_spirit_rule);
  }
}
