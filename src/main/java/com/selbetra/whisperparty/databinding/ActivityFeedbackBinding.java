/*
 * Declares the typed view fields that a concrete subclass fills in, plus static factories that
 * create the binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those hand
 * R.layout.activity_feedback to inflateInternal. bind goes the same way for a view that is already
 * inflated. The constructor only forwards the component, root and local field count to
 * ViewDataBinding and stores the views in argument order.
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
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_feedback; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read views directly; each field stays the instance passed in at
   * construction.
   */
  @NonNull
  public final TitleBar feedbackBar;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final EditText feedbackContact;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView feedbackContentNum;

  @NonNull
  public final RecyclerView feedbackRvPicture;

  @NonNull
  public final RecyclerView feedbackRvType;

  @NonNull
  public final TextView reportPicNum;

  /**
   * Subclasses must pass views in this order; the two RecyclerViews share a type, as do several
   * TextViews and EditTexts, so a swap compiles and binds the wrong view.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar feedbackBar,
      TextView feedbackBtn,
      EditText feedbackContact,
      EditText feedbackContent,
      TextView feedbackContentNum,
      RecyclerView feedbackRvPicture,
      RecyclerView feedbackRvType,
      TextView reportPicNum) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackBar = feedbackBar;
    this.feedbackBtn = feedbackBtn;
    this.feedbackContact = feedbackContact;
    this.feedbackContent = feedbackContent;
    this.feedbackContentNum = feedbackContentNum;
    this.feedbackRvPicture = feedbackRvPicture;
    this.feedbackRvType = feedbackRvType;
    this.reportPicNum = reportPicNum;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_feedback; the cast relies on that layout id.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
