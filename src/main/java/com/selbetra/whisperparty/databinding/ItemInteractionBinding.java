/*
 * Gives typed access to seven views of the item_interaction layout. They are a ShapeableImageView
 * ivIcon, a LinearLayout llPrice, three TextViews (tvPrice, tvName, tvDesc), a plain View called
 * vSelected and a ConstraintLayout vgContent. Whoever shows an item fills these fields after
 * calling inflate for a new tree or bind for an existing one. Both resolve the item_interaction id
 * through ViewDataBinding and default to DataBindingUtil's component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as a plain View, so only View methods such as setVisibility or setBackground apply
   * without a cast.
   */
  @NonNull
  public final View vSelected;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Parameter order must match the subclass's super call. Swapping two TextView parameters would
   * still compile but would wire the wrong views to the fields.
   */
  protected ItemInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon, LinearLayout llPrice, TextView tvDesc, TextView tvName,
      TextView tvPrice, View vSelected, ConstraintLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llPrice = llPrice;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vSelected = vSelected;
    this.vgContent = vgContent;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that calls the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false when a RecyclerView or a similar parent adds the view later. Passing
    // true adds the view to root right away.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that size and add the view themselves.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, null, false, component);
  }

  public static ItemInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_interaction.
    return (ItemInteractionBinding)bind(component, view, R.layout.item_interaction);
  }
}
