/*
 * Binds the views of R.layout.dialog_stars_result to final typed fields, so callers reach them
 * without findViewById. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads go through ViewDataBinding.bind. The overloads without a
 * component argument take it from DataBindingUtil.getDefaultComponent(), which stays null unless
 * the app has set one. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one exactly once.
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

public abstract class DialogStarsResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgStatsResult;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it
   * without a cast.
   */
  @NonNull
  public final View statsRestartBtn;

  @NonNull
  public final ImageView statsResultClose;

  @NonNull
  public final TextView statsResultNum;

  @NonNull
  public final ImageView statsResultRestart;

  /**
   * Only the view is held here, and it shows no rows until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView statsResultRv;

  @NonNull
  public final TextView statsResultValue;

  protected DialogStarsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * When attachToRoot is true, the inflated view is also added to root. When it is false, root
   * only supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static DialogStarsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStarsResultBinding>inflateInternal(inflater, R.layout.dialog_stars_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false return the view detached, with no layout
    // parameters from any parent.
    return ViewDataBinding.<DialogStarsResultBinding>inflateInternal(inflater, R.layout.dialog_stars_result, null, false, component);
  }

  @NonNull
  public static DialogStarsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_stars_result layout, because the layout id
    // passed here selects the binding that the cast expects.
    return (DialogStarsResultBinding)bind(component, view, R.layout.dialog_stars_result);
  }
}
