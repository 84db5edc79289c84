/*
 * Binds the dialog_clear_history layout and exposes its three TextViews (cancel, clean and
 * content) plus two plain views named horizontalBar and verticalBar. Inflating the layout or
 * binding an existing root both go through ViewDataBinding with the layout id, and the overloads
 * without a component argument use the default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogClearHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearHistoryCancel;

  @NonNull
  public final TextView clearHistoryClean;

  @NonNull
  public final TextView clearHistoryContent;

  /**
   * Typed only as View, so just the generic View members are reachable here without a cast.
   */
  @NonNull
  public final View horizontalBar;

  @NonNull
  public final View verticalBar;

  /**
   * Each view is assigned once to a final field; the base keeps the root, so getRoot returns the
   * top of the dialog_clear_history tree.
   */
  protected DialogClearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearHistoryCancel, TextView clearHistoryClean, TextView clearHistoryContent,
      View horizontalBar, View verticalBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistoryCancel = clearHistoryCancel;
    this.clearHistoryClean = clearHistoryClean;
    this.clearHistoryContent = clearHistoryContent;
    this.horizontalBar = horizontalBar;
    this.verticalBar = verticalBar;
  }

  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed on unchanged; with attach true the view is already in
    // root when this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the layout's root parameters are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<DialogClearHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_history, null, false, component);
  }

  public static DialogClearHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the layout by id; the cast gives back this concrete type.
    return (DialogClearHistoryBinding)bind(component, view, R.layout.dialog_clear_history);
  }
}
