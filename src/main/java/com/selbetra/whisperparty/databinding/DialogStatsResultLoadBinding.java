/*
 * Wraps R.layout.dialog_stats_result_load, which holds a single SVGAImageView, in a binding with
 * one final field. The inflate overloads ends in ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads wrap an existing root through ViewDataBinding.bind. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogStatsResultLoadBinding extends ViewDataBinding {
  /**
   * SVGAImageView comes from the com.opensource.svgaplayer library. This binding only holds it,
   * and loading or starting an animation is left to the caller.
   */
  @NonNull
  public final SVGAImageView statsResultLoad;

  protected DialogStatsResultLoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView statsResultLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsResultLoad = statsResultLoad;
  }

  @NonNull
  public static DialogStatsResultLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so that both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatsResultLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatsResultLoadBinding>inflateInternal(inflater, R.layout.dialog_stats_result_load, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatsResultLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatsResultLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters, because root is null and
    // attachToRoot is false.
    return ViewDataBinding.<DialogStatsResultLoadBinding>inflateInternal(inflater, R.layout.dialog_stats_result_load, null, false, component);
  }

  @NonNull
  public static DialogStatsResultLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatsResultLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_stats_result_load root, because the layout id decides which
    // binding the cast receives.
    return (DialogStatsResultLoadBinding)bind(component, view, R.layout.dialog_stats_result_load);
  }
}
