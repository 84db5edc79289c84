/*
 * Exposes the privacy power layout's fifteen views as typed fields: one TitleBar and fourteen
 * TextViews. These form seven rule and setting pairs that share a suffix: Camera, Float, Location,
 * Mic, Notice, Photo and Storage. The protected constructor stores views the subclass has already
 * found, and the static inflate and bind methods tie a binding to R.layout.activity_privacy_power.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityPrivacyPowerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar powerBar;

  /**
   * ruleCamera through ruleStorage are seven TextViews whose suffixes match the seven setting
   * fields, one rule and one setting per suffix.
   */
  @NonNull
  public final TextView ruleCamera;

  @NonNull
  public final TextView ruleFloat;

  @NonNull
  public final TextView ruleLocation;

  @NonNull
  public final TextView ruleMic;

  @NonNull
  public final TextView ruleNotice;

  @NonNull
  public final TextView rulePhoto;

  @NonNull
  public final TextView ruleStorage;

  /**
   * settingCamera through settingStorage mirror the rule fields suffix for suffix and share the
   * same type.
   */
  @NonNull
  public final TextView settingCamera;

  @NonNull
  public final TextView settingFloat;

  @NonNull
  public final TextView settingLocation;

  @NonNull
  public final TextView settingMic;

  @NonNull
  public final TextView settingNotice;

  @NonNull
  public final TextView settingPhoto;

  @NonNull
  public final TextView settingStorage;

  /**
   * Parameters run in alphabetical field order: powerBar, then the seven rule views, then the
   * seven setting views. All fourteen after powerBar are TextViews, so passing two in swapped
   * order would still compile and bind each field to the wrong view.
   */
  protected ActivityPrivacyPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TitleBar powerBar, @NonNull TextView ruleCamera, @NonNull TextView ruleFloat,
      @NonNull TextView ruleLocation, @NonNull TextView ruleMic, @NonNull TextView ruleNotice,
      @NonNull TextView rulePhoto, @NonNull TextView ruleStorage, @NonNull TextView settingCamera,
      @NonNull TextView settingFloat, @NonNull TextView settingLocation,
      @NonNull TextView settingMic, @NonNull TextView settingNotice,
      @NonNull TextView settingPhoto, @NonNull TextView settingStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerBar = powerBar;
    this.ruleCamera = ruleCamera;
    this.ruleFloat = ruleFloat;
    this.ruleLocation = ruleLocation;
    this.ruleMic = ruleMic;
    this.ruleNotice = ruleNotice;
    this.rulePhoto = rulePhoto;
    this.ruleStorage = ruleStorage;
    this.settingCamera = settingCamera;
    this.settingFloat = settingFloat;
    this.settingLocation = settingLocation;
    this.settingMic = settingMic;
    this.settingNotice = settingNotice;
    this.settingPhoto = settingPhoto;
    this.settingStorage = settingStorage;
  }

  @NonNull
  public static ActivityPrivacyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with a null parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityPrivacyPowerBinding>inflateInternal(inflater, R.layout.activity_privacy_power, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout params.
    return ViewDataBinding.<ActivityPrivacyPowerBinding>inflateInternal(inflater, R.layout.activity_privacy_power, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPowerBinding bind(@NonNull View view, @NonNull Object component) {
    // Looks the binding up by R.layout.activity_privacy_power, so the view must come from that
    // layout for the cast to hold.
    return (ActivityPrivacyPowerBinding)bind(component, view, R.layout.activity_privacy_power);
  }
}
