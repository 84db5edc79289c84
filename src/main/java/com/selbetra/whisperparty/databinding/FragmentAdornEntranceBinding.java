/*
 * Holds typed references to the ten id-tagged views of fragment_adorn_entrance, among them an
 * AnimView and an SVGAImageView, and offers inflate and bind factories. Each non-deprecated
 * factory fetches DataBindingUtil's default component and forwards to a deprecated overload that
 * takes the component explicitly. Those overloads reach ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_adorn_entrance. The protected constructor is the only place the fields
 * are filled, and FragmentAdornEntranceBindingImpl calls it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed handles to the views of R.layout.fragment_adorn_entrance; every field is final and set once in the
 * constructor.
 */
public abstract class FragmentAdornEntranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final ImageView adornIv;

  @NonNull
  public final AnimView adornMp4;

  @NonNull
  public final LinearLayout adornNoData;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final SmartRefreshLayout adornSrl;

  @NonNull
  public final SVGAImageView adornSvg;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;

  /**
   * Parameter order is alphabetical by field name and must stay in step with the casts in
   * FragmentAdornEntranceBindingImpl, from slot 1 for adornBtn through slot 10 for adornTip.
   */
  protected FragmentAdornEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adornBtn,
      TextView adornCurrent,
      ImageView adornIv,
      AnimView adornMp4,
      LinearLayout adornNoData,
      RecyclerView adornRv,
      SmartRefreshLayout adornSrl,
      SVGAImageView adornSvg,
      TextView adornTime,
      TextView adornTip) {
    // Runs first, as Java requires, so the base class is set up before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornIv = adornIv;
    this.adornMp4 = adornMp4;
    this.adornNoData = adornNoData;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornSvg = adornSvg;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
  }

  @NonNull
  public static FragmentAdornEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdornEntranceBinding>inflateInternal(inflater, R.layout.fragment_adorn_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes have nothing to apply to.
    return ViewDataBinding.<FragmentAdornEntranceBinding>inflateInternal(inflater, R.layout.fragment_adorn_entrance, null, false, component);
  }

  public static FragmentAdornEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdornEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root as this layout and casts the general result down to this
    // type.
    return (FragmentAdornEntranceBinding)bind(component, view, R.layout.fragment_adorn_entrance);
  }
}
