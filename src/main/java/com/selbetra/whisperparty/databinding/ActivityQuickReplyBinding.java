/*
 * Exposes the quick reply layout's views as typed fields: a TitleBar, two LinearLayouts
 * (quickCustom, quickSys), each with a RecyclerView of the same prefix, and a TextView. The static
 * inflate overloads create a new tree from R.layout.activity_quick_reply, and bind wraps an
 * existing one. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated versions.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar quickBar;

  @NonNull
  public final LinearLayout quickCustom;

  /**
   * This class sets no adapter or layout manager on quickCustomRv or quickSysRv; that is left to
   * the code holding the binding.
   */
  @NonNull
  public final RecyclerView quickCustomRv;

  @NonNull
  public final LinearLayout quickSys;

  @NonNull
  public final RecyclerView quickSysRv;

  @NonNull
  public final TextView quickTip;

  protected ActivityQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TitleBar quickBar, @NonNull LinearLayout quickCustom,
      @NonNull RecyclerView quickCustomRv, @NonNull LinearLayout quickSys,
      @NonNull RecyclerView quickSysRv, @NonNull TextView quickTip) {
    // The superclass receives the observed-field count, and the six views are then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickBar = quickBar;
    this.quickCustom = quickCustom;
    this.quickCustomRv = quickCustomRv;
    this.quickSys = quickSys;
    this.quickSysRv = quickSysRv;
    this.quickTip = quickTip;
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return ViewDataBinding.<ActivityQuickReplyBinding>inflateInternal(inflater, R.layout.activity_quick_reply, null, false, component);
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // root is the parent only when attachToRoot is true; otherwise it just supplies layout params.
    return ViewDataBinding.<ActivityQuickReplyBinding>inflateInternal(inflater, R.layout.activity_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickReplyBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast holds only for a view inflated from R.layout.activity_quick_reply, the layout id
    // this lookup is keyed by.
    return (ActivityQuickReplyBinding)bind(component, view, R.layout.activity_quick_reply);
  }
}
