/*
 * Binds the fragment_adorn_bubble layout and exposes thirteen views as final fields: TextViews,
 * ImageViews, a plain View, a SmartRefreshLayout and a RecyclerView. Several field names match
 * FragmentAdornBinding, but the two classes are unrelated types and do not share instances. The
 * inflate overloads build the hierarchy through ViewDataBinding.inflateInternal with
 * R.layout.fragment_adorn_bubble, and the bind overloads wrap an existing hierarchy through
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentAdornBubbleBindingImpl supplies the concrete view
 * references through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: FragmentAdornBubbleBindingImpl casts its binding slots to these field types and passes
 * them to the constructor below.
 */
public abstract class FragmentAdornBubbleBinding extends ViewDataBinding {
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final TextView adornNoData;

  @NonNull
  public final ImageView adornNumIv;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;

  @NonNull
  public final ImageView bubbleIv;

  @NonNull
  public final ImageView bubbleIvLong;

  @NonNull
  public final SmartRefreshLayout bubbleSrl;

  @NonNull
  public final View bubbleTopBg;

  @NonNull
  public final TextView bubbleTv;

  @NonNull
  public final TextView bubbleTvLong;

  /**
   * The parameter order is alphabetical by field name, with the adorn-prefixed views first and the
   * bubble-prefixed ones after. FragmentAdornBubbleBindingImpl passes slot 13 as adornBtn and slot
   * 5 as bubbleTvLong. Because several parameters share a type, swapping two of them would still
   * compile but bind the wrong views.
   */
  protected FragmentAdornBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adornBtn, TextView adornCurrent, TextView adornNoData, ImageView adornNumIv,
      RecyclerView adornRv, TextView adornTime, TextView adornTip, ImageView bubbleIv,
      ImageView bubbleIvLong, SmartRefreshLayout bubbleSrl, View bubbleTopBg, TextView bubbleTv,
      TextView bubbleTvLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornNoData = adornNoData;
    this.adornNumIv = adornNumIv;
    this.adornRv = adornRv;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
    this.bubbleIv = bubbleIv;
    this.bubbleIvLong = bubbleIvLong;
    this.bubbleSrl = bubbleSrl;
    this.bubbleTopBg = bubbleTopBg;
    this.bubbleTv = bubbleTv;
    this.bubbleTvLong = bubbleTvLong;
  }

  @NonNull
  public static FragmentAdornBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // where it is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdornBubbleBinding>inflateInternal(inflater, R.layout.fragment_adorn_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdornBubbleBinding>inflateInternal(inflater, R.layout.fragment_adorn_bubble, null, false, component);
  }

  @NonNull
  public static FragmentAdornBubbleBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_adorn_bubble hierarchy, because the two-argument
    // overload casts to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdornBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdornBubbleBinding)bind(component, view, R.layout.fragment_adorn_bubble);
  }
}
