/*
 * Binds the item_gift_member layout, exposing a ShapeableImageView and a TextView as final fields.
 * Static factories either inflate the layout or wrap a row view that is already inflated. All of
 * them reach ViewDataBinding.inflateInternal or bind with R.layout.item_gift_member, and the
 * non-deprecated ones first fetch DataBindingUtil.getDefaultComponent(). The runtime creates the
 * concrete binding for that layout id, and it is returned cast to ItemGiftMemberBinding.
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

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGiftMemberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvMic;

  /**
   * A subclass supplies the avatar image view and the text view found in the inflated row. Neither
   * field can be reassigned.
   */
  protected ItemGiftMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMic = tvMic;
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row joins root at once (true) or only takes root's layout
    // parameters (false).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, null, false, component);
  }

  @NonNull
  public static ItemGiftMemberBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_gift_member layout; the binding class is
    // looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftMemberBinding)bind(component, view, R.layout.item_gift_member);
  }
}
