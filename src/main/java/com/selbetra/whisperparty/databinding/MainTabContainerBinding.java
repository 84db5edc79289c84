/*
 * Gives typed access to five MainTabItem views and one TextView in the main_tab_container layout.
 * MainTabItem comes from the app's weight package, so this layout mixes custom views with a plain
 * text view. The inflate overloads route to inflateInternal with R.layout.main_tab_container and
 * the bind overloads route to ViewDataBinding.bind. The constructor keeps the views it is given in
 * final fields.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.weight.MainTabItem;

public abstract class MainTabContainerBinding extends ViewDataBinding {
  @NonNull
  public final MainTabItem mainHomeTab;

  @NonNull
  public final MainTabItem mainMeTab;

  @NonNull
  public final MainTabItem mainMomentTab;

  /**
   * The only field that is not a MainTabItem; it is a TextView, so callers set its text directly.
   */
  @NonNull
  public final TextView mainMsgNum;

  @NonNull
  public final MainTabItem mainMsgTab;

  @NonNull
  public final MainTabItem mainSquareTab;

  /**
   * Takes views the subclass has already resolved and stores them unchanged; _localFieldCount goes
   * to ViewDataBinding as the count of observed fields.
   */
  protected MainTabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainTabItem mainHomeTab, MainTabItem mainMeTab, MainTabItem mainMomentTab,
      TextView mainMsgNum, MainTabItem mainMsgTab, MainTabItem mainSquareTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHomeTab = mainHomeTab;
    this.mainMeTab = mainMeTab;
    this.mainMomentTab = mainMomentTab;
    this.mainMsgNum = mainMsgNum;
    this.mainMsgTab = mainMsgTab;
    this.mainSquareTab = mainSquareTab;
  }

  @NonNull
  public static MainTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the default DataBindingComponent from DataBindingUtil before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false the inflated root stays detached and parent, if any, only
    // shapes its layout params.
    return ViewDataBinding.<MainTabContainerBinding>inflateInternal(inflater, R.layout.main_tab_container, parent, attachToParent, component);
  }

  @NonNull
  public static MainTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the container without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without layout params from a parent.
    return ViewDataBinding.<MainTabContainerBinding>inflateInternal(inflater, R.layout.main_tab_container, null, false, component);
  }

  @NonNull
  public static MainTabContainerBinding bind(@NonNull View view) {
    // Binds an already inflated container view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainTabContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view came from main_tab_container, because the layout id
    // decides the binding type returned.
    return (MainTabContainerBinding)bind(component, view, R.layout.main_tab_container);
  }
}
