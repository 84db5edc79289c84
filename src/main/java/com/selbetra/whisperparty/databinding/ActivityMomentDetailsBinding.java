/*
 * Holds typed references to 38 views of the moment details layout, so callers reach each widget
 * through a final field instead of a findViewById lookup. The static inflate overloads build the
 * view tree from R.layout.activity_moment_details, and the bind overloads wrap a tree that is
 * already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding's internal inflate or bind. ActivityMomentDetailsBindingImpl resolves each view
 * by id and hands it to the protected constructor in a fixed order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;
import com.selbetra.whisperparty.base.weight.emote.EmoteView;
import com.selbetra.whisperparty.base.weight.rain.EmojiRainView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances are built only through a subclass. Every field is final and is set once
 * in the constructor, so a reference read later is always the same view object.
 */
public abstract class ActivityMomentDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 36 of the implementation's bindings array, the slot that
   * R.id.moment_comment_emoji maps to. Every other field follows the same id-to-slot table.
   */
  @NonNull
  public final ImageView momentCommentEmoji;

  @NonNull
  public final EditText momentCommentEt;

  @NonNull
  public final ImageView momentCommentSend;

  @NonNull
  public final TextView momentContent;

  @NonNull
  public final ImageView momentDetailsAt;

  @NonNull
  public final TitleBar momentDetailsBar;

  @NonNull
  public final TextView momentDetailsCity;

  @NonNull
  public final LinearLayout momentDetailsComment;

  @NonNull
  public final TextView momentDetailsCommentNum;

  /**
   * One of four RecyclerView fields. Nothing here sets an adapter or layout manager, so the caller
   * must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView momentDetailsCommentRv;

  @NonNull
  public final ImageView momentDetailsGender;

  @NonNull
  public final AvatarView momentDetailsHead;

  @NonNull
  public final LinearLayout momentDetailsLike;

  @NonNull
  public final ImageView momentDetailsLikeIv;

  @NonNull
  public final TextView momentDetailsLikeNum;

  @NonNull
  public final ImageView momentDetailsLikeWebp;

  @NonNull
  public final TextView momentDetailsLine;

  @NonNull
  public final TextView momentDetailsNike;

  @NonNull
  public final NestedScrollView momentDetailsNsv;

  @NonNull
  public final ImageView momentDetailsOnline;

  @NonNull
  public final RecyclerView momentDetailsPicRv;

  @NonNull
  public final LinearLayout momentDetailsQuick;

  @NonNull
  public final ImageView momentDetailsQuickOff;

  @NonNull
  public final RecyclerView momentDetailsQuickRv;

  @NonNull
  public final LinearLayout momentDetailsQuickShort;

  @NonNull
  public final ImageView momentDetailsQuickShortIv;

  @NonNull
  public final EmojiRainView momentDetailsRain;

  @NonNull
  public final ShapeableImageView momentDetailsSinglePic;

  @NonNull
  public final SmartRefreshLayout momentDetailsSrl;

  @NonNull
  public final TextView momentDetailsTime;

  @NonNull
  public final RecyclerView momentDetailsTopicRv;

  @NonNull
  public final ImageView momentDetailsVoiceBg;

  /**
   * A Chronometer shows time counted from the base the caller sets, and it advances only after
   * start() is called.
   */
  @NonNull
  public final Chronometer momentDetailsVoiceLength;

  @NonNull
  public final ConstraintLayout momentDetailsVoiceShow;

  @NonNull
  public final EmoteView momentEmojiView;

  @NonNull
  public final TextView momentFollowBtn;

  @NonNull
  public final ConstraintLayout momentInput;

  @NonNull
  public final TextView momentPicGif;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. Swapping two views of the same type, such as two ImageViews,
   * would still compile and would bind the wrong widget.
   */
  protected ActivityMomentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView momentCommentEmoji, EditText momentCommentEt,
      ImageView momentCommentSend, TextView momentContent, ImageView momentDetailsAt,
      TitleBar momentDetailsBar, TextView momentDetailsCity, LinearLayout momentDetailsComment,
      TextView momentDetailsCommentNum, RecyclerView momentDetailsCommentRv,
      ImageView momentDetailsGender, AvatarView momentDetailsHead, LinearLayout momentDetailsLike,
      ImageView momentDetailsLikeIv, TextView momentDetailsLikeNum, ImageView momentDetailsLikeWebp,
      TextView momentDetailsLine, TextView momentDetailsNike, NestedScrollView momentDetailsNsv,
      ImageView momentDetailsOnline, RecyclerView momentDetailsPicRv,
      LinearLayout momentDetailsQuick, ImageView momentDetailsQuickOff,
      RecyclerView momentDetailsQuickRv, LinearLayout momentDetailsQuickShort,
      ImageView momentDetailsQuickShortIv, EmojiRainView momentDetailsRain,
      ShapeableImageView momentDetailsSinglePic, SmartRefreshLayout momentDetailsSrl,
      TextView momentDetailsTime, RecyclerView momentDetailsTopicRv,
      ImageView momentDetailsVoiceBg, Chronometer momentDetailsVoiceLength,
      ConstraintLayout momentDetailsVoiceShow, EmoteView momentEmojiView, TextView momentFollowBtn,
      ConstraintLayout momentInput, TextView momentPicGif) {
    // _localFieldCount sizes the base class's list of observed objects. The implementation passes
    // 0, so no observable field is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.momentCommentEmoji = momentCommentEmoji;
    this.momentCommentEt = momentCommentEt;
    this.momentCommentSend = momentCommentSend;
    this.momentContent = momentContent;
    this.momentDetailsAt = momentDetailsAt;
    this.momentDetailsBar = momentDetailsBar;
    this.momentDetailsCity = momentDetailsCity;
    this.momentDetailsComment = momentDetailsComment;
    this.momentDetailsCommentNum = momentDetailsCommentNum;
    this.momentDetailsCommentRv = momentDetailsCommentRv;
    this.momentDetailsGender = momentDetailsGender;
    this.momentDetailsHead = momentDetailsHead;
    this.momentDetailsLike = momentDetailsLike;
    this.momentDetailsLikeIv = momentDetailsLikeIv;
    this.momentDetailsLikeNum = momentDetailsLikeNum;
    this.momentDetailsLikeWebp = momentDetailsLikeWebp;
    this.momentDetailsLine = momentDetailsLine;
    this.momentDetailsNike = momentDetailsNike;
    this.momentDetailsNsv = momentDetailsNsv;
    this.momentDetailsOnline = momentDetailsOnline;
    this.momentDetailsPicRv = momentDetailsPicRv;
    this.momentDetailsQuick = momentDetailsQuick;
    this.momentDetailsQuickOff = momentDetailsQuickOff;
    this.momentDetailsQuickRv = momentDetailsQuickRv;
    this.momentDetailsQuickShort = momentDetailsQuickShort;
    this.momentDetailsQuickShortIv = momentDetailsQuickShortIv;
    this.momentDetailsRain = momentDetailsRain;
    this.momentDetailsSinglePic = momentDetailsSinglePic;
    this.momentDetailsSrl = momentDetailsSrl;
    this.momentDetailsTime = momentDetailsTime;
    this.momentDetailsTopicRv = momentDetailsTopicRv;
    this.momentDetailsVoiceBg = momentDetailsVoiceBg;
    this.momentDetailsVoiceLength = momentDetailsVoiceLength;
    this.momentDetailsVoiceShow = momentDetailsVoiceShow;
    this.momentEmojiView = momentEmojiView;
    this.momentFollowBtn = momentFollowBtn;
    this.momentInput = momentInput;
    this.momentPicGif = momentPicGif;
  }

  @NonNull
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this behaves like the deprecated overload called with it.
    // root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_moment_details and returns the binding for its
    // root, typed by the explicit type argument.
    return ViewDataBinding.<ActivityMomentDetailsBinding>inflateInternal(inflater, R.layout.activity_moment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentDetailsBinding>inflateInternal(inflater, R.layout.activity_moment_details, null, false, component);
  }

  public static ActivityMomentDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_moment_details. The default component is supplied
    // the same way as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the layout id. The cast holds only when view is the root
    // inflated from R.layout.activity_moment_details.
    return (ActivityMomentDetailsBinding)bind(component, view, R.layout.activity_moment_details);
  }
}
