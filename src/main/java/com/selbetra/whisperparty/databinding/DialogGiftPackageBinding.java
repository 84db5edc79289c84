/*
 * Abstract binding for the gift package dialog layout: eight views, including a RecyclerView, a
 * LinearLayout and several image and text views, are held as public final fields that the
 * protected constructor fills once. The six static factories come down to two library calls keyed
 * by R.layout.dialog_gift_package: inflateInternal for new inflation and the base bind for an
 * already inflated view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogGiftBg;

  @NonNull
  public final ImageView dialogGiftClose;

  @NonNull
  public final TextView giftPackageAdorn;

  @NonNull
  public final ImageView giftPackageImg;

  @NonNull
  public final LinearLayout giftPackageLl;

  @NonNull
  public final RecyclerView giftPackageRecycler;

  @NonNull
  public final View giftPackageRecyclerBg;

  @NonNull
  public final TextView giftPackageTitle;

  /**
   * Only a concrete subclass can call this, handing over views it found in the inflated tree.
   * Every field is final, so these view references never change after construction.
   */
  protected DialogGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogGiftBg, ImageView dialogGiftClose, TextView giftPackageAdorn,
      ImageView giftPackageImg, LinearLayout giftPackageLl, RecyclerView giftPackageRecycler,
      View giftPackageRecyclerBg, TextView giftPackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGiftBg = dialogGiftBg;
    this.dialogGiftClose = dialogGiftClose;
    this.giftPackageAdorn = giftPackageAdorn;
    this.giftPackageImg = giftPackageImg;
    this.giftPackageLl = giftPackageLl;
    this.giftPackageRecycler = giftPackageRecycler;
    this.giftPackageRecyclerBg = giftPackageRecyclerBg;
    this.giftPackageTitle = giftPackageTitle;
  }

  @NonNull
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_gift_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the parented form but with no parent, so the result takes no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_gift_package, null, false, component);
  }

  public static DialogGiftPackageBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; view must be the root of a
    // dialog_gift_package tree for the cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiftPackageBinding)bind(component, view, R.layout.dialog_gift_package);
  }
}
