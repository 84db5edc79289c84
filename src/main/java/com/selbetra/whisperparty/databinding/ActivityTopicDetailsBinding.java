/*
 * Exposes the views of the activity_topic_details layout as final fields. These are a collapsing
 * toolbar inside an app bar, a title bar, text and image views, a ShapeableImageView, a TabLayout,
 * a ViewPager2 and a NestedScrollableHost from the app's base.weight package. Static factories
 * build the binding by inflating R.layout.activity_topic_details or by binding a root view already
 * inflated from that layout. All of them delegate to ViewDataBinding, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
  /**
   * homepageCtl is a CollapsingToolbarLayout, and homepageTb is the androidx Toolbar stored next
   * to it.
   */
  @NonNull
  public final CollapsingToolbarLayout homepageCtl;

  @NonNull
  public final Toolbar homepageTb;

  /**
   * topicAbl is the AppBarLayout of this screen.
   */
  @NonNull
  public final AppBarLayout topicAbl;

  @NonNull
  public final TextView topicDetailsAdd;

  @NonNull
  public final TitleBar topicDetailsBar;

  @NonNull
  public final TextView topicDetailsContent;

  @NonNull
  public final ImageView topicDetailsIv;

  @NonNull
  public final ImageView topicDetailsMin;

  /**
   * This is the app's own NestedScrollableHost type, held like the other views with no extra setup
   * here.
   */
  @NonNull
  public final NestedScrollableHost topicDetailsNsh;

  @NonNull
  public final TextView topicDetailsNum;

  @NonNull
  public final ShapeableImageView topicDetailsRiv;

  @NonNull
  public final TextView topicDetailsTitle;

  /**
   * topicDetailsTl and topicDetailsVp2 are the screen's TabLayout and ViewPager2, kept as separate
   * fields for callers to use.
   */
  @NonNull
  public final TabLayout topicDetailsTl;

  @NonNull
  public final ConstraintLayout topicDetailsTop;

  @NonNull
  public final ViewPager2 topicDetailsVp2;

  /**
   * Fifteen views arrive in the same order as the fields are declared. Because several share a
   * type, for example the five TextViews, swapping two arguments would compile but store the wrong
   * views.
   */
  protected ActivityTopicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout homepageCtl, Toolbar homepageTb,
      AppBarLayout topicAbl, TextView topicDetailsAdd, TitleBar topicDetailsBar,
      TextView topicDetailsContent, ImageView topicDetailsIv, ImageView topicDetailsMin,
      NestedScrollableHost topicDetailsNsh, TextView topicDetailsNum,
      ShapeableImageView topicDetailsRiv, TextView topicDetailsTitle, TabLayout topicDetailsTl,
      ConstraintLayout topicDetailsTop, ViewPager2 topicDetailsVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageCtl = homepageCtl;
    this.homepageTb = homepageTb;
    this.topicAbl = topicAbl;
    this.topicDetailsAdd = topicDetailsAdd;
    this.topicDetailsBar = topicDetailsBar;
    this.topicDetailsContent = topicDetailsContent;
    this.topicDetailsIv = topicDetailsIv;
    this.topicDetailsMin = topicDetailsMin;
    this.topicDetailsNsh = topicDetailsNsh;
    this.topicDetailsNum = topicDetailsNum;
    this.topicDetailsRiv = topicDetailsRiv;
    this.topicDetailsTitle = topicDetailsTitle;
    this.topicDetailsTl = topicDetailsTl;
    this.topicDetailsTop = topicDetailsTop;
    this.topicDetailsVp2 = topicDetailsVp2;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true, also becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached, so the caller must add
    // the root view to a window or container.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_topic_details layout whose
    // binding is of this type.
    return (ActivityTopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
