/*
 * Typed access to the seven id-bearing views of R.layout.activity_about_help, exposed as final
 * fields that a subclass assigns once. Instances come from the inflate overloads, which create the
 * tree from that layout, or from bind on an existing tree; the overloads without a component
 * delegate with the library's default component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityAboutHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpAppInfo;

  @NonNull
  public final TitleBar helpBar;

  @NonNull
  public final RelativeLayout helpCacheClean;

  @NonNull
  public final TextView helpCacheNum;

  @NonNull
  public final TextView helpContact;

  @NonNull
  public final TextView helpFeedback;

  @NonNull
  public final TextView helpUpdateLog;

  /**
   * Stores the views located by the subclass. The count passed to super sets how many observable
   * fields the base class tracks.
   */
  protected ActivityAboutHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpAppInfo, TitleBar helpBar, RelativeLayout helpCacheClean, TextView helpCacheNum,
      TextView helpContact, TextView helpFeedback, TextView helpUpdateLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpAppInfo = helpAppInfo;
    this.helpBar = helpBar;
    this.helpCacheClean = helpCacheClean;
    this.helpCacheNum = helpCacheNum;
    this.helpContact = helpContact;
    this.helpFeedback = helpFeedback;
    this.helpUpdateLog = helpUpdateLog;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and is not given the new view.
   */
  @NonNull
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the help layout and returns its binding, typed to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutHelpBinding>inflateInternal(inflater, R.layout.activity_about_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, yielding a detached tree.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutHelpBinding>inflateInternal(inflater, R.layout.activity_about_help, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the help layout, using the default component.
   */
  public static ActivityAboutHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base bind's general return type.
   */
  @Deprecated
  public static ActivityAboutHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutHelpBinding)bind(component, view, R.layout.activity_about_help);
  }
}
