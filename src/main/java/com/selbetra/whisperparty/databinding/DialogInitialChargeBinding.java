/*
 * Abstract binding for the initial-charge dialog layout, which repeats one group of views three
 * times with the suffixes 0, 1 and 2. Each group has an image, a bag image, a RecyclerView and a
 * tip TextView, and the layout adds a shared background, a close image and a button. The protected
 * constructor fixes all fifteen views as final fields. The static factories create or look up the
 * binding through inflateInternal or the base bind with R.layout.dialog_initial_charge, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class DialogInitialChargeBinding extends ViewDataBinding {
  /**
   * Suffix n matches the same suffix in chargeBag, chargeRv and chargeTip, so group 1 is charge1,
   * chargeBag1, chargeRv1 and chargeTip1.
   */
  @NonNull
  public final ImageView charge0;

  @NonNull
  public final ImageView charge1;

  @NonNull
  public final ImageView charge2;

  @NonNull
  public final ImageView chargeBag0;

  @NonNull
  public final ImageView chargeBag1;

  @NonNull
  public final ImageView chargeBag2;

  @NonNull
  public final ImageView chargeBg;

  @NonNull
  public final ImageView chargeClose;

  @NonNull
  public final RecyclerView chargeRv0;

  @NonNull
  public final RecyclerView chargeRv1;

  @NonNull
  public final RecyclerView chargeRv2;

  @NonNull
  public final TextView chargeTip0;

  @NonNull
  public final TextView chargeTip1;

  @NonNull
  public final TextView chargeTip2;

  @NonNull
  public final TextView luckyBtn;

  /**
   * Parameters are in alphabetical order by field name, which puts the eight ImageView parameters
   * first, then the three RecyclerViews, then the four TextViews. A subclass that passes charge1
   * where chargeBag0 belongs would compile and bind the wrong view.
   */
  protected DialogInitialChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView charge0, ImageView charge1, ImageView charge2, ImageView chargeBag0,
      ImageView chargeBag1, ImageView chargeBag2, ImageView chargeBg, ImageView chargeClose,
      RecyclerView chargeRv0, RecyclerView chargeRv1, RecyclerView chargeRv2, TextView chargeTip0,
      TextView chargeTip1, TextView chargeTip2, TextView luckyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charge0 = charge0;
    this.charge1 = charge1;
    this.charge2 = charge2;
    this.chargeBag0 = chargeBag0;
    this.chargeBag1 = chargeBag1;
    this.chargeBag2 = chargeBag2;
    this.chargeBg = chargeBg;
    this.chargeClose = chargeClose;
    this.chargeRv0 = chargeRv0;
    this.chargeRv1 = chargeRv1;
    this.chargeRv2 = chargeRv2;
    this.chargeTip0 = chargeTip0;
    this.chargeTip1 = chargeTip1;
    this.chargeTip2 = chargeTip2;
    this.luckyBtn = luckyBtn;
  }

  @NonNull
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflating into a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInitialChargeBinding>inflateInternal(inflater, R.layout.dialog_initial_charge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates on its own: the parent is null and nothing is attached.
    return ViewDataBinding.<DialogInitialChargeBinding>inflateInternal(inflater, R.layout.dialog_initial_charge, null, false, component);
  }

  public static DialogInitialChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInitialChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes view was inflated from dialog_initial_charge.
    return (DialogInitialChargeBinding)bind(component, view, R.layout.dialog_initial_charge);
  }
}
