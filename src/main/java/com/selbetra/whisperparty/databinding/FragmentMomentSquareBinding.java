/*
 * Holds the square-tab layout's eight views as final fields and provides static ways to obtain a
 * binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_moment_square. Every bind overload ends in the base class's bind with the same
 * layout id, so callers get the fields filled by the concrete binding's constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one explicitly.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.moment.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class FragmentMomentSquareBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView momentLoading;

  @NonNull
  public final Banner squareBanner;

  @NonNull
  public final View squareMomentLine;

  @NonNull
  public final RecyclerView squareMomentRv;

  @NonNull
  public final NestedScrollView squareNsv;

  @NonNull
  public final SmartRefreshLayout squareSrl;

  @NonNull
  public final RecyclerViewAtViewPager2 squareTopicRv;

  @NonNull
  public final TextView vFoot;

  /**
   * Stores each view that the concrete binding passes in this fixed order. _localFieldCount is the
   * number of observable fields the subclass watches; the shown subclass passes 0.
   */
  protected FragmentMomentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView momentLoading, Banner squareBanner, View squareMomentLine, RecyclerView squareMomentRv,
      NestedScrollView squareNsv, SmartRefreshLayout squareSrl, RecyclerViewAtViewPager2 squareTopicRv,
      TextView vFoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentLoading = momentLoading;
    this.squareBanner = squareBanner;
    this.squareMomentLine = squareMomentLine;
    this.squareMomentRv = squareMomentRv;
    this.squareNsv = squareNsv;
    this.squareSrl = squareSrl;
    this.squareTopicRv = squareTopicRv;
    this.vFoot = vFoot;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root. When it is
   * false, root only supplies layout parameters, the same rule LayoutInflater.inflate follows.
   */
  @NonNull
  public static FragmentMomentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentSquareBinding>inflateInternal(inflater, R.layout.fragment_moment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // parameters from a parent; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentMomentSquareBinding>inflateInternal(inflater, R.layout.fragment_moment_square, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated from fragment_moment_square without
   * data binding.
   */
  public static FragmentMomentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_moment_square; the base bind resolves the
    // concrete binding from that layout id.
    return (FragmentMomentSquareBinding)bind(component, view, R.layout.fragment_moment_square);
  }
}
