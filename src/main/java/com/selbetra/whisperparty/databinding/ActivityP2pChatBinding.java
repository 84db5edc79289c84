/*
 * Gives typed access to the views of the activity_p2p_chat layout. It holds forty-three final view
 * fields, a protected constructor that stores each view it is given, and static factories that
 * inflate that layout or bind an existing view. Callers reach views through these fields, and the
 * concrete subclass decides which inflated view goes into which constructor parameter. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call into ViewDataBinding with this layout id.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityP2pChatBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their names, the same order as the constructor
   * parameters. Each one is assigned once there and annotated non-null.
   */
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
  public final ImageView cardIvSex;

  @NonNull
  public final RecyclerView cardPhotoRv;

  /**
   * Typed as the Material ShapeableImageView rather than a plain ImageView, so its shape methods
   * are reachable without a cast.
   */
  @NonNull
  public final ShapeableImageView cardRivAvatar;

  @NonNull
  public final RecyclerView cardTips;

  @NonNull
  public final TextView cardTvHome;

  @NonNull
  public final TextView cardTvNick;

  @NonNull
  public final TextView cardTvSign;

  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final ConstraintLayout chatBottomCl;

  @NonNull
  public final ConstraintLayout chatCard;

  /**
   * Held as the project's EmoteView type, so callers get its own methods without a cast.
   */
  @NonNull
  public final EmoteView chatEmote;

  @NonNull
  public final ImageView chatIcDel;

  @NonNull
  public final ImageView chatIcHi;

  /**
   * An EditText, so callers read and change its text directly through this field.
   */
  @NonNull
  public final EditText chatInput;

  @NonNull
  public final ImageView chatMsgWave;

  @NonNull
  public final TextView chatRecord;

  @NonNull
  public final ImageView chatRecordIv;

  /**
   * A Chronometer, so elapsed time can be driven with its own start and stop calls.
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

  /**
   * Kept as the SmartRefreshLayout library type, so its refresh methods need no cast.
   */
  @NonNull
  public final SmartRefreshLayout chatSrl;

  @NonNull
  public final LinearLayout chatTab;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ConstraintLayout fragmentMessageChatClNotify;

  @NonNull
  public final TextView p2pCity;

  @NonNull
  public final LinearLayout p2pCityView;

  @NonNull
  public final TextView p2pZodiac;

  @NonNull
  public final LinearLayout p2pZodiacView;

  @NonNull
  public final ConstraintLayout quickCl;

  @NonNull
  public final ConstraintLayout quickGifCl;

  @NonNull
  public final RecyclerView quickGifRv;

  @NonNull
  public final RecyclerView quickRv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View quickTip;

  /**
   * Parameters are positional, and many share a type; btnCamera and btnEmoji, for example, are
   * both ImageView. Passing two of them swapped still compiles and runs but wires each field to
   * the other's view, so the subclass's argument list must follow this order exactly.
   */
  protected ActivityP2pChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCamera, ImageView btnEmoji, TextView btnFollow, ImageView btnMode,
      ImageView btnMore, ImageView btnPhoto, ImageView btnQuick, ImageView btnSend,
      ImageView cardIvSex, RecyclerView cardPhotoRv, ShapeableImageView cardRivAvatar,
      RecyclerView cardTips, TextView cardTvHome, TextView cardTvNick, TextView cardTvSign,
      ImageView chatBack, ConstraintLayout chatBottomCl, ConstraintLayout chatCard,
      EmoteView chatEmote, ImageView chatIcDel, ImageView chatIcHi, EditText chatInput,
      ImageView chatMsgWave, TextView chatRecord, ImageView chatRecordIv,
      Chronometer chatRecordTime, TextView chatRecordTip, LinearLayout chatRecordView,
      ConstraintLayout chatRoomCl, RecyclerView chatRv, SmartRefreshLayout chatSrl,
      LinearLayout chatTab, TextView chatTitle, ConstraintLayout fragmentMessageChatClNotify,
      TextView p2pCity, LinearLayout p2pCityView, TextView p2pZodiac, LinearLayout p2pZodiacView,
      ConstraintLayout quickCl, ConstraintLayout quickGifCl, RecyclerView quickGifRv,
      RecyclerView quickRv, View quickTip) {
    // The local field count goes to the base class as its number of observed fields, and
    // ActivityP2pChatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnEmoji = btnEmoji;
    this.btnFollow = btnFollow;
    this.btnMode = btnMode;
    this.btnMore = btnMore;
    this.btnPhoto = btnPhoto;
    this.btnQuick = btnQuick;
    this.btnSend = btnSend;
    this.cardIvSex = cardIvSex;
    this.cardPhotoRv = cardPhotoRv;
    this.cardRivAvatar = cardRivAvatar;
    this.cardTips = cardTips;
    this.cardTvHome = cardTvHome;
    this.cardTvNick = cardTvNick;
    this.cardTvSign = cardTvSign;
    this.chatBack = chatBack;
    this.chatBottomCl = chatBottomCl;
    this.chatCard = chatCard;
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
    this.p2pCity = p2pCity;
    this.p2pCityView = p2pCityView;
    this.p2pZodiac = p2pZodiac;
    this.p2pZodiacView = p2pZodiacView;
    this.quickCl = quickCl;
    this.quickGifCl = quickGifCl;
    this.quickGifRv = quickGifRv;
    this.quickRv = quickRv;
    this.quickTip = quickTip;
  }

  @NonNull
  public static ActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A null root means nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_p2p_chat through ViewDataBinding, which returns the binding object for the
    // inflated layout.
    return ViewDataBinding.<ActivityP2pChatBinding>inflateInternal(inflater, R.layout.activity_p2p_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and false, so the root comes back detached and
    // gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pChatBinding>inflateInternal(inflater, R.layout.activity_p2p_chat, null, false, component);
  }

  public static ActivityP2pChatBinding bind(@NonNull View view) {
    // Uses the default component, the same choice made by the other non-deprecated factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityP2pChatBinding)bind(component, view, R.layout.activity_p2p_chat);
  }
}
