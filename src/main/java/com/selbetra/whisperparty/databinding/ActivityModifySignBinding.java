/*
 * Gives typed, final access to the signature editing screen's EditText, TitleBar and count
 * TextView. The static inflate and bind methods are the only way to get an instance, and each one
 * passes R.layout.activity_modify_sign to ViewDataBinding, which builds the concrete subclass.
 * Overloads without a component fill in DataBindingUtil's default.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityModifySignBinding extends ViewDataBinding {

  @NonNull
  public final EditText modifyEtSign;

  @NonNull
  public final TitleBar modifySignBar;

  @NonNull
  public final TextView modifyTvNum;

  protected ActivityModifySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText modifyEtSign, TitleBar modifySignBar, TextView modifyTvNum) {
    // _localFieldCount is the number of observed fields that ViewDataBinding should track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyEtSign = modifyEtSign;
    this.modifySignBar = modifySignBar;
    this.modifyTvNum = modifyTvNum;
  }

  @NonNull
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both entry points inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params; when it is null, LayoutInflater attaches nothing.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifySignBinding>inflateInternal(inflater, R.layout.activity_modify_sign, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityModifySignBinding>inflateInternal(inflater, R.layout.activity_modify_sign, null, false, component);
  }

  @NonNull
  public static ActivityModifySignBinding bind(@NonNull View view) {
    // view must be the root of an activity_modify_sign layout; the cast below depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifySignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifySignBinding)bind(component, view, R.layout.activity_modify_sign);
  }
}
