/*
 * Exposes the views of the layout_pk_individual_detail resource as final fields: a LinearLayout
 * and a FrameLayout container, a RecyclerView, two ImageViews and three TextViews. A caller
 * inflates the resource through an inflate overload, or attaches to an existing tree with bind,
 * and then works with the views directly. The short overloads pass DataBindingUtil's default
 * component on to the longer ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class LayoutPkIndividualDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPkBg;

  @NonNull
  public final TextView layoutPkCancel;

  @NonNull
  public final FrameLayout layoutPkFl;

  @NonNull
  public final ImageView layoutPkMini;

  @NonNull
  public final ImageView layoutPkMore;

  /**
   * Only the RecyclerView is held here; nothing in this class sets its adapter.
   */
  @NonNull
  public final RecyclerView layoutPkRecycler;

  @NonNull
  public final TextView layoutPkTime;

  @NonNull
  public final TextView layoutPkTitle;

  /**
   * Arguments are assigned in parameter order. The two ImageViews and three TextViews share types,
   * so a misordered call still compiles.
   */
  protected LayoutPkIndividualDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutPkBg, TextView layoutPkCancel,
      FrameLayout layoutPkFl, ImageView layoutPkMini, ImageView layoutPkMore,
      RecyclerView layoutPkRecycler, TextView layoutPkTime, TextView layoutPkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPkBg = layoutPkBg;
    this.layoutPkCancel = layoutPkCancel;
    this.layoutPkFl = layoutPkFl;
    this.layoutPkMini = layoutPkMini;
    this.layoutPkMore = layoutPkMore;
    this.layoutPkRecycler = layoutPkRecycler;
    this.layoutPkTime = layoutPkTime;
    this.layoutPkTitle = layoutPkTitle;
  }

  @NonNull
  public static LayoutPkIndividualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, while binding.getRoot() still returns the
    // inflated layout's own root view, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkIndividualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkIndividualDetailBinding>inflateInternal(inflater, R.layout.layout_pk_individual_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkIndividualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkIndividualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the resource's root are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<LayoutPkIndividualDetailBinding>inflateInternal(inflater, R.layout.layout_pk_individual_detail, null, false, component);
  }

  public static LayoutPkIndividualDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkIndividualDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this abstract type accepts whatever concrete binding the lookup builds for
    // layout_pk_individual_detail.
    return (LayoutPkIndividualDetailBinding)bind(component, view, R.layout.layout_pk_individual_detail);
  }
}
