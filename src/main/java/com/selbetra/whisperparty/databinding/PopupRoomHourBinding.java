/*
 * Exposes twenty-five views of the popup_room_hour layout as final fields and supplies inflate and
 * bind factories that all resolve to R.layout.popup_room_hour. The fields include a RecyclerView,
 * two ConstraintLayout containers and three parallel groups, each made of a marquee text, a shaped
 * image and a plain View. Instances come only from the concrete subclass. That subclass locates
 * each view by id and passes it to the protected constructor in the parameter order fixed here.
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
import com.selbetra.whisperparty.base.weight.TextViewMarquee;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract: callers receive the concrete subclass through inflate or bind and use only these
 * fields.
 */
public abstract class PopupRoomHourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomHourAsk;

  @NonNull
  public final ShapeableImageView roomHourAvatar;

  @NonNull
  public final ConstraintLayout roomHourBody;

  @NonNull
  public final View roomHourBottom;

  @NonNull
  public final TextView roomHourGap;

  @NonNull
  public final TextView roomHourGapNum;

  @NonNull
  public final TextView roomHourGifts;

  @NonNull
  public final ConstraintLayout roomHourLast;

  /**
   * First, Second and Third each repeat the same trio of TextViewMarquee, ShapeableImageView and
   * View. Code that fills one group can therefore serve the others by swapping the prefix.
   */
  @NonNull
  public final TextViewMarquee roomHourListFirstNike;

  @NonNull
  public final ShapeableImageView roomHourListFirstRiv;

  @NonNull
  public final View roomHourListFirstV;

  @NonNull
  public final TextViewMarquee roomHourListSecondNike;

  @NonNull
  public final ShapeableImageView roomHourListSecondRiv;

  @NonNull
  public final View roomHourListSecondV;

  @NonNull
  public final TextViewMarquee roomHourListThirdNike;

  @NonNull
  public final ShapeableImageView roomHourListThirdRiv;

  @NonNull
  public final View roomHourListThirdV;

  @NonNull
  public final TextView roomHourListTop;

  @NonNull
  public final TextView roomHourRanking;

  /**
   * Nothing in this class sets an adapter on this list, so the caller must supply one.
   */
  @NonNull
  public final RecyclerView roomHourRv;

  @NonNull
  public final TextView roomHourShow;

  @NonNull
  public final TextView roomHourSurplus;

  @NonNull
  public final TextView roomHourTitle;

  @NonNull
  public final View roomHourTop;

  @NonNull
  public final TextView roomHourUserNike;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes array slots
   * in exactly this order, so adding or renaming a view means changing both lists together.
   * Otherwise a view lands in the wrong field or fails its cast.
   */
  protected PopupRoomHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomHourAsk, ShapeableImageView roomHourAvatar, ConstraintLayout roomHourBody,
      View roomHourBottom, TextView roomHourGap, TextView roomHourGapNum, TextView roomHourGifts,
      ConstraintLayout roomHourLast, TextViewMarquee roomHourListFirstNike,
      ShapeableImageView roomHourListFirstRiv, View roomHourListFirstV,
      TextViewMarquee roomHourListSecondNike, ShapeableImageView roomHourListSecondRiv,
      View roomHourListSecondV, TextViewMarquee roomHourListThirdNike,
      ShapeableImageView roomHourListThirdRiv, View roomHourListThirdV, TextView roomHourListTop,
      TextView roomHourRanking, RecyclerView roomHourRv, TextView roomHourShow,
      TextView roomHourSurplus, TextView roomHourTitle, View roomHourTop,
      TextView roomHourUserNike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomHourAsk = roomHourAsk;
    this.roomHourAvatar = roomHourAvatar;
    this.roomHourBody = roomHourBody;
    this.roomHourBottom = roomHourBottom;
    this.roomHourGap = roomHourGap;
    this.roomHourGapNum = roomHourGapNum;
    this.roomHourGifts = roomHourGifts;
    this.roomHourLast = roomHourLast;
    this.roomHourListFirstNike = roomHourListFirstNike;
    this.roomHourListFirstRiv = roomHourListFirstRiv;
    this.roomHourListFirstV = roomHourListFirstV;
    this.roomHourListSecondNike = roomHourListSecondNike;
    this.roomHourListSecondRiv = roomHourListSecondRiv;
    this.roomHourListSecondV = roomHourListSecondV;
    this.roomHourListThirdNike = roomHourListThirdNike;
    this.roomHourListThirdRiv = roomHourListThirdRiv;
    this.roomHourListThirdV = roomHourListThirdV;
    this.roomHourListTop = roomHourListTop;
    this.roomHourRanking = roomHourRanking;
    this.roomHourRv = roomHourRv;
    this.roomHourShow = roomHourShow;
    this.roomHourSurplus = roomHourSurplus;
    this.roomHourTitle = roomHourTitle;
    this.roomHourTop = roomHourTop;
    this.roomHourUserNike = roomHourUserNike;
  }

  @NonNull
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_room_hour under root and returns its binding. The type argument only fixes
    // the static return type; no check is made here.
    return ViewDataBinding.<PopupRoomHourBinding>inflateInternal(inflater, R.layout.popup_room_hour, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The root view is therefore detached, and its
    // layout attributes are not applied until it is added to a parent.
    return ViewDataBinding.<PopupRoomHourBinding>inflateInternal(inflater, R.layout.popup_room_hour, null, false, component);
  }

  @NonNull
  public static PopupRoomHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupRoomHourBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a popup_room_hour tree, because the base lookup is keyed by that
    // layout id.
    return (PopupRoomHourBinding)bind(component, view, R.layout.popup_room_hour);
  }
}
