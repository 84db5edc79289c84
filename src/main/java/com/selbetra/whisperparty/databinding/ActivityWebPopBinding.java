/*
 * Holds typed references to the three views with IDs in the activity_web_pop layout, a plain top
 * view, a ConstraintLayout body and a WebView, so callers reach them without findViewById. The
 * static inflate overloads create the layout and its binding in one step, and bind wraps a view
 * already inflated from that layout. Every overload without a component argument hands off to its
 * component-taking twin with DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ActivityWebPopBinding extends ViewDataBinding {
  @NonNull
  public final View popWebTop;

  @NonNull
  public final ConstraintLayout webBody;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the views: the base receives the binding component, the root and the count of
   * observed fields, and the views arrive already located.
   */
  protected ActivityWebPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View popWebTop, ConstraintLayout webBody, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popWebTop = popWebTop;
    this.webBody = webBody;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still uses root to build the new
    // top view's layout parameters but does not add the view to it.
    return ViewDataBinding.<ActivityWebPopBinding>inflateInternal(inflater, R.layout.activity_web_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's XML layout attributes have nothing to resolve against, so the
    // caller adds the view later with its own parameters.
    return ViewDataBinding.<ActivityWebPopBinding>inflateInternal(inflater, R.layout.activity_web_pop, null, false, component);
  }

  public static ActivityWebPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated activity_web_pop layout; the cast narrows the
    // general ViewDataBinding that the base bind returns.
    return (ActivityWebPopBinding)bind(component, view, R.layout.activity_web_pop);
  }
}
