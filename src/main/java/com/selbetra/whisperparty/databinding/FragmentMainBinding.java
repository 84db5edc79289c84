/*
 * Declares the typed view fields for fragment_main and the static ways to get a binding for it.
 * The inflate overloads create the view tree through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a view that is already inflated; the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass constructor finds the views and passes them
 * in, and this class only stores them in its six final fields.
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
import androidx.viewpager.widget.ViewPager;
import com.selbetra.whisperparty.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handles to the views of R.layout.fragment_main; every field is final and set once in the
 * constructor.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainCreateRoom;

  @NonNull
  public final ImageView mainList;

  @NonNull
  public final MagicIndicator mainMagicTab;

  @NonNull
  public final ImageView mainSearch;

  @NonNull
  public final ViewPager mainVp;

  @NonNull
  public final View statusView;

  /**
   * Arguments are stored in the order given; mainCreateRoom, mainList and mainSearch are all
   * ImageView, so a caller that swaps them compiles but binds the wrong view.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainCreateRoom,
      ImageView mainList,
      MagicIndicator mainMagicTab,
      ImageView mainSearch,
      ViewPager mainVp,
      View statusView) {
    // The superclass is set up first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCreateRoom = mainCreateRoom;
    this.mainList = mainList;
    this.mainMagicTab = mainMagicTab;
    this.mainSearch = mainSearch;
    this.mainVp = mainVp;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the inflated view is not added to it.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for R.layout.fragment_main from the existing view,
    // and the result is cast to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
