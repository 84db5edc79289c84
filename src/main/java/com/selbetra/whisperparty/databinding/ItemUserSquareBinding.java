/*
 * Holds typed references to the views of the item_user_square layout and offers static ways to get
 * them: inflate the layout fresh, or bind a view that was already inflated from it. Every inflate
 * and bind path ends in a ViewDataBinding helper that is handed R.layout.item_user_square, and a
 * concrete subclass fills the final fields through the protected constructor. The short overloads
 * pass DataBindingUtil's default component on to the deprecated overloads that take it explicitly.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUserSquareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final View viewOnline;

  /**
   * Called by a subclass with views it has already found in the inflated tree, so later code reads
   * these fields instead of searching the tree again; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemUserSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnChat, LinearLayout btnLike, FrameLayout flAvatar, ShapeableImageView ivAvatar,
      LinearLayout llButtons, LinearLayout llUserInfo, TextView tvDesc, TextView tvGenderAge,
      TextView tvJoinTime, TextView tvNick, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnLike = btnLike;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.llButtons = llButtons;
    this.llUserInfo = llUserInfo;
    this.tvDesc = tvDesc;
    this.tvGenderAge = tvGenderAge;
    this.tvJoinTime = tvJoinTime;
    this.tvNick = tvNick;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static ItemUserSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSquareBinding>inflateInternal(inflater, R.layout.item_user_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the new root gets no layout parameters until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserSquareBinding>inflateInternal(inflater, R.layout.item_user_square, null, false, component);
  }

  public static ItemUserSquareBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from item_user_square elsewhere, for example by a
    // RecyclerView adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type for the
    // caller.
    return (ItemUserSquareBinding)bind(component, view, R.layout.item_user_square);
  }
}
