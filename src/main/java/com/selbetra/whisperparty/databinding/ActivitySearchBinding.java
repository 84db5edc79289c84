/*
 * Declares typed, non-null fields for the ten views of activity_search that callers reach through
 * the binding, and provides the static entry points that create it. The inflate overloads inflate
 * the layout and the bind overloads wrap an already inflated view. All of them end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_search, and the non-deprecated
 * ones only add DataBindingUtil's default component. The constructor is protected, so the views
 * come in from a subclass.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.main.weight.SearchLabelLayout;

/**
 * Typed handles to the views of R.layout.activity_search; every field is final and set once in the
 * constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activitySearchBack;

  @NonNull
  public final TextView activitySearchCommit;

  @NonNull
  public final EditText activitySearchEtContent;

  @NonNull
  public final SearchLabelLayout activitySearchLabelLayout;

  @NonNull
  public final LinearLayout activitySearchLlResult;

  @NonNull
  public final LinearLayout activitySearchLlSeen;

  @NonNull
  public final RelativeLayout activitySearchRlClean;

  @NonNull
  public final RecyclerView activitySearchSeenRecycler;

  @NonNull
  public final TabLayout activitySearchTabLayout;

  @NonNull
  public final ViewPager2 activitySearchVp2;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track,
   * and the subclass passes 0. The parameter order is the order in which the subclass casts its
   * slots, so it must not change on one side only.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activitySearchBack,
      TextView activitySearchCommit,
      EditText activitySearchEtContent,
      SearchLabelLayout activitySearchLabelLayout,
      LinearLayout activitySearchLlResult,
      LinearLayout activitySearchLlSeen,
      RelativeLayout activitySearchRlClean,
      RecyclerView activitySearchSeenRecycler,
      TabLayout activitySearchTabLayout,
      ViewPager2 activitySearchVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchBack = activitySearchBack;
    this.activitySearchCommit = activitySearchCommit;
    this.activitySearchEtContent = activitySearchEtContent;
    this.activitySearchLabelLayout = activitySearchLabelLayout;
    this.activitySearchLlResult = activitySearchLlResult;
    this.activitySearchLlSeen = activitySearchLlSeen;
    this.activitySearchRlClean = activitySearchRlClean;
    this.activitySearchSeenRecycler = activitySearchSeenRecycler;
    this.activitySearchTabLayout = activitySearchTabLayout;
    this.activitySearchVp2 = activitySearchVp2;
  }

  /**
   * Inflates into root; with attachToRoot false, the root is used only for layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters from
   * a container until it is added to one.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search instead of inflating a new one; the cast
   * relies on the library returning a binding for this layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
