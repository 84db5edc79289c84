/*
 * Wraps the dialog_stars_billboard layout: a background image, a close image, a RecyclerView and a
 * SmartRefreshLayout, held as final public fields. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_stars_billboard, and bind attaches to a
 * view already inflated from it. The fields and factories mirror the record dialog bindings, but
 * this class is tied to its own layout id.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogStarsBillboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final RecyclerView starsBillboardRv;

  /**
   * A SmartRefreshLayout from the scwang refresh library; its refresh and load-more callbacks are
   * registered by callers, not here.
   */
  @NonNull
  public final SmartRefreshLayout starsBillboardSrl;

  /**
   * Views must be passed in the declared order, because two of them share the ImageView type and a
   * swap would still compile.
   */
  protected DialogStarsBillboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgRoot, ImageView billboardClose,
      RecyclerView starsBillboardRv, SmartRefreshLayout starsBillboardSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.billboardClose = billboardClose;
    this.starsBillboardRv = starsBillboardRv;
    this.starsBillboardSrl = starsBillboardSrl;
  }

  @NonNull
  public static DialogStarsBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root or root
    // merely provides layout params.
    return ViewDataBinding.<DialogStarsBillboardBinding>inflateInternal(inflater, R.layout.dialog_stars_billboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarsBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogStarsBillboardBinding>inflateInternal(inflater, R.layout.dialog_stars_billboard, null, false, component);
  }

  public static DialogStarsBillboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStarsBillboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_stars_billboard layout; the result is cast to this type.
    return (DialogStarsBillboardBinding)bind(component, view, R.layout.dialog_stars_billboard);
  }
}
