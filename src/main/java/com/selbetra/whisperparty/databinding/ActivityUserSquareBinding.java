/*
 * Gives typed access to the two views of the user square layout, a title bar and a FrameLayout
 * container, and produces the binding by inflating that layout or by attaching to an existing
 * inflated view. Each overload funnels into a ViewDataBinding helper with
 * R.layout.activity_user_square, and the plain overloads first fill in DataBindingUtil's default
 * component. A concrete subclass passes both views to the protected constructor.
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
import com.hjq.bar.TitleBar;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_user_square; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityUserSquareBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar userSquareBar;

  @NonNull
  public final FrameLayout userSquareContainer;

  /**
   * Views are passed in the order the subclass reads them from its slots: the bar first, then the
   * container.
   */
  protected ActivityUserSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar userSquareBar,
      FrameLayout userSquareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSquareBar = userSquareBar;
    this.userSquareContainer = userSquareContainer;
  }

  @NonNull
  public static ActivityUserSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params. When true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSquareBinding>inflateInternal(inflater, R.layout.activity_user_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityUserSquareBinding>inflateInternal(inflater, R.layout.activity_user_square, null, false, component);
  }

  public static ActivityUserSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from activity_user_square. The cast relies on the binding
    // resolved for that layout id being this type.
    return (ActivityUserSquareBinding)bind(component, view, R.layout.activity_user_square);
  }
}
