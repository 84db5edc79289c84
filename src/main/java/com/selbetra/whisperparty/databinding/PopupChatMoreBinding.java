/*
 * Gives typed access to a LinearLayout and a RecyclerView in the popup_chat_more layout. All
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.popup_chat_more and both
 * bind overloads call ViewDataBinding.bind. The constructor stores the two views a subclass
 * resolves, and the RecyclerView still needs its adapter and layout manager from the caller.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class PopupChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatMoreBoot;

  @NonNull
  public final RecyclerView chatMoreRv;

  /**
   * Keeps the resolved views in final fields; _localFieldCount is passed to ViewDataBinding as the
   * number of observed fields.
   */
  protected PopupChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatMoreBoot, RecyclerView chatMoreRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMoreBoot = chatMoreBoot;
    this.chatMoreRv = chatMoreRv;
  }

  @NonNull
  public static PopupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is not added to parent, which then only provides layout
    // params; a null parent provides none.
    return ViewDataBinding.<PopupChatMoreBinding>inflateInternal(inflater, R.layout.popup_chat_more, parent, attachToParent, component);
  }

  @NonNull
  public static PopupChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the popup content without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean no attachment and no layout params from a parent.
    return ViewDataBinding.<PopupChatMoreBinding>inflateInternal(inflater, R.layout.popup_chat_more, null, false, component);
  }

  @NonNull
  public static PopupChatMoreBinding bind(@NonNull View view) {
    // Wraps a popup_chat_more view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views from popup_chat_more make this cast valid, since the layout id picks the binding
    // type.
    return (PopupChatMoreBinding)bind(component, view, R.layout.popup_chat_more);
  }
}
