/*
 * Abstract binding for the dialog_mic_user_info layout. It exposes each view of that layout that
 * has an id as a public final field, and it offers static inflate and bind factories so callers
 * never need findViewById. The short overloads fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the Object-typed overloads. Those call ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.dialog_mic_user_info. The data-binding library then creates the
 * concrete DialogMicUserInfoBindingImpl, which looks up the views and passes them to the protected
 * constructor. The fields are set only in that constructor and are never reassigned, so a binding
 * refers to one inflated view tree for its whole life.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.ListAvatarView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Abstract, so instances come only from the factories below, which return the layout's concrete
 * subclass. The layout declares no variables, so this type has no variable getters or setters,
 * only view references.
 */
public abstract class DialogMicUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityCompleted;

  @NonNull
  public final ImageView activityGoUrl;

  @NonNull
  public final RecyclerView activityRecycle;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final ProgressBar charmPb;

  @NonNull
  public final TextView charmPbTv;

  @NonNull
  public final ConstraintLayout dialogMicUserAt;

  @NonNull
  public final ImageView dialogMicUserAtIcon;

  /**
   * Avatar view type from the app's own base package. Its type must match the tag in the layout
   * XML, because the Impl casts the looked-up view to ListAvatarView.
   */
  @NonNull
  public final ListAvatarView dialogMicUserAvatar;

  @NonNull
  public final ConstraintLayout dialogMicUserChat;

  @NonNull
  public final ImageView dialogMicUserChatIcon;

  @NonNull
  public final TextView dialogMicUserCity;

  @NonNull
  public final LinearLayout dialogMicUserCityView;

  @NonNull
  public final ImageView dialogMicUserFollow;

  @NonNull
  public final ConstraintLayout dialogMicUserGift;

  @NonNull
  public final ImageView dialogMicUserGiftIcon;

  @NonNull
  public final ConstraintLayout dialogMicUserGoHome;

  @NonNull
  public final ImageView dialogMicUserGoHomeIcon;

  @NonNull
  public final ImageView dialogMicUserGuild;

  @NonNull
  public final LinearLayout dialogMicUserGuildLl;

  @NonNull
  public final TextView dialogMicUserId;

  @NonNull
  public final LinearLayout dialogMicUserIdLl;

  @NonNull
  public final ImageView dialogMicUserNew;

  @NonNull
  public final TextView dialogMicUserNike;

  @NonNull
  public final LinearLayout dialogMicUserNikeLl;

  @NonNull
  public final ImageView dialogMicUserOfficial;

  @NonNull
  public final LinearLayout dialogMicUserOptionManager;

  /**
   * One of four RecyclerView fields (with activityRecycle, dialogMicUserOptionMicRv and
   * dialogMicUserTalent). The binding only holds them; adapters and layout managers have to be
   * attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView dialogMicUserOptionManagerRv;

  @NonNull
  public final LinearLayout dialogMicUserOptionMic;

  @NonNull
  public final RecyclerView dialogMicUserOptionMicRv;

  @NonNull
  public final LinearLayout dialogMicUserOptionUser;

  @NonNull
  public final ImageView dialogMicUserPretty;

  @NonNull
  public final ImageView dialogMicUserReport;

  @NonNull
  public final ImageView dialogMicUserSex;

  @NonNull
  public final TextView dialogMicUserSign;

  @NonNull
  public final RecyclerView dialogMicUserTalent;

  @NonNull
  public final TextView dialogMicUserZodiac;

  @NonNull
  public final LinearLayout dialogMicUserZodiacView;

  @NonNull
  public final ImageView dialogRoomUserCharmIv;

  @NonNull
  public final ImageView dialogRoomUserWealthIv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView showBg;

  @NonNull
  public final ImageView showBusinessCardIv;

  /**
   * AnimView from the animplayer library that is imported above. The binding only stores the
   * reference; starting or stopping playback is left to the caller.
   */
  @NonNull
  public final AnimView showBusinessCardVap;

  @NonNull
  public final ConstraintLayout showRoot;

  /**
   * Generic ids such as textView, textView2, textView6 and textView7 come straight from the ids in
   * the layout XML. Renaming an id there renames the field here and breaks every caller that uses
   * it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ProgressBar wealthPb;

  @NonNull
  public final TextView wealthPbTv;

  /**
   * The view parameters appear in alphabetical order of field name, and the Impl's super call
   * passes casts in exactly this order. Adding, removing or renaming a view therefore shifts every
   * later position, and both classes must change together. _localFieldCount is the number of
   * observable fields the base class tracks; the Impl passes 0.
   */
  protected DialogMicUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityCompleted, ImageView activityGoUrl, RecyclerView activityRecycle,
      LinearLayout activityRoot, ProgressBar charmPb, TextView charmPbTv,
      ConstraintLayout dialogMicUserAt, ImageView dialogMicUserAtIcon,
      ListAvatarView dialogMicUserAvatar, ConstraintLayout dialogMicUserChat,
      ImageView dialogMicUserChatIcon, TextView dialogMicUserCity,
      LinearLayout dialogMicUserCityView, ImageView dialogMicUserFollow,
      ConstraintLayout dialogMicUserGift, ImageView dialogMicUserGiftIcon,
      ConstraintLayout dialogMicUserGoHome, ImageView dialogMicUserGoHomeIcon,
      ImageView dialogMicUserGuild, LinearLayout dialogMicUserGuildLl, TextView dialogMicUserId,
      LinearLayout dialogMicUserIdLl, ImageView dialogMicUserNew, TextView dialogMicUserNike,
      LinearLayout dialogMicUserNikeLl, ImageView dialogMicUserOfficial,
      LinearLayout dialogMicUserOptionManager, RecyclerView dialogMicUserOptionManagerRv,
      LinearLayout dialogMicUserOptionMic, RecyclerView dialogMicUserOptionMicRv,
      LinearLayout dialogMicUserOptionUser, ImageView dialogMicUserPretty,
      ImageView dialogMicUserReport, ImageView dialogMicUserSex, TextView dialogMicUserSign,
      RecyclerView dialogMicUserTalent, TextView dialogMicUserZodiac,
      LinearLayout dialogMicUserZodiacView, ImageView dialogRoomUserCharmIv,
      ImageView dialogRoomUserWealthIv, LinearLayout linearLayout, ImageView showBg,
      ImageView showBusinessCardIv, AnimView showBusinessCardVap, ConstraintLayout showRoot,
      TextView textView, TextView textView2, TextView textView6, TextView textView7,
      ProgressBar wealthPb, TextView wealthPbTv) {
    // Must be the first statement (a Java rule). It hands the component and root view to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference the subclass passed in; no lookup or check happens
    // here.
    this.activityCompleted = activityCompleted;
    this.activityGoUrl = activityGoUrl;
    this.activityRecycle = activityRecycle;
    this.activityRoot = activityRoot;
    this.charmPb = charmPb;
    this.charmPbTv = charmPbTv;
    this.dialogMicUserAt = dialogMicUserAt;
    this.dialogMicUserAtIcon = dialogMicUserAtIcon;
    this.dialogMicUserAvatar = dialogMicUserAvatar;
    this.dialogMicUserChat = dialogMicUserChat;
    this.dialogMicUserChatIcon = dialogMicUserChatIcon;
    this.dialogMicUserCity = dialogMicUserCity;
    this.dialogMicUserCityView = dialogMicUserCityView;
    this.dialogMicUserFollow = dialogMicUserFollow;
    this.dialogMicUserGift = dialogMicUserGift;
    this.dialogMicUserGiftIcon = dialogMicUserGiftIcon;
    this.dialogMicUserGoHome = dialogMicUserGoHome;
    this.dialogMicUserGoHomeIcon = dialogMicUserGoHomeIcon;
    this.dialogMicUserGuild = dialogMicUserGuild;
    this.dialogMicUserGuildLl = dialogMicUserGuildLl;
    this.dialogMicUserId = dialogMicUserId;
    this.dialogMicUserIdLl = dialogMicUserIdLl;
    this.dialogMicUserNew = dialogMicUserNew;
    this.dialogMicUserNike = dialogMicUserNike;
    this.dialogMicUserNikeLl = dialogMicUserNikeLl;
    this.dialogMicUserOfficial = dialogMicUserOfficial;
    this.dialogMicUserOptionManager = dialogMicUserOptionManager;
    this.dialogMicUserOptionManagerRv = dialogMicUserOptionManagerRv;
    this.dialogMicUserOptionMic = dialogMicUserOptionMic;
    this.dialogMicUserOptionMicRv = dialogMicUserOptionMicRv;
    this.dialogMicUserOptionUser = dialogMicUserOptionUser;
    this.dialogMicUserPretty = dialogMicUserPretty;
    this.dialogMicUserReport = dialogMicUserReport;
    this.dialogMicUserSex = dialogMicUserSex;
    this.dialogMicUserSign = dialogMicUserSign;
    this.dialogMicUserTalent = dialogMicUserTalent;
    this.dialogMicUserZodiac = dialogMicUserZodiac;
    this.dialogMicUserZodiacView = dialogMicUserZodiacView;
    this.dialogRoomUserCharmIv = dialogRoomUserCharmIv;
    this.dialogRoomUserWealthIv = dialogRoomUserWealthIv;
    this.linearLayout = linearLayout;
    this.showBg = showBg;
    this.showBusinessCardIv = showBusinessCardIv;
    this.showBusinessCardVap = showBusinessCardVap;
    this.showRoot = showRoot;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.wealthPb = wealthPb;
    this.wealthPbTv = wealthPbTv;
  }

  /**
   * Primary entry for inflating with a parent. root supplies the layout parameters, and
   * attachToRoot decides whether the new tree is also added to root, following LayoutInflater's
   * rules.
   */
  @NonNull
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Such apps would have DataBindingComponent class stripped by Proguard and any reference to it
   * in this method signature will cause NoClassDefFoundError.
   * Prefer using @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}} instead of this
   * method.
   *
   * @hide
   */
  @Deprecated
  @NonNull
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library and returns the
    // generated binding, typed here as DialogMicUserInfoBinding.
    return ViewDataBinding.<DialogMicUserInfoBinding>inflateInternal(inflater, R.layout.dialog_mic_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root element's layout_ attributes are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which fixes root to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Such apps would have DataBindingComponent class stripped by Proguard and any reference to it
   * in this method signature will cause NoClassDefFoundError.
   * Prefer using @link {@link #inflate(LayoutInflater)}} instead of this
   * method.
   *
   * @hide
   */
  @Deprecated
  @NonNull
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the returned tree is detached; the caller must add
    // binding.getRoot() to a container or dialog.
    return ViewDataBinding.<DialogMicUserInfoBinding>inflateInternal(inflater, R.layout.dialog_mic_user_info, null, false, component);
  }

  /**
   * For a view tree that was already inflated from dialog_mic_user_info, for example by a dialog
   * that set its content view from the layout id.
   */
  public static DialogMicUserInfoBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bound and inflated instances behave
    // alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Such apps would have DataBindingComponent class stripped by Proguard and any reference to it
   * in this method signature will cause NoClassDefFoundError.
   * Prefer using @link {@link #bind(View)}} instead of this
   * method.
   *
   * @hide
   */
  @Deprecated
  public static DialogMicUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves a binding for the view using the layout id. The cast
    // relies on the view having been inflated from this same layout.
    return (DialogMicUserInfoBinding)bind(component, view, R.layout.dialog_mic_user_info);
  }
}
