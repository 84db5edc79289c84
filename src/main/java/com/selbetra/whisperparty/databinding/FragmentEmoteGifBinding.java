/*
 * Wraps the fragment_emote_gif layout; the binding exposes one view from it, a RecyclerView.
 * inflate creates that layout through ViewDataBinding.inflateInternal, and bind wraps a tree
 * already inflated from it. Each overload without a component substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated Object-typed overload.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class FragmentEmoteGifBinding extends ViewDataBinding {
  /**
   * The single view this binding exposes; it is final and annotated non-null.
   */
  @NonNull
  public final RecyclerView emoteGifRv;

  /**
   * Reached through the inflate and bind factories, since the class is abstract and the
   * constructor protected; it hands _bindingComponent, _root and _localFieldCount to
   * ViewDataBinding before storing the list.
   */
  protected FragmentEmoteGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emoteGifRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoteGifRv = emoteGifRv;
  }

  @NonNull
  public static FragmentEmoteGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEmoteGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoteGifBinding>inflateInternal(inflater, R.layout.fragment_emote_gif, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmoteGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEmoteGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere and must be added to
    // a container by the caller.
    return ViewDataBinding.<FragmentEmoteGifBinding>inflateInternal(inflater, R.layout.fragment_emote_gif, null, false, component);
  }

  @NonNull
  public static FragmentEmoteGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEmoteGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmoteGifBinding)bind(component, view, R.layout.fragment_emote_gif);
  }
}
