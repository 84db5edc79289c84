/*
 * Gives typed access to the sixteen views of the activity_set_login_pw layout: a TitleBar, three
 * TextViews, and three groups named Current, First and Second. Each group holds a LinearLayout, an
 * EditText, a RelativeLayout and a CheckBox. A binding comes from inflating the layout or from
 * binding a tree already inflated from it. Both routes end in base ViewDataBinding helpers that
 * return the concrete binding. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivitySetLoginPwBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar setLoginPwBar;

  @NonNull
  public final TextView setLoginPwCommit;

  /**
   * The Current, First and Second groups repeat the same four view types in the same order, so
   * code written for one group maps directly onto the others by name.
   */
  @NonNull
  public final LinearLayout setLoginPwCurrent;

  @NonNull
  public final EditText setLoginPwCurrentEt;

  @NonNull
  public final RelativeLayout setLoginPwCurrentEye;

  @NonNull
  public final CheckBox setLoginPwCurrentEyeIcon;

  @NonNull
  public final LinearLayout setLoginPwFirst;

  @NonNull
  public final EditText setLoginPwFirstEt;

  @NonNull
  public final RelativeLayout setLoginPwFirstEye;

  @NonNull
  public final CheckBox setLoginPwFirstEyeIcon;

  /**
   * setLoginPwCommit, setLoginPwForget and setLoginPwTip are all TextViews.
   */
  @NonNull
  public final TextView setLoginPwForget;

  @NonNull
  public final LinearLayout setLoginPwSecond;

  @NonNull
  public final EditText setLoginPwSecondEt;

  @NonNull
  public final RelativeLayout setLoginPwSecondEye;

  @NonNull
  public final CheckBox setLoginPwSecondEyeIcon;

  @NonNull
  public final TextView setLoginPwTip;

  /**
   * Parameters follow the alphabetical field order, not the order of views on screen. Three
   * TextViews and three groups of identical types make it easy to pass a swapped view that still
   * compiles, so subclasses must keep this exact order.
   */
  protected ActivitySetLoginPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar setLoginPwBar, TextView setLoginPwCommit, LinearLayout setLoginPwCurrent,
      EditText setLoginPwCurrentEt, RelativeLayout setLoginPwCurrentEye,
      CheckBox setLoginPwCurrentEyeIcon, LinearLayout setLoginPwFirst, EditText setLoginPwFirstEt,
      RelativeLayout setLoginPwFirstEye, CheckBox setLoginPwFirstEyeIcon,
      TextView setLoginPwForget, LinearLayout setLoginPwSecond, EditText setLoginPwSecondEt,
      RelativeLayout setLoginPwSecondEye, CheckBox setLoginPwSecondEyeIcon,
      TextView setLoginPwTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setLoginPwBar = setLoginPwBar;
    this.setLoginPwCommit = setLoginPwCommit;
    this.setLoginPwCurrent = setLoginPwCurrent;
    this.setLoginPwCurrentEt = setLoginPwCurrentEt;
    this.setLoginPwCurrentEye = setLoginPwCurrentEye;
    this.setLoginPwCurrentEyeIcon = setLoginPwCurrentEyeIcon;
    this.setLoginPwFirst = setLoginPwFirst;
    this.setLoginPwFirstEt = setLoginPwFirstEt;
    this.setLoginPwFirstEye = setLoginPwFirstEye;
    this.setLoginPwFirstEyeIcon = setLoginPwFirstEyeIcon;
    this.setLoginPwForget = setLoginPwForget;
    this.setLoginPwSecond = setLoginPwSecond;
    this.setLoginPwSecondEt = setLoginPwSecondEt;
    this.setLoginPwSecondEye = setLoginPwSecondEye;
    this.setLoginPwSecondEyeIcon = setLoginPwSecondEyeIcon;
    this.setLoginPwTip = setLoginPwTip;
  }

  @NonNull
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySetLoginPwBinding>inflateInternal(inflater, R.layout.activity_set_login_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root belongs to no view group until the caller adds it.
    return ViewDataBinding.<ActivitySetLoginPwBinding>inflateInternal(inflater, R.layout.activity_set_login_pw, null, false, component);
  }

  public static ActivitySetLoginPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLoginPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast to this class.
    return (ActivitySetLoginPwBinding)bind(component, view, R.layout.activity_set_login_pw);
  }
}
