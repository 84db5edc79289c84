/*
 * Binds the dialog_spirit_result layout to seven typed view fields: three images, a clickable
 * area, two text views and a list. Callers obtain an instance either by inflating through the
 * static inflate overloads or by wrapping an inflated root with bind. Either way, the call reaches
 * ViewDataBinding with R.layout.dialog_spirit_result, and the library builds the concrete binding.
 * The fields are final and public, so callers read the views directly instead of searching for
 * them by id.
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

public abstract class DialogSpiritResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgStatsResult;

  /**
   * Typed only as View, so callers get just the base View API here (for example click listeners),
   * unlike statsResultRestart, which is an ImageView.
   */
  @NonNull
  public final View statsRestartBtn;

  @NonNull
  public final ImageView statsResultClose;

  @NonNull
  public final TextView statsResultNum;

  @NonNull
  public final ImageView statsResultRestart;

  @NonNull
  public final RecyclerView statsResultRv;

  @NonNull
  public final TextView statsResultValue;

  /**
   * The parameters must arrive in this exact order; swapping two views of the same type would
   * compile and silently bind the wrong widgets.
   */
  protected DialogSpiritResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgStatsResult, View statsRestartBtn, ImageView statsResultClose,
      TextView statsResultNum, ImageView statsResultRestart, RecyclerView statsResultRv,
      TextView statsResultValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgStatsResult = bgStatsResult;
    this.statsRestartBtn = statsRestartBtn;
    this.statsResultClose = statsResultClose;
    this.statsResultNum = statsResultNum;
    this.statsResultRestart = statsResultRestart;
    this.statsResultRv = statsResultRv;
    this.statsResultValue = statsResultValue;
  }

  @NonNull
  public static DialogSpiritResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is the same as calling the deprecated
    // four-argument overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. When false, root, if non-null, only
    // provides layout params.
    return ViewDataBinding.<DialogSpiritResultBinding>inflateInternal(inflater, R.layout.dialog_spirit_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpiritResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<DialogSpiritResultBinding>inflateInternal(inflater, R.layout.dialog_spirit_result, null, false, component);
  }

  public static DialogSpiritResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpiritResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose tree was inflated from dialog_spirit_result; a view from another
    // layout would not yield this binding type.
    return (DialogSpiritResultBinding)bind(component, view, R.layout.dialog_spirit_result);
  }
}
