/*
 * Gives typed access to the two views of the view_emote layout, a RecyclerView and a ViewPager2.
 * Callers either inflate the layout through one of the inflate overloads or wrap an existing tree
 * with bind. All of these routes reach a ViewDataBinding helper that receives R.layout.view_emote.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;

public abstract class ViewEmoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView viewEmoteRv;

  @NonNull
  public final ViewPager2 viewEmoteVp;

  protected ViewEmoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView viewEmoteRv, ViewPager2 viewEmoteVp) {
    // The base class stores the component, root and field count before the two views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmoteRv = viewEmoteRv;
    this.viewEmoteVp = viewEmoteVp;
  }

  @NonNull
  public static ViewEmoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; otherwise a non-null root
    // only sets its layout parameters.
    return ViewDataBinding.<ViewEmoteBinding>inflateInternal(inflater, R.layout.view_emote, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewEmoteBinding>inflateInternal(inflater, R.layout.view_emote, null, false, component);
  }

  public static ViewEmoteBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_emote.
    return (ViewEmoteBinding)bind(component, view, R.layout.view_emote);
  }
}
