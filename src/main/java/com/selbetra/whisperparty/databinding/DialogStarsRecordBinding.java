/*
 * Holds the four views of the dialog_stars_record layout, a background image, a close image, a
 * RecyclerView and a SmartRefreshLayout, as final public fields. The static factories inflate that
 * layout or bind to an inflated root through ViewDataBinding, using R.layout.dialog_stars_record.
 * The field names match those in DialogSpiritRecordBinding, but the two classes bind different
 * layout ids and cannot be swapped.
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

public abstract class DialogStarsRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final RecyclerView starsRecordRv;

  @NonNull
  public final SmartRefreshLayout starsRecordSrl;

  /**
   * Every view is set once here; the two ImageView parameters can be swapped without a compile
   * error, so order matters.
   */
  protected DialogStarsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRoot, ImageView billboardClose, RecyclerView starsRecordRv,
      SmartRefreshLayout starsRecordSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.billboardClose = billboardClose;
    this.starsRecordRv = starsRecordRv;
    this.starsRecordSrl = starsRecordSrl;
  }

  @NonNull
  public static DialogStarsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root, when present, only yields layout
    // params.
    return ViewDataBinding.<DialogStarsRecordBinding>inflateInternal(inflater, R.layout.dialog_stars_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller decides where the returned root view goes.
    return ViewDataBinding.<DialogStarsRecordBinding>inflateInternal(inflater, R.layout.dialog_stars_record, null, false, component);
  }

  public static DialogStarsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStarsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_stars_record layout for the cast to hold.
    return (DialogStarsRecordBinding)bind(component, view, R.layout.dialog_stars_record);
  }
}
