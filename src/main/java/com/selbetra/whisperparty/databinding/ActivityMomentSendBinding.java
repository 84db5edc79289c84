/*
 * Binds the moment sending layout through 24 final fields, among them an EditText, two
 * RecyclerViews, a Chronometer, an EmoteView and a MomentRecordView. As with the other bindings in
 * this package, the inflate overloads create the tree from R.layout.activity_moment_send and the
 * bind overloads wrap an existing one. The short forms supply
 * DataBindingUtil.getDefaultComponent(). Every field is set once in the protected constructor, so
 * a caller keeps the same view objects for as long as it holds the binding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.emote.EmoteView;
import com.selbetra.whisperparty.moment.view.MomentRecordView;

public abstract class ActivityMomentSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView momentBack;

  @NonNull
  public final RelativeLayout momentBar;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   * momentTop is typed the same way.
   */
  @NonNull
  public final View momentBottom;

  @NonNull
  public final ImageView momentEmoji;

  @NonNull
  public final EmoteView momentEmojiView;

  @NonNull
  public final EditText momentEt;

  @NonNull
  public final FrameLayout momentFl;

  @NonNull
  public final ImageView momentImg;

  @NonNull
  public final TextView momentNum;

  /**
   * Nothing here sets an adapter or layout manager, so the caller must attach both to this list
   * and to momentTopicRv.
   */
  @NonNull
  public final RecyclerView momentPicRv;

  @NonNull
  public final TextView momentPrivacy;

  /**
   * MomentRecordView comes from this app's moment.view package; the binding only holds the
   * reference.
   */
  @NonNull
  public final MomentRecordView momentRecordView;

  @NonNull
  public final TextView momentSend;

  @NonNull
  public final View momentTop;

  @NonNull
  public final LinearLayout momentTopic;

  @NonNull
  public final LinearLayout momentTopicBtn;

  @NonNull
  public final TextView momentTopicGuide;

  @NonNull
  public final RecyclerView momentTopicRv;

  @NonNull
  public final ImageView momentVoice;

  @NonNull
  public final ImageView momentVoiceClose;

  @NonNull
  public final ImageView momentVoiceIc;

  @NonNull
  public final ConstraintLayout momentVoiceShow;

  /**
   * Counts from the base the caller sets, and advances only after start() is called.
   */
  @NonNull
  public final Chronometer momentVoiceTime;

  @NonNull
  public final TextView topicSendTitle;

  /**
   * Parameters follow alphabetical field order, with topicSendTitle last. A subclass must pass
   * views in exactly this order: several share a type, such as the six ImageViews, so a swap would
   * still compile and bind the wrong view.
   */
  protected ActivityMomentSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView momentBack, RelativeLayout momentBar, View momentBottom, ImageView momentEmoji,
      EmoteView momentEmojiView, EditText momentEt, FrameLayout momentFl, ImageView momentImg,
      TextView momentNum, RecyclerView momentPicRv, TextView momentPrivacy,
      MomentRecordView momentRecordView, TextView momentSend, View momentTop,
      LinearLayout momentTopic, LinearLayout momentTopicBtn, TextView momentTopicGuide,
      RecyclerView momentTopicRv, ImageView momentVoice, ImageView momentVoiceClose,
      ImageView momentVoiceIc, ConstraintLayout momentVoiceShow, Chronometer momentVoiceTime,
      TextView topicSendTitle) {
    // Must run first. The base class keeps the root and sizes its observed-object list from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.momentBack = momentBack;
    this.momentBar = momentBar;
    this.momentBottom = momentBottom;
    this.momentEmoji = momentEmoji;
    this.momentEmojiView = momentEmojiView;
    this.momentEt = momentEt;
    this.momentFl = momentFl;
    this.momentImg = momentImg;
    this.momentNum = momentNum;
    this.momentPicRv = momentPicRv;
    this.momentPrivacy = momentPrivacy;
    this.momentRecordView = momentRecordView;
    this.momentSend = momentSend;
    this.momentTop = momentTop;
    this.momentTopic = momentTopic;
    this.momentTopicBtn = momentTopicBtn;
    this.momentTopicGuide = momentTopicGuide;
    this.momentTopicRv = momentTopicRv;
    this.momentVoice = momentVoice;
    this.momentVoiceClose = momentVoiceClose;
    this.momentVoiceIc = momentVoiceIc;
    this.momentVoiceShow = momentVoiceShow;
    this.momentVoiceTime = momentVoiceTime;
    this.topicSendTitle = topicSendTitle;
  }

  @NonNull
  public static ActivityMomentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root gives layout parameters, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_moment_send and returns the binding for its root.
    return ViewDataBinding.<ActivityMomentSendBinding>inflateInternal(inflater, R.layout.activity_moment_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root has no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityMomentSendBinding>inflateInternal(inflater, R.layout.activity_moment_send, null, false, component);
  }

  public static ActivityMomentSendBinding bind(@NonNull View view) {
    // For a view already inflated from activity_moment_send, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id. The cast holds only when view is the root inflated from
    // R.layout.activity_moment_send.
    return (ActivityMomentSendBinding)bind(component, view, R.layout.activity_moment_send);
  }
}
