/*
 * Gives typed access to the views of the dialog_wander_result layout. It also offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.dialog_wander_result, and
 * the bind overloads end in ViewDataBinding.bind with the same id, so both paths hand back the
 * binding the data binding runtime creates for this layout. Overloads without a component argument
 * read DataBindingUtil.getDefaultComponent() at call time and pass it on. The view fields are
 * final and set once in the protected constructor, so a subclass has to supply every one of them.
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

/**
 * Abstract: a subclass resolves the seven views from the inflated hierarchy and hands them to the
 * protected constructor below.
 */
public abstract class DialogWanderResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgStatsResult;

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
   * The views arrive already resolved. _localFieldCount is passed straight to ViewDataBinding,
   * which uses it to size the slots for observed fields.
   */
  protected DialogWanderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * If root is non-null and attachToRoot is false, root only supplies layout parameters, and the
   * caller must add getRoot() to a parent.
   */
  @NonNull
  public static DialogWanderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWanderResultBinding>inflateInternal(inflater, R.layout.dialog_wander_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWanderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWanderResultBinding>inflateInternal(inflater, R.layout.dialog_wander_result, null, false, component);
  }

  @NonNull
  public static DialogWanderResultBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_wander_result hierarchy, because the two-argument
    // overload casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWanderResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWanderResultBinding)bind(component, view, R.layout.dialog_wander_result);
  }
}
