/*
 * Exposes the eight id-tagged views of fragment_adorn_nameplate: four TextViews, an ImageView, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. The static inflate and bind methods
 * resolve DataBindingUtil's default component, then go through ViewDataBinding with
 * R.layout.fragment_adorn_nameplate and return this type. FragmentAdornNameplateBindingImpl fills
 * the fields through the protected constructor.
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
 * Typed handles to the views of R.layout.fragment_adorn_nameplate; every field is final and set once in the
 * constructor.
 */
public abstract class FragmentAdornNameplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final LinearLayout adornNoData;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;

  @NonNull
  public final ImageView nameplateIv;

  @NonNull
  public final SmartRefreshLayout nameplateSrl;

  /**
   * Views arrive in the order of slots 1 to 8 of the subclass's mapping, adornBtn first and
   * nameplateSrl last.
   */
  protected FragmentAdornNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adornBtn,
      TextView adornCurrent,
      LinearLayout adornNoData,
      RecyclerView adornRv,
      TextView adornTime,
      TextView adornTip,
      ImageView nameplateIv,
      SmartRefreshLayout nameplateSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornNoData = adornNoData;
    this.adornRv = adornRv;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
    this.nameplateIv = nameplateIv;
    this.nameplateSrl = nameplateSrl;
  }

  @NonNull
  public static FragmentAdornNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies layout parameters but does not
    // receive the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is built for the inflated tree.
    return ViewDataBinding.<FragmentAdornNameplateBinding>inflateInternal(inflater, R.layout.fragment_adorn_nameplate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAdornNameplateBinding>inflateInternal(inflater, R.layout.fragment_adorn_nameplate, null, false, component);
  }

  public static FragmentAdornNameplateBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdornNameplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as fragment_adorn_nameplate, and the cast narrows
    // the general ViewDataBinding result.
    return (FragmentAdornNameplateBinding)bind(component, view, R.layout.fragment_adorn_nameplate);
  }
}
