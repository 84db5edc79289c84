/*
 * Exposes each listed view of the fragment_me layout as a final, non-null field. These range from
 * plain layouts, images and text views to the app's own AvatarView and the SmartRefreshLayout and
 * Banner widgets. Instances come from the static inflate overloads, which call
 * ViewDataBinding.inflateInternal with the fragment_me layout id, or from the bind overloads,
 * which wrap an existing tree. A concrete subclass looks up the views and passes them to the
 * protected constructor, which stores each once. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentMeAdorn;

  @NonNull
  public final ImageView fragmentMeAdornTip;

  /**
   * Typed as the app's AvatarView, so its own methods are reachable from this field without a
   * cast.
   */
  @NonNull
  public final AvatarView fragmentMeAvatar;

  /**
   * Typed as Banner, so the banner's own API is available directly on the field.
   */
  @NonNull
  public final Banner fragmentMeBanner;

  @NonNull
  public final RelativeLayout fragmentMeConvert;

  @NonNull
  public final LinearLayout fragmentMeCount;

  @NonNull
  public final ImageView fragmentMeCs;

  @NonNull
  public final LinearLayout fragmentMeEntryMyRoom;

  @NonNull
  public final LinearLayout fragmentMeEntryMyWallet;

  @NonNull
  public final RelativeLayout fragmentMeLegalize;

  @NonNull
  public final RelativeLayout fragmentMeLevel;

  @NonNull
  public final LinearLayout fragmentMeLlGold;

  @NonNull
  public final LinearLayout fragmentMeOption;

  @NonNull
  public final RelativeLayout fragmentMeSetting;

  @NonNull
  public final RelativeLayout fragmentMeSkill;

  @NonNull
  public final RelativeLayout fragmentMeTalent;

  @NonNull
  public final TextView fragmentMeTvGold;

  @NonNull
  public final RelativeLayout fragmentMeUnion;

  @NonNull
  public final LinearLayout idBody;

  @NonNull
  public final ImageView imagePretty;

  @NonNull
  public final ImageView ivAdorn;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView ivLegalize;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSkill;

  @NonNull
  public final ImageView ivTalent;

  @NonNull
  public final ImageView ivUnion;

  @NonNull
  public final LinearLayout levelBody;

  @NonNull
  public final LinearLayout llHomepageGo;

  @NonNull
  public final ImageView meCopy;

  @NonNull
  public final ConstraintLayout meDataCl;

  @NonNull
  public final ProgressBar meDataPb;

  @NonNull
  public final TextView meDataTv;

  @NonNull
  public final RelativeLayout meFansRl;

  @NonNull
  public final RelativeLayout meFollowRl;

  @NonNull
  public final RecyclerView meRvLevel;

  /**
   * Typed as SmartRefreshLayout, so refresh listeners and refresh-finishing calls can be made on
   * the field without a cast.
   */
  @NonNull
  public final SmartRefreshLayout meSrl;

  @NonNull
  public final RelativeLayout meVisitorRl;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNumUn;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowNumUn;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  /**
   * Holds an ImageView despite the tv prefix, so only image methods apply here and no text setters
   * exist on it.
   */
  @NonNull
  public final ImageView tvUserSex;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorNumUn;

  /**
   * vTop and vTopBg are plain View instances, so without a cast only generic View calls such as
   * visibility, background or layout params apply to them.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final LinearLayout vgFavorites;

  /**
   * Each parameter is stored unchanged in the field of the same name, so a subclass must pass the
   * views in exactly this order. Neighbouring parameters often share a type, such as several
   * RelativeLayout or ImageView in a row, so a misordered call still compiles but wires views to
   * the wrong fields.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentMeAdorn, ImageView fragmentMeAdornTip, AvatarView fragmentMeAvatar,
      Banner fragmentMeBanner, RelativeLayout fragmentMeConvert, LinearLayout fragmentMeCount,
      ImageView fragmentMeCs, LinearLayout fragmentMeEntryMyRoom, LinearLayout fragmentMeEntryMyWallet,
      RelativeLayout fragmentMeLegalize, RelativeLayout fragmentMeLevel, LinearLayout fragmentMeLlGold,
      LinearLayout fragmentMeOption, RelativeLayout fragmentMeSetting, RelativeLayout fragmentMeSkill,
      RelativeLayout fragmentMeTalent, TextView fragmentMeTvGold, RelativeLayout fragmentMeUnion,
      LinearLayout idBody, ImageView imagePretty, ImageView ivAdorn, ImageView ivConvert,
      ImageView ivLegalize, ImageView ivLevel, ImageView ivSetting, ImageView ivSkill, ImageView ivTalent,
      ImageView ivUnion, LinearLayout levelBody, LinearLayout llHomepageGo, ImageView meCopy,
      ConstraintLayout meDataCl, ProgressBar meDataPb, TextView meDataTv, RelativeLayout meFansRl,
      RelativeLayout meFollowRl, RecyclerView meRvLevel, SmartRefreshLayout meSrl, RelativeLayout meVisitorRl,
      TextView tvFansNum, TextView tvFansNumUn, TextView tvFollowNum, TextView tvFollowNumUn, TextView tvId,
      TextView tvNickName, ImageView tvUserSex, TextView tvVisitor, TextView tvVisitorNum,
      TextView tvVisitorNumUn, View vTop, View vTopBg, LinearLayout vgFavorites) {
    // The base class is set up first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMeAdorn = fragmentMeAdorn;
    this.fragmentMeAdornTip = fragmentMeAdornTip;
    this.fragmentMeAvatar = fragmentMeAvatar;
    this.fragmentMeBanner = fragmentMeBanner;
    this.fragmentMeConvert = fragmentMeConvert;
    this.fragmentMeCount = fragmentMeCount;
    this.fragmentMeCs = fragmentMeCs;
    this.fragmentMeEntryMyRoom = fragmentMeEntryMyRoom;
    this.fragmentMeEntryMyWallet = fragmentMeEntryMyWallet;
    this.fragmentMeLegalize = fragmentMeLegalize;
    this.fragmentMeLevel = fragmentMeLevel;
    this.fragmentMeLlGold = fragmentMeLlGold;
    this.fragmentMeOption = fragmentMeOption;
    this.fragmentMeSetting = fragmentMeSetting;
    this.fragmentMeSkill = fragmentMeSkill;
    this.fragmentMeTalent = fragmentMeTalent;
    this.fragmentMeTvGold = fragmentMeTvGold;
    this.fragmentMeUnion = fragmentMeUnion;
    this.idBody = idBody;
    this.imagePretty = imagePretty;
    this.ivAdorn = ivAdorn;
    this.ivConvert = ivConvert;
    this.ivLegalize = ivLegalize;
    this.ivLevel = ivLevel;
    this.ivSetting = ivSetting;
    this.ivSkill = ivSkill;
    this.ivTalent = ivTalent;
    this.ivUnion = ivUnion;
    this.levelBody = levelBody;
    this.llHomepageGo = llHomepageGo;
    this.meCopy = meCopy;
    this.meDataCl = meDataCl;
    this.meDataPb = meDataPb;
    this.meDataTv = meDataTv;
    this.meFansRl = meFansRl;
    this.meFollowRl = meFollowRl;
    this.meRvLevel = meRvLevel;
    this.meSrl = meSrl;
    this.meVisitorRl = meVisitorRl;
    this.tvFansNum = tvFansNum;
    this.tvFansNumUn = tvFansNumUn;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowNumUn = tvFollowNumUn;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvUserSex = tvUserSex;
    this.tvVisitor = tvVisitor;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorNumUn = tvVisitorNumUn;
    this.vTop = vTop;
    this.vTopBg = vTopBg;
    this.vgFavorites = vgFavorites;
  }

  /**
   * Inflates fragment_me for the given parent; with attachToRoot false the parent only supplies
   * layout params and the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, then defers to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_me layout id, so the result is the concrete binding for that layout,
    // typed here as FragmentMeBinding.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the root's layout attributes take effect only
   * once the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, the same as inflating for later insertion by
    // hand.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Wraps a tree inflated earlier from fragment_me; the view given should be that layout's root so
   * it can be matched to the layout id.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the call is tied to R.layout.fragment_me, whose binding class extends
    // this one.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
