/*
 * Gives typed access to the views of the popup_welcome_robot layout. These are two EditText
 * fields, each paired with a length TextView, three more TextViews and a SwitchView from the app's
 * own widget package. The inflate overloads create the tree from that layout, and bind attaches
 * this binding to a tree that already exists. Both routes pass R.layout.popup_welcome_robot to a
 * ViewDataBinding helper. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated forms.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.SwitchView;

public abstract class PopupWelcomeRobotBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupWelcomeRobotAt;

  @NonNull
  public final TextView popupWelcomeRobotCancel;

  /**
   * The two EditText fields are the only editable views here; each has a matching ...Length
   * TextView declared next to it.
   */
  @NonNull
  public final EditText popupWelcomeRobotContent;

  @NonNull
  public final TextView popupWelcomeRobotContentLength;

  @NonNull
  public final EditText popupWelcomeRobotName;

  @NonNull
  public final TextView popupWelcomeRobotNameLength;

  @NonNull
  public final TextView popupWelcomeRobotSave;

  /**
   * This is the app's own SwitchView widget, not a framework switch, so its API comes from that
   * class.
   */
  @NonNull
  public final SwitchView popupWelcomeRobotSwitch;

  protected PopupWelcomeRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupWelcomeRobotAt, TextView popupWelcomeRobotCancel,
      EditText popupWelcomeRobotContent, TextView popupWelcomeRobotContentLength,
      EditText popupWelcomeRobotName, TextView popupWelcomeRobotNameLength,
      TextView popupWelcomeRobotSave, SwitchView popupWelcomeRobotSwitch) {
    // The superclass takes the binding component, root and local field count before the eight
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.popupWelcomeRobotAt = popupWelcomeRobotAt;
    this.popupWelcomeRobotCancel = popupWelcomeRobotCancel;
    this.popupWelcomeRobotContent = popupWelcomeRobotContent;
    this.popupWelcomeRobotContentLength = popupWelcomeRobotContentLength;
    this.popupWelcomeRobotName = popupWelcomeRobotName;
    this.popupWelcomeRobotNameLength = popupWelcomeRobotNameLength;
    this.popupWelcomeRobotSave = popupWelcomeRobotSave;
    this.popupWelcomeRobotSwitch = popupWelcomeRobotSwitch;
  }

  @NonNull
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this is the non-deprecated way to inflate into a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case the new view cannot be attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<PopupWelcomeRobotBinding>inflateInternal(inflater, R.layout.popup_welcome_robot, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: it passes the default component to the overload below, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<PopupWelcomeRobotBinding>inflateInternal(inflater, R.layout.popup_welcome_robot, null, false, component);
  }

  public static PopupWelcomeRobotBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWelcomeRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view built from popup_welcome_robot; the base bind selects the binding by
    // that layout id.
    return (PopupWelcomeRobotBinding)bind(component, view, R.layout.popup_welcome_robot);
  }
}
