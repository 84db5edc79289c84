/*
 * Provides typed, final access to seven views of the dialog_food_result layout: three ImageViews,
 * two TextViews, a RecyclerView and one plain View. The static inflate overloads create a new tree
 * from R.layout.dialog_food_result, and bind attaches to a tree that already exists. In both paths
 * the data binding library produces the concrete instance and fills the fields through the
 * protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class DialogFoodResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgStatsResult;

  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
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
   * Each view is stored once in a final field. Parameters are ordered by field name, and the
   * generated subclass must pass its views in that same order.
   */
  protected DialogFoodResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogFoodResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False uses root only to generate layout
    // parameters for the returned view.
    return ViewDataBinding.<DialogFoodResultBinding>inflateInternal(inflater, R.layout.dialog_food_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree is detached and the layout's root sizing
    // attributes are not applied against a parent.
    return ViewDataBinding.<DialogFoodResultBinding>inflateInternal(inflater, R.layout.dialog_food_result, null, false, component);
  }

  public static DialogFoodResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a dialog_food_result tree.
    return (DialogFoodResultBinding)bind(component, view, R.layout.dialog_food_result);
  }
}
