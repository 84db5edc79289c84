/*
 * Exposes three typed handles into the activity_team_member layout (a TitleBar, a RecyclerView and
 * a SmartRefreshLayout) and the static inflate and bind entry points for it. The component-free
 * overloads forward DataBindingUtil.getDefaultComponent() to the @Deprecated overloads. Those
 * overloads pass R.layout.activity_team_member to ViewDataBinding.inflateInternal or bind.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar teamMemberBar;

  @NonNull
  public final RecyclerView teamMemberRv;

  @NonNull
  public final SmartRefreshLayout teamMemberSrl;

  /**
   * Views are stored as passed, in parameter order; _localFieldCount goes to the base class as the
   * number of observable fields to watch.
   */
  protected ActivityTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar teamMemberBar, RecyclerView teamMemberRv, SmartRefreshLayout teamMemberSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamMemberBar = teamMemberBar;
    this.teamMemberRv = teamMemberRv;
    this.teamMemberSrl = teamMemberSrl;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params and becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMemberBinding>inflateInternal(inflater, R.layout.activity_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ActivityTeamMemberBinding>inflateInternal(inflater, R.layout.activity_team_member, null, false, component);
  }

  public static ActivityTeamMemberBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_team_member.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for that layout ID down to this type.
    return (ActivityTeamMemberBinding)bind(component, view, R.layout.activity_team_member);
  }
}
