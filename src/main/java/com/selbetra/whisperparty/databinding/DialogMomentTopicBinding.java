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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.dialog_moment_topic. momentTopicShowLine is typed as a
 * plain View, so any view under that id fits. momentTopicSrl must be a SmartRefreshLayout.
 */
public abstract class DialogMomentTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView momentTopicAdd;

  @NonNull
  public final TextView momentTopicConfirm;

  @NonNull
  public final TextView momentTopicNum;

  @NonNull
  public final RecyclerView momentTopicRv;

  @NonNull
  public final View momentTopicShowLine;

  @NonNull
  public final RecyclerView momentTopicShowRv;

  @NonNull
  public final SmartRefreshLayout momentTopicSrl;

  /**
   * The view arguments must follow field order. Three TextViews come first and two RecyclerViews
   * sit close together, so a swap compiles and binds the wrong view.
   */
  protected DialogMomentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView momentTopicAdd, TextView momentTopicConfirm, TextView momentTopicNum,
      RecyclerView momentTopicRv, View momentTopicShowLine, RecyclerView momentTopicShowRv,
      SmartRefreshLayout momentTopicSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentTopicAdd = momentTopicAdd;
    this.momentTopicConfirm = momentTopicConfirm;
    this.momentTopicNum = momentTopicNum;
    this.momentTopicRv = momentTopicRv;
    this.momentTopicShowLine = momentTopicShowLine;
    this.momentTopicShowRv = momentTopicShowRv;
    this.momentTopicSrl = momentTopicSrl;
  }

  @NonNull
  public static DialogMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Such apps would have DataBindingComponent class stripped by Proguard and any reference to it
   * in this method signature will cause NoClassDefFoundError.
   * Prefer using @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}} instead of this
   * method.
   *
   * @hide
   */
  @Deprecated
  @NonNull
  public static DialogMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_moment_topic. root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<DialogMomentTopicBinding>inflateInternal(inflater, R.layout.dialog_moment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMomentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Such apps would have DataBindingComponent class stripped by Proguard and any reference to it
   * in this method signature will cause NoClassDefFoundError.
   * Prefer using @link {@link #inflate(LayoutInflater)}} instead of this
   * method.
   *
   * @hide
   */
  @Deprecated
  @NonNull
  public static DialogMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached. The caller must add it to a
    // container.
    return ViewDataBinding.<DialogMomentTopicBinding>inflateInternal(inflater, R.layout.dialog_moment_topic, null, false, component);
  }

  /**
   * The view must be the root of a dialog_moment_topic layout.
   */
  public static DialogMomentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Such apps would have DataBindingComponent class stripped by Proguard and any reference to it
   * in this method signature will cause NoClassDefFoundError.
   * Prefer using @link {@link #bind(View)}} instead of this
   * method.
   *
   * @hide
   */
  @Deprecated
  public static DialogMomentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is what makes this cast hold.
    return (DialogMomentTopicBinding)bind(component, view, R.layout.dialog_moment_topic);
  }
}
