/*
 * Holds the three TextViews of the dialog_wander_tip layout and supplies static helpers that
 * either inflate that layout or bind an existing view tree to it. Every helper goes through one of
 * two ViewDataBinding entry points, inflateInternal or bind, with R.layout.dialog_wander_tip as
 * the fixed layout id. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The TextViews are final and set only in the constructor,
 * so a binding keeps the same view references for as long as it lives.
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

public abstract class DialogWanderTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupCancel;

  @NonNull
  public final TextView popupRecharge;

  @NonNull
  public final TextView popupTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve. The three
   * views are stored as given, with no null check.
   */
  protected DialogWanderTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupCancel, TextView popupRecharge, TextView popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupCancel = popupCancel;
    this.popupRecharge = popupRecharge;
    this.popupTitle = popupTitle;
  }

  @NonNull
  public static DialogWanderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, and the binding wraps the added
    // dialog_wander_tip root rather than root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWanderTipBinding>inflateInternal(inflater, R.layout.dialog_wander_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWanderTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container, such as a
    // dialog window, before it can be shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWanderTipBinding>inflateInternal(inflater, R.layout.dialog_wander_tip, null, false, component);
  }

  @NonNull
  public static DialogWanderTipBinding bind(@NonNull View view) {
    // Inflates nothing; the returned binding wraps views that are already in the given hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWanderTipBinding)bind(component, view, R.layout.dialog_wander_tip);
  }
}
