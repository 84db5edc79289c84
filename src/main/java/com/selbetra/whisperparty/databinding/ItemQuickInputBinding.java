/*
 * Wraps the item_quick_input layout and exposes its clickable ConstraintLayout and its hint
 * TextView as fields. All inflation overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.item_quick_input, and the bind overloads resolve to ViewDataBinding.bind. When none is
 * given, DataBindingUtil's default component is used.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ItemQuickInputBinding extends ViewDataBinding {
  /**
   * <pre>快速留言click层</pre>
   */
  public final ConstraintLayout quickInputClick;

  /**
   * <pre>快速留言提示语</pre>
   */
  public final TextView tvQuickInput;

  /**
   * Keeps the two views for the lifetime of the binding. They are final, so the binding cannot be
   * pointed at a different view tree later.
   */
  protected ItemQuickInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout quickInputClick, TextView tvQuickInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickInputClick = quickInputClick;
    this.tvQuickInput = tvQuickInput;
  }

  @NonNull
  public static ItemQuickInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickInputBinding>inflateInternal(inflater, R.layout.item_quick_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal receives null and false. The root's layout attributes are
    // therefore not turned into layout params until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickInputBinding>inflateInternal(inflater, R.layout.item_quick_input, null, false, component);
  }

  public static ItemQuickInputBinding bind(@NonNull View view) {
    // Use this on a view that was inflated from item_quick_input. The cast in the two-argument
    // overload relies on that layout id matching this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuickInputBinding)bind(component, view, R.layout.item_quick_input);
  }
}
