/*
 * Gives typed access to ten views of the activity_select_contact layout: two RecyclerViews, a
 * SmartRefreshLayout, a TitleBar, a LinearLayout, a TabLayout, a ViewPager2, a TextView, an
 * ImageView and an EditText. A binding comes either from inflating that layout or from binding a
 * tree already inflated from it. Both routes end in base ViewDataBinding helpers that return the
 * concrete binding. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  /**
   * contactRv and searchContactRv share a type, so only their names and constructor positions tell
   * them apart.
   */
  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final RecyclerView searchContactRv;

  @NonNull
  public final SmartRefreshLayout searchContactSrl;

  @NonNull
  public final TitleBar selectContactBar;

  @NonNull
  public final LinearLayout selectContactLately;

  /**
   * The TabLayout and the ViewPager2 are stored separately; nothing in this class links tabs to
   * pages, so any pairing is left to the caller.
   */
  @NonNull
  public final TabLayout selectContactTl;

  @NonNull
  public final ViewPager2 selectContactVp2;

  @NonNull
  public final TextView selectSearchBtn;

  @NonNull
  public final ImageView selectSearchClean;

  @NonNull
  public final EditText selectSearchEt;

  /**
   * Subclasses must pass the views in exactly this order. The two RecyclerView parameters have the
   * same type, so swapping them still compiles but fills each field with the other's view.
   */
  protected ActivitySelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRv, RecyclerView searchContactRv, SmartRefreshLayout searchContactSrl,
      TitleBar selectContactBar, LinearLayout selectContactLately, TabLayout selectContactTl,
      ViewPager2 selectContactVp2, TextView selectSearchBtn, ImageView selectSearchClean,
      EditText selectSearchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRv = contactRv;
    this.searchContactRv = searchContactRv;
    this.searchContactSrl = searchContactSrl;
    this.selectContactBar = selectContactBar;
    this.selectContactLately = selectContactLately;
    this.selectContactTl = selectContactTl;
    this.selectContactVp2 = selectContactVp2;
    this.selectSearchBtn = selectSearchBtn;
    this.selectSearchClean = selectSearchClean;
    this.selectSearchEt = selectSearchEt;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the tree comes back detached.
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root belongs to no view group until the caller adds it.
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, null, false, component);
  }

  public static ActivitySelectContactBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_select_contact rather than building a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast to this class.
    return (ActivitySelectContactBinding)bind(component, view, R.layout.activity_select_contact);
  }
}
