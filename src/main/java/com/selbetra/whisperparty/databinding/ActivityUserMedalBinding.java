/*
 * Gives typed access to the ten views of the user medal layout: an avatar, a title bar, two list
 * containers, two recycler views and four text views. It produces the binding by inflating
 * R.layout.activity_user_medal or by attaching to a view already inflated from it. Each entry
 * point funnels into a ViewDataBinding helper with that layout id, and the plain overloads first
 * fill in DataBindingUtil's default component. A concrete subclass supplies all ten views through
 * the protected constructor, in declaration order.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;

/**
 * Typed handles to the views of R.layout.activity_user_medal; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityUserMedalBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView userMedalAvatar;

  @NonNull
  public final TitleBar userMedalBar;

  @NonNull
  public final LinearLayout userMedalBottom;

  @NonNull
  public final LinearLayout userMedalEmpty;

  @NonNull
  public final RecyclerView userMedalMarkRv;

  @NonNull
  public final TextView userMedalMarkTv;

  @NonNull
  public final TextView userMedalNike;

  @NonNull
  public final TextView userMedalShow;

  @NonNull
  public final RecyclerView userMedalUpRv;

  @NonNull
  public final TextView userMedalUpTv;

  /**
   * The parameter order is a contract with the subclass, which passes views by slot number.
   * Several neighbours share a type: two LinearLayouts, two RecyclerViews and adjacent TextViews.
   * Swapping two of them would still compile and cast, so the views would silently land in the
   * wrong fields.
   */
  protected ActivityUserMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView userMedalAvatar,
      TitleBar userMedalBar,
      LinearLayout userMedalBottom,
      LinearLayout userMedalEmpty,
      RecyclerView userMedalMarkRv,
      TextView userMedalMarkTv,
      TextView userMedalNike,
      TextView userMedalShow,
      RecyclerView userMedalUpRv,
      TextView userMedalUpTv) {
    // _localFieldCount sizes the base binding's table of observed fields. The concrete subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.userMedalAvatar = userMedalAvatar;
    this.userMedalBar = userMedalBar;
    this.userMedalBottom = userMedalBottom;
    this.userMedalEmpty = userMedalEmpty;
    this.userMedalMarkRv = userMedalMarkRv;
    this.userMedalMarkTv = userMedalMarkTv;
    this.userMedalNike = userMedalNike;
    this.userMedalShow = userMedalShow;
    this.userMedalUpRv = userMedalUpRv;
    this.userMedalUpTv = userMedalUpTv;
  }

  @NonNull
  public static ActivityUserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMedalBinding>inflateInternal(inflater, R.layout.activity_user_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the new root detached and without parent
    // layout params. The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityUserMedalBinding>inflateInternal(inflater, R.layout.activity_user_medal, null, false, component);
  }

  public static ActivityUserMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_user_medal. The cast assumes the binding
    // resolved for that layout id is of this type.
    return (ActivityUserMedalBinding)bind(component, view, R.layout.activity_user_medal);
  }
}
