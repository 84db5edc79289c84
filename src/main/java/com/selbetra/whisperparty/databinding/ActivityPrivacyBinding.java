/*
 * Exposes the privacy layout's views as typed, non-null fields: a TitleBar, a plain View, a
 * LinearLayout, a ConstraintLayout and four SwitchView toggles. The protected constructor receives
 * them already found and cast by the concrete subclass. The static inflate and bind methods are
 * how callers get an instance for R.layout.activity_privacy, and the overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.SwitchView;
import com.hjq.bar.TitleBar;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar privacyBar;

  @NonNull
  public final View privacyLine;

  @NonNull
  public final LinearLayout privacyPower;

  /**
   * privacySwitchIp, privacySwitchStranger, privacySwitchToday and settingLockSwitch share the
   * SwitchView type, so only the field name tells them apart.
   */
  @NonNull
  public final SwitchView privacySwitchIp;

  @NonNull
  public final SwitchView privacySwitchStranger;

  @NonNull
  public final SwitchView privacySwitchToday;

  /**
   * settingLock and settingLockSwitch are the only fields without the privacy prefix; the first is
   * a ConstraintLayout, the second a SwitchView.
   */
  @NonNull
  public final ConstraintLayout settingLock;

  @NonNull
  public final SwitchView settingLockSwitch;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TitleBar privacyBar, @NonNull View privacyLine, @NonNull LinearLayout privacyPower,
      @NonNull SwitchView privacySwitchIp, @NonNull SwitchView privacySwitchStranger,
      @NonNull SwitchView privacySwitchToday, @NonNull ConstraintLayout settingLock,
      @NonNull SwitchView settingLockSwitch) {
    // _localFieldCount sizes the superclass's table of observed fields, and every value after it
    // is stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyBar = privacyBar;
    this.privacyLine = privacyLine;
    this.privacyPower = privacyPower;
    this.privacySwitchIp = privacySwitchIp;
    this.privacySwitchStranger = privacySwitchStranger;
    this.privacySwitchToday = privacySwitchToday;
    this.settingLock = settingLock;
    this.settingLockSwitch = settingLockSwitch;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller has to attach
    // the returned root itself.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast holds only for a view built from R.layout.activity_privacy, the layout id given to
    // the lookup.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
