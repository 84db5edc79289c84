/*
 * Gives typed access to the seven views of the view_moment_record layout. They have the same names
 * and types as PopupVoiceBinding's fields, except that there is no voiceClose. The inflate
 * overloads build the layout, and bind wraps an existing tree. Every route passes
 * R.layout.view_moment_record to a ViewDataBinding helper, and the overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.CircleProgressBar;

public abstract class ViewMomentRecordBinding extends ViewDataBinding {
  /**
   * Matching field names do not make this class interchangeable with PopupVoiceBinding: the two
   * classes are unrelated apart from ViewDataBinding, so shared handling code must be written
   * against each type separately.
   */
  @NonNull
  public final ImageView voiceIvMicrophone;

  @NonNull
  public final LinearLayout voiceLlRemake;

  @NonNull
  public final LinearLayout voiceLlSubmit;

  /**
   * Uses the app's own CircleProgressBar, so the layout must declare that class for this view.
   */
  @NonNull
  public final CircleProgressBar voicePb;

  @NonNull
  public final Chronometer voiceTvLength;

  @NonNull
  public final TextView voiceTvMicrophoneTip;

  @NonNull
  public final TextView voiceTvTip;

  protected ViewMomentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voiceIvMicrophone, LinearLayout voiceLlRemake, LinearLayout voiceLlSubmit,
      CircleProgressBar voicePb, Chronometer voiceTvLength, TextView voiceTvMicrophoneTip,
      TextView voiceTvTip) {
    // The base constructor must run first; the seven views are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceIvMicrophone = voiceIvMicrophone;
    this.voiceLlRemake = voiceLlRemake;
    this.voiceLlSubmit = voiceLlSubmit;
    this.voicePb = voicePb;
    this.voiceTvLength = voiceTvLength;
    this.voiceTvMicrophoneTip = voiceTvMicrophoneTip;
    this.voiceTvTip = voiceTvTip;
  }

  @NonNull
  public static ViewMomentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, a non-null root only sets its layout
    // parameters.
    return ViewDataBinding.<ViewMomentRecordBinding>inflateInternal(inflater, R.layout.view_moment_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached.
    return ViewDataBinding.<ViewMomentRecordBinding>inflateInternal(inflater, R.layout.view_moment_record, null, false, component);
  }

  public static ViewMomentRecordBinding bind(@NonNull View view) {
    // Wraps an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_moment_record.
    return (ViewMomentRecordBinding)bind(component, view, R.layout.view_moment_record);
  }
}
