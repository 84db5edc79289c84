/*
 * Holds typed references to the 26 views of the dialog_wander_obtain layout. These include
 * fixed-amount key options, a free-entry EditText, gift images with labels, counters and a
 * purchase row. The abstract class only stores the views. DialogWanderObtainBindingImpl maps the
 * inflated tree into slots and passes them to the constructor in field order. Callers get the
 * binding through inflate for a new tree or bind for an existing one, and both reach
 * ViewDataBinding with R.layout.dialog_wander_obtain. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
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

public abstract class DialogWanderObtainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxGiftAdd;

  @NonNull
  public final ImageView boxGiftLeft;

  @NonNull
  public final ImageView boxGiftRight;

  @NonNull
  public final ImageView boxRiveNum;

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

  @NonNull
  public final View fuelObtainTop;

  @NonNull
  public final TextView giftLeftTv;

  @NonNull
  public final TextView giftRightTv;

  @NonNull
  public final ImageView icFuel;

  @NonNull
  public final ImageView icWanderBuyBean;

  @NonNull
  public final ImageView ivGiftLeft;

  @NonNull
  public final ImageView ivGiftRight;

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
   * The only editable view in this binding. The other key options are TextViews.
   */
  @NonNull
  public final EditText useKeyCustom;

  @NonNull
  public final ImageView wanderBeanBox;

  @NonNull
  public final TextView wanderBeanNum;

  @NonNull
  public final ImageView wanderBuyTitle;

  /**
   * The parameters run in alphabetical order of field name, not in layout order. That is why
   * useKey100 and useKey200 come before useKey50. There are ten ImageView and eleven TextView
   * parameters, so a swap between two of the same type compiles silently and wires the wrong view.
   * Keep this order in step with the subclass call that casts each slot.
   */
  protected DialogWanderObtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxGiftAdd, ImageView boxGiftLeft, ImageView boxGiftRight, ImageView boxRiveNum,
      LinearLayout buyLl, TextView buyTip, LinearLayout fuelBuy, TextView fuelBuyPrice,
      TextView fuelNum, ConstraintLayout fuelObtainBody, View fuelObtainTop, TextView giftLeftTv,
      TextView giftRightTv, ImageView icFuel, ImageView icWanderBuyBean, ImageView ivGiftLeft,
      ImageView ivGiftRight, TextView starsRecharge, TextView useKey1, TextView useKey100,
      TextView useKey200, TextView useKey50, EditText useKeyCustom, ImageView wanderBeanBox,
      TextView wanderBeanNum, ImageView wanderBuyTitle) {
    // The base class takes the root and the local-field count first. After that, the final fields
    // are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGiftAdd = boxGiftAdd;
    this.boxGiftLeft = boxGiftLeft;
    this.boxGiftRight = boxGiftRight;
    this.boxRiveNum = boxRiveNum;
    this.buyLl = buyLl;
    this.buyTip = buyTip;
    this.fuelBuy = fuelBuy;
    this.fuelBuyPrice = fuelBuyPrice;
    this.fuelNum = fuelNum;
    this.fuelObtainBody = fuelObtainBody;
    this.fuelObtainTop = fuelObtainTop;
    this.giftLeftTv = giftLeftTv;
    this.giftRightTv = giftRightTv;
    this.icFuel = icFuel;
    this.icWanderBuyBean = icWanderBuyBean;
    this.ivGiftLeft = ivGiftLeft;
    this.ivGiftRight = ivGiftRight;
    this.starsRecharge = starsRecharge;
    this.useKey1 = useKey1;
    this.useKey100 = useKey100;
    this.useKey200 = useKey200;
    this.useKey50 = useKey50;
    this.useKeyCustom = useKeyCustom;
    this.wanderBeanBox = wanderBeanBox;
    this.wanderBeanNum = wanderBeanNum;
    this.wanderBuyTitle = wanderBuyTitle;
  }

  /**
   * If root is non-null, it supplies layout parameters. The inflated views are added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static DialogWanderObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWanderObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWanderObtainBinding>inflateInternal(inflater, R.layout.dialog_wander_obtain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static DialogWanderObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWanderObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWanderObtainBinding>inflateInternal(inflater, R.layout.dialog_wander_obtain, null, false, component);
  }

  /**
   * Wraps a view that is already the root of a dialog_wander_obtain tree instead of inflating a
   * new one.
   */
  public static DialogWanderObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWanderObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's general binding result to this layout's type.
    return (DialogWanderObtainBinding)bind(component, view, R.layout.dialog_wander_obtain);
  }
}
