/*
 * Typed access to the four views of dialog_spirit_list, plus static inflate and bind helpers that
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_spirit_list. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSpiritListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final RecyclerView starsBillboardRv;

  /**
   * SmartRefreshLayout comes from the scwang refresh library; nothing in this class sets its
   * refresh or load callbacks.
   */
  @NonNull
  public final SmartRefreshLayout starsBillboardSrl;

  /**
   * Each view is stored once in a final field, so a subclass must resolve all four before calling
   * this.
   */
  protected DialogSpiritListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRoot, ImageView billboardClose, RecyclerView starsBillboardRv,
      SmartRefreshLayout starsBillboardSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.billboardClose = billboardClose;
    this.starsBillboardRv = starsBillboardRv;
    this.starsBillboardSrl = starsBillboardSrl;
  }

  @NonNull
  public static DialogSpiritListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spirit_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpiritListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpiritListBinding>inflateInternal(inflater, R.layout.dialog_spirit_list, null, false, component);
  }

  @NonNull
  public static DialogSpiritListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of dialog_spirit_list; the cast narrows the general binding
    // that bind returns.
    return (DialogSpiritListBinding)bind(component, view, R.layout.dialog_spirit_list);
  }
}
