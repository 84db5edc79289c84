/*
 * Gives typed access to the item_signup_mic row: a button TextView, gender ImageView, index
 * TextView, ShapeableImageView avatar and nick TextView, all assigned once in the protected
 * constructor. The factories either inflate R.layout.item_signup_mic via
 * ViewDataBinding.inflateInternal or resolve a binding for an existing view via
 * ViewDataBinding.bind. When no component is given, they fall back to DataBindingUtil's default
 * component.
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

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSignupMicBinding extends ViewDataBinding {
  /**
   * <pre>操作按钮</pre>
   */
  public final TextView signupMicBtn;

  /**
   * <pre>性别</pre>
   */
  public final ImageView signupMicGender;

  /**
   * <pre>序号</pre>
   */
  public final TextView signupMicIndex;

  /**
   * <pre>头像</pre>
   */
  public final ShapeableImageView signupMicIv;

  /**
   * <pre>昵称</pre>
   */
  public final TextView signupMicNick;

  /**
   * Three parameters share the TextView type. Passing them in the wrong order still compiles, but
   * wires the button, index and nick fields to the wrong views.
   */
  protected ItemSignupMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signupMicBtn, ImageView signupMicGender, TextView signupMicIndex,
      ShapeableImageView signupMicIv, TextView signupMicNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signupMicBtn = signupMicBtn;
    this.signupMicGender = signupMicGender;
    this.signupMicIndex = signupMicIndex;
    this.signupMicIv = signupMicIv;
    this.signupMicNick = signupMicNick;
  }

  @NonNull
  public static ItemSignupMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params. With attachToRoot false, the row is returned
    // unattached so its container can add it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignupMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignupMicBinding>inflateInternal(inflater, R.layout.item_signup_mic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignupMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignupMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, for use when no container exists yet.
    return ViewDataBinding.<ItemSignupMicBinding>inflateInternal(inflater, R.layout.item_signup_mic, null, false, component);
  }

  public static ItemSignupMicBinding bind(@NonNull View view) {
    // Use this for a view already inflated from item_signup_mic, for example one inflated directly
    // through LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignupMicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignupMicBinding)bind(component, view, R.layout.item_signup_mic);
  }
}
