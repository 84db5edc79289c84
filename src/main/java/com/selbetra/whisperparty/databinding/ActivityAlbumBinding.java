/*
 * Typed handle exposing the title bar and RecyclerView of R.layout.activity_album as final fields,
 * set once by a subclass constructor. The inflate overloads create the tree from that layout, and
 * bind wraps one that already exists; the overloads without a component pass the default one.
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
import com.hjq.bar.TitleBar;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar albumBar;

  @NonNull
  public final RecyclerView albumRv;

  /**
   * The count goes to the base class as the number of tracked observable fields.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar albumBar, RecyclerView albumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBar = albumBar;
    this.albumRv = albumRv;
  }

  /**
   * If attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the album layout and returns its typed binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  /**
   * For a tree already inflated from the album layout.
   */
  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base bind's return type.
   */
  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
