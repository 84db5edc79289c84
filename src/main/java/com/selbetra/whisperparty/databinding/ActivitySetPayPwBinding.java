/*
 * Gives typed access to the fifteen views of the activity_set_pay_pw layout: a TitleBar, a Button,
 * a TextView, and three groups named Current, First and Second. Each group holds a LinearLayout,
 * an EditText, a RelativeLayout and a CheckBox. A binding comes from inflating that layout or from
 * binding a tree already inflated from it. Both routes end in base ViewDataBinding helpers that
 * return the concrete binding. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivitySetPayPwBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar setPayPwBar;

  /**
   * Typed as a Button, so callers get Button methods without a cast.
   */
  @NonNull
  public final Button setPayPwCommit;

  /**
   * The Current, First and Second groups repeat the same four view types in the same order, so
   * code written for one group maps onto the others by name.
   */
  @NonNull
  public final LinearLayout setPayPwCurrent;

  @NonNull
  public final EditText setPayPwCurrentEt;

  @NonNull
  public final RelativeLayout setPayPwCurrentEye;

  @NonNull
  public final CheckBox setPayPwCurrentEyeIcon;

  @NonNull
  public final LinearLayout setPayPwFirst;

  @NonNull
  public final EditText setPayPwFirstEt;

  @NonNull
  public final RelativeLayout setPayPwFirstEye;

  @NonNull
  public final CheckBox setPayPwFirstEyeIcon;

  /**
   * setPayPwForget is the only TextView field.
   */
  @NonNull
  public final TextView setPayPwForget;

  @NonNull
  public final LinearLayout setPayPwSecond;

  @NonNull
  public final EditText setPayPwSecondEt;

  @NonNull
  public final RelativeLayout setPayPwSecondEye;

  @NonNull
  public final CheckBox setPayPwSecondEyeIcon;

  /**
   * Parameters follow the alphabetical field order. The three groups share identical types, so a
   * subclass that swaps, say, setPayPwFirstEt and setPayPwSecondEt still compiles but fills each
   * field with the other's view.
   */
  protected ActivitySetPayPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar setPayPwBar, Button setPayPwCommit, LinearLayout setPayPwCurrent,
      EditText setPayPwCurrentEt, RelativeLayout setPayPwCurrentEye,
      CheckBox setPayPwCurrentEyeIcon, LinearLayout setPayPwFirst, EditText setPayPwFirstEt,
      RelativeLayout setPayPwFirstEye, CheckBox setPayPwFirstEyeIcon, TextView setPayPwForget,
      LinearLayout setPayPwSecond, EditText setPayPwSecondEt, RelativeLayout setPayPwSecondEye,
      CheckBox setPayPwSecondEyeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setPayPwBar = setPayPwBar;
    this.setPayPwCommit = setPayPwCommit;
    this.setPayPwCurrent = setPayPwCurrent;
    this.setPayPwCurrentEt = setPayPwCurrentEt;
    this.setPayPwCurrentEye = setPayPwCurrentEye;
    this.setPayPwCurrentEyeIcon = setPayPwCurrentEyeIcon;
    this.setPayPwFirst = setPayPwFirst;
    this.setPayPwFirstEt = setPayPwFirstEt;
    this.setPayPwFirstEye = setPayPwFirstEye;
    this.setPayPwFirstEyeIcon = setPayPwFirstEyeIcon;
    this.setPayPwForget = setPayPwForget;
    this.setPayPwSecond = setPayPwSecond;
    this.setPayPwSecondEt = setPayPwSecondEt;
    this.setPayPwSecondEye = setPayPwSecondEye;
    this.setPayPwSecondEyeIcon = setPayPwSecondEyeIcon;
  }

  @NonNull
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the tree comes back detached.
    return ViewDataBinding.<ActivitySetPayPwBinding>inflateInternal(inflater, R.layout.activity_set_pay_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root belongs to no view group until the caller adds it.
    return ViewDataBinding.<ActivitySetPayPwBinding>inflateInternal(inflater, R.layout.activity_set_pay_pw, null, false, component);
  }

  public static ActivitySetPayPwBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_set_pay_pw rather than building a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast to this class.
    return (ActivitySetPayPwBinding)bind(component, view, R.layout.activity_set_pay_pw);
  }
}
