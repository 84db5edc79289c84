/*
 * Binds the popup_select_sex layout: a title, two image-and-text pairs named Boy and Girl, and
 * cancel and confirm text views, all held in final fields. Static inflate and bind overloads
 * create or attach the binding through ViewDataBinding for R.layout.popup_select_sex. The
 * component-free forms pass DataBindingUtil.getDefaultComponent().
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

import com.selbetra.whisperparty.R;

public abstract class PopupSelectSexBinding extends ViewDataBinding {
  /**
   * sexIvBoy and sexTvBoy form one pair, and sexIvGirl with sexTvGirl the other. Nothing here
   * tracks which one is selected, so selection state lives with the caller.
   */
  @NonNull
  public final ImageView sexIvBoy;

  @NonNull
  public final ImageView sexIvGirl;

  @NonNull
  public final TextView sexTvBoy;

  /**
   * This class attaches no listeners to cancel or confirm.
   */
  @NonNull
  public final TextView sexTvCancel;

  @NonNull
  public final TextView sexTvConfirm;

  @NonNull
  public final TextView sexTvGirl;

  @NonNull
  public final TextView sexTvTitle;

  /**
   * Parameters are the seven views in alphabetical order, matching the field list; each is
   * assigned once.
   */
  protected PopupSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sexIvBoy, ImageView sexIvGirl, TextView sexTvBoy, TextView sexTvCancel,
      TextView sexTvConfirm, TextView sexTvGirl, TextView sexTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexIvBoy = sexIvBoy;
    this.sexIvGirl = sexIvGirl;
    this.sexTvBoy = sexTvBoy;
    this.sexTvCancel = sexTvCancel;
    this.sexTvConfirm = sexTvConfirm;
    this.sexTvGirl = sexTvGirl;
    this.sexTvTitle = sexTvTitle;
  }

  @NonNull
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectSexBinding>inflateInternal(inflater, R.layout.popup_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<PopupSelectSexBinding>inflateInternal(inflater, R.layout.popup_select_sex, null, false, component);
  }

  @NonNull
  public static PopupSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing popup_select_sex view and casts it to this type.
    return (PopupSelectSexBinding)bind(component, view, R.layout.popup_select_sex);
  }
}
