/*
 * Wraps the item_home_base_view_tag layout so a caller can set its one text view,
 * itemBaseViewTagTvName, without searching the tree. The protected constructor stores that view.
 * The static inflate overloads create the layout and the bind overloads attach to an already
 * inflated one. All of them go through ViewDataBinding, with DataBindingUtil's default component
 * when none is passed.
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

public abstract class ItemHomeBaseViewTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBaseViewTagTvName;

  protected ItemHomeBaseViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBaseViewTagTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the field keeps pointing at the view passed at construction.
    this.itemBaseViewTagTvName = itemBaseViewTagTvName;
  }

  @NonNull
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form for adapters: pass the parent and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBaseViewTagBinding>inflateInternal(inflater, R.layout.item_home_base_view_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from XML are discarded until the view is
    // attached.
    return ViewDataBinding.<ItemHomeBaseViewTagBinding>inflateInternal(inflater, R.layout.item_home_base_view_tag, null, false, component);
  }

  public static ItemHomeBaseViewTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBaseViewTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_home_base_view_tag.
    return (ItemHomeBaseViewTagBinding)bind(component, view, R.layout.item_home_base_view_tag);
  }
}
