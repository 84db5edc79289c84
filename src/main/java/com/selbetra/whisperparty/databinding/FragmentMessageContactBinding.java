package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the tab bar and pager of fragment_message_contact. Both are final, set once, and never
 * null.
 */
public abstract class FragmentMessageContactBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout contactTabLayout;

  @NonNull
  public final ViewPager2 contactVp2;

  protected FragmentMessageContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout contactTabLayout, ViewPager2 contactVp2) {
    // The superclass stores the root and keeps the given number of observable field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTabLayout = contactTabLayout;
    this.contactVp2 = contactVp2;
  }

  @NonNull
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_message_contact. With attachToRoot false, root only supplies layout
    // params. Main thread only.
    return ViewDataBinding.<FragmentMessageContactBinding>inflateInternal(inflater, R.layout.fragment_message_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached. The caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentMessageContactBinding>inflateInternal(inflater, R.layout.fragment_message_contact, null, false, component);
  }

  public static FragmentMessageContactBinding bind(@NonNull View view) {
    // Only valid for a view inflated from fragment_message_contact.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} if no DataBindingComponent is needed.
   */
  @Deprecated
  public static FragmentMessageContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding class. A view from another layout
    // yields a binding that does not fit.
    return (FragmentMessageContactBinding)bind(component, view, R.layout.fragment_message_contact);
  }
}
