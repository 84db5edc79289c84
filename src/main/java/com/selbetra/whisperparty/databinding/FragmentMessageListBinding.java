package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the search field, clear button, list and refresh container of fragment_message_list. All
 * fields are final and never null.
 */
public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageClean;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final EditText messageSearch;

  @NonNull
  public final SmartRefreshLayout messageSrl;

  protected FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView messageClean, RecyclerView messageRv, EditText messageSearch,
      SmartRefreshLayout messageSrl) {
    // The field count given here fixes how many observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageClean = messageClean;
    this.messageRv = messageRv;
    this.messageSearch = messageSearch;
    this.messageSrl = messageSrl;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_message_list. With attachToRoot false, the result is not added to root,
    // and root only supplies layout params. Main thread only.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root element's layout params are dropped until the view is
    // placed in a container.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    // The view must come from fragment_message_list. Binding any other layout's root gives an
    // unusable result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} if no DataBindingComponent is needed.
   */
  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be the one this class describes. Otherwise the cast does not
    // hold.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
