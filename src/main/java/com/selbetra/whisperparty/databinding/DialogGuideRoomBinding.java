/*
 * Abstract binding for the guide room dialog layout. It holds a background LinearLayout, a
 * RecyclerView, a next-step TextView, an image, four MainTabItem tabs and a ShapeableImageView
 * highlight as final fields. Its inflate and bind factories mirror those of
 * DialogGuideBannerBinding but are keyed by R.layout.dialog_guide_room, so the two bindings share
 * tab field names while coming from different layouts.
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
import com.selbetra.whisperparty.weight.MainTabItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogGuideRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guidRoomBg;

  @NonNull
  public final RecyclerView guidRoomRv;

  @NonNull
  public final TextView guideRoomNext;

  @NonNull
  public final ImageView ivGuideRoom;

  @NonNull
  public final MainTabItem mainHomeTab;

  @NonNull
  public final MainTabItem mainMeTab;

  @NonNull
  public final MainTabItem mainMomentTab;

  @NonNull
  public final MainTabItem mainMsgTab;

  @NonNull
  public final ShapeableImageView tabHighlight;

  /**
   * The tab parameters come in the same order as in the banner binding. Because the four
   * MainTabItem arguments can be swapped without a type error, their order must match the field
   * assignments below.
   */
  protected DialogGuideRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guidRoomBg, RecyclerView guidRoomRv, TextView guideRoomNext,
      ImageView ivGuideRoom, MainTabItem mainHomeTab, MainTabItem mainMeTab,
      MainTabItem mainMomentTab, MainTabItem mainMsgTab, ShapeableImageView tabHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidRoomBg = guidRoomBg;
    this.guidRoomRv = guidRoomRv;
    this.guideRoomNext = guideRoomNext;
    this.ivGuideRoom = ivGuideRoom;
    this.mainHomeTab = mainHomeTab;
    this.mainMeTab = mainMeTab;
    this.mainMomentTab = mainMomentTab;
    this.mainMsgTab = mainMsgTab;
    this.tabHighlight = tabHighlight;
  }

  @NonNull
  public static DialogGuideRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with an explicit component lands here; with a non-null root and attachToRoot
    // true, the returned binding's root is already a child of root.
    return ViewDataBinding.<DialogGuideRoomBinding>inflateInternal(inflater, R.layout.dialog_guide_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuideRoomBinding>inflateInternal(inflater, R.layout.dialog_guide_room, null, false, component);
  }

  public static DialogGuideRoomBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an inflated dialog_guide_room tree for
    // the downcast in the overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuideRoomBinding)bind(component, view, R.layout.dialog_guide_room);
  }
}
