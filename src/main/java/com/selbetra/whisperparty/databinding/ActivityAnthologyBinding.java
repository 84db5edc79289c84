/*
 * Typed handle to the nine id-bearing views of R.layout.activity_anthology, such as an image,
 * title and content text, a ProgressBar and a Chronometer, stored as final fields. A subclass
 * constructor assigns every field once. Callers get the handle from the inflate overloads, which
 * build the tree from the layout, or from bind on an existing tree. Overloads without a component
 * pass the library's default component to the deprecated ones.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

public abstract class ActivityAnthologyBinding extends ViewDataBinding {
  @NonNull
  public final TextView anthologyAuthor;

  @NonNull
  public final TitleBar anthologyBar;

  @NonNull
  public final LinearLayout anthologyBottom;

  @NonNull
  public final TextView anthologyContent;

  @NonNull
  public final TextView anthologyEnd;

  @NonNull
  public final ShapeableImageView anthologyIv;

  @NonNull
  public final ProgressBar anthologyPb;

  /**
   * Typed as Chronometer rather than TextView, so the timer methods are available to callers
   * without a cast.
   */
  @NonNull
  public final Chronometer anthologyStart;

  @NonNull
  public final TextView anthologyTitle;

  /**
   * Parameters follow field declaration order; a subclass must supply each view in this order.
   * _localFieldCount is forwarded to the base class as-is.
   */
  protected ActivityAnthologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anthologyAuthor, TitleBar anthologyBar, LinearLayout anthologyBottom,
      TextView anthologyContent, TextView anthologyEnd, ShapeableImageView anthologyIv,
      ProgressBar anthologyPb, Chronometer anthologyStart, TextView anthologyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anthologyAuthor = anthologyAuthor;
    this.anthologyBar = anthologyBar;
    this.anthologyBottom = anthologyBottom;
    this.anthologyContent = anthologyContent;
    this.anthologyEnd = anthologyEnd;
    this.anthologyIv = anthologyIv;
    this.anthologyPb = anthologyPb;
    this.anthologyStart = anthologyStart;
    this.anthologyTitle = anthologyTitle;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path reaches inflateInternal with this layout id, which returns the binding typed
   * to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnthologyBinding>inflateInternal(inflater, R.layout.activity_anthology, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnthologyBinding>inflateInternal(inflater, R.layout.activity_anthology, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the anthology layout, using the default component.
   */
  public static ActivityAnthologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is required because the base bind returns ViewDataBinding.
   */
  @Deprecated
  public static ActivityAnthologyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnthologyBinding)bind(component, view, R.layout.activity_anthology);
  }
}
