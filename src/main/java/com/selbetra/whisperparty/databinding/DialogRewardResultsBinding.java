/*
 * Typed holder for the seven views of the reward-results dialog, including the recycler rewardRv
 * and the plain background View rewardResultsBg. Instances come from inflating
 * R.layout.dialog_reward_results or from binding a view already built from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the no-component overloads supply
 * DataBindingUtil's default component. The fields are final and public, so callers reach the views
 * directly once construction finishes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class DialogRewardResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardCouponNum;

  @NonNull
  public final View rewardResultsBg;

  @NonNull
  public final ImageView rewardResultsBtn;

  @NonNull
  public final ImageView rewardResultsClose;

  @NonNull
  public final TextView rewardResultsTitle;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final TextView rewardValue;

  /**
   * Stores each view reference exactly as passed. _localFieldCount is handed to the superclass,
   * which uses it to size its observed-field slots.
   */
  protected DialogRewardResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardCouponNum, View rewardResultsBg, ImageView rewardResultsBtn,
      ImageView rewardResultsClose, TextView rewardResultsTitle, RecyclerView rewardRv,
      TextView rewardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardCouponNum = rewardCouponNum;
    this.rewardResultsBg = rewardResultsBg;
    this.rewardResultsBtn = rewardResultsBtn;
    this.rewardResultsClose = rewardResultsClose;
    this.rewardResultsTitle = rewardResultsTitle;
    this.rewardRv = rewardRv;
    this.rewardValue = rewardValue;
  }

  /**
   * Delegates to the four-argument overload with the default component. attachToRoot decides
   * whether the inflated tree is added to root or root only lends layout parameters.
   */
  @NonNull
  public static DialogRewardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The layout id here is what links this class to dialog_reward_results. Changing it would
    // inflate a different layout for the same binding type.
    return ViewDataBinding.<DialogRewardResultsBinding>inflateInternal(inflater, R.layout.dialog_reward_results, root, attachToRoot, _bindingComponent);
  }

  /**
   * No parent is given, so the inflated view stays detached until the caller adds it, for example
   * as a dialog's content.
   */
  @NonNull
  public static DialogRewardResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogRewardResultsBinding>inflateInternal(inflater, R.layout.dialog_reward_results, null, false, _bindingComponent);
  }

  /**
   * Use this when the view tree already exists. The cast at 271 relies on view coming from
   * dialog_reward_results.
   */
  public static DialogRewardResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardResultsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DialogRewardResultsBinding)bind(_bindingComponent, view, R.layout.dialog_reward_results);
  }
}
