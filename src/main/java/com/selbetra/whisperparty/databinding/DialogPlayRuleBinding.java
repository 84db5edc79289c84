/*
 * Binds the `dialog_play_rule` layout: a top image, a background, a close button, a title
 * `TextView` and a `WebView`. The `inflate` overloads create a new view tree and the `bind`
 * overloads wrap an existing one. Both paths go through `ViewDataBinding`, which builds the
 * concrete subclass, and its constructor sets the five fields once.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

/**
 * Abstract holder for the rule dialog's views, which the concrete subclass supplies.
 */
public abstract class DialogPlayRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomPlayVTop;

  @NonNull
  public final ImageView ruleBg;

  @NonNull
  public final ImageView ruleClose;

  @NonNull
  public final TextView ruleTitle;

  /**
   * Platform `WebView`. What it loads and its settings are left to the code that uses this
   * binding.
   */
  @NonNull
  public final WebView ruleWv;

  /**
   * The subclass must pass the views in parameter order, because each one is assigned to a field
   * by its position.
   */
  protected DialogPlayRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomPlayVTop, ImageView ruleBg, ImageView ruleClose, TextView ruleTitle,
      WebView ruleWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomPlayVTop = roomPlayVTop;
    this.ruleBg = ruleBg;
    this.ruleClose = ruleClose;
    this.ruleTitle = ruleTitle;
    this.ruleWv = ruleWv;
  }

  /**
   * Uses the default binding component. If `attachToRoot` is false, `root` only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.dialog_play_rule` with the binding component the caller gives.
    return ViewDataBinding.<DialogPlayRuleBinding>inflateInternal(inflater, R.layout.dialog_play_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view tree is returned detached.
    return ViewDataBinding.<DialogPlayRuleBinding>inflateInternal(inflater, R.layout.dialog_play_rule, null, false, component);
  }

  public static DialogPlayRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects `view` to be the root of a `dialog_play_rule` view tree.
    return (DialogPlayRuleBinding)bind(component, view, R.layout.dialog_play_rule);
  }
}
