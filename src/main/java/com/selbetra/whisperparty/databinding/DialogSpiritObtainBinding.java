/*
 * Gives typed access to the twenty-six views of dialog_spirit_obtain, and static helpers that
 * create the binding by inflating that layout or by attaching to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. Those reach ViewDataBinding.inflateInternal or the static bind with
 * R.layout.dialog_spirit_obtain. The protected constructor sets every final field once, so a
 * subclass must find all the views first.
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

public abstract class DialogSpiritObtainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgSpiritCoup;

  @NonNull
  public final ImageView bgSpiritGift;

  @NonNull
  public final LinearLayout buyLl;

  @NonNull
  public final TextView buyTip;

  @NonNull
  public final ImageView foodObtainClose;

  @NonNull
  public final LinearLayout fuelBuy;

  @NonNull
  public final TextView fuelBuyPrice;

  @NonNull
  public final ConstraintLayout fuelObtainBody;

  /**
   * fuelObtainTop is a plain View, so no widget-specific methods are available on it without a
   * cast.
   */
  @NonNull
  public final View fuelObtainTop;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icFoodCoup;

  @NonNull
  public final ImageView icFoodIv;

  @NonNull
  public final ImageView icSpirit;

  @NonNull
  public final ImageView icStarsBeanBox;

  @NonNull
  public final TextView spiritCoupName;

  @NonNull
  public final ImageView spiritGetBg;

  @NonNull
  public final ImageView spiritGetTitle;

  @NonNull
  public final TextView spiritNum;

  @NonNull
  public final TextView starsBeanNum;

  @NonNull
  public final TextView starsRecharge;

  @NonNull
  public final TextView tvSpiritName;

  /**
   * The four fixed key entries are declared in alphabetical order of name, so useKey100 and
   * useKey200 come before useKey50.
   */
  @NonNull
  public final TextView useKey1;

  @NonNull
  public final TextView useKey100;

  @NonNull
  public final TextView useKey200;

  @NonNull
  public final TextView useKey50;

  /**
   * This is the only EditText among the fields; nothing in this class reads or restricts what is
   * typed into it.
   */
  @NonNull
  public final EditText useKeyCustom;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive in
   * alphabetical order of name and are stored unchanged.
   */
  protected DialogSpiritObtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgSpiritCoup, ImageView bgSpiritGift, LinearLayout buyLl, TextView buyTip,
      ImageView foodObtainClose, LinearLayout fuelBuy, TextView fuelBuyPrice,
      ConstraintLayout fuelObtainBody, View fuelObtainTop, ImageView icAdd, ImageView icFoodCoup,
      ImageView icFoodIv, ImageView icSpirit, ImageView icStarsBeanBox, TextView spiritCoupName,
      ImageView spiritGetBg, ImageView spiritGetTitle, TextView spiritNum, TextView starsBeanNum,
      TextView starsRecharge, TextView tvSpiritName, TextView useKey1, TextView useKey100,
      TextView useKey200, TextView useKey50, EditText useKeyCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpiritCoup = bgSpiritCoup;
    this.bgSpiritGift = bgSpiritGift;
    this.buyLl = buyLl;
    this.buyTip = buyTip;
    this.foodObtainClose = foodObtainClose;
    this.fuelBuy = fuelBuy;
    this.fuelBuyPrice = fuelBuyPrice;
    this.fuelObtainBody = fuelObtainBody;
    this.fuelObtainTop = fuelObtainTop;
    this.icAdd = icAdd;
    this.icFoodCoup = icFoodCoup;
    this.icFoodIv = icFoodIv;
    this.icSpirit = icSpirit;
    this.icStarsBeanBox = icStarsBeanBox;
    this.spiritCoupName = spiritCoupName;
    this.spiritGetBg = spiritGetBg;
    this.spiritGetTitle = spiritGetTitle;
    this.spiritNum = spiritNum;
    this.starsBeanNum = starsBeanNum;
    this.starsRecharge = starsRecharge;
    this.tvSpiritName = tvSpiritName;
    this.useKey1 = useKey1;
    this.useKey100 = useKey100;
    this.useKey200 = useKey200;
    this.useKey50 = useKey50;
    this.useKeyCustom = useKeyCustom;
  }

  @NonNull
  public static DialogSpiritObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the return type, unlike the two-argument form, which names
    // it explicitly.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spirit_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpiritObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpiritObtainBinding>inflateInternal(inflater, R.layout.dialog_spirit_obtain, null, false, component);
  }

  @NonNull
  public static DialogSpiritObtainBinding bind(@NonNull View view) {
    // Attaches to an already inflated root of dialog_spirit_obtain instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for this layout id; the cast
    // narrows it to this type.
    return (DialogSpiritObtainBinding)bind(component, view, R.layout.dialog_spirit_obtain);
  }
}
