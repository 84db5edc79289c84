/*
 * Holds typed references to the seven views of the dialog_msg_banner layout and offers static
 * factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_msg_banner, and each bind overload wraps a view tree that is already inflated.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the overload that does. A subclass looks the views up and passes them to the protected
 * constructor, after which the final fields never change.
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
import com.selbetra.whisperparty.base.weight.ListAvatarView;

public abstract class DialogMsgBannerBinding extends ViewDataBinding {
  @NonNull
  public final ListAvatarView dialogMsgAvatar;

  @NonNull
  public final ImageView dialogMsgBg;

  @NonNull
  public final TextView dialogMsgBtn;

  @NonNull
  public final TextView dialogMsgContent;

  @NonNull
  public final TextView dialogMsgNike;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView dialogTodayMute;

  /**
   * _localFieldCount goes straight to the superclass. The views are stored by position, and five
   * of them are TextViews, so a subclass that swaps two TextView arguments still compiles but
   * fills the fields with the wrong widgets.
   */
  protected DialogMsgBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListAvatarView dialogMsgAvatar, ImageView dialogMsgBg, TextView dialogMsgBtn,
      TextView dialogMsgContent, TextView dialogMsgNike, ConstraintLayout dialogRoot,
      TextView dialogTodayMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsgAvatar = dialogMsgAvatar;
    this.dialogMsgBg = dialogMsgBg;
    this.dialogMsgBtn = dialogMsgBtn;
    this.dialogMsgContent = dialogMsgContent;
    this.dialogMsgNike = dialogMsgNike;
    this.dialogRoot = dialogRoot;
    this.dialogTodayMute = dialogTodayMute;
  }

  @NonNull
  public static DialogMsgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with the default component supplied so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogMsgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, if it is non-null.
    return ViewDataBinding.<DialogMsgBannerBinding>inflateInternal(inflater, R.layout.dialog_msg_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMsgBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogMsgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot make the returned root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<DialogMsgBannerBinding>inflateInternal(inflater, R.layout.dialog_msg_banner, null, false, component);
  }

  public static DialogMsgBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogMsgBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.dialog_msg_banner is a
    // DialogMsgBannerBinding subtype.
    return (DialogMsgBannerBinding)bind(component, view, R.layout.dialog_msg_banner);
  }
}
