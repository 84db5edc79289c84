/*
 * Gives typed access to the views with ids in the list_item_interaction_msg layout. These are an
 * avatar with its border, a background, a picture, nick and content texts, an interaction button,
 * three gift image and count pairs, and a ConstraintLayout. The static inflate and bind overloads
 * all end in ViewDataBinding calls that carry R.layout.list_item_interaction_msg. The constructor
 * only stores the views a subclass, such as ListItemInteractionMsgBindingImpl, resolves and passes
 * in.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListItemInteractionMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInteraction;

  /**
   * A Material ShapeableImageView, unlike the other image fields, which are plain ImageViews.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorderAvatar;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  /**
   * Although the name starts with iv, this field and the other two gift count fields are
   * TextViews, so they take text rather than drawables.
   */
  @NonNull
  public final TextView ivGiftNum1;

  @NonNull
  public final TextView ivGiftNum2;

  @NonNull
  public final TextView ivGiftNum3;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Receives views that are already resolved and keeps them in final fields, so each field stays
   * fixed for the life of the binding; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields, and ListItemInteractionMsgBindingImpl passes 0.
   */
  protected ListItemInteractionMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnInteraction, ShapeableImageView ivAvatar, ImageView ivBg,
      ImageView ivBorderAvatar, ImageView ivGift1, ImageView ivGift2, ImageView ivGift3,
      TextView ivGiftNum1, TextView ivGiftNum2, TextView ivGiftNum3, ImageView ivPic,
      TextView tvContent, TextView tvNick, ConstraintLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInteraction = btnInteraction;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBorderAvatar = ivBorderAvatar;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGiftNum1 = ivGiftNum1;
    this.ivGiftNum2 = ivGiftNum2;
    this.ivGiftNum3 = ivGiftNum3;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.vgContent = vgContent;
  }

  @NonNull
  public static ListItemInteractionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds, then follows the
    // four-argument path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemInteractionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; with false, parent is only
    // consulted for layout params of the root.
    return ViewDataBinding.<ListItemInteractionMsgBinding>inflateInternal(inflater, R.layout.list_item_interaction_msg, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemInteractionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, for callers that will place the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemInteractionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ListItemInteractionMsgBinding>inflateInternal(inflater, R.layout.list_item_interaction_msg, null, false, component);
  }

  @NonNull
  public static ListItemInteractionMsgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_interaction_msg instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemInteractionMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_interaction_msg, since the layout id
    // passed here selects which binding is built.
    return (ListItemInteractionMsgBinding)bind(component, view, R.layout.list_item_interaction_msg);
  }
}
