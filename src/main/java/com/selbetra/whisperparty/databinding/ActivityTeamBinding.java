/*
 * Holds twenty typed handles into the activity_team layout, plus the static inflate and bind entry
 * points for that layout. The fields are final and are set once in the constructor, in the same
 * order as its parameters. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_team.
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

public abstract class ActivityTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnMode;

  @NonNull
  public final ConstraintLayout chatBottomCl;

  @NonNull
  public final EmoteView chatEmote;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final TextView chatRecord;

  @NonNull
  public final ImageView chatRecordIv;

  /**
   * Because this is a Chronometer, its displayed time comes from setBase together with start and
   * stop, not from setText.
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
   * Typed only as View, as teamNoticeTip is, so widget-specific calls need a cast.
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

  @NonNull
  public final View teamNoticeTip;

  @NonNull
  public final TextView teamTitle;

  /**
   * Parameters run in alphabetical field order, and ActivityTeamBindingImpl must match it. Several
   * share a type (five ImageViews, four TextViews, three ConstraintLayouts), so swapping two of
   * them still compiles but binds the wrong view.
   */
  protected ActivityTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEmoji, ImageView btnMode, ConstraintLayout chatBottomCl, EmoteView chatEmote,
      EditText chatInput, TextView chatRecord, ImageView chatRecordIv, Chronometer chatRecordTime,
      TextView chatRecordTip, LinearLayout chatRecordView, ConstraintLayout teamAnnouncement,
      TextView teamAnnouncementContent, View teamBack, ConstraintLayout teamBar,
      RecyclerView teamChatRv, SmartRefreshLayout teamChatSrl, ImageView teamMore,
      ImageView teamNotice, View teamNoticeTip, TextView teamTitle) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ActivityTeamBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoji = btnEmoji;
    this.btnMode = btnMode;
    this.chatBottomCl = chatBottomCl;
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
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if present, gives the inflated root its layout params and becomes its parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed in the @Deprecated overloads, and every inflate path ends either here
    // or in the call further below.
    return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the result is not attached to any view group.
    return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_team.
   */
  public static ActivityTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for R.layout.activity_team to this type.
    return (ActivityTeamBinding)bind(component, view, R.layout.activity_team);
  }
}
