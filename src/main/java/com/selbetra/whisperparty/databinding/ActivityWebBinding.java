/*
 * Gives typed access to the five views of the web layout, a title bar, two ImageViews, a TextView
 * and a WebView. It produces the binding by inflating R.layout.activity_web or by attaching to a
 * view already inflated from it. Each inflate and bind overload funnels into a ViewDataBinding
 * helper with that layout id, and the plain overloads first fill in DataBindingUtil's default
 * component. A concrete subclass supplies the five views through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_web; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar webBar;

  @NonNull
  public final ImageView webClose;

  @NonNull
  public final ImageView webEndIv;

  @NonNull
  public final TextView webEndTv;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive in the order the subclass reads them from its slots. webClose and webEndIv
   * are both ImageView, so swapping them would compile and cast but fill the wrong fields.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar webBar,
      ImageView webClose,
      ImageView webEndIv,
      TextView webEndTv,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBar = webBar;
    this.webClose = webClose;
    this.webEndIv = webEndIv;
    this.webEndTv = webEndTv;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without layout params from a
    // parent.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from activity_web. The cast assumes the binding resolved
    // for that layout id is of this type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
