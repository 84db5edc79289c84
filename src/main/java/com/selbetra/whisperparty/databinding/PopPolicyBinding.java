/*
 * Gives typed access to the three TextViews of the pop_policy layout: one content text and two
 * more text views named for no and yes. All inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.pop_policy and both bind overloads call ViewDataBinding.bind with it. The
 * constructor just keeps the views a subclass hands over.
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

public abstract class PopPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogPrivacyPolicyContent;

  @NonNull
  public final TextView dialogPrivacyPolicyNo;

  @NonNull
  public final TextView dialogPrivacyPolicyYes;

  /**
   * Stores the three resolved TextViews in final fields; _localFieldCount passes the
   * observed-field count on to ViewDataBinding.
   */
  protected PopPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogPrivacyPolicyContent, TextView dialogPrivacyPolicyNo,
      TextView dialogPrivacyPolicyYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPrivacyPolicyContent = dialogPrivacyPolicyContent;
    this.dialogPrivacyPolicyNo = dialogPrivacyPolicyNo;
    this.dialogPrivacyPolicyYes = dialogPrivacyPolicyYes;
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Looks up the default DataBindingComponent in DataBindingUtil and forwards to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent; with false, parent only provides
    // layout params, and a null parent provides none.
    return ViewDataBinding.<PopPolicyBinding>inflateInternal(inflater, R.layout.pop_policy, parent, attachToParent, component);
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the root detached, with no layout params from a parent.
    return ViewDataBinding.<PopPolicyBinding>inflateInternal(inflater, R.layout.pop_policy, null, false, component);
  }

  @NonNull
  public static PopPolicyBinding bind(@NonNull View view) {
    // Binds a pop_policy view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from pop_policy, since the layout id determines which
    // binding is produced.
    return (PopPolicyBinding)bind(component, view, R.layout.pop_policy);
  }
}
