/*
 * Holds typed references to the views of the activity_p2p_chat_room layout, so callers reach them
 * as fields instead of looking them up by id. A concrete subclass fills every field once through
 * the protected constructor. The static inflate methods build a new view tree from
 * R.layout.activity_p2p_chat_room, while bind wraps a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, so all entry points reach inflateInternal or the base bind with this same layout
 * id.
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

public abstract class ActivityP2pChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView btnMode;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnQuick;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final ConstraintLayout chatBottomCl;

  @NonNull
  public final ConstraintLayout chatContainer;

  /**
   * EmoteView is a project view class; the field keeps that concrete type so its own methods are
   * callable without a cast.
   */
  @NonNull
  public final EmoteView chatEmote;

  @NonNull
  public final ImageView chatIcDel;

  @NonNull
  public final ImageView chatIcHi;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final ImageView chatMsgWave;

  @NonNull
  public final TextView chatRecord;

  @NonNull
  public final ImageView chatRecordIv;

  /**
   * Typed as Chronometer, so the Chronometer API is available directly through this field.
   */
  @NonNull
  public final Chronometer chatRecordTime;

  @NonNull
  public final TextView chatRecordTip;

  @NonNull
  public final LinearLayout chatRecordView;

  @NonNull
  public final ConstraintLayout chatRoomCl;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final SmartRefreshLayout chatSrl;

  @NonNull
  public final LinearLayout chatTab;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ConstraintLayout fragmentMessageChatClNotify;

  @NonNull
  public final ConstraintLayout quickCl;

  @NonNull
  public final ConstraintLayout quickGifCl;

  @NonNull
  public final RecyclerView quickGifRv;

  @NonNull
  public final RecyclerView quickRv;

  /**
   * Declared as a plain View, so only View methods are reachable through it unless the caller
   * casts.
   */
  @NonNull
  public final View quickTip;

  /**
   * Each view argument is stored unchanged in the field of the same name. Callers must pass the
   * views position for position in this parameter order, because a view of the right type in the
   * wrong position would still compile. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityP2pChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCamera, ImageView btnEmoji, TextView btnFollow, ImageView btnMode,
      ImageView btnMore, ImageView btnPhoto, ImageView btnQuick, ImageView btnSend,
      ImageView chatBack, ConstraintLayout chatBottomCl, ConstraintLayout chatContainer,
      EmoteView chatEmote, ImageView chatIcDel, ImageView chatIcHi, EditText chatInput,
      ImageView chatMsgWave, TextView chatRecord, ImageView chatRecordIv,
      Chronometer chatRecordTime, TextView chatRecordTip, LinearLayout chatRecordView,
      ConstraintLayout chatRoomCl, RecyclerView chatRv, SmartRefreshLayout chatSrl,
      LinearLayout chatTab, TextView chatTitle,
      ConstraintLayout fragmentMessageChatClNotify, ConstraintLayout quickCl,
      ConstraintLayout quickGifCl, RecyclerView quickGifRv, RecyclerView quickRv, View quickTip) {
    // Java requires the base constructor to run first; it records the binding component and root
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnEmoji = btnEmoji;
    this.btnFollow = btnFollow;
    this.btnMode = btnMode;
    this.btnMore = btnMore;
    this.btnPhoto = btnPhoto;
    this.btnQuick = btnQuick;
    this.btnSend = btnSend;
    this.chatBack = chatBack;
    this.chatBottomCl = chatBottomCl;
    this.chatContainer = chatContainer;
    this.chatEmote = chatEmote;
    this.chatIcDel = chatIcDel;
    this.chatIcHi = chatIcHi;
    this.chatInput = chatInput;
    this.chatMsgWave = chatMsgWave;
    this.chatRecord = chatRecord;
    this.chatRecordIv = chatRecordIv;
    this.chatRecordTime = chatRecordTime;
    this.chatRecordTip = chatRecordTip;
    this.chatRecordView = chatRecordView;
    this.chatRoomCl = chatRoomCl;
    this.chatRv = chatRv;
    this.chatSrl = chatSrl;
    this.chatTab = chatTab;
    this.chatTitle = chatTitle;
    this.fragmentMessageChatClNotify = fragmentMessageChatClNotify;
    this.quickCl = quickCl;
    this.quickGifCl = quickGifCl;
    this.quickGifRv = quickGifRv;
    this.quickRv = quickRv;
    this.quickTip = quickTip;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies the
   * layout params for the new root view.
   */
  @NonNull
  public static ActivityP2pChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityP2pChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id so the base class builds the binding for this layout; a
    // non-null component replaces the default binding component.
    return ViewDataBinding.<ActivityP2pChatRoomBinding>inflateInternal(inflater, R.layout.activity_p2p_chat_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached to anything nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityP2pChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityP2pChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the single-argument overload: a detached tree
    // whose root has no parent layout params.
    return ViewDataBinding.<ActivityP2pChatRoomBinding>inflateInternal(inflater, R.layout.activity_p2p_chat_room, null, false, component);
  }

  /**
   * Use this on a view tree already inflated from this layout, for example one set with
   * setContentView; it wraps the existing views instead of creating new ones.
   */
  public static ActivityP2pChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityP2pChatRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding; the cast relies on the layout id being this layout,
    // whose binding class is a subclass of this type.
    return (ActivityP2pChatRoomBinding)bind(component, view, R.layout.activity_p2p_chat_room);
  }
}
