package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

/**
 * Typed holder for the views of R.layout.dialog_make_nameplate. Each field is set once in the
 * constructor and never reassigned, so it stays tied to the view it was bound to.
 */
public abstract class DialogMakeNameplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etNameplateContext;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivNameplateView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewLl;

  /**
   * The view arguments must come in field order. btnCommit and tvTitle are both TextViews, so
   * swapping them still compiles but points each field at the other view.
   */
  protected DialogMakeNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, EditText etNameplateContext, ConstraintLayout frameLayout,
      ImageView ivNameplateView, TextView tvTitle, LinearLayout viewLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etNameplateContext = etNameplateContext;
    this.frameLayout = frameLayout;
    this.ivNameplateView = ivNameplateView;
    this.tvTitle = tvTitle;
    this.viewLl = viewLl;
  }

  @NonNull
  public static DialogMakeNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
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
  public static DialogMakeNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_make_nameplate. Even when attachToRoot is false, root still supplies layout
    // params to the returned root view.
    return ViewDataBinding.<DialogMakeNameplateBinding>inflateInternal(inflater, R.layout.dialog_make_nameplate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMakeNameplateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogMakeNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent and no parent layout params. The
    // caller has to add it to a container.
    return ViewDataBinding.<DialogMakeNameplateBinding>inflateInternal(inflater, R.layout.dialog_make_nameplate, null, false, component);
  }

  /**
   * The view must be the root of a dialog_make_nameplate layout, because the lookup is keyed by
   * that layout id.
   */
  public static DialogMakeNameplateBinding bind(@NonNull View view) {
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
  public static DialogMakeNameplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type. Passing another
    // layout's root breaks that pairing.
    return (DialogMakeNameplateBinding)bind(component, view, R.layout.dialog_make_nameplate);
  }
}
