/*
 * Exposes a RecyclerView and a TextView from the fragment_gift_list layout. inflate creates the
 * view tree from that layout with ViewDataBinding.inflateInternal, and bind wraps an existing one.
 * The overloads without a component substitute DataBindingUtil.getDefaultComponent() before
 * delegating to the deprecated Object-typed versions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class FragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like recyclerView, set once in the constructor and annotated non-null.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters map to fields by position; the RecyclerView and TextView differ in type, so a
   * swapped pair fails to compile.
   */
  protected FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null; with root null the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload fixes the parent to null and attach to false, so callers must attach the
    // returned root themselves.
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, null, false, component);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from ViewDataBinding.bind to this class for the
    // fragment_gift_list layout.
    return (FragmentGiftListBinding)bind(component, view, R.layout.fragment_gift_list);
  }
}
