/*
 * Exposes the three views of the activity_splash layout as typed final fields and offers static
 * entry points to obtain them. The inflate overloads create the view tree from
 * R.layout.activity_splash, and the bind overloads wrap a tree that already exists. Both routes
 * end in ViewDataBinding, which builds the concrete subclass and passes these views to the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_splash; every field is final and set once in the
 * constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashAdIv;

  @NonNull
  public final FrameLayout splashAdView;

  @NonNull
  public final TextView splashJumpTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it may track. The view
   * arguments must already be this layout's views, because the fields are final and never
   * reassigned.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashAdIv,
      FrameLayout splashAdView,
      TextView splashJumpTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAdIv = splashAdIv;
    this.splashAdView = splashAdView;
    this.splashJumpTv = splashJumpTv;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to activity_splash, that is,
    // when the view is the root of such a tree.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
