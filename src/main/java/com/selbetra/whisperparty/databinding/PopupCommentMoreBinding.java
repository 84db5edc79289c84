/*
 * Gives typed access to the views of the popup_comment_more layout: three TextViews and one View,
 * held in final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's lookup keyed by the same id. The overloads without a component argument just pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

public abstract class PopupCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCancel;

  @NonNull
  public final TextView commentDel;

  @NonNull
  public final View commentLine;

  @NonNull
  public final TextView commentReport;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * variables from it. The view arguments must belong to the hierarchy under _root.
   */
  protected PopupCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCancel, TextView commentDel, View commentLine, TextView commentReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCancel = commentCancel;
    this.commentDel = commentDel;
    this.commentLine = commentLine;
    this.commentReport = commentReport;
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommentMoreBinding>inflateInternal(inflater, R.layout.popup_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached, so its layout_
    // attributes are not resolved against any parent and the caller must add getRoot() itself.
    return ViewDataBinding.<PopupCommentMoreBinding>inflateInternal(inflater, R.layout.popup_comment_more, null, false, component);
  }

  public static PopupCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCommentMoreBinding)bind(component, view, R.layout.popup_comment_more);
  }
}
