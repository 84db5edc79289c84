/*
 * Wraps the single Banner view of the item_home_base_view_banner layout in a final field, and
 * offers static factories that inflate that layout or bind an already inflated root. The
 * non-deprecated methods take DataBindingUtil.getDefaultComponent() and hand it to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_base_view_banner. The runtime builds the concrete binding for that layout id,
 * and it is returned cast to this type.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.youth.banner.Banner;

public abstract class ItemHomeBaseViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner itemHomeBaseViewBannerBanner;

  /**
   * A subclass passes the Banner found in the inflated tree; being final, it stays the same view
   * for the binding's lifetime.
   */
  protected ItemHomeBaseViewBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner itemHomeBaseViewBannerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseViewBannerBanner = itemHomeBaseViewBannerBanner;
  }

  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBaseViewBannerBinding>inflateInternal(inflater, R.layout.item_home_base_view_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the banner root starts with no layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBaseViewBannerBinding>inflateInternal(inflater, R.layout.item_home_base_view_banner, null, false, component);
  }

  @NonNull
  public static ItemHomeBaseViewBannerBinding bind(@NonNull View view) {
    // Accepts only the root of an inflated item_home_base_view_banner layout, the id by which the
    // binding class is chosen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBaseViewBannerBinding)bind(component, view, R.layout.item_home_base_view_banner);
  }
}
