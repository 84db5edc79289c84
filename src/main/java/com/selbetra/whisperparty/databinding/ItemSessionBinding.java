/*
 * Exposes the fifteen views of the item_session row as final fields, with the SlideLayout root
 * among them. Instances come either from the inflate overloads, which inflate item_session through
 * ViewDataBinding.inflateInternal, or from bind on an existing row. DataBindingUtil's default
 * component is supplied whenever none is given. ItemSessionBindingImpl is the concrete subclass
 * that fills these fields from the inflated tree.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.ListAvatarView;
import com.selbetra.whisperparty.base.weight.SlideLayout;

/**
 * Abstract so that ItemSessionBindingImpl supplies the per-layout mapping and binding logic, while
 * callers hold only this type.
 */
public abstract class ItemSessionBinding extends ViewDataBinding {
  /**
   * <pre>删除操作</pre>
   */
  public final TextView chatDel;

  /**
   * <pre>免打扰操作</pre>
   */
  public final TextView chatDisturb;

  /**
   * <pre>侧滑菜单操作</pre>
   */
  public final LinearLayout chatMenu;

  /**
   * <pre>置顶操作</pre>
   */
  public final TextView chatTopping;

  /**
   * <pre>会话时间区域</pre>
   */
  public final ConstraintLayout conversationTimeFl;

  /**
   * <pre>侧滑 父容器</pre>
   */
  public final SlideLayout itemSessionRoot;

  /**
   * <pre>根布局</pre>
   */
  public final LinearLayout rootView;

  /**
   * <pre>头像</pre>
   */
  public final ListAvatarView sessionAvatar;

  /**
   * <pre>消息</pre>
   */
  public final TextView sessionMsg;

  /**
   * <pre>免打扰</pre>
   */
  public final ImageView sessionMute;

  /**
   * <pre>昵称</pre>
   */
  public final TextView sessionName;

  /**
   * <pre>在线状态</pre>
   */
  public final ImageView sessionOnline;

  /**
   * <pre>性别</pre>
   */
  public final ImageView sessionSex;

  /**
   * <pre>时间</pre>
   */
  public final TextView sessionTime;

  /**
   * <pre>未读提示</pre>
   */
  public final TextView sessionUnread;

  /**
   * Receives every view already cast to its type. The argument order is alphabetical by field
   * name, and ItemSessionBindingImpl matches it slot by slot: chatDel comes first, taken from
   * mapped slot 14.
   */
  protected ItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatDel, TextView chatDisturb, LinearLayout chatMenu, TextView chatTopping,
      ConstraintLayout conversationTimeFl, SlideLayout itemSessionRoot, LinearLayout rootView,
      ListAvatarView sessionAvatar, TextView sessionMsg, ImageView sessionMute,
      TextView sessionName, ImageView sessionOnline, ImageView sessionSex, TextView sessionTime,
      TextView sessionUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDel = chatDel;
    this.chatDisturb = chatDisturb;
    this.chatMenu = chatMenu;
    this.chatTopping = chatTopping;
    this.conversationTimeFl = conversationTimeFl;
    // itemSessionRoot is the root of the tree. The subclass passes mapped slot 0 here, and later
    // clears its tag before storing the binding on it.
    this.itemSessionRoot = itemSessionRoot;
    // rootView is the LinearLayout from mapped slot 1. The root of the tree is itemSessionRoot.
    this.rootView = rootView;
    this.sessionAvatar = sessionAvatar;
    this.sessionMsg = sessionMsg;
    this.sessionMute = sessionMute;
    this.sessionName = sessionName;
    this.sessionOnline = sessionOnline;
    this.sessionSex = sessionSex;
    this.sessionTime = sessionTime;
    this.sessionUnread = sessionUnread;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the parentless variant below, and both hand
    // R.layout.item_session to inflateInternal.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row is inflated detached and gets no layout params until
    // some container adds it.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, null, false, component);
  }

  public static ItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that was resolved for the item_session layout id to this type.
    return (ItemSessionBinding)bind(component, view, R.layout.item_session);
  }
}
