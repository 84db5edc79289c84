/*
 * Holds a TitleBar and a RecyclerView from the activity_black_manager layout, so screens can reach
 * them without looking up ids. Static methods create the holder by inflating that layout or by
 * binding an existing view. Component-free overloads use DataBindingUtil's default component and
 * delegate to the deprecated versions. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_black_manager. The two fields are final and assigned once.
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
import com.hjq.bar.TitleBar;

public abstract class ActivityBlackManagerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomManagerBar;

  @NonNull
  public final RecyclerView roomManagerRv;

  /**
   * Protected so only a subclass can create it; the root and field count go to the superclass and
   * the two views are stored as passed.
   */
  protected ActivityBlackManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar roomManagerBar, RecyclerView roomManagerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomManagerBar = roomManagerBar;
    this.roomManagerRv = roomManagerRv;
  }

  @NonNull
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackManagerBinding>inflateInternal(inflater, R.layout.activity_black_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackManagerBinding>inflateInternal(inflater, R.layout.activity_black_manager, null, false, component);
  }

  public static ActivityBlackManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds for this view and layout id.
    return (ActivityBlackManagerBinding)bind(component, view, R.layout.activity_black_manager);
  }
}
