/*
 * Holds typed references to the four views of the dialog_spirit_record layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_spirit_record, and both
 * bind overloads end in ViewDataBinding.bind. The concrete object returned therefore comes from
 * the data binding library, not from this abstract class.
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

public abstract class DialogSpiritRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final ImageView billboardClose;

  @NonNull
  public final RecyclerView starsRecordRv;

  @NonNull
  public final SmartRefreshLayout starsRecordSrl;

  /**
   * The fields are final and set only here, so a binding keeps pointing at the views of the single
   * layout instance it was built for.
   */
  protected DialogSpiritRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRoot, ImageView billboardClose, RecyclerView starsRecordRv,
      SmartRefreshLayout starsRecordSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRoot = bgRoot;
    this.billboardClose = billboardClose;
    this.starsRecordRv = starsRecordRv;
    this.starsRecordSrl = starsRecordSrl;
  }

  @NonNull
  public static DialogSpiritRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless
    // DataBindingUtil.setDefaultComponent was called, so this overload matches the deprecated one
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, no parent layout params are applied. If a root is given with attachToRoot
    // false, the root only supplies layout params and the caller must add the view itself.
    return ViewDataBinding.<DialogSpiritRecordBinding>inflateInternal(inflater, R.layout.dialog_spirit_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpiritRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpiritRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false, so the returned
    // root view has no parent.
    return ViewDataBinding.<DialogSpiritRecordBinding>inflateInternal(inflater, R.layout.dialog_spirit_record, null, false, component);
  }

  public static DialogSpiritRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpiritRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_spirit_record layout; the cast assumes the
    // binding found for that layout id has this type.
    return (DialogSpiritRecordBinding)bind(component, view, R.layout.dialog_spirit_record);
  }
}
