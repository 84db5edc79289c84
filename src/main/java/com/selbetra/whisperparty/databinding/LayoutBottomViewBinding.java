/*
 * Holds typed references to eleven views of the layout_bottom_view layout (image views, text
 * views, a RecyclerView and a LinearLayout) and static entry points that inflate that layout or
 * bind a view already inflated from it. Every inflate and bind path ends in a ViewDataBinding
 * helper that is handed R.layout.layout_bottom_view, and a concrete subclass passes the located
 * views into the protected constructor, which stores each one in a final field. Overloads without
 * a component argument use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class LayoutBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomChatEmoji;

  @NonNull
  public final TextView bottomChatInput;

  /**
   * A RecyclerView shows nothing until a caller sets a layout manager and an adapter on it; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView bottomQuickInput;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView roomChatIm;

  @NonNull
  public final TextView roomChatImTip;

  @NonNull
  public final ImageView roomChatMic;

  @NonNull
  public final ImageView roomChatPlay;

  @NonNull
  public final ImageView roomChatSendGift;

  @NonNull
  public final ImageView roomChatSetting;

  @NonNull
  public final ImageView roomChatSpeaker;

  /**
   * A subclass calls this with views already found in the inflated tree; _localFieldCount is the
   * number of observable fields that subclass tracks, and each view is stored once so callers
   * never search the tree again.
   */
  protected LayoutBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomChatEmoji, TextView bottomChatInput, RecyclerView bottomQuickInput,
      LinearLayout linearLayout, ImageView roomChatIm, TextView roomChatImTip,
      ImageView roomChatMic, ImageView roomChatPlay, ImageView roomChatSendGift,
      ImageView roomChatSetting, ImageView roomChatSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChatEmoji = bottomChatEmoji;
    this.bottomChatInput = bottomChatInput;
    this.bottomQuickInput = bottomQuickInput;
    this.linearLayout = linearLayout;
    this.roomChatIm = roomChatIm;
    this.roomChatImTip = roomChatImTip;
    this.roomChatMic = roomChatMic;
    this.roomChatPlay = roomChatPlay;
    this.roomChatSendGift = roomChatSendGift;
    this.roomChatSetting = roomChatSetting;
    this.roomChatSpeaker = roomChatSpeaker;
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component goes to the binding as its binding component; the overload above
    // passes DataBindingUtil's default instead.
    return ViewDataBinding.<LayoutBottomViewBinding>inflateInternal(inflater, R.layout.layout_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root gets no layout parameters until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomViewBinding>inflateInternal(inflater, R.layout.layout_bottom_view, null, false, component);
  }

  public static LayoutBottomViewBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from layout_bottom_view by some other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type for the
    // caller.
    return (LayoutBottomViewBinding)bind(component, view, R.layout.layout_bottom_view);
  }
}
