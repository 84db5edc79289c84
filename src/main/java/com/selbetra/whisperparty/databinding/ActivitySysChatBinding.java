/*
 * Exposes four typed handles into the activity_sys_chat layout, plus the static entry points that
 * produce them: inflate creates the layout, and bind wraps one that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their @Deprecated twins. Those
 * twins call ViewDataBinding.inflateInternal or bind with R.layout.activity_sys_chat.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySysChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityPrivateChatContainer;

  @NonNull
  public final TitleBar sysChatBar;

  @NonNull
  public final RecyclerView sysChatRv;

  @NonNull
  public final SmartRefreshLayout sysChatSrl;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the four views are
   * kept exactly as passed.
   */
  protected ActivitySysChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityPrivateChatContainer, TitleBar sysChatBar, RecyclerView sysChatRv,
      SmartRefreshLayout sysChatSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivateChatContainer = activityPrivateChatContainer;
    this.sysChatBar = sysChatBar;
    this.sysChatRv = sysChatRv;
    this.sysChatSrl = sysChatSrl;
  }

  @NonNull
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params and is the parent used if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySysChatBinding>inflateInternal(inflater, R.layout.activity_sys_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<ActivitySysChatBinding>inflateInternal(inflater, R.layout.activity_sys_chat, null, false, component);
  }

  public static ActivitySysChatBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_sys_chat; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for that layout ID.
    return (ActivitySysChatBinding)bind(component, view, R.layout.activity_sys_chat);
  }
}
