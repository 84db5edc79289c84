/*
 * Abstract typed handle to the views declared in R.layout.activity_about, with one final field per
 * view that has an id, all filled once by a subclass constructor. Callers get an instance in one
 * of two ways: the static inflate overloads build the view tree from that layout, while bind wraps
 * a tree that was already inflated. The overloads without a component argument pass the library's
 * default component to the deprecated overloads that take one.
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

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutActions;

  @NonNull
  public final TitleBar aboutBar;

  @NonNull
  public final TextView aboutChildren;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final TextView aboutCurrentVersion;

  @NonNull
  public final TextView aboutFeedback;

  @NonNull
  public final LinearLayout aboutFooter;

  @NonNull
  public final TextView aboutHelp;

  @NonNull
  public final ShapeableImageView aboutLogo;

  @NonNull
  public final TextView aboutPlatform;

  @NonNull
  public final TextView aboutPrivacy;

  @NonNull
  public final TextView aboutRecordNumber;

  @NonNull
  public final TextView aboutUser;

  /**
   * Receives each view already found in the inflated hierarchy and stores it. _localFieldCount
   * goes straight to the base class as the number of observable fields it tracks.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutActions, TitleBar aboutBar, TextView aboutChildren,
      TextView aboutCopyright, TextView aboutCurrentVersion, TextView aboutFeedback,
      LinearLayout aboutFooter, TextView aboutHelp, ShapeableImageView aboutLogo,
      TextView aboutPlatform, TextView aboutPrivacy, TextView aboutRecordNumber,
      TextView aboutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutActions = aboutActions;
    this.aboutBar = aboutBar;
    this.aboutChildren = aboutChildren;
    this.aboutCopyright = aboutCopyright;
    this.aboutCurrentVersion = aboutCurrentVersion;
    this.aboutFeedback = aboutFeedback;
    this.aboutFooter = aboutFooter;
    this.aboutHelp = aboutHelp;
    this.aboutLogo = aboutLogo;
    this.aboutPlatform = aboutPlatform;
    this.aboutPrivacy = aboutPrivacy;
    this.aboutRecordNumber = aboutRecordNumber;
    this.aboutUser = aboutUser;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflating overloads end either here or in the other deprecated overload. inflateInternal
   * inflates the layout and returns the binding made for it, typed to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the result is a detached tree.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * For a view tree that was already inflated from R.layout.activity_about; it uses the default
   * component.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns the general ViewDataBinding type.
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
