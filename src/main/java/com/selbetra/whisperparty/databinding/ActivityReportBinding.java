/*
 * Gives typed access to the eleven views of the report screen layout, either by inflating
 * R.layout.activity_report or by binding a view already inflated from it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching overload that takes one. Those overloads do the real work through
 * ViewDataBinding. A concrete subclass finds the views and passes them to the protected
 * constructor, and the fields never change after that.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_report; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView reportAvatar;

  @NonNull
  public final TitleBar reportBar;

  @NonNull
  public final EditText reportEt;

  @NonNull
  public final TextView reportEtNum;

  @NonNull
  public final TextView reportId;

  @NonNull
  public final LinearLayout reportLlProof;

  @NonNull
  public final TextView reportNike;

  @NonNull
  public final TextView reportPicNum;

  @NonNull
  public final RecyclerView reportRvPicture;

  @NonNull
  public final RecyclerView reportRvType;

  @NonNull
  public final TextView reportSubmit;

  /**
   * Takes views already found in the layout, in parameter order. After the base class records the
   * component, the root and the observed-field count, it stores each view in its matching field.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView reportAvatar,
      TitleBar reportBar,
      EditText reportEt,
      TextView reportEtNum,
      TextView reportId,
      LinearLayout reportLlProof,
      TextView reportNike,
      TextView reportPicNum,
      RecyclerView reportRvPicture,
      RecyclerView reportRvType,
      TextView reportSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportAvatar = reportAvatar;
    this.reportBar = reportBar;
    this.reportEt = reportEt;
    this.reportEtNum = reportEtNum;
    this.reportId = reportId;
    this.reportLlProof = reportLlProof;
    this.reportNike = reportNike;
    this.reportPicNum = reportPicNum;
    this.reportRvPicture = reportRvPicture;
    this.reportRvType = reportRvType;
    this.reportSubmit = reportSubmit;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report against root. When attachToRoot is false, root only
    // supplies layout parameters and the inflated view is not added to it. The result is typed as
    // this binding.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id, and the result is cast to
    // this abstract type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
