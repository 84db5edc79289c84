/*
 * Declares the fragment_gift_panel_v2 views as public final fields, plus static entry points that
 * create the binding. inflate builds a new tree from that layout and bind attaches to an existing
 * one. Both go through ViewDataBinding, and a subclass fills the fields through the protected
 * constructor. Unlike the first gift panel, tabs come from a MagicIndicator and pages from a
 * ViewPager, and two extra LinearLayouts are held, bottomLlTotal and bottomLlCharge.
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
import androidx.viewpager.widget.ViewPager;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so only a subclass that maps the views is built. Each field type must match the view's
 * class in the layout, because the subclass casts to it.
 */
public abstract class FragmentGiftPanelV2Binding extends ViewDataBinding {
  public final LinearLayout bottomLlCharge;

  public final LinearLayout bottomLlTotal;

  public final LinearLayout boxMembers;

  public final ConstraintLayout clNum;

  public final LinearLayout giftPanelDes;

  public final MagicIndicator indicator;

  public final ShapeableImageView ivAvatar;

  public final ImageView ivSendAll;

  public final TextView ivTotalValue;

  public final LinearLayout llNick;

  /**
   * Filled from slot 0 of the mapped array, the layout root. It is distinct from rootView and
   * rootLl, which come from id slots 1 and 2.
   */
  public final ConstraintLayout root;

  public final LinearLayout rootLl;

  public final View rootView;

  public final RecyclerView rvMember;

  public final ImageView sendGiftTipDel;

  public final ImageView tvAllMic;

  public final TextView tvCharge;

  public final TextView tvClickSend;

  public final TextView tvGoldNum;

  public final TextView tvNick;

  public final TextView tvNum;

  public final TextView tvRedDiamon;

  public final ImageView vFirstCharge;

  public final ImageView vSendGiftTip;

  public final FrameLayout vgGiftPanelTop;

  public final LinearLayout vgMemberEmpty;

  public final ViewPager vpGift;

  /**
   * Parameters run in alphabetical field order, which the subclass must follow when passing views.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, 0 for the subclass.
   */
  protected FragmentGiftPanelV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLlCharge, LinearLayout bottomLlTotal, LinearLayout boxMembers,
      ConstraintLayout clNum, LinearLayout giftPanelDes, MagicIndicator indicator,
      ShapeableImageView ivAvatar, ImageView ivSendAll, TextView ivTotalValue,
      LinearLayout llNick, ConstraintLayout root, LinearLayout rootLl, View rootView,
      RecyclerView rvMember, ImageView sendGiftTipDel, ImageView tvAllMic, TextView tvCharge,
      TextView tvClickSend, TextView tvGoldNum, TextView tvNick, TextView tvNum,
      TextView tvRedDiamon, ImageView vFirstCharge, ImageView vSendGiftTip,
      FrameLayout vgGiftPanelTop, LinearLayout vgMemberEmpty, ViewPager vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLlCharge = bottomLlCharge;
    this.bottomLlTotal = bottomLlTotal;
    this.boxMembers = boxMembers;
    this.clNum = clNum;
    this.giftPanelDes = giftPanelDes;
    this.indicator = indicator;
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
  public static FragmentGiftPanelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPanelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type. The
    // component may be null.
    return ViewDataBinding.<FragmentGiftPanelV2Binding>inflateInternal(inflater, R.layout.fragment_gift_panel_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftPanelV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and gets no parent layout parameters, so the caller
    // must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPanelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPanelV2Binding>inflateInternal(inflater, R.layout.fragment_gift_panel_v2, null, false, component);
  }

  public static FragmentGiftPanelV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPanelV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the ViewDataBinding helper and casts the result, so view is
    // expected to be that layout's root.
    return (FragmentGiftPanelV2Binding)bind(component, view, R.layout.fragment_gift_panel_v2);
  }
}
