/*
 * Wraps the dialog_base_message layout and exposes its seven ID-bearing views: title and content
 * TextViews, three TextViews named left, right and center, and two LinearLayouts named one and
 * two. The type only holds these references; how they are shown or wired is up to callers. Its
 * inflate and bind entry points pass straight through to ViewDataBinding with the layout id.
 * Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent(), which stays
 * null unless a default was registered with DataBindingUtil.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class DialogBaseMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBaseCenter;

  @NonNull
  public final TextView dialogBaseContent;

  @NonNull
  public final TextView dialogBaseLeft;

  @NonNull
  public final LinearLayout dialogBaseOne;

  @NonNull
  public final TextView dialogBaseRight;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final LinearLayout dialogBaseTwo;

  /**
   * Parameters run in alphabetical field order (center, content, left, one, right, title, two), so
   * a caller must line up its arguments by name rather than by position in the layout.
   */
  protected DialogBaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBaseCenter, TextView dialogBaseContent, TextView dialogBaseLeft,
      LinearLayout dialogBaseOne, TextView dialogBaseRight, TextView dialogBaseTitle,
      LinearLayout dialogBaseTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBaseCenter = dialogBaseCenter;
    this.dialogBaseContent = dialogBaseContent;
    this.dialogBaseLeft = dialogBaseLeft;
    this.dialogBaseOne = dialogBaseOne;
    this.dialogBaseRight = dialogBaseRight;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTwo = dialogBaseTwo;
  }

  @NonNull
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged; only the component is filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseMessageBinding>inflateInternal(inflater, R.layout.dialog_base_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogBaseMessageBinding>inflateInternal(inflater, R.layout.dialog_base_message, null, false, component);
  }

  public static DialogBaseMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout gives no usable binding of this type, because the lookup is keyed
    // on dialog_base_message.
    return (DialogBaseMessageBinding)bind(component, view, R.layout.dialog_base_message);
  }
}
