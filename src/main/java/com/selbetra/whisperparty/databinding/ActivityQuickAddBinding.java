/*
 * Exposes the quick add layout's six views as typed fields: the quickAddBack ImageView, a
 * RelativeLayout, an EditText, two TextViews and a plain View. The static inflate and bind methods
 * tie a binding to R.layout.activity_quick_add, and the protected constructor stores views that a
 * concrete subclass has already looked up. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ActivityQuickAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quickAddBack;

  @NonNull
  public final RelativeLayout quickAddBar;

  /**
   * quickAddEt is the one EditText among the fields; quickAddNum and quickAddSend are TextViews.
   */
  @NonNull
  public final EditText quickAddEt;

  @NonNull
  public final TextView quickAddNum;

  @NonNull
  public final TextView quickAddSend;

  @NonNull
  public final View quickAddTop;

  protected ActivityQuickAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView quickAddBack, @NonNull RelativeLayout quickAddBar,
      @NonNull EditText quickAddEt, @NonNull TextView quickAddNum, @NonNull TextView quickAddSend,
      @NonNull View quickAddTop) {
    // Each field is final and assigned once, exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickAddBack = quickAddBack;
    this.quickAddBar = quickAddBar;
    this.quickAddEt = quickAddEt;
    this.quickAddNum = quickAddNum;
    this.quickAddSend = quickAddSend;
    this.quickAddTop = quickAddTop;
  }

  @NonNull
  public static ActivityQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the returned root is not
    // yet in any view hierarchy.
    return ViewDataBinding.<ActivityQuickAddBinding>inflateInternal(inflater, R.layout.activity_quick_add, null, false, component);
  }

  @NonNull
  public static ActivityQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot true the new tree joins root; otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityQuickAddBinding>inflateInternal(inflater, R.layout.activity_quick_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickAddBinding bind(@NonNull View view, @NonNull Object component) {
    // The lookup uses R.layout.activity_quick_add, so a view from another layout cannot be cast to
    // this type.
    return (ActivityQuickAddBinding)bind(component, view, R.layout.activity_quick_add);
  }
}
