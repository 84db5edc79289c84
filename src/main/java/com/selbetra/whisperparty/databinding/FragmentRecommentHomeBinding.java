/*
 * Declares the typed view holder for the fragment_recomment_home layout: seven public final view
 * fields set once by the constructor, plus static factories that inflate the layout or bind an
 * existing view. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.fragment_recomment_home and return the result as this type.
 * FragmentRecommentHomeBindingImpl supplies the views in the constructor's parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView partyRv;

  @NonNull
  public final SmartRefreshLayout partySrl;

  @NonNull
  public final ImageView recommendLoading;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order; swapping two
   * TextView or two ImageView arguments would still compile but mislabel the fields.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields.
   */
  protected FragmentRecommentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmpty, ConstraintLayout emptyCl, ImageView ivEmpty, RecyclerView partyRv,
      SmartRefreshLayout partySrl, ImageView recommendLoading, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.emptyCl = emptyCl;
    this.ivEmpty = ivEmpty;
    this.partyRv = partyRv;
    this.partySrl = partySrl;
    this.recommendLoading = recommendLoading;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommentHomeBinding>inflateInternal(inflater, R.layout.fragment_recomment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommentHomeBinding>inflateInternal(inflater, R.layout.fragment_recomment_home, null, false, component);
  }

  public static FragmentRecommentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_recomment_home inflation, since the result is cast
    // to this type.
    return (FragmentRecommentHomeBinding)bind(component, view, R.layout.fragment_recomment_home);
  }
}
