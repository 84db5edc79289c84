/*
 * Binds two views of the dialog_food_rule layout, a close ImageView and a WebView, to final
 * fields. Instances come from the static inflate overloads, which build the tree from
 * R.layout.dialog_food_rule, or from bind on an existing tree; either way the data binding library
 * creates the instance and passes both views to the constructor.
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

@SuppressWarnings("unchecked")
public abstract class DialogFoodRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ruleClose;

  @NonNull
  public final WebView ruleWv;

  /**
   * Stores the two looked-up views in final fields, which never change afterwards.
   */
  protected DialogFoodRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ruleClose, WebView ruleWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleClose = ruleClose;
    this.ruleWv = ruleWv;
  }

  @NonNull
  public static DialogFoodRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogFoodRuleBinding>inflateInternal(inflater, R.layout.dialog_food_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the tree detached, and the layout's root layout attributes are not
    // resolved against a parent.
    return ViewDataBinding.<DialogFoodRuleBinding>inflateInternal(inflater, R.layout.dialog_food_rule, null, false, component);
  }

  public static DialogFoodRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_food_rule tree for the result to cast to this type.
    return (DialogFoodRuleBinding)bind(component, view, R.layout.dialog_food_rule);
  }
}
