/*
 * Holds the fourteen views of the fragment_party layout as final fields. They cover an app bar
 * with a toolbar and several images, a refresh layout, a StateLayout, a tab indicator with a
 * ViewPager, and two RecyclerViews, each inside a NestedScrollableHost. Static inflate overloads
 * create the tree from R.layout.fragment_party, and bind overloads wrap a tree that already
 * exists. Both reach the base class with that layout id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class FragmentPartyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout fragmentPartyAppBarLayout;

  @NonNull
  public final ImageView fragmentPartyBg;

  @NonNull
  public final ConstraintLayout fragmentPartyConstraintLayout;

  @NonNull
  public final ImageView fragmentPartyForeground;

  @NonNull
  public final RecyclerView fragmentPartyNavigationRecycler;

  @NonNull
  public final NestedScrollableHost fragmentPartyNsh;

  @NonNull
  public final SmartRefreshLayout fragmentPartyRefreshLayout;

  @NonNull
  public final ImageView fragmentPartyTop;

  @NonNull
  public final MagicIndicator partyMagic;

  @NonNull
  public final StateLayout partySl;

  @NonNull
  public final ViewPager partyVp;

  @NonNull
  public final NestedScrollableHost quickGoNsh;

  @NonNull
  public final RecyclerView quickGoRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete binding must pass views in exactly this field-name order. Several parameters
   * share a type: four ImageViews, two RecyclerViews and two NestedScrollableHost instances.
   * Swapping any two of them would still compile but would wire the wrong view to a field.
   */
  protected FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout fragmentPartyAppBarLayout, ImageView fragmentPartyBg,
      ConstraintLayout fragmentPartyConstraintLayout, ImageView fragmentPartyForeground,
      RecyclerView fragmentPartyNavigationRecycler, NestedScrollableHost fragmentPartyNsh,
      SmartRefreshLayout fragmentPartyRefreshLayout, ImageView fragmentPartyTop,
      MagicIndicator partyMagic, StateLayout partySl, ViewPager partyVp,
      NestedScrollableHost quickGoNsh, RecyclerView quickGoRv, Toolbar toolbar) {
    // Hands the component and root to the base class; root is the view later returned by
    // getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPartyAppBarLayout = fragmentPartyAppBarLayout;
    this.fragmentPartyBg = fragmentPartyBg;
    this.fragmentPartyConstraintLayout = fragmentPartyConstraintLayout;
    this.fragmentPartyForeground = fragmentPartyForeground;
    this.fragmentPartyNavigationRecycler = fragmentPartyNavigationRecycler;
    this.fragmentPartyNsh = fragmentPartyNsh;
    this.fragmentPartyRefreshLayout = fragmentPartyRefreshLayout;
    this.fragmentPartyTop = fragmentPartyTop;
    this.partyMagic = partyMagic;
    this.partySl = partySl;
    this.partyVp = partyVp;
    this.quickGoNsh = quickGoNsh;
    this.quickGoRv = quickGoRv;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
   * root only supplies layout parameters and the caller attaches the tree.
   */
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null, as its annotation allows, and is passed through unchanged
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached, and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  /**
   * For a view tree inflated from fragment_party by other means; the default component is supplied
   * here.
   */
  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.fragment_party, and the result is cast to
    // this type, so the view must come from that layout.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
