/*
 * Binds the item_gift_package layout through three final fields: one ImageView and two TextViews.
 * Static factories inflate the layout or wrap an existing inflated root. Calls without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.item_gift_package to ViewDataBinding.inflateInternal or bind, then cast what the
 * runtime returns for that layout id.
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

public abstract class ItemGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemGiftPackageImage;

  @NonNull
  public final TextView itemGiftPackageName;

  @NonNull
  public final TextView itemGiftPackageNum;

  /**
   * Reached only from a subclass, which passes the image view and two text views located in the
   * inflated layout. The two TextView parameters share a type, so their order must match the
   * fields.
   */
  protected ItemGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemGiftPackageImage, TextView itemGiftPackageName, TextView itemGiftPackageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGiftPackageImage = itemGiftPackageImage;
    this.itemGiftPackageName = itemGiftPackageName;
    this.itemGiftPackageNum = itemGiftPackageNum;
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // True attachToRoot makes the inflated view a child of root. False uses root only for layout
    // parameters, and null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPackageBinding>inflateInternal(inflater, R.layout.item_gift_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters come from whichever container later receives
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPackageBinding>inflateInternal(inflater, R.layout.item_gift_package, null, false, component);
  }

  @NonNull
  public static ItemGiftPackageBinding bind(@NonNull View view) {
    // Only the root of an inflated item_gift_package layout works here, because the binding class
    // follows that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftPackageBinding)bind(component, view, R.layout.item_gift_package);
  }
}
