/*
 * Gives typed access to the ImageView and TextView of the lite_gift layout. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.lite_gift, and the constructor only stores
 * the two views a subclass resolves.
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

public abstract class LiteGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liteGiftImage;

  @NonNull
  public final TextView liteGiftText;

  /**
   * Stores the two resolved views in final fields; _localFieldCount tells ViewDataBinding how many
   * observed fields the subclass tracks.
   */
  protected LiteGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liteGiftImage, TextView liteGiftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liteGiftImage = liteGiftImage;
    this.liteGiftText = liteGiftText;
  }

  @NonNull
  public static LiteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Picks up the default DataBindingComponent from DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params, and a null parent supplies none.
    return ViewDataBinding.<LiteGiftBinding>inflateInternal(inflater, R.layout.lite_gift, parent, attachToParent, component);
  }

  @NonNull
  public static LiteGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for a caller that adds the view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is neither attached nor given layout params by a
    // parent.
    return ViewDataBinding.<LiteGiftBinding>inflateInternal(inflater, R.layout.lite_gift, null, false, component);
  }

  @NonNull
  public static LiteGiftBinding bind(@NonNull View view) {
    // Wraps an existing view from lite_gift rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiteGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from lite_gift, because that layout id picks the
    // binding that is built.
    return (LiteGiftBinding)bind(component, view, R.layout.lite_gift);
  }
}
