/*
 * Holds typed references to the fourteen id-bearing views of the layout_mic_view layout, among
 * them an AvatarView, a TwinkleTextView, a ConstraintLayout, a RelativeLayout, a LinearLayout, a
 * plain View, and several image and text views. Static inflate overloads build the layout, and
 * bind overloads attach to a view already inflated from it. Every path ends in a ViewDataBinding
 * helper given R.layout.layout_mic_view, and a subclass fills the final fields through the
 * protected constructor. Overloads without a component use DataBindingUtil's default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;
import com.selbetra.whisperparty.room.widget.TwinkleTextView;

public abstract class LayoutMicViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBoss;

  /**
   * Typed only as View, so any type-specific calls need a cast by the caller.
   */
  @NonNull
  public final View phAvatar;

  @NonNull
  public final AvatarView seatAvatar;

  @NonNull
  public final ImageView seatAvatarEmotion;

  @NonNull
  public final ConstraintLayout seatClick;

  @NonNull
  public final ImageView seatDatingBg;

  @NonNull
  public final RelativeLayout seatDatingLayout;

  @NonNull
  public final TextView seatDatingName;

  @NonNull
  public final TextView seatHeatCount;

  @NonNull
  public final TwinkleTextView seatName;

  @NonNull
  public final LinearLayout seatNameLayout;

  @NonNull
  public final TextView seatNumber;

  @NonNull
  public final ImageView seatStatus;

  @NonNull
  public final ImageView seatTitle;

  /**
   * A subclass calls this with views it has already found. The fourteen view parameters must match
   * the subclass's casts one for one, or a ClassCastException or a wrong field assignment follows.
   */
  protected LayoutMicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBoss, View phAvatar, AvatarView seatAvatar, ImageView seatAvatarEmotion,
      ConstraintLayout seatClick, ImageView seatDatingBg, RelativeLayout seatDatingLayout,
      TextView seatDatingName, TextView seatHeatCount, TwinkleTextView seatName,
      LinearLayout seatNameLayout, TextView seatNumber, ImageView seatStatus,
      ImageView seatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoss = ivBoss;
    this.phAvatar = phAvatar;
    this.seatAvatar = seatAvatar;
    this.seatAvatarEmotion = seatAvatarEmotion;
    this.seatClick = seatClick;
    this.seatDatingBg = seatDatingBg;
    this.seatDatingLayout = seatDatingLayout;
    this.seatDatingName = seatDatingName;
    this.seatHeatCount = seatHeatCount;
    this.seatName = seatName;
    this.seatNameLayout = seatNameLayout;
    this.seatNumber = seatNumber;
    this.seatStatus = seatStatus;
    this.seatTitle = seatTitle;
  }

  @NonNull
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component becomes the binding component; the overload above passes
    // DataBindingUtil's default instead.
    return ViewDataBinding.<LayoutMicViewBinding>inflateInternal(inflater, R.layout.layout_mic_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets container layout
    // parameters only once it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMicViewBinding>inflateInternal(inflater, R.layout.layout_mic_view, null, false, component);
  }

  public static LayoutMicViewBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from layout_mic_view, for example one created
    // by a custom seat view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type for the
    // caller.
    return (LayoutMicViewBinding)bind(component, view, R.layout.layout_mic_view);
  }
}
