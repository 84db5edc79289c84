/*
 * Holds the four views of the activity_room_modify_input layout for the screen that uses it: the
 * title bar, the text input, an option image and a number text view. The inflate overloads build a
 * new tree from the layout, while bind wraps one that already exists. All of them end in
 * ViewDataBinding, which finds the views and returns a concrete binding whose constructor stores
 * them.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityRoomModifyInputBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomModifyBar;

  @NonNull
  public final EditText roomModifyEt;

  @NonNull
  public final ImageView roomModifyIvOption;

  @NonNull
  public final TextView roomModifyTvNum;

  /**
   * Each view is stored once in a final field; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected ActivityRoomModifyInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar roomModifyBar, EditText roomModifyEt,
      ImageView roomModifyIvOption, TextView roomModifyTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomModifyBar = roomModifyBar;
    this.roomModifyEt = roomModifyEt;
    this.roomModifyIvOption = roomModifyIvOption;
    this.roomModifyTvNum = roomModifyTvNum;
  }

  @NonNull
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the result has no parent; with attachToRoot true it is added to root.
    return ViewDataBinding.<ActivityRoomModifyInputBinding>inflateInternal(inflater, R.layout.activity_room_modify_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree stands alone.
    return ViewDataBinding.<ActivityRoomModifyInputBinding>inflateInternal(inflater, R.layout.activity_room_modify_input, null, false, component);
  }

  public static ActivityRoomModifyInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomModifyInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a tree already inflated from this layout.
    return (ActivityRoomModifyInputBinding)bind(component, view, R.layout.activity_room_modify_input);
  }
}
