/*
 * Abstract binding for the luxury bag dialog layout, holding a close image, a background image, a
 * button TextView and a RecyclerView as public final fields. The static inflate and bind factories
 * route to inflateInternal or the base bind with R.layout.dialog_luxury_bag. They fill in
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogLuxuryBagBinding extends ViewDataBinding {
  /**
   * Shares the name chargeClose with DialogInitialChargeBinding but belongs to a different layout,
   * so each binding type must be created from its own layout.
   */
  @NonNull
  public final ImageView chargeClose;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final RecyclerView dialogRv;

  /**
   * Stores the four views as given, and _localFieldCount goes to the base class.
   */
  protected DialogLuxuryBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chargeClose, ImageView dialogBg, TextView dialogBtn, RecyclerView dialogRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeClose = chargeClose;
    this.dialogBg = dialogBg;
    this.dialogBtn = dialogBtn;
    this.dialogRv = dialogRv;
  }

  @NonNull
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; attachToRoot decides whether root also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuxuryBagBinding>inflateInternal(inflater, R.layout.dialog_luxury_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuxuryBagBinding>inflateInternal(inflater, R.layout.dialog_luxury_bag, null, false, component);
  }

  public static DialogLuxuryBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuxuryBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on view having been inflated from dialog_luxury_bag.
    return (DialogLuxuryBagBinding)bind(component, view, R.layout.dialog_luxury_bag);
  }
}
