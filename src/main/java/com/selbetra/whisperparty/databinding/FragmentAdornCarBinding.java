/*
 * Declares the typed view fields for the fragment_adorn_car layout and the static entry points
 * that produce them. The inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts call inflateInternal with
 * R.layout.fragment_adorn_car, and bind does the same for a view that is already inflated.
 * FragmentAdornCarBindingImpl supplies the views through the protected constructor, so its
 * parameter order must match that subclass's slot order.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selbetra.whisperparty.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Typed handles to the views of R.layout.fragment_adorn_car; every field is final and set once in the
 * constructor.
 */
public abstract class FragmentAdornCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final ImageView adornIv;

  @NonNull
  public final LinearLayout adornNoData;

  @NonNull
  public final ImageView adornPlayBtn;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final SmartRefreshLayout adornSrl;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;

  @NonNull
  public final AnimView avCarMp4;

  @NonNull
  public final SVGAImageView avCarSvga;

  @NonNull
  public final FrameLayout carBg;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the twelve views follow in the order
   * the subclass reads them from slots 1 to 12.
   */
  protected FragmentAdornCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adornBtn,
      TextView adornCurrent,
      ImageView adornIv,
      LinearLayout adornNoData,
      ImageView adornPlayBtn,
      RecyclerView adornRv,
      SmartRefreshLayout adornSrl,
      TextView adornTime,
      TextView adornTip,
      AnimView avCarMp4,
      SVGAImageView avCarSvga,
      FrameLayout carBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornIv = adornIv;
    this.adornNoData = adornNoData;
    this.adornPlayBtn = adornPlayBtn;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
    this.avCarMp4 = avCarMp4;
    this.avCarSvga = avCarSvga;
    this.carBg = carBg;
  }

  @NonNull
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree, and
    // the tree is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed by the explicit type argument, so no cast is
    // needed here, unlike in bind.
    return ViewDataBinding.<FragmentAdornCarBinding>inflateInternal(inflater, R.layout.fragment_adorn_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // apply to.
    return ViewDataBinding.<FragmentAdornCarBinding>inflateInternal(inflater, R.layout.fragment_adorn_car, null, false, component);
  }

  public static FragmentAdornCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdornCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id binds the view as fragment_adorn_car; the base bind returns a general
    // ViewDataBinding, hence the cast.
    return (FragmentAdornCarBinding)bind(component, view, R.layout.fragment_adorn_car);
  }
}
