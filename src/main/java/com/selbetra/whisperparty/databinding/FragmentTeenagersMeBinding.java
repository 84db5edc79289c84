/*
 * Exposes the thirteen views of the fragment_teenagers_me layout as final typed fields, and
 * provides static factories that inflate the layout or bind a view that already exists. The views
 * include a TitleBar, an AvatarView, text and image views and the layouts around them. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_teenagers_me. FragmentTeenagersMeBindingImpl extends this class and hands the
 * views it finds to the constructor here.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;
import com.hjq.bar.TitleBar;

public abstract class FragmentTeenagersMeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentMeTeenagers;

  @NonNull
  public final LinearLayout idBody;

  @NonNull
  public final ImageView imagePretty;

  @NonNull
  public final ImageView ivAdorn;

  @NonNull
  public final ImageView ivLegalize;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AvatarView teenagersMeAvatar;

  @NonNull
  public final TitleBar teenagersMeBar;

  @NonNull
  public final RelativeLayout teenagersMeLegalize;

  @NonNull
  public final RelativeLayout teenagersMeSetting;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  /**
   * Typed as ImageView rather than TextView, so only image setters apply to it.
   */
  @NonNull
  public final ImageView tvUserSex;

  /**
   * The arguments follow the field order, which is not the order of the slots the subclass reads
   * them from. Swapping two arguments of the same type, such as two of the four ImageViews, would
   * still compile and would bind the wrong view.
   */
  protected FragmentTeenagersMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentMeTeenagers, LinearLayout idBody, ImageView imagePretty,
      ImageView ivAdorn, ImageView ivLegalize, ImageView ivSetting, AvatarView teenagersMeAvatar,
      TitleBar teenagersMeBar, RelativeLayout teenagersMeLegalize, RelativeLayout teenagersMeSetting,
      TextView tvId, TextView tvNickName, ImageView tvUserSex) {
    // The count of observable fields the base class tracks; FragmentTeenagersMeBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMeTeenagers = fragmentMeTeenagers;
    this.idBody = idBody;
    this.imagePretty = imagePretty;
    this.ivAdorn = ivAdorn;
    this.ivLegalize = ivLegalize;
    this.ivSetting = ivSetting;
    this.teenagersMeAvatar = teenagersMeAvatar;
    this.teenagersMeBar = teenagersMeBar;
    this.teenagersMeLegalize = teenagersMeLegalize;
    this.teenagersMeSetting = teenagersMeSetting;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvUserSex = tvUserSex;
  }

  @NonNull
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root. A false one uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenagersMeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenagersMeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_me, null, false, component);
  }

  @NonNull
  public static FragmentTeenagersMeBinding bind(@NonNull View view) {
    // Works only on the root of an inflated fragment_teenagers_me layout, since the runtime looks
    // up the binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeenagersMeBinding)bind(component, view, R.layout.fragment_teenagers_me);
  }
}
