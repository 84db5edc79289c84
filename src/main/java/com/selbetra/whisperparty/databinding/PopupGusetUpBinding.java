/*
 * Holds typed references to the five views of popup_guset_up: the ShapeableImageView
 * guestUpAvatar, the guestUpBody LinearLayout, the ImageViews guestUpIv and leveUpBackground, and
 * the leveUpNick TextView. Callers get the binding either by inflating that layout or by binding
 * an existing view tree. Every path passes through the library with the popup_guset_up id, so each
 * field points into the one hierarchy under getRoot().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopupGusetUpBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView guestUpAvatar;

  @NonNull
  public final LinearLayout guestUpBody;

  @NonNull
  public final ImageView guestUpIv;

  @NonNull
  public final ImageView leveUpBackground;

  @NonNull
  public final TextView leveUpNick;

  /**
   * Fields are assigned in the same order as the parameters. Because each is final, a binding can
   * never be re-pointed at other views, and a fresh one is needed for each inflation.
   */
  protected PopupGusetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView guestUpAvatar, LinearLayout guestUpBody, ImageView guestUpIv,
      ImageView leveUpBackground, TextView leveUpNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestUpAvatar = guestUpAvatar;
    this.guestUpBody = guestUpBody;
    this.guestUpIv = guestUpIv;
    this.leveUpBackground = leveUpBackground;
    this.leveUpNick = leveUpNick;
  }

  @NonNull
  public static PopupGusetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupGusetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, yet the returned binding's
    // getRoot() is still the layout's own top view, not root.
    return ViewDataBinding.<PopupGusetUpBinding>inflateInternal(inflater, R.layout.popup_guset_up, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGusetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupGusetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGusetUpBinding>inflateInternal(inflater, R.layout.popup_guset_up, null, false, component);
  }

  public static PopupGusetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGusetUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupGusetUpBinding)bind(component, view, R.layout.popup_guset_up);
  }
}
