/*
 * Gives typed access to the views of the activity_my_adorn layout through three final fields that
 * the constructor sets. Static factories either inflate that layout or attach to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts, and those do the work through ViewDataBinding with this layout
 * id.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyAdornBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar myAdornBar;

  @NonNull
  public final MagicIndicator myAdornMi;

  @NonNull
  public final ViewPager2 myAdornVp2;

  /**
   * A subclass must pass the title bar, indicator and pager in this order. Because the three types
   * differ, a wrong order fails to compile rather than at runtime.
   */
  protected ActivityMyAdornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar myAdornBar, MagicIndicator myAdornMi, ViewPager2 myAdornVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAdornBar = myAdornBar;
    this.myAdornMi = myAdornMi;
    this.myAdornVp2 = myAdornVp2;
  }

  @NonNull
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A null root means nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    // Inflates activity_my_adorn and returns the binding object that ViewDataBinding creates for
    // it.
    return ViewDataBinding.<ActivityMyAdornBinding>inflateInternal(inflater, R.layout.activity_my_adorn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and false, so the caller must place the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAdornBinding>inflateInternal(inflater, R.layout.activity_my_adorn, null, false, component);
  }

  public static ActivityMyAdornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAdornBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the activity_my_adorn layout id and casts the result to this type.
    return (ActivityMyAdornBinding)bind(component, view, R.layout.activity_my_adorn);
  }
}
