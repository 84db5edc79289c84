/*
 * Gives typed, final access to the four views of the nickname editing screen: an EditText, a close
 * ImageView, a TitleBar and a count TextView. Callers get an instance only through the static
 * inflate and bind methods, which pass R.layout.activity_modify_nick to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default.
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

public abstract class ActivityModifyNickBinding extends ViewDataBinding {

  @NonNull
  public final EditText modifyEtNick;

  @NonNull
  public final ImageView modifyIvClose;

  @NonNull
  public final TitleBar modifyNickBar;

  @NonNull
  public final TextView modifyTvNum;

  /**
   * Only stores the views that the concrete subclass has looked up; none of them are null-checked
   * here.
   */
  protected ActivityModifyNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText modifyEtNick, ImageView modifyIvClose, TitleBar modifyNickBar, TextView modifyTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyEtNick = modifyEtNick;
    this.modifyIvClose = modifyIvClose;
    this.modifyNickBar = modifyNickBar;
    this.modifyTvNum = modifyTvNum;
  }

  @NonNull
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, so every overload ends in inflateInternal with the same
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, LayoutInflater attaches nothing, whatever attachToParent says.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNickBinding>inflateInternal(inflater, R.layout.activity_modify_nick, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is inflated without container layout params.
    return ViewDataBinding.<ActivityModifyNickBinding>inflateInternal(inflater, R.layout.activity_modify_nick, null, false, component);
  }

  @NonNull
  public static ActivityModifyNickBinding bind(@NonNull View view) {
    // view must come from activity_modify_nick, because the cast below assumes a binding for that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyNickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyNickBinding)bind(component, view, R.layout.activity_modify_nick);
  }
}
