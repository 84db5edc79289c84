/*
 * Exposes the views of the layout_pk_individual_mini resource: a title TextView and a time
 * TextView, a LinearLayout, and three numbered groups, each made of a ShapeableImageView, an icon
 * ImageView and a value TextView. The numbered views are separate fields rather than an array, so
 * a caller reaches a group by naming its fields, for example popMiniAvatar2 with
 * popMiniGiftValueIcon2 and popMiniGiftValue2. Instances come from the inflate overloads or from
 * bind, and the short overloads fill in DataBindingUtil's default component.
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

public abstract class LayoutPkIndividualMiniBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutPkTime;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Avatar, icon and value fields that share a suffix form one group, and the suffix 1 to 3 is the
   * group number.
   */
  @NonNull
  public final ShapeableImageView popMiniAvatar1;

  @NonNull
  public final ShapeableImageView popMiniAvatar2;

  @NonNull
  public final ShapeableImageView popMiniAvatar3;

  @NonNull
  public final TextView popMiniGiftValue1;

  @NonNull
  public final TextView popMiniGiftValue2;

  @NonNull
  public final TextView popMiniGiftValue3;

  @NonNull
  public final ImageView popMiniGiftValueIcon1;

  @NonNull
  public final ImageView popMiniGiftValueIcon2;

  @NonNull
  public final ImageView popMiniGiftValueIcon3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are not in slot order: LayoutPkIndividualMiniBindingImpl passes slot 2 for
   * layoutPkTime and slot 1 for tvTitle, matching this list by name rather than by position in the
   * layout.
   */
  protected LayoutPkIndividualMiniBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutPkTime, LinearLayout layoutRoot,
      ShapeableImageView popMiniAvatar1, ShapeableImageView popMiniAvatar2,
      ShapeableImageView popMiniAvatar3, TextView popMiniGiftValue1, TextView popMiniGiftValue2,
      TextView popMiniGiftValue3, ImageView popMiniGiftValueIcon1, ImageView popMiniGiftValueIcon2,
      ImageView popMiniGiftValueIcon3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPkTime = layoutPkTime;
    this.layoutRoot = layoutRoot;
    this.popMiniAvatar1 = popMiniAvatar1;
    this.popMiniAvatar2 = popMiniAvatar2;
    this.popMiniAvatar3 = popMiniAvatar3;
    this.popMiniGiftValue1 = popMiniGiftValue1;
    this.popMiniGiftValue2 = popMiniGiftValue2;
    this.popMiniGiftValue3 = popMiniGiftValue3;
    this.popMiniGiftValueIcon1 = popMiniGiftValueIcon1;
    this.popMiniGiftValueIcon2 = popMiniGiftValueIcon2;
    this.popMiniGiftValueIcon3 = popMiniGiftValueIcon3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPkIndividualMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component set there applies to
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkIndividualMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_pk_individual_mini and returns the binding created for its
    // tree.
    return ViewDataBinding.<LayoutPkIndividualMiniBinding>inflateInternal(inflater, R.layout.layout_pk_individual_mini, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkIndividualMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkIndividualMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<LayoutPkIndividualMiniBinding>inflateInternal(inflater, R.layout.layout_pk_individual_mini, null, false, component);
  }

  public static LayoutPkIndividualMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkIndividualMiniBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree inflated elsewhere; the layout id tells the lookup which layout's binding to
    // produce.
    return (LayoutPkIndividualMiniBinding)bind(component, view, R.layout.layout_pk_individual_mini);
  }
}
