/*
 * Provides the views of the item_user_card layout as final fields, including two RecyclerViews
 * that are not configured here. The static inflate and bind methods route through ViewDataBinding
 * with R.layout.item_user_card. Each one falls back to DataBindingUtil's default component when
 * the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract: a concrete subclass maps the inflated tree and calls the protected constructor, so
 * callers only ever see this type.
 */
public abstract class ItemUserCardBinding extends ViewDataBinding {
  /**
   * <pre>性别</pre>
   */
  public final ImageView cardIvSex;

  /**
   * <pre>照片墙</pre>
   */
  public final RecyclerView cardPhotoRv;

  /**
   * <pre>头像</pre>
   */
  public final ShapeableImageView cardRivAvatar;

  /**
   * <pre>特征</pre>
   */
  public final RecyclerView cardTips;

  /**
   * <pre>家乡</pre>
   */
  public final TextView cardTvHome;

  /**
   * <pre>昵称</pre>
   */
  public final TextView cardTvNick;

  /**
   * <pre>签名</pre>
   */
  public final TextView cardTvSign;

  /**
   * Takes views already cast by the subclass. cardPhotoRv and cardTips share the RecyclerView
   * type, and three TextViews share theirs, so the order matters in ways the compiler does not
   * check.
   */
  protected ItemUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIvSex, RecyclerView cardPhotoRv, ShapeableImageView cardRivAvatar,
      RecyclerView cardTips, TextView cardTvHome, TextView cardTvNick, TextView cardTvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIvSex = cardIvSex;
    this.cardPhotoRv = cardPhotoRv;
    this.cardRivAvatar = cardRivAvatar;
    this.cardTips = cardTips;
    this.cardTvHome = cardTvHome;
    this.cardTvNick = cardTvNick;
    this.cardTvSign = cardTvSign;
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The returned binding's getRoot() is the inflated card view,
    // ready to be placed into its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are generated for the card root at this
    // point.
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, null, false, component);
  }

  public static ItemUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the existing view and the item_user_card layout id, then casts it
    // to this type.
    return (ItemUserCardBinding)bind(component, view, R.layout.item_user_card);
  }
}
