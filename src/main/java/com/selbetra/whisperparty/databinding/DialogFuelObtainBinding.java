/*
 * Exposes nineteen views of the dialog_fuel_obtain layout as typed final fields, and most field
 * names match those in DialogFoodObtainBinding. Callers use the static inflate overloads to build
 * a new tree from R.layout.dialog_fuel_obtain, or bind to wrap an existing one. The data binding
 * library creates the concrete instance and supplies the views to the protected constructor in
 * parameter order.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public abstract class DialogFuelObtainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyLl;

  @NonNull
  public final TextView buyTip;

  @NonNull
  public final LinearLayout fuelBuy;

  @NonNull
  public final TextView fuelBuyPrice;

  @NonNull
  public final TextView fuelNum;

  @NonNull
  public final ConstraintLayout fuelObtainBody;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View fuelObtainTop;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icFuel;

  @NonNull
  public final ImageView icFuelMax;

  @NonNull
  public final ImageView icMiningMouse;

  @NonNull
  public final ImageView icStarsBeanBox;

  @NonNull
  public final TextView starsBeanNum;

  @NonNull
  public final TextView starsRecharge;

  @NonNull
  public final TextView useKey1;

  @NonNull
  public final TextView useKey100;

  @NonNull
  public final TextView useKey200;

  @NonNull
  public final TextView useKey50;

  /**
   * The only editable field; the four useKey views beside it are TextViews.
   */
  @NonNull
  public final EditText useKeyCustom;

  /**
   * Parameters are ordered alphabetically by field name, so the generated subclass must pass its
   * views in this same order. Adding or renaming a view in the layout shifts the position of every
   * view after it.
   */
  protected DialogFuelObtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buyLl, TextView buyTip, LinearLayout fuelBuy, TextView fuelBuyPrice,
      TextView fuelNum, ConstraintLayout fuelObtainBody, View fuelObtainTop, ImageView icAdd,
      ImageView icFuel, ImageView icFuelMax, ImageView icMiningMouse, ImageView icStarsBeanBox,
      TextView starsBeanNum, TextView starsRecharge, TextView useKey1, TextView useKey100,
      TextView useKey200, TextView useKey50, EditText useKeyCustom) {
    // The local field count goes to ViewDataBinding, which uses it to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLl = buyLl;
    this.buyTip = buyTip;
    this.fuelBuy = fuelBuy;
    this.fuelBuyPrice = fuelBuyPrice;
    this.fuelNum = fuelNum;
    this.fuelObtainBody = fuelObtainBody;
    this.fuelObtainTop = fuelObtainTop;
    this.icAdd = icAdd;
    this.icFuel = icFuel;
    this.icFuelMax = icFuelMax;
    this.icMiningMouse = icMiningMouse;
    this.icStarsBeanBox = icStarsBeanBox;
    this.starsBeanNum = starsBeanNum;
    this.starsRecharge = starsRecharge;
    this.useKey1 = useKey1;
    this.useKey100 = useKey100;
    this.useKey200 = useKey200;
    this.useKey50 = useKey50;
    this.useKeyCustom = useKeyCustom;
  }

  @NonNull
  public static DialogFuelObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is DataBindingUtil's default, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFuelObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters for the returned view.
    return ViewDataBinding.<DialogFuelObtainBinding>inflateInternal(inflater, R.layout.dialog_fuel_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFuelObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFuelObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach gives a detached tree whose root layout attributes are not resolved
    // against a parent.
    return ViewDataBinding.<DialogFuelObtainBinding>inflateInternal(inflater, R.layout.dialog_fuel_obtain, null, false, component);
  }

  public static DialogFuelObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuelObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which matches only when view is the root of a dialog_fuel_obtain
    // tree.
    return (DialogFuelObtainBinding)bind(component, view, R.layout.dialog_fuel_obtain);
  }
}
