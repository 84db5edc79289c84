/*
 * Binds the fragment_gift_panel layout and holds 26 views from it as final fields: layouts, text
 * and image views, a ShapeableImageView, a TabLayout, a RecyclerView and a ViewPager2. The
 * constructor receives every view positionally and stores it. inflate builds a new tree from the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * counterparts that take it as an Object, so all creation paths meet in those two ViewDataBinding
 * calls.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxMembers;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout giftPanelDes;

  @NonNull
  public final TabLayout giftPanelTab;

  /**
   * A ShapeableImageView, the Material library's ImageView subclass, so its shape appearance can
   * be changed in code.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Declared as a TextView despite its iv prefix; the same holds for ivTotalValue below.
   */
  @NonNull
  public final TextView ivSendAll;

  @NonNull
  public final TextView ivTotalValue;

  @NonNull
  public final LinearLayout llNick;

  /**
   * A ConstraintLayout stored from its own constructor argument, separate from the _root handed to
   * the superclass, so it need not be the view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rootLl;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final ImageView sendGiftTipDel;

  /**
   * Declared as an ImageView although named with tv.
   */
  @NonNull
  public final ImageView tvAllMic;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvClickSend;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRedDiamon;

  @NonNull
  public final ImageView vFirstCharge;

  @NonNull
  public final ImageView vSendGiftTip;

  @NonNull
  public final FrameLayout vgGiftPanelTop;

  @NonNull
  public final LinearLayout vgMemberEmpty;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * All 26 views are positional; with eight TextViews, five LinearLayouts, four ImageViews and
   * three ConstraintLayouts among them, swapping two arguments of one type compiles yet stores the
   * wrong view in a field.
   */
  protected FragmentGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxMembers, ConstraintLayout clNum, ConstraintLayout constraint,
      LinearLayout giftPanelDes, TabLayout giftPanelTab, ShapeableImageView ivAvatar,
      TextView ivSendAll, TextView ivTotalValue, LinearLayout llNick, ConstraintLayout root,
      LinearLayout rootLl, View rootView, RecyclerView rvMember, ImageView sendGiftTipDel,
      ImageView tvAllMic, TextView tvCharge, TextView tvClickSend, TextView tvGoldNum,
      TextView tvNick, TextView tvNum, TextView tvRedDiamon, ImageView vFirstCharge,
      ImageView vSendGiftTip, FrameLayout vgGiftPanelTop, LinearLayout vgMemberEmpty,
      ViewPager2 vpGift) {
    // The superclass keeps _root as the view getRoot() returns; the assignments below only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMembers = boxMembers;
    this.clNum = clNum;
    this.constraint = constraint;
    this.giftPanelDes = giftPanelDes;
    this.giftPanelTab = giftPanelTab;
    this.ivAvatar = ivAvatar;
    this.ivSendAll = ivSendAll;
    this.ivTotalValue = ivTotalValue;
    this.llNick = llNick;
    this.root = root;
    this.rootLl = rootLl;
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.sendGiftTipDel = sendGiftTipDel;
    this.tvAllMic = tvAllMic;
    this.tvCharge = tvCharge;
    this.tvClickSend = tvClickSend;
    this.tvGoldNum = tvGoldNum;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvRedDiamon = tvRedDiamon;
    this.vFirstCharge = vFirstCharge;
    this.vSendGiftTip = vSendGiftTip;
    this.vgGiftPanelTop = vgGiftPanelTop;
    this.vgMemberEmpty = vgMemberEmpty;
    this.vpGift = vpGift;
  }

  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In these static methods root is the parent ViewGroup parameter, not the root field, which a
    // static method cannot reach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated panel comes back detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, null, false, component);
  }

  @NonNull
  public static FragmentGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from ViewDataBinding.bind for fragment_gift_panel to this class.
    return (FragmentGiftPanelBinding)bind(component, view, R.layout.fragment_gift_panel);
  }
}
