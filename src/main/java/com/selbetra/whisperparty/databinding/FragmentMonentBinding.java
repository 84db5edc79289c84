/*
 * Holds the seven views of the fragment_monent layout as final fields and offers static ways to
 * obtain them. The inflate overloads create the view tree from that layout, while the bind
 * overloads wrap a tree that already exists. Both routes reach the base class with
 * R.layout.fragment_monent. The shorter overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take a component.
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
import androidx.viewpager.widget.ViewPager;

import com.selbetra.whisperparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class FragmentMonentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView bgMomentTop;

  @NonNull
  public final MagicIndicator circleMi;

  @NonNull
  public final ImageView circleNotice;

  @NonNull
  public final TextView circleNoticeNum;

  @NonNull
  public final ImageView circleNoticeWebp;

  @NonNull
  public final ViewPager circleVp;

  @NonNull
  public final ImageView send;

  protected FragmentMonentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgMomentTop, MagicIndicator circleMi, ImageView circleNotice,
      TextView circleNoticeNum, ImageView circleNoticeWebp, ViewPager circleVp, ImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMomentTop = bgMomentTop;
    this.circleMi = circleMi;
    this.circleNotice = circleNotice;
    this.circleNoticeNum = circleNoticeNum;
    this.circleNoticeWebp = circleNoticeWebp;
    this.circleVp = circleVp;
    this.send = send;
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root; otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonentBinding>inflateInternal(inflater, R.layout.fragment_monent, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree, and the caller must add binding.getRoot() to a parent, for example by
   * returning it from onCreateView.
   */
  @NonNull
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonentBinding>inflateInternal(inflater, R.layout.fragment_monent, null, false, component);
  }

  public static FragmentMonentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view already inflated from fragment_monent; the result of the base bind is cast to
   * this type.
   */
  @Deprecated
  public static FragmentMonentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonentBinding)bind(component, view, R.layout.fragment_monent);
  }
}
