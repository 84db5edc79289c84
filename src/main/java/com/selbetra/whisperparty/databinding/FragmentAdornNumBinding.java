/*
 * Carries typed fields for the nine id-tagged views of fragment_adorn_num, including adornNumBg
 * and adornNumTv, plus inflate and bind factories. The convenience overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_adorn_num to ViewDataBinding.inflateInternal or bind and return this type. The
 * protected constructor stores each view once, after the base class has been set up.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.fragment_adorn_num; every field is final and set once in the
 * constructor.
 */
public abstract class FragmentAdornNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final LinearLayout adornNoData;

  @NonNull
  public final ImageView adornNumBg;

  @NonNull
  public final TextView adornNumTv;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final SmartRefreshLayout adornSrl;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;

  /**
   * Parameters run in alphabetical field order, adornBtn to adornTip, and a subclass must pass the
   * views in that order because several share the TextView type, so the compiler would not catch a
   * swap.
   */
  protected FragmentAdornNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adornBtn,
      TextView adornCurrent,
      LinearLayout adornNoData,
      ImageView adornNumBg,
      TextView adornNumTv,
      RecyclerView adornRv,
      SmartRefreshLayout adornSrl,
      TextView adornTime,
      TextView adornTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornNoData = adornNoData;
    this.adornNumBg = adornNumBg;
    this.adornNumTv = adornNumTv;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
  }

  @NonNull
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated tree, while false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdornNumBinding>inflateInternal(inflater, R.layout.fragment_adorn_num, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentAdornNumBinding>inflateInternal(inflater, R.layout.fragment_adorn_num, null, false, component);
  }

  public static FragmentAdornNumBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdornNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root as fragment_adorn_num and casts the ViewDataBinding result to this
    // type.
    return (FragmentAdornNumBinding)bind(component, view, R.layout.fragment_adorn_num);
  }
}
