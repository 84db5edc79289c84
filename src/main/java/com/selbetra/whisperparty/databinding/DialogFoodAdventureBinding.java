/*
 * Holds the 26 ID-bearing views of the dialog_food_adventure layout: three AnimView fields, a
 * Banner, ImageViews for ticket, explore and play entries, plain views named as buttons, and
 * TextViews for ticket name, number, a count and a bottom line. The constructor receives every
 * view already found and cast; DialogFoodAdventureBindingImpl locates them by index in a mapped
 * array and passes them here in field-name order. Static inflate overloads create the layout, bind
 * wraps an existing one, and the versions without a component argument supply the default
 * component. No bindable variables are declared here, so the class offers only view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

public abstract class DialogFoodAdventureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgFoodNotice;

  /**
   * Declared as a plain View, so only generic members such as click listeners and visibility are
   * available without a cast; btnExploreRecord, ivFoodCoffee and ivFoodDining are typed the same
   * way.
   */
  @NonNull
  public final View btnExploreList;

  @NonNull
  public final View btnExploreRecord;

  @NonNull
  public final ImageView btnFoodHelp;

  /**
   * Typed as the Banner widget, so its paging and adapter setup go through that library's own API.
   */
  @NonNull
  public final Banner foodNotice;

  /**
   * Separate from the root view: the root sits in slot 0 of the mapped array, while this
   * ConstraintLayout has its own ID and slot 1.
   */
  @NonNull
  public final ConstraintLayout foodRoot;

  @NonNull
  public final ImageView ivExploreList;

  @NonNull
  public final ImageView ivExploreRecord;

  /**
   * The three AnimView fields share one type, so the only thing that tells them apart is the field
   * they are read from.
   */
  @NonNull
  public final AnimView ivFoodBodyCoffee;

  @NonNull
  public final AnimView ivFoodBodyDining;

  @NonNull
  public final AnimView ivFoodBodyPlay;

  @NonNull
  public final View ivFoodCoffee;

  @NonNull
  public final ImageView ivFoodCountIv;

  @NonNull
  public final TextView ivFoodCountTv;

  @NonNull
  public final View ivFoodDining;

  @NonNull
  public final ImageView ivFoodEffect;

  @NonNull
  public final ImageView ivFoodTab;

  @NonNull
  public final ImageView ivFoodTicket;

  @NonNull
  public final ImageView ivGetTicket;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay10;

  @NonNull
  public final ImageView ivPlay50;

  /**
   * A LinearLayout that holds ticket views; DialogFoodAdventureBindingImpl maps it to slot 18,
   * beside ivFoodTicket at 19 and the two ticket TextViews at 20 and 21.
   */
  @NonNull
  public final LinearLayout llFoodTicket;

  @NonNull
  public final TextView tvFoodBottom;

  @NonNull
  public final TextView tvFoodTicketName;

  @NonNull
  public final TextView tvFoodTicketNumber;

  /**
   * View parameters run in alphabetical field order and must match the argument order that
   * DialogFoodAdventureBindingImpl passes. Swapping two arguments of the same type, such as two
   * ImageViews, would still compile but would put the wrong view in a field, so any change to this
   * list has to be mirrored in that call.
   */
  protected DialogFoodAdventureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgFoodNotice, View btnExploreList, View btnExploreRecord, ImageView btnFoodHelp,
      Banner foodNotice, ConstraintLayout foodRoot, ImageView ivExploreList,
      ImageView ivExploreRecord, AnimView ivFoodBodyCoffee, AnimView ivFoodBodyDining,
      AnimView ivFoodBodyPlay, View ivFoodCoffee, ImageView ivFoodCountIv, TextView ivFoodCountTv,
      View ivFoodDining, ImageView ivFoodEffect, ImageView ivFoodTab, ImageView ivFoodTicket,
      ImageView ivGetTicket, ImageView ivPlay1, ImageView ivPlay10, ImageView ivPlay50,
      LinearLayout llFoodTicket, TextView tvFoodBottom, TextView tvFoodTicketName,
      TextView tvFoodTicketNumber) {
    // The base keeps the root view and component; the local field count passed in is 0 from
    // DialogFoodAdventureBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFoodNotice = bgFoodNotice;
    this.btnExploreList = btnExploreList;
    this.btnExploreRecord = btnExploreRecord;
    this.btnFoodHelp = btnFoodHelp;
    this.foodNotice = foodNotice;
    this.foodRoot = foodRoot;
    this.ivExploreList = ivExploreList;
    this.ivExploreRecord = ivExploreRecord;
    this.ivFoodBodyCoffee = ivFoodBodyCoffee;
    this.ivFoodBodyDining = ivFoodBodyDining;
    this.ivFoodBodyPlay = ivFoodBodyPlay;
    this.ivFoodCoffee = ivFoodCoffee;
    this.ivFoodCountIv = ivFoodCountIv;
    this.ivFoodCountTv = ivFoodCountTv;
    this.ivFoodDining = ivFoodDining;
    this.ivFoodEffect = ivFoodEffect;
    this.ivFoodTab = ivFoodTab;
    this.ivFoodTicket = ivFoodTicket;
    this.ivGetTicket = ivGetTicket;
    this.ivPlay1 = ivPlay1;
    this.ivPlay10 = ivPlay10;
    this.ivPlay50 = ivPlay50;
    this.llFoodTicket = llFoodTicket;
    this.tvFoodBottom = tvFoodBottom;
    this.tvFoodTicketName = tvFoodTicketName;
    this.tvFoodTicketNumber = tvFoodTicketNumber;
  }

  @NonNull
  public static DialogFoodAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component while keeping the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFoodAdventureBinding>inflateInternal(inflater, R.layout.dialog_food_adventure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the caller owns adding the returned root to a window or
    // container.
    return ViewDataBinding.<DialogFoodAdventureBinding>inflateInternal(inflater, R.layout.dialog_food_adventure, null, false, component);
  }

  public static DialogFoodAdventureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodAdventureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which view-to-slot map the base applies when it walks the given view's
    // tree.
    return (DialogFoodAdventureBinding)bind(component, view, R.layout.dialog_food_adventure);
  }
}
