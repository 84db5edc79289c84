/*
 * Holds typed, final references to the thirteen id-bearing views of the
 * layout_pk_individual_result layout, plus static factories that either inflate that layout or
 * wrap a root view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_pk_individual_result, and the result is cast to this type. The
 * constructor only stores the views it is given; a subclass has to look them up first. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so both routes reach the same
 * code.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * It is abstract so that only a subclass that has already found the views can create it. Each
 * field is final and is set once, so a binding never switches to a different view later.
 */
public abstract class LayoutPkIndividualResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatarWinner;

  @NonNull
  public final ImageView ivPkAnim;

  @NonNull
  public final AnimView layoutPkAnim;

  @NonNull
  public final LinearLayout layoutPkBg;

  @NonNull
  public final TextView layoutPkClose;

  @NonNull
  public final RecyclerView layoutPkDogFellRecycler;

  @NonNull
  public final ImageView layoutPkMore;

  @NonNull
  public final TextView layoutPkTitle;

  @NonNull
  public final LinearLayout layoutPkWinner;

  @NonNull
  public final RecyclerView layoutPkWinnerRecycler;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvNickWinner;

  @NonNull
  public final TextView tvPassCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The view arguments must already be the matching views from this layout's tree, because
   * nothing here checks them.
   */
  protected LayoutPkIndividualResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatarWinner, ImageView ivPkAnim, AnimView layoutPkAnim,
      LinearLayout layoutPkBg, TextView layoutPkClose, RecyclerView layoutPkDogFellRecycler,
      ImageView layoutPkMore, TextView layoutPkTitle, LinearLayout layoutPkWinner,
      RecyclerView layoutPkWinnerRecycler, TextView tvGiftValue, TextView tvNickWinner,
      TextView tvPassCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarWinner = ivAvatarWinner;
    this.ivPkAnim = ivPkAnim;
    this.layoutPkAnim = layoutPkAnim;
    this.layoutPkBg = layoutPkBg;
    this.layoutPkClose = layoutPkClose;
    this.layoutPkDogFellRecycler = layoutPkDogFellRecycler;
    this.layoutPkMore = layoutPkMore;
    this.layoutPkTitle = layoutPkTitle;
    this.layoutPkWinner = layoutPkWinner;
    this.layoutPkWinnerRecycler = layoutPkWinnerRecycler;
    this.tvGiftValue = tvGiftValue;
    this.tvNickWinner = tvNickWinner;
    this.tvPassCount = tvPassCount;
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
   * parameters, and the inflated view is left unattached.
   */
  @NonNull
  public static LayoutPkIndividualResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkIndividualResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkIndividualResultBinding>inflateInternal(inflater, R.layout.layout_pk_individual_result, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so root-element layout attributes that need a parent are not
   * applied, and the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutPkIndividualResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkIndividualResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkIndividualResultBinding>inflateInternal(inflater, R.layout.layout_pk_individual_result, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example when it was inflated elsewhere;
   * nothing is inflated again.
   */
  public static LayoutPkIndividualResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_pk_individual_result tree, and the cast relies on the
   * runtime returning the binding mapped to that layout id.
   */
  @Deprecated
  public static LayoutPkIndividualResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPkIndividualResultBinding)bind(component, view, R.layout.layout_pk_individual_result);
  }
}
