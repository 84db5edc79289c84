/*
 * Binds the `dialog_play_load` layout and exposes its single SVGA animation view as `playLoad`.
 * The `inflate` overloads build the layout anew, and the `bind` overloads wrap an existing view.
 * Both go through `ViewDataBinding`, which creates the concrete binding that calls the protected
 * constructor.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract holder for the layout's one view. Its concrete subclass finds the view and passes it
 * in.
 */
public abstract class DialogPlayLoadBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView playLoad;

  /**
   * The subclass passes the `SVGAImageView` it found in the layout, and it is stored in
   * `playLoad`.
   */
  protected DialogPlayLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView playLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playLoad = playLoad;
  }

  /**
   * When `attachToRoot` is false, `root` only provides layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static DialogPlayLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.dialog_play_load` with the binding component the caller supplies.
    return ViewDataBinding.<DialogPlayLoadBinding>inflateInternal(inflater, R.layout.dialog_play_load, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is inflated without a parent and stays detached.
    return ViewDataBinding.<DialogPlayLoadBinding>inflateInternal(inflater, R.layout.dialog_play_load, null, false, component);
  }

  public static DialogPlayLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects `view` to be the root of a `dialog_play_load` view tree.
    return (DialogPlayLoadBinding)bind(component, view, R.layout.dialog_play_load);
  }
}
