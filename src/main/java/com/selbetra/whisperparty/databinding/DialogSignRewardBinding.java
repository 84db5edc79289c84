/*
 * Typed holder for the sign-reward dialog's four views: a background image, a reward image, a mark
 * TextView and a button TextView. Instances come from inflating R.layout.dialog_sign_reward or
 * from bind on a view of that layout. Every route goes through ViewDataBinding, and the shorter
 * overloads supply DataBindingUtil's default component.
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

public abstract class DialogSignRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signRewardBg;

  @NonNull
  public final TextView signRewardBtn;

  @NonNull
  public final ImageView signRewardIv;

  @NonNull
  public final TextView signRewardMark;

  /**
   * Stores the four views as given. _localFieldCount is handed to ViewDataBinding to size its
   * observed-field tracking.
   */
  protected DialogSignRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signRewardBg, TextView signRewardBtn, ImageView signRewardIv,
      TextView signRewardMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signRewardBg = signRewardBg;
    this.signRewardBtn = signRewardBtn;
    this.signRewardIv = signRewardIv;
    this.signRewardMark = signRewardMark;
  }

  /**
   * attachToRoot true adds the new layout under root. Otherwise root only contributes layout
   * parameters and may be null.
   */
  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The dialog_sign_reward id passed here selects the layout and the binding class built for it.
    return ViewDataBinding.<DialogSignRewardBinding>inflateInternal(inflater, R.layout.dialog_sign_reward, root, attachToRoot, _bindingComponent);
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogSignRewardBinding>inflateInternal(inflater, R.layout.dialog_sign_reward, null, false, _bindingComponent);
  }

  /**
   * view must already be inflated from dialog_sign_reward, the id used at 629.
   */
  public static DialogSignRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignRewardBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DialogSignRewardBinding)bind(_bindingComponent, view, R.layout.dialog_sign_reward);
  }
}
