/*
 * Gives typed access to the views of the popup_topic_add layout. The inflate methods build a new
 * view tree from that layout and return it wrapped in this binding, while bind wraps a view tree
 * that already exists. Every public entry point ends in a ViewDataBinding helper that is given
 * this layout's id. The six view references are stored once by the constructor and never change
 * after that.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupTopicAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicAddCancel;

  @NonNull
  public final TextView topicAddConfirm;

  @NonNull
  public final EditText topicAddEt;

  @NonNull
  public final View topicAddLine;

  @NonNull
  public final TextView topicAddNum;

  @NonNull
  public final TextView topicAddTitle;

  protected PopupTopicAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicAddCancel, TextView topicAddConfirm, EditText topicAddEt, View topicAddLine,
      TextView topicAddNum, TextView topicAddTitle) {
    // The superclass is initialised before any field is assigned; it keeps the binding component,
    // the root view and the local field count for the data binding runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.topicAddCancel = topicAddCancel;
    this.topicAddConfirm = topicAddConfirm;
    this.topicAddEt = topicAddEt;
    this.topicAddLine = topicAddLine;
    this.topicAddNum = topicAddNum;
    this.topicAddTitle = topicAddTitle;
  }

  @NonNull
  public static PopupTopicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component, so callers pass only the
    // inflater, the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTopicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout parameters for the new top view, and
    // attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.<PopupTopicAddBinding>inflateInternal(inflater, R.layout.popup_topic_add, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTopicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form below, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTopicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree whose top view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<PopupTopicAddBinding>inflateInternal(inflater, R.layout.popup_topic_add, null, false, component);
  }

  public static PopupTopicAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTopicAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_topic_add, because the base bind picks the
    // binding by that layout id.
    return (PopupTopicAddBinding)bind(component, view, R.layout.popup_topic_add);
  }
}
