/*
 * Binds a user list row whose room id text, ListAvatarView avatar, name text, nested RecyclerView
 * and gender icon are held as final fields set by the protected constructor. The inflate overloads
 * delegate down to ViewDataBinding.inflateInternal for R.layout.item_user_list, and the bind
 * overloads delegate to ViewDataBinding.bind. DataBindingUtil's default component fills in when
 * the caller gives none.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.ListAvatarView;

public abstract class ItemUserListBinding extends ViewDataBinding {
  /**
   * <pre>房间ID号</pre>
   */
  public final TextView itemUserListRoomId;

  /**
   * <pre>用户头像</pre>
   */
  public final ListAvatarView itemUserListUserAvatar;

  /**
   * <pre>用户名称</pre>
   */
  public final TextView itemUserListUserName;

  /**
   * <pre>用户列表</pre>
   */
  public final RecyclerView itemUserListUserRv;

  /**
   * <pre>用户性别</pre>
   */
  public final ImageView itemUserListUserSex;

  /**
   * Two parameters are TextViews, room id before user name. Their order follows the field names
   * alphabetically, and any subclass must keep it.
   */
  protected ItemUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemUserListRoomId, ListAvatarView itemUserListUserAvatar,
      TextView itemUserListUserName, RecyclerView itemUserListUserRv, ImageView itemUserListUserSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserListRoomId = itemUserListRoomId;
    this.itemUserListUserAvatar = itemUserListUserAvatar;
    this.itemUserListUserName = itemUserListUserName;
    // The nested RecyclerView is only stored. Nothing here gives it an adapter, so it shows no
    // items until its owner sets one.
    this.itemUserListUserRv = itemUserListUserRv;
    this.itemUserListUserSex = itemUserListUserSex;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware overload. With attachToRoot true, the binding comes back with its row already
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, the same as passing null and false to the four-argument overload.
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, null, false, component);
  }

  public static ItemUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserListBinding)bind(component, view, R.layout.item_user_list);
  }
}
