/*
 * Holds the views of the layout_new_car_content resource as final fields on a single binding: two
 * AnimView players, two SVGAImageView players and one plain View. An instance comes from inflating
 * that resource through an inflate overload or from attaching to an inflated tree with bind. The
 * short overloads fill in DataBindingUtil's default component before delegating to the longer
 * ones.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public abstract class LayoutNewCarContentBinding extends ViewDataBinding {
  @NonNull
  public final AnimView avCarMp4;

  @NonNull
  public final SVGAImageView avCarSvga;

  @NonNull
  public final AnimView enterAnimMp4;

  @NonNull
  public final SVGAImageView enterAnimSvga;

  @NonNull
  public final View view;

  /**
   * The views are assigned in parameter order. Swapping two arguments of the same type, such as
   * the two AnimView values, would still compile but would point each field at the other player.
   */
  protected LayoutNewCarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView avCarMp4, SVGAImageView avCarSvga, AnimView enterAnimMp4,
      SVGAImageView enterAnimSvga, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avCarMp4 = avCarMp4;
    this.avCarSvga = avCarSvga;
    this.enterAnimMp4 = enterAnimMp4;
    this.enterAnimSvga = enterAnimSvga;
    this.view = view;
  }

  @NonNull
  public static LayoutNewCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCarContentBinding>inflateInternal(inflater, R.layout.layout_new_car_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewCarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCarContentBinding>inflateInternal(inflater, R.layout.layout_new_car_content, null, false, component);
  }

  public static LayoutNewCarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewCarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the binding lookup which layout the view tree belongs to;
    // the result is then cast to this class.
    return (LayoutNewCarContentBinding)bind(component, view, R.layout.layout_new_car_content);
  }
}
