/*
 * Binds the fragment_adorn layout: an AvatarView, several TextViews and ImageViews, a plain View,
 * a SmartRefreshLayout and a RecyclerView, all exposed as final fields. The static inflate
 * overloads create the hierarchy through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a hierarchy that is already inflated; both use the default component when none is
 * given. The class is abstract. FragmentAdornBindingImpl resolves the views by id and passes them
 * to the protected constructor in the argument order declared here.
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
import com.selbetra.whisperparty.base.weight.AvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: FragmentAdornBindingImpl resolves the ten views and passes them to the constructor
 * below.
 */
public abstract class FragmentAdornBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView adornAvatar;

  @NonNull
  public final TextView adornBtn;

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
   * The arguments follow the alphabetical order of the field names, not the order of the views in
   * the layout. FragmentAdornBindingImpl maps its binding slots onto this order; for example, slot
   * 2 becomes adornAvatar and slot 1 becomes adornTopBg.
   */
  protected FragmentAdornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView adornAvatar, TextView adornBtn, TextView adornCurrent, TextView adornNoData,
      ImageView adornNumIv, RecyclerView adornRv, SmartRefreshLayout adornSrl, TextView adornTime,
      TextView adornTip, View adornTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornAvatar = adornAvatar;
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornNoData = adornNoData;
    this.adornNumIv = adornNumIv;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
    this.adornTopBg = adornTopBg;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller is responsible
   * for adding getRoot() to a parent.
   */
  @NonNull
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_adorn as the fixed layout, so the binding returned is the one
    // registered for that layout.
    return ViewDataBinding.<FragmentAdornBinding>inflateInternal(inflater, R.layout.fragment_adorn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root ConstraintLayout gets layout parameters only once it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdornBinding>inflateInternal(inflater, R.layout.fragment_adorn, null, false, component);
  }

  @NonNull
  public static FragmentAdornBinding bind(@NonNull View view) {
    // The view must come from fragment_adorn, because the two-argument overload casts the result
    // to FragmentAdornBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdornBinding)bind(component, view, R.layout.fragment_adorn);
  }
}
