/*
 * Abstract binding for the guide banner dialog layout. Its fields include four MainTabItem tab
 * views, a ShapeableImageView highlight, a top mask view, a banner image and a dismiss TextView.
 * The protected constructor stores each one as a final field. The static inflate and bind
 * overloads reach it through inflateInternal or the base bind with R.layout.dialog_guide_banner,
 * and the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.weight.MainTabItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogGuideBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideDismiss;

  @NonNull
  public final ImageView ivGuideBanner;

  @NonNull
  public final MainTabItem mainHomeTab;

  @NonNull
  public final MainTabItem mainMeTab;

  @NonNull
  public final MainTabItem mainMomentTab;

  @NonNull
  public final MainTabItem mainMsgTab;

  @NonNull
  public final View maskTop;

  @NonNull
  public final ShapeableImageView tabHighlight;

  /**
   * The four MainTabItem parameters share one type, so a subclass that swaps mainHomeTab,
   * mainMeTab, mainMomentTab or mainMsgTab still compiles but binds the wrong tab. The order here
   * is alphabetical by field name.
   */
  protected DialogGuideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideDismiss, ImageView ivGuideBanner, MainTabItem mainHomeTab,
      MainTabItem mainMeTab, MainTabItem mainMomentTab, MainTabItem mainMsgTab, View maskTop,
      ShapeableImageView tabHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideDismiss = guideDismiss;
    this.ivGuideBanner = ivGuideBanner;
    this.mainHomeTab = mainHomeTab;
    this.mainMeTab = mainMeTab;
    this.mainMomentTab = mainMomentTab;
    this.mainMsgTab = mainMsgTab;
    this.maskTop = maskTop;
    this.tabHighlight = tabHighlight;
  }

  @NonNull
  public static DialogGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for callers without a component; it forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideBannerBinding>inflateInternal(inflater, R.layout.dialog_guide_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogGuideBannerBinding>inflateInternal(inflater, R.layout.dialog_guide_banner, null, false, component);
  }

  public static DialogGuideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_guide_banner tree.
    return (DialogGuideBannerBinding)bind(component, view, R.layout.dialog_guide_banner);
  }
}
