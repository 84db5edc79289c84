/*
 * Typed holder for the team-member dialog layout, exposing a title bar, a list and a refresh
 * layout as final fields. Static factories either inflate the layout or wrap a view that is
 * already inflated. The non-deprecated overloads pass the library's default binding component to
 * the deprecated ones. Those call into ViewDataBinding with this layout's resource id.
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

public abstract class DialogTeamMemberRoomBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar teamMemberBar;

  @NonNull
  public final RecyclerView teamMemberRv;

  @NonNull
  public final SmartRefreshLayout teamMemberSrl;

  /**
   * Each field is set once here and is final, so callers may keep the references for as long as
   * they hold the binding. Parameters are alphabetical by field name.
   */
  protected DialogTeamMemberRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar teamMemberBar, RecyclerView teamMemberRv, SmartRefreshLayout teamMemberSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamMemberBar = teamMemberBar;
    this.teamMemberRv = teamMemberRv;
    this.teamMemberSrl = teamMemberSrl;
  }

  @NonNull
  public static DialogTeamMemberRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamMemberRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return ViewDataBinding.<DialogTeamMemberRoomBinding>inflateInternal(inflater, R.layout.dialog_team_member_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamMemberRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamMemberRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is left unattached, and layout attributes on its top
    // element take effect only once it is added to a parent.
    return ViewDataBinding.<DialogTeamMemberRoomBinding>inflateInternal(inflater, R.layout.dialog_team_member_room, null, false, component);
  }

  public static DialogTeamMemberRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamMemberRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_team_member_room, and the cast relies on the
    // library returning the binding type for that layout.
    return (DialogTeamMemberRoomBinding)bind(component, view, R.layout.dialog_team_member_room);
  }
}
