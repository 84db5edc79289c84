/*
 * Typed holder for the user-share list dialog layout. It exposes a top area with title and close
 * image, a refreshable list, an empty-state text and a plain view named lookHeaderMiddle. Static
 * factories inflate dialog_user_share_look or wrap an existing root. The overloads without a
 * component pass the library's default one to the deprecated ones that call ViewDataBinding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogUserShareLookBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View-level members such as visibility and layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View lookHeaderMiddle;

  @NonNull
  public final ImageView userShareClose;

  @NonNull
  public final TextView userShareEmpty;

  @NonNull
  public final RecyclerView userShareRv;

  @NonNull
  public final SmartRefreshLayout userShareSrl;

  @NonNull
  public final TextView userShareTitle;

  @NonNull
  public final ConstraintLayout userShareTop;

  /**
   * Each view is stored once in a final field, with parameters in alphabetical order of the field
   * names. userShareEmpty and userShareTitle are both TextViews, so a swapped call would compile
   * unnoticed.
   */
  protected DialogUserShareLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lookHeaderMiddle, ImageView userShareClose, TextView userShareEmpty,
      RecyclerView userShareRv, SmartRefreshLayout userShareSrl, TextView userShareTitle,
      ConstraintLayout userShareTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookHeaderMiddle = lookHeaderMiddle;
    this.userShareClose = userShareClose;
    this.userShareEmpty = userShareEmpty;
    this.userShareRv = userShareRv;
    this.userShareSrl = userShareSrl;
    this.userShareTitle = userShareTitle;
    this.userShareTop = userShareTop;
  }

  @NonNull
  public static DialogUserShareLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserShareLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<DialogUserShareLookBinding>inflateInternal(inflater, R.layout.dialog_user_share_look, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserShareLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserShareLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root unattached, and layout attributes on its top element
    // apply only once it is placed in a parent.
    return ViewDataBinding.<DialogUserShareLookBinding>inflateInternal(inflater, R.layout.dialog_user_share_look, null, false, component);
  }

  public static DialogUserShareLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserShareLookBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_user_share_look; the binding returned for it is
    // cast to this type.
    return (DialogUserShareLookBinding)bind(component, view, R.layout.dialog_user_share_look);
  }
}
