/*
 * Gives typed access to the eight views of the popup_voice layout, including a CircleProgressBar
 * and a Chronometer. The inflate overloads build that layout and return it wrapped in this
 * binding, and bind wraps a tree that was already inflated. The overloads that take no component
 * fill in DataBindingUtil's default component and then pass everything to ViewDataBinding with
 * R.layout.popup_voice. The stored references are final, so a caller keeps one binding for each
 * inflated tree.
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

public abstract class PopupVoiceBinding extends ViewDataBinding {
  @NonNull
  public final View voiceClose;

  @NonNull
  public final ImageView voiceIvMicrophone;

  @NonNull
  public final LinearLayout voiceLlRemake;

  @NonNull
  public final LinearLayout voiceLlSubmit;

  /**
   * This field is the app's own CircleProgressBar type, so the layout must declare that class for
   * this view.
   */
  @NonNull
  public final CircleProgressBar voicePb;

  /**
   * Typed as Chronometer, so the framework timer calls can be made directly on this view without a
   * cast.
   */
  @NonNull
  public final Chronometer voiceTvLength;

  @NonNull
  public final TextView voiceTvMicrophoneTip;

  @NonNull
  public final TextView voiceTvTip;

  protected PopupVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View voiceClose, ImageView voiceIvMicrophone, LinearLayout voiceLlRemake,
      LinearLayout voiceLlSubmit, CircleProgressBar voicePb, Chronometer voiceTvLength,
      TextView voiceTvMicrophoneTip, TextView voiceTvTip) {
    // The base constructor has to run first; only after it do the eight view references get stored
    // in the order they are passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceClose = voiceClose;
    this.voiceIvMicrophone = voiceIvMicrophone;
    this.voiceLlRemake = voiceLlRemake;
    this.voiceLlSubmit = voiceLlSubmit;
    this.voicePb = voicePb;
    this.voiceTvLength = voiceTvLength;
    this.voiceTvMicrophoneTip = voiceTvMicrophoneTip;
    this.voiceTvTip = voiceTvTip;
  }

  @NonNull
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupVoiceBinding>inflateInternal(inflater, R.layout.popup_voice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the parent is null and the attach flag is false.
    return ViewDataBinding.<PopupVoiceBinding>inflateInternal(inflater, R.layout.popup_voice, null, false, component);
  }

  public static PopupVoiceBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to PopupVoiceBinding, so the view must come from popup_voice for the cast
    // to hold.
    return (PopupVoiceBinding)bind(component, view, R.layout.popup_voice);
  }
}
