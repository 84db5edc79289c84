/*
 * Gives typed access to four views of the popup_big_level layout: a Material ShapeableImageView,
 * two plain ImageViews and a TextView. Inflation goes through ViewDataBinding.inflateInternal and
 * binding through ViewDataBinding.bind, both with R.layout.popup_big_level. The constructor only
 * stores the views it receives, so every field refers to a view inside the same inflated root.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopupBigLevelBinding extends ViewDataBinding {
  /**
   * A ShapeableImageView, so it accepts Material shape settings that the plain ImageView fields do
   * not.
   */
  @NonNull
  public final ShapeableImageView leveUpAvatar;

  @NonNull
  public final ImageView leveUpBackground;

  @NonNull
  public final ImageView leveUpImage;

  @NonNull
  public final TextView leveUpNick;

  /**
   * Stores the four resolved views; _localFieldCount goes to ViewDataBinding as the observed-field
   * count.
   */
  protected PopupBigLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView leveUpAvatar, ImageView leveUpBackground, ImageView leveUpImage,
      TextView leveUpNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leveUpAvatar = leveUpAvatar;
    this.leveUpBackground = leveUpBackground;
    this.leveUpImage = leveUpImage;
    this.leveUpNick = leveUpNick;
  }

  @NonNull
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the default DataBindingComponent from DataBindingUtil and hands off to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false keeps it detached, with parent used only
    // for layout params.
    return ViewDataBinding.<PopupBigLevelBinding>inflateInternal(inflater, R.layout.popup_big_level, parent, attachToParent, component);
  }

  @NonNull
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the popup with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached and without layout params from a parent.
    return ViewDataBinding.<PopupBigLevelBinding>inflateInternal(inflater, R.layout.popup_big_level, null, false, component);
  }

  @NonNull
  public static PopupBigLevelBinding bind(@NonNull View view) {
    // Binds an existing popup_big_level view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBigLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from popup_big_level, because the layout id chooses the
    // binding.
    return (PopupBigLevelBinding)bind(component, view, R.layout.popup_big_level);
  }
}
