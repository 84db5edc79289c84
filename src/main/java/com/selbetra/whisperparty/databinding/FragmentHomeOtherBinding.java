/*
 * Exposes the fragment_home_other views as final fields: a RecyclerView, a SmartRefreshLayout, a
 * ConstraintLayout, two ImageViews and two TextViews. It also provides static inflate and bind
 * calls that create the binding. Overloads without a component use DataBindingUtil's default and
 * forward to ones that pass the layout id to ViewDataBinding. That call yields a subclass that
 * fills the fields through the protected constructor.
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

public abstract class FragmentHomeOtherBinding extends ViewDataBinding {
  public final TextView btnEmpty;

  public final ConstraintLayout emptyCl;

  public final RecyclerView homeOtherRv;

  public final SmartRefreshLayout homeOtherSrl;

  public final ImageView homeOtherTop;

  public final ImageView ivEmpty;

  public final TextView tvEmpty;

  /**
   * Parameters arrive in alphabetical field order, which a subclass must keep, and each view is
   * stored once in its final field.
   */
  protected FragmentHomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmpty, ConstraintLayout emptyCl, RecyclerView homeOtherRv,
      SmartRefreshLayout homeOtherSrl, ImageView homeOtherTop, ImageView ivEmpty,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.emptyCl = emptyCl;
    this.homeOtherRv = homeOtherRv;
    this.homeOtherSrl = homeOtherSrl;
    this.homeOtherTop = homeOtherTop;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeOtherBinding>inflateInternal(inflater, R.layout.fragment_home_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached and the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeOtherBinding>inflateInternal(inflater, R.layout.fragment_home_other, null, false, component);
  }

  public static FragmentHomeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view of fragment_home_other and casts it, so view should be
    // that layout's root.
    return (FragmentHomeOtherBinding)bind(component, view, R.layout.fragment_home_other);
  }
}
