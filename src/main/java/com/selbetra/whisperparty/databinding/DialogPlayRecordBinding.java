/*
 * Binds the `dialog_play_record` layout, which holds a background, a close button, two tab images,
 * a `TabLayout` and a `ViewPager2`. Callers create it with `inflate` for a new view tree or with
 * `bind` for an existing one. Either way the view references are filled in once through the
 * protected constructor. The tab strip and the pager are separate fields, so any link between them
 * is set up by the code that uses the binding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for this layout. Its concrete subclass looks up the six views and passes them to
 * the constructor.
 */
public abstract class DialogPlayRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordBg;

  @NonNull
  public final ImageView recordClose;

  @NonNull
  public final ImageView recordTabLeft;

  @NonNull
  public final ImageView recordTabRight;

  /**
   * Material Components tab strip; it is typed as `TabLayout` so that tab methods can be called
   * without a cast.
   */
  @NonNull
  public final TabLayout recordTl;

  /**
   * `ViewPager2` from AndroidX. It needs an adapter from the caller before it shows any pages.
   */
  @NonNull
  public final ViewPager2 recordVp2;

  /**
   * The views are matched to fields by position, so the subclass must pass them in this exact
   * order.
   */
  protected DialogPlayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recordBg, ImageView recordClose, ImageView recordTabLeft, ImageView recordTabRight,
      TabLayout recordTl, ViewPager2 recordVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordBg = recordBg;
    this.recordClose = recordClose;
    this.recordTabLeft = recordTabLeft;
    this.recordTabRight = recordTabRight;
    this.recordTl = recordTl;
    this.recordVp2 = recordVp2;
  }

  /**
   * When `attachToRoot` is false, `root` only supplies layout parameters for the new view.
   */
  @NonNull
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.dialog_play_record` and returns the binding built for it.
    return ViewDataBinding.<DialogPlayRecordBinding>inflateInternal(inflater, R.layout.dialog_play_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the new view tree stays detached.
    return ViewDataBinding.<DialogPlayRecordBinding>inflateInternal(inflater, R.layout.dialog_play_record, null, false, component);
  }

  public static DialogPlayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast only holds if the view was built from
    // `dialog_play_record`.
    return (DialogPlayRecordBinding)bind(component, view, R.layout.dialog_play_record);
  }
}
