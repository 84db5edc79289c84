/*
 * Holds typed references to the twenty-six views of the dialog_spirit_call layout and offers
 * static ways to get them, either by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The deprecated forms hand
 * R.layout.dialog_spirit_call to ViewDataBinding.inflateInternal or to the static bind, and those
 * return the binding for that layout. The fields are final and set once by the protected
 * constructor, so a subclass must look up every view before calling it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

public abstract class DialogSpiritCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgSpiritCallValue;

  @NonNull
  public final ImageView bgSpiritNotice;

  @NonNull
  public final ImageView bgSpiritTab;

  @NonNull
  public final ImageView btnSpiritList;

  @NonNull
  public final ImageView btnSpiritRecord;

  @NonNull
  public final ImageView btnSpiritShop;

  /**
   * Unlike the other image slots, these three are AnimView instances from the animplayer library,
   * so code that uses them needs that type rather than ImageView.
   */
  @NonNull
  public final AnimView ivFoodBodyCoffee;

  @NonNull
  public final AnimView ivFoodBodyDining;

  @NonNull
  public final AnimView ivFoodBodyPlay;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay10;

  @NonNull
  public final ImageView ivPlay50;

  @NonNull
  public final ImageView ivSpiritEffect;

  @NonNull
  public final ImageView ivSpiritFront;

  /**
   * ivSpiritPractice and ivSpiritShine are typed only as View despite their prefix, so callers get
   * no ImageView methods on them without a cast.
   */
  @NonNull
  public final View ivSpiritPractice;

  @NonNull
  public final View ivSpiritShine;

  @NonNull
  public final ImageView ivSpiritType;

  @NonNull
  public final ImageView spiritCallBg;

  @NonNull
  public final ImageView spiritCallClose;

  @NonNull
  public final ConstraintLayout spiritCallGet;

  @NonNull
  public final ImageView spiritCallHelp;

  /**
   * Banner comes from the youth banner library and is the only slot of that type here; nothing in
   * this class configures it.
   */
  @NonNull
  public final Banner spiritNotice;

  @NonNull
  public final TextView tvSpiritBottom;

  @NonNull
  public final TextView tvSpiritCallValue;

  @NonNull
  public final TextView tvSpiritType;

  @NonNull
  public final TextView tvSpiritTypeSize;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observed fields to track. The view
   * arguments arrive in alphabetical order of field name, not in layout order, and each is stored
   * unchanged.
   */
  protected DialogSpiritCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgSpiritCallValue, ImageView bgSpiritNotice, ImageView bgSpiritTab,
      ImageView btnSpiritList, ImageView btnSpiritRecord, ImageView btnSpiritShop,
      AnimView ivFoodBodyCoffee, AnimView ivFoodBodyDining, AnimView ivFoodBodyPlay,
      ImageView ivPlay1, ImageView ivPlay10, ImageView ivPlay50, ImageView ivSpiritEffect,
      ImageView ivSpiritFront, View ivSpiritPractice, View ivSpiritShine, ImageView ivSpiritType,
      ImageView spiritCallBg, ImageView spiritCallClose, ConstraintLayout spiritCallGet,
      ImageView spiritCallHelp, Banner spiritNotice, TextView tvSpiritBottom,
      TextView tvSpiritCallValue, TextView tvSpiritType, TextView tvSpiritTypeSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpiritCallValue = bgSpiritCallValue;
    this.bgSpiritNotice = bgSpiritNotice;
    this.bgSpiritTab = bgSpiritTab;
    this.btnSpiritList = btnSpiritList;
    this.btnSpiritRecord = btnSpiritRecord;
    this.btnSpiritShop = btnSpiritShop;
    this.ivFoodBodyCoffee = ivFoodBodyCoffee;
    this.ivFoodBodyDining = ivFoodBodyDining;
    this.ivFoodBodyPlay = ivFoodBodyPlay;
    this.ivPlay1 = ivPlay1;
    this.ivPlay10 = ivPlay10;
    this.ivPlay50 = ivPlay50;
    this.ivSpiritEffect = ivSpiritEffect;
    this.ivSpiritFront = ivSpiritFront;
    this.ivSpiritPractice = ivSpiritPractice;
    this.ivSpiritShine = ivSpiritShine;
    this.ivSpiritType = ivSpiritType;
    this.spiritCallBg = spiritCallBg;
    this.spiritCallClose = spiritCallClose;
    this.spiritCallGet = spiritCallGet;
    this.spiritCallHelp = spiritCallHelp;
    this.spiritNotice = spiritNotice;
    this.tvSpiritBottom = tvSpiritBottom;
    this.tvSpiritCallValue = tvSpiritCallValue;
    this.tvSpiritType = tvSpiritType;
    this.tvSpiritTypeSize = tvSpiritTypeSize;
  }

  @NonNull
  public static DialogSpiritCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only lends layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the method's return type, so no explicit type argument is
    // needed here, unlike the two-argument form below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spirit_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpiritCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no parent-derived layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogSpiritCallBinding>inflateInternal(inflater, R.layout.dialog_spirit_call, null, false, component);
  }

  @NonNull
  public static DialogSpiritCallBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating; the view must be the root of
    // dialog_spirit_call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id as a general
    // ViewDataBinding; the cast narrows it to this type.
    return (DialogSpiritCallBinding)bind(component, view, R.layout.dialog_spirit_call);
  }
}
