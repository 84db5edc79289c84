/*
 * Declares typed references to the six views of the fragment_message layout, plus static factories
 * that produce the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_message. Each bind overload ends in the library's bind for the same layout.
 * The shorter overloads only add DataBindingUtil.getDefaultComponent() as the component.
 * FragmentMessageBindingImpl supplies the views through the protected constructor, so every field
 * is filled before any caller sees the instance.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.selbetra.whisperparty.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handles to the views of R.layout.fragment_message; every field is final and set once in the
 * constructor.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the Impl's bindings array, the view with id bg_message_top; the next five
   * fields come from slots 2 to 6 in declaration order.
   */
  @NonNull
  public final ImageView bgMessageTop;

  @NonNull
  public final ImageView fragmentMessageClean;

  @NonNull
  public final ImageView fragmentMessageCs;

  @NonNull
  public final MagicIndicator msgMi;

  @NonNull
  public final ViewPager msgVp;

  @NonNull
  public final View topV;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * FragmentMessageBindingImpl passes 0. The view parameters must stay in the same order as the
   * slots the Impl casts.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgMessageTop,
      ImageView fragmentMessageClean,
      ImageView fragmentMessageCs,
      MagicIndicator msgMi,
      ViewPager msgVp,
      View topV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMessageTop = bgMessageTop;
    this.fragmentMessageClean = fragmentMessageClean;
    this.fragmentMessageCs = fragmentMessageCs;
    this.msgMi = msgMi;
    this.msgVp = msgVp;
    this.topV = topV;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true, then returns
    // the created binding typed as this class.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view against fragment_message and casts it; view is
    // expected to be the root of that layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
