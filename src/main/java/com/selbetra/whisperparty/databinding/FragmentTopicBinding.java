/*
 * Wraps the RecyclerView and SmartRefreshLayout of the fragment_topic layout in final typed
 * fields, and provides static factories that inflate that layout or attach to an existing root.
 * Every path passes R.layout.fragment_topic to ViewDataBinding.inflateInternal or bind. The
 * runtime returns its concrete binding for that id, cast here to FragmentTopicBinding. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topicRv;

  @NonNull
  public final SmartRefreshLayout topicSrl;

  /**
   * A subclass passes in the two views it found in the inflated tree. They are stored once and
   * never replaced.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topicRv, SmartRefreshLayout topicSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicRv = topicRv;
    this.topicSrl = topicSrl;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated view
    // also becomes root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated fragment_topic layout for the layout-id lookup to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
