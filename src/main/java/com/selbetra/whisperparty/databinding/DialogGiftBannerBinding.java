/*
 * Abstract binding for the gift banner dialog layout, exposing four views as public final fields
 * that the constructor sets once. Every static factory ends in one of two calls: inflateInternal
 * with R.layout.dialog_gift_banner for a new view tree, or the base bind with the same layout id
 * for an existing tree. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.banner.widget.ScrollTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogGiftBannerBinding extends ViewDataBinding {
  @NonNull
  public final View bannerClick;

  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final SVGAImageView svgaGiftBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * Only a subclass can call this because the class is abstract. _localFieldCount goes straight to
   * the base class, and the four views arrive already located in the inflated tree.
   */
  protected DialogGiftBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerClick, ConstraintLayout bannerRoot, SVGAImageView svgaGiftBanner,
      ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerClick = bannerClick;
    this.bannerRoot = bannerRoot;
    this.svgaGiftBanner = svgaGiftBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftBannerBinding>inflateInternal(inflater, R.layout.dialog_gift_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the layout is inflated on its own with no
    // parent layout parameters.
    return ViewDataBinding.<DialogGiftBannerBinding>inflateInternal(inflater, R.layout.dialog_gift_banner, null, false, component);
  }

  public static DialogGiftBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from dialog_gift_banner.
    return (DialogGiftBannerBinding)bind(component, view, R.layout.dialog_gift_banner);
  }
}
