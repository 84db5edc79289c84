/*
 * Declares the typed view fields for the power rule layout (a TitleBar and two TextViews) and the
 * static ways to get a binding for it: inflate builds a new view tree from
 * R.layout.activity_power_rule, and bind wraps a tree that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * which does the work.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityPowerRuleBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar ruleBar;

  @NonNull
  public final TextView ruleBottom;

  @NonNull
  public final TextView ruleTop;

  protected ActivityPowerRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TitleBar ruleBar, @NonNull TextView ruleBottom, @NonNull TextView ruleTop) {
    // The fields are final and set once here, from views the concrete subclass has already looked
    // up and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleBar = ruleBar;
    this.ruleBottom = ruleBottom;
    this.ruleTop = ruleTop;
  }

  @NonNull
  public static ActivityPowerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params from the XML are
    // not resolved against any container.
    return ViewDataBinding.<ActivityPowerRuleBinding>inflateInternal(inflater, R.layout.activity_power_rule, null, false, component);
  }

  @NonNull
  public static ActivityPowerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies the
    // layout params.
    return ViewDataBinding.<ActivityPowerRuleBinding>inflateInternal(inflater, R.layout.activity_power_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPowerRuleBinding bind(@NonNull View view, @NonNull Object component) {
    // The lookup is keyed by R.layout.activity_power_rule, so the view must come from that layout
    // for the cast to this type to hold.
    return (ActivityPowerRuleBinding)bind(component, view, R.layout.activity_power_rule);
  }
}
