/*
 * Gives typed, final references to four views of the dialog_food_adventure_list layout: two
 * ImageViews, a RecyclerView and a SmartRefreshLayout. Callers get an instance in one of two ways:
 * a static inflate method builds a new view tree from R.layout.dialog_food_adventure_list, or bind
 * wraps a tree that already exists. Either way the data binding library supplies the concrete
 * instance, and the views it has located reach the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class DialogFoodAdventureListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final RecyclerView starsBillboardRv;

  @NonNull
  public final SmartRefreshLayout starsBillboardSrl;

  /**
   * Receives views that the generated subclass has already looked up and stores each one unchanged
   * in a final field, so these references stay fixed for the life of the binding.
   */
  protected DialogFoodAdventureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRoot, ImageView billboardClose, RecyclerView starsBillboardRv,
      SmartRefreshLayout starsBillboardSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.billboardClose = billboardClose;
    this.starsBillboardRv = starsBillboardRv;
    this.starsBillboardSrl = starsBillboardSrl;
  }

  @NonNull
  public static DialogFoodAdventureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null until some code sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodAdventureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned root view.
    return ViewDataBinding.<DialogFoodAdventureListBinding>inflateInternal(inflater, R.layout.dialog_food_adventure_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodAdventureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodAdventureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout attributes
    // are not resolved against any parent.
    return ViewDataBinding.<DialogFoodAdventureListBinding>inflateInternal(inflater, R.layout.dialog_food_adventure_list, null, false, component);
  }

  public static DialogFoodAdventureListBinding bind(@NonNull View view) {
    // Looks up the default component exactly as the inflate overloads do, so bound and inflated
    // instances share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodAdventureListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from dialog_food_adventure_list for the library's
    // result to be cast to this type.
    return (DialogFoodAdventureListBinding)bind(component, view, R.layout.dialog_food_adventure_list);
  }
}
