/*
 * Gives typed access to the seven views of the fragment_notice layout, whose views form a
 * refreshable list and a text-entry area with an emote panel. Static inflate overloads build the
 * tree from R.layout.fragment_notice, and bind overloads attach to a tree that is already built.
 * The overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The concrete binding fills every field once, in its
 * constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.emote.EmoteView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentNoticeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout noticeCommentCl;

  @NonNull
  public final ImageView noticeCommentEmoji;

  @NonNull
  public final EditText noticeCommentEt;

  @NonNull
  public final ImageView noticeCommentSend;

  @NonNull
  public final EmoteView noticeEmojiView;

  @NonNull
  public final RecyclerView noticeRv;

  @NonNull
  public final SmartRefreshLayout noticeSrl;

  /**
   * Parameters follow field-name order, which differs from the slot order the concrete binding
   * uses, so views must be passed in exactly this sequence. Two of them share the type ImageView,
   * so a swap there would still compile.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noticeCommentCl, ImageView noticeCommentEmoji, EditText noticeCommentEt,
      ImageView noticeCommentSend, EmoteView noticeEmojiView, RecyclerView noticeRv,
      SmartRefreshLayout noticeSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeCommentCl = noticeCommentCl;
    this.noticeCommentEmoji = noticeCommentEmoji;
    this.noticeCommentEt = noticeCommentEt;
    this.noticeCommentSend = noticeCommentSend;
    this.noticeEmojiView = noticeEmojiView;
    this.noticeRv = noticeRv;
    this.noticeSrl = noticeSrl;
  }

  /**
   * When attachToRoot is true and root is non-null, the tree is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is detached and its root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_notice; the base bind chooses the binding by that layout id,
    // and the result is cast here.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
