/*
 * Declares the seven typed view handles of the dialog_update layout and the static factories that
 * produce a binding for it. The inflate overloads inflate R.layout.dialog_update through
 * ViewDataBinding.inflateInternal, either into a given parent or detached with a null parent and
 * attachToRoot false. bind wraps a view tree that is already inflated. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one, and a subclass fills the final fields once through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.dialog_update; every field is final and set once in the
 * constructor.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogGoWeb;

  @NonNull
  public final TextView dialogUpdateContent;

  @NonNull
  public final TextView dialogUpdateDownloadCancel;

  @NonNull
  public final ProgressBar dialogUpdateDownloadProgress;

  @NonNull
  public final TextView dialogUpdateDownloadStart;

  @NonNull
  public final TextView dialogUpdateInstall;

  @NonNull
  public final TextView dialogUpdateVersion;

  /**
   * Subclasses pass the views positionally, so this parameter order is the contract they must
   * follow; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogGoWeb,
      TextView dialogUpdateContent,
      TextView dialogUpdateDownloadCancel,
      ProgressBar dialogUpdateDownloadProgress,
      TextView dialogUpdateDownloadStart,
      TextView dialogUpdateInstall,
      TextView dialogUpdateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGoWeb = dialogGoWeb;
    this.dialogUpdateContent = dialogUpdateContent;
    this.dialogUpdateDownloadCancel = dialogUpdateDownloadCancel;
    this.dialogUpdateDownloadProgress = dialogUpdateDownloadProgress;
    this.dialogUpdateDownloadStart = dialogUpdateDownloadStart;
    this.dialogUpdateInstall = dialogUpdateInstall;
    this.dialogUpdateVersion = dialogUpdateVersion;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; a null parent is only
    // usable when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_update, since the base bind
    // looks up the binding for that layout id.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
