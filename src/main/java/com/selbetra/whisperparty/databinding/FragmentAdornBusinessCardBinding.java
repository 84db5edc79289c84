/*
 * Binds the fragment_adorn_business_card layout and exposes its thirteen views as final fields.
 * Beyond TextViews, ImageViews, a plain View, a SmartRefreshLayout and a RecyclerView, these
 * include a ShapeableImageView and an AnimView. The inflate overloads create the hierarchy with
 * ViewDataBinding.inflateInternal and R.layout.fragment_adorn_business_card, and the bind
 * overloads wrap an existing one through ViewDataBinding.bind. Any overload that lacks a component
 * reads DataBindingUtil.getDefaultComponent(). A subclass resolves the views and must pass them to
 * the protected constructor in its declared argument order.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Abstract: a subclass supplies the thirteen resolved views through the constructor.
 */
public abstract class FragmentAdornBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final ShapeableImageView adornCardAvatar;

  @NonNull
  public final ImageView adornCardBg;

  @NonNull
  public final ImageView adornCardShow;

  @NonNull
  public final AnimView adornCardShowVap;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final TextView adornNoData;

  @NonNull
  public final ImageView adornNumIv;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final SmartRefreshLayout adornSrl;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;

  @NonNull
  public final View adornTopBg;

  /**
   * The thirteen views come in alphabetical field order, and a subclass must match it exactly.
   * Five parameters are TextViews and three are ImageViews, so swapping two of the same type would
   * compile but wire the wrong view to a field.
   */
  protected FragmentAdornBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adornBtn, ShapeableImageView adornCardAvatar,
      ImageView adornCardBg, ImageView adornCardShow, AnimView adornCardShowVap,
      TextView adornCurrent, TextView adornNoData, ImageView adornNumIv, RecyclerView adornRv,
      SmartRefreshLayout adornSrl, TextView adornTime, TextView adornTip, View adornTopBg) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCardAvatar = adornCardAvatar;
    this.adornCardBg = adornCardBg;
    this.adornCardShow = adornCardShow;
    this.adornCardShowVap = adornCardShowVap;
    this.adornCurrent = adornCurrent;
    this.adornNoData = adornNoData;
    this.adornNumIv = adornNumIv;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
    this.adornTopBg = adornTopBg;
  }

  @NonNull
  public static FragmentAdornBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdornBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_adorn_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root has no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdornBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_adorn_business_card, null, false, component);
  }

  @NonNull
  public static FragmentAdornBusinessCardBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_adorn_business_card, because the two-argument
    // overload casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fixed layout id, so the layout the view came from
    // decides which binding object comes back.
    return (FragmentAdornBusinessCardBinding)bind(component, view, R.layout.fragment_adorn_business_card);
  }
}
