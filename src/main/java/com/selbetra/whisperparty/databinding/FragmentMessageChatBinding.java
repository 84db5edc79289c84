/*
 * Holds direct references to the ten views of the fragment_message_chat layout and offers static
 * ways to get an instance. The inflate overloads build the view tree from that layout and bind it,
 * while bind wraps a tree that already exists. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated Object-typed versions. Those
 * versions call into ViewDataBinding with R.layout.fragment_message_chat.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.selbetra.whisperparty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the concrete subclass supplies the mapped views and implements the rebind methods.
 */
public abstract class FragmentMessageChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentMessageChatClNotify;

  @NonNull
  public final TextView fragmentMessageChatNotifyOpen;

  @NonNull
  public final ImageView fragmentMessageChatNotifyTipClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout messageChatNh;

  @NonNull
  public final RecyclerView messageChatRvOnline;

  @NonNull
  public final StateLayout msgSl;

  @NonNull
  public final RecyclerView sessionRv;

  @NonNull
  public final SmartRefreshLayout sessionSrl;

  @NonNull
  public final TextView textView;

  /**
   * Fields are final and set only here. The subclass passes views in this parameter order, so
   * adding or reordering a parameter means updating its casts to match.
   */
  protected FragmentMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentMessageChatClNotify, TextView fragmentMessageChatNotifyOpen,
      ImageView fragmentMessageChatNotifyTipClose, ImageView imageView,
      LinearLayout messageChatNh, RecyclerView messageChatRvOnline, StateLayout msgSl,
      RecyclerView sessionRv, SmartRefreshLayout sessionSrl, TextView textView) {
    // _localFieldCount is the number of observable fields the superclass tracks; the chat subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessageChatClNotify = fragmentMessageChatClNotify;
    this.fragmentMessageChatNotifyOpen = fragmentMessageChatNotifyOpen;
    this.fragmentMessageChatNotifyTipClose = fragmentMessageChatNotifyTipClose;
    this.imageView = imageView;
    this.messageChatNh = messageChatNh;
    this.messageChatRvOnline = messageChatRvOnline;
    this.msgSl = msgSl;
    this.sessionRv = sessionRv;
    this.sessionSrl = sessionSrl;
    this.textView = textView;
  }

  /**
   * Uses the default component; with attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageChatBinding>inflateInternal(inflater, R.layout.fragment_message_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} if no DataBindingComponent is needed.
   */
  @Deprecated
  @NonNull
  @MainThread
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageChatBinding>inflateInternal(inflater, R.layout.fragment_message_chat, null, false, component);
  }

  /**
   * Binds to an existing view tree rather than inflating a new one, using the default component.
   */
  public static FragmentMessageChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} if no DataBindingComponent is needed.
   */
  @Deprecated
  public static FragmentMessageChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this type, with R.layout.fragment_message_chat
    // as the layout key.
    return (FragmentMessageChatBinding)bind(component, view, R.layout.fragment_message_chat);
  }
}
