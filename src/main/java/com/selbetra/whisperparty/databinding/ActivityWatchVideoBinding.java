/*
 * Wraps R.layout.activity_watch_video, whose only exposed view is the FrameLayout mediaContainer.
 * It also provides static factories that reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Callers without a component get DataBindingUtil's
 * default one.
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

import com.selbetra.whisperparty.R;

public abstract class ActivityWatchVideoBinding extends ViewDataBinding {
  /**
   * This class holds only the container; whatever is shown inside it is added by other code.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  protected ActivityWatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaContainer = mediaContainer;
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchVideoBinding>inflateInternal(inflater, R.layout.activity_watch_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so getRoot() still has to be placed in a hierarchy.
    return ViewDataBinding.<ActivityWatchVideoBinding>inflateInternal(inflater, R.layout.activity_watch_video, null, false, component);
  }

  public static ActivityWatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of an activity_watch_video layout.
    return (ActivityWatchVideoBinding)bind(component, view, R.layout.activity_watch_video);
  }
}
