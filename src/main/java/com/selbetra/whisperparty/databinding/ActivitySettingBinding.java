/*
 * Declares typed, non-null handles for fifteen views of activity_setting and the static methods
 * that produce the binding. Most of the views are LinearLayout rows, plus a TitleBar, two
 * TextViews and a plain View. The inflate overloads inflate R.layout.activity_setting through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. The non-deprecated forms only add DataBindingUtil's default component. The
 * constructor is protected, so the views are passed in by a subclass.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_setting; every field is final and set once in the
 * constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingAbout;

  @NonNull
  public final LinearLayout settingAccountSecurity;

  @NonNull
  public final TitleBar settingBar;

  @NonNull
  public final LinearLayout settingBlack;

  @NonNull
  public final LinearLayout settingCancellation;

  @NonNull
  public final LinearLayout settingHelp;

  @NonNull
  public final LinearLayout settingInformation;

  @NonNull
  public final LinearLayout settingLegalize;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final LinearLayout settingPrivacy;

  @NonNull
  public final LinearLayout settingSdk;

  @NonNull
  public final LinearLayout settingTeenagers;

  @NonNull
  public final LinearLayout settingVersion;

  @NonNull
  public final TextView settingVersionName;

  /**
   * Typed as a plain View, so callers can change its visibility or background but get no
   * widget-specific methods.
   */
  @NonNull
  public final View settingVersionTip;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass the
   * views in this order. Eleven of them are LinearLayouts, so a misplaced argument would still
   * compile and silently swap two rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingAbout,
      LinearLayout settingAccountSecurity,
      TitleBar settingBar,
      LinearLayout settingBlack,
      LinearLayout settingCancellation,
      LinearLayout settingHelp,
      LinearLayout settingInformation,
      LinearLayout settingLegalize,
      TextView settingLogout,
      LinearLayout settingPrivacy,
      LinearLayout settingSdk,
      LinearLayout settingTeenagers,
      LinearLayout settingVersion,
      TextView settingVersionName,
      View settingVersionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAbout = settingAbout;
    this.settingAccountSecurity = settingAccountSecurity;
    this.settingBar = settingBar;
    this.settingBlack = settingBlack;
    this.settingCancellation = settingCancellation;
    this.settingHelp = settingHelp;
    this.settingInformation = settingInformation;
    this.settingLegalize = settingLegalize;
    this.settingLogout = settingLogout;
    this.settingPrivacy = settingPrivacy;
    this.settingSdk = settingSdk;
    this.settingTeenagers = settingTeenagers;
    this.settingVersion = settingVersion;
    this.settingVersionName = settingVersionName;
    this.settingVersionTip = settingVersionTip;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one, then delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is returned detached and
    // without layout parameters taken from a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_setting; the cast relies on the library
    // returning the binding registered for that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
