/*
 * Holds typed, final references to four views of the dialog_food_adventure_record layout: a
 * background image, a close image, a RecyclerView and a SmartRefreshLayout. Instances come only
 * from the static inflate overloads, which create a fresh tree from
 * R.layout.dialog_food_adventure_record, or from bind, which attaches to a tree that is already
 * inflated. In both cases the data binding library builds the concrete instance and passes the
 * located views to the protected constructor.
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
public abstract class DialogFoodAdventureRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final RecyclerView starsRecordRv;

  @NonNull
  public final SmartRefreshLayout starsRecordSrl;

  /**
   * Every view argument is copied into a final field exactly once, so a caller that holds the
   * binding always sees the same view objects.
   */
  protected DialogFoodAdventureRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgRoot, ImageView billboardClose, RecyclerView starsRecordRv,
      SmartRefreshLayout starsRecordSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.billboardClose = billboardClose;
    this.starsRecordRv = starsRecordRv;
    this.starsRecordSrl = starsRecordSrl;
  }

  @NonNull
  public static DialogFoodAdventureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which stays null unless the app registers
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodAdventureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root is used only to
    // build layout parameters for the returned root view.
    return ViewDataBinding.<DialogFoodAdventureRecordBinding>inflateInternal(inflater, R.layout.dialog_food_adventure_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodAdventureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodAdventureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the tree unattached, and the layout's root
    // sizing attributes are not applied against a parent.
    return ViewDataBinding.<DialogFoodAdventureRecordBinding>inflateInternal(inflater, R.layout.dialog_food_adventure_record, null, false, component);
  }

  public static DialogFoodAdventureRecordBinding bind(@NonNull View view) {
    // Shares the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodAdventureRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // dialog_food_adventure_record.
    return (DialogFoodAdventureRecordBinding)bind(component, view, R.layout.dialog_food_adventure_record);
  }
}
