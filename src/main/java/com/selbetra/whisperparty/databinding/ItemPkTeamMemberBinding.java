/*
 * Holds direct references to the six views of the item_pk_team_member layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind. Whenever the caller leaves out a component, the default
 * one from DataBindingUtil is filled in. A concrete subclass supplies the view instances through
 * the protected constructor, and callers then read the public final fields instead of looking
 * views up.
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

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;

public abstract class ItemPkTeamMemberBinding extends ViewDataBinding {
  /**
   * <pre>头像</pre>
   */
  public final AvatarView ivAvatarView;

  /**
   * <pre>头像</pre>
   */
  public final ImageView ivHead;

  /**
   * <pre>赢标</pre>
   */
  public final ImageView ivWinner;

  /**
   * <pre>礼物值</pre>
   */
  public final LinearLayout llGiftValue;

  /**
   * <pre>礼物</pre>
   */
  public final TextView tvGiftValue;

  /**
   * <pre>昵称</pre>
   */
  public final TextView tvNick;

  /**
   * Stores each view once. The fields are final, so a binding stays tied to one inflated tree for
   * its whole life. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemPkTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView ivAvatarView, ImageView ivHead, ImageView ivWinner, LinearLayout llGiftValue,
      TextView tvGiftValue, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarView = ivAvatarView;
    this.ivHead = ivHead;
    this.ivWinner = ivWinner;
    this.llGiftValue = llGiftValue;
    this.tvGiftValue = tvGiftValue;
    this.tvNick = tvNick;
  }

  @NonNull
  public static ItemPkTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout params for the item root from it. With
    // attachToRoot true, the new root is also added to that parent before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkTeamMemberBinding>inflateInternal(inflater, R.layout.item_pk_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkTeamMemberBinding>inflateInternal(inflater, R.layout.item_pk_team_member, null, false, component);
  }

  public static ItemPkTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkTeamMemberBinding)bind(component, view, R.layout.item_pk_team_member);
  }
}
