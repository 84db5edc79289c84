/*
 * Gives the activity_room_modify_explain screen typed access to its title bar, its text input and
 * a text view named for a number. Instances come only through the static inflate and bind methods,
 * which forward the layout id to ViewDataBinding. The returned subclass supplies the three views
 * to the protected constructor, which stores them in final fields.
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
import com.hjq.bar.TitleBar;

public abstract class ActivityRoomModifyExplainBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomModifyBar;

  @NonNull
  public final EditText roomModifyEt;

  @NonNull
  public final TextView roomModifyTvNum;

  /**
   * Arguments must arrive in the order bar, input, number view. The first three are passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityRoomModifyExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar roomModifyBar, EditText roomModifyEt,
      TextView roomModifyTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomModifyBar = roomModifyBar;
    this.roomModifyEt = roomModifyEt;
    this.roomModifyTvNum = roomModifyTvNum;
  }

  @NonNull
  public static ActivityRoomModifyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree joins root immediately.
    return ViewDataBinding.<ActivityRoomModifyExplainBinding>inflateInternal(inflater, R.layout.activity_room_modify_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomModifyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent.
    return ViewDataBinding.<ActivityRoomModifyExplainBinding>inflateInternal(inflater, R.layout.activity_room_modify_explain, null, false, component);
  }

  public static ActivityRoomModifyExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomModifyExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree of this layout instead of inflating a new one.
    return (ActivityRoomModifyExplainBinding)bind(component, view, R.layout.activity_room_modify_explain);
  }
}
