/*
 * Binds the fragment_emote_emoji layout, holding a plain View, a RecyclerView and a TextView from
 * it as final fields. Static inflate overloads create the layout with
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view tree. The
 * component-free forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms that
 * take an Object.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class FragmentEmoteEmojiBinding extends ViewDataBinding {
  /**
   * Declared only as View, so callers get the base View API here, such as click listeners, without
   * the methods of any subclass.
   */
  @NonNull
  public final View emoteEmojiDel;

  @NonNull
  public final RecyclerView emoteEmojiRv;

  @NonNull
  public final TextView emoteEmojiSend;

  /**
   * Arguments map to fields by position; because the emoteEmojiDel parameter accepts any View,
   * passing the RecyclerView or TextView in its slot would still compile.
   */
  protected FragmentEmoteEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emoteEmojiDel, RecyclerView emoteEmojiRv, TextView emoteEmojiSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoteEmojiDel = emoteEmojiDel;
    this.emoteEmojiRv = emoteEmojiRv;
    this.emoteEmojiSend = emoteEmojiSend;
  }

  @NonNull
  public static FragmentEmoteEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives the inflated view no parent layout parameters, and attachToRoot only takes
    // effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEmoteEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoteEmojiBinding>inflateInternal(inflater, R.layout.fragment_emote_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmoteEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEmoteEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoteEmojiBinding>inflateInternal(inflater, R.layout.fragment_emote_emoji, null, false, component);
  }

  @NonNull
  public static FragmentEmoteEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEmoteEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for the fragment_emote_emoji
    // layout id to this class.
    return (FragmentEmoteEmojiBinding)bind(component, view, R.layout.fragment_emote_emoji);
  }
}
