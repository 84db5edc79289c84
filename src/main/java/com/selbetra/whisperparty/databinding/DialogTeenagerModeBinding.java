/*
 * Typed holder for the teenager-mode dialog layout, exposing four text views and a top image as
 * final fields. Static factories inflate dialog_teenager_mode or wrap an already inflated root
 * view. The overloads without a component pass the library's default binding component to the
 * deprecated ones, which do the ViewDataBinding call.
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

import com.selbetra.whisperparty.R;

public abstract class DialogTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOpen;

  @NonNull
  public final TextView dialogTeenagerModeDismiss;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTop;

  /**
   * Views are stored once in final fields, in alphabetical order of their names. dialogContent,
   * dialogOpen, dialogTeenagerModeDismiss and dialogTitle are all TextViews, so passing them in
   * the wrong order would still compile.
   */
  protected DialogTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContent, TextView dialogOpen, TextView dialogTeenagerModeDismiss,
      TextView dialogTitle, ImageView dialogTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogOpen = dialogOpen;
    this.dialogTeenagerModeDismiss = dialogTeenagerModeDismiss;
    this.dialogTitle = dialogTitle;
    this.dialogTop = dialogTop;
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller must attach
    // the returned root view.
    return ViewDataBinding.<DialogTeenagerModeBinding>inflateInternal(inflater, R.layout.dialog_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, with its top-level layout attributes unapplied until
    // it is added to a parent.
    return ViewDataBinding.<DialogTeenagerModeBinding>inflateInternal(inflater, R.layout.dialog_teenager_mode, null, false, component);
  }

  public static DialogTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_teenager_mode; the result is cast to this binding
    // type.
    return (DialogTeenagerModeBinding)bind(component, view, R.layout.dialog_teenager_mode);
  }
}
