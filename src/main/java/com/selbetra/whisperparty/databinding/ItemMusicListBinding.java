/*
 * Declares the six view handles of R.layout.item_music_list and the static ways to obtain a
 * binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload funnels into the base bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass
 * has already resolved.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.item_music_list; every field is final and set once in the
 * constructor.
 */
public abstract class ItemMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMusicAdded;

  @NonNull
  public final TextView itemMusicName;

  @NonNull
  public final FrameLayout itemMusicOption;

  @NonNull
  public final ImageView itemMusicOptionImage;

  @NonNull
  public final LinearLayout itemMusicSelection;

  @NonNull
  public final TextView itemMusicSinger;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already cast by the subclass.
   */
  protected ItemMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMusicAdded,
      TextView itemMusicName,
      FrameLayout itemMusicOption,
      ImageView itemMusicOptionImage,
      LinearLayout itemMusicSelection,
      TextView itemMusicSinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMusicAdded = itemMusicAdded;
    this.itemMusicName = itemMusicName;
    this.itemMusicOption = itemMusicOption;
    this.itemMusicOptionImage = itemMusicOptionImage;
    this.itemMusicSelection = itemMusicSelection;
    this.itemMusicSinger = itemMusicSinger;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // params for it.
    return ViewDataBinding.<ItemMusicListBinding>inflateInternal(inflater, R.layout.item_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated unattached, so its XML layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicListBinding>inflateInternal(inflater, R.layout.item_music_list, null, false, component);
  }

  public static ItemMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_music_list.
    return (ItemMusicListBinding)bind(component, view, R.layout.item_music_list);
  }
}
