/*
 * Typed holder for the team chat-room dialog layout, exposing its 21 views as final fields: a
 * header bar, an announcement strip, a refreshable chat list and a bottom input area with
 * recording views. The protected constructor receives the views already located and stores each
 * one. The static inflate and bind overloads resolve to ViewDataBinding calls with
 * dialog_team_room, using the library's default component unless a component is given.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.emote.EmoteView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogTeamRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnMode;

  @NonNull
  public final ConstraintLayout chatBottomCl;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final EmoteView chatEmote;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final TextView chatRecord;

  @NonNull
  public final ImageView chatRecordIv;

  /**
   * Chronometer is the platform widget that displays the time elapsed since the base set with
   * setBase, counting while started.
   */
  @NonNull
  public final Chronometer chatRecordTime;

  @NonNull
  public final TextView chatRecordTip;

  @NonNull
  public final LinearLayout chatRecordView;

  @NonNull
  public final ConstraintLayout teamAnnouncement;

  @NonNull
  public final TextView teamAnnouncementContent;

  /**
   * Typed as plain View, so only View members such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View teamBack;

  @NonNull
  public final ConstraintLayout teamBar;

  @NonNull
  public final RecyclerView teamChatRv;

  @NonNull
  public final SmartRefreshLayout teamChatSrl;

  @NonNull
  public final ImageView teamMore;

  @NonNull
  public final ImageView teamNotice;

  /**
   * Also a plain View; callers changing its look need a cast or View-level calls such as
   * setVisibility.
   */
  @NonNull
  public final View teamNoticeTip;

  @NonNull
  public final TextView teamTitle;

  /**
   * Parameters run in alphabetical order of field names, from btnEmoji to teamTitle. A caller
   * passing views must keep that order, because several adjacent parameters share a type and a
   * swap would compile without error.
   */
  protected DialogTeamRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEmoji, ImageView btnMode, ConstraintLayout chatBottomCl,
      LinearLayout chatContainer, EmoteView chatEmote, EditText chatInput, TextView chatRecord,
      ImageView chatRecordIv, Chronometer chatRecordTime, TextView chatRecordTip,
      LinearLayout chatRecordView, ConstraintLayout teamAnnouncement,
      TextView teamAnnouncementContent, View teamBack, ConstraintLayout teamBar,
      RecyclerView teamChatRv, SmartRefreshLayout teamChatSrl, ImageView teamMore,
      ImageView teamNotice, View teamNoticeTip, TextView teamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoji = btnEmoji;
    this.btnMode = btnMode;
    this.chatBottomCl = chatBottomCl;
    this.chatContainer = chatContainer;
    this.chatEmote = chatEmote;
    this.chatInput = chatInput;
    this.chatRecord = chatRecord;
    this.chatRecordIv = chatRecordIv;
    this.chatRecordTime = chatRecordTime;
    this.chatRecordTip = chatRecordTip;
    this.chatRecordView = chatRecordView;
    this.teamAnnouncement = teamAnnouncement;
    this.teamAnnouncementContent = teamAnnouncementContent;
    this.teamBack = teamBack;
    this.teamBar = teamBar;
    this.teamChatRv = teamChatRv;
    this.teamChatSrl = teamChatSrl;
    this.teamMore = teamMore;
    this.teamNotice = teamNotice;
    this.teamNoticeTip = teamNoticeTip;
    this.teamTitle = teamTitle;
  }

  @NonNull
  public static DialogTeamRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller still has to add
    // the returned root view.
    return ViewDataBinding.<DialogTeamRoomBinding>inflateInternal(inflater, R.layout.dialog_team_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached, and layout attributes on its top element
    // apply only once it has a parent.
    return ViewDataBinding.<DialogTeamRoomBinding>inflateInternal(inflater, R.layout.dialog_team_room, null, false, component);
  }

  public static DialogTeamRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_team_room; the returned binding is cast to this
    // type.
    return (DialogTeamRoomBinding)bind(component, view, R.layout.dialog_team_room);
  }
}
