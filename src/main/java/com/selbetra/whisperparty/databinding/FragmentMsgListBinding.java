/*
 * Exposes the two views of the fragment_msg_list layout as final fields. Static factories either
 * inflate that layout or bind a view tree of it that already exists. All paths go through the base
 * class with R.layout.fragment_msg_list. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class FragmentMsgListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final ImageView msgTip;

  /**
   * Called by the concrete binding with views it found in the inflated tree; because the fields
   * are final, they stay fixed for the binding's lifetime.
   */
  protected FragmentMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgRecycler, ImageView msgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRecycler = msgRecycler;
    this.msgTip = msgTip;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * returned root later.
   */
  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree belongs to no parent.
    return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, null, false, component);
  }

  public static FragmentMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_msg_list, since the base bind picks the
    // binding by that layout id.
    return (FragmentMsgListBinding)bind(component, view, R.layout.fragment_msg_list);
  }
}
