/*
 * Gives typed access to the eight ID-bearing views of the chat_simple_player_view layout: a
 * SurfaceView, play and close icons, a LinearProgressIndicator with an action icon, two time
 * labels, and a Group gathering several of these. Callers get an instance either by inflating that
 * layout through an inflate overload or by wrapping an inflated root with bind. Both routes end in
 * the ViewDataBinding base, which finds the views by layout id and returns this type. The shorter
 * overloads fill in the default binding component.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ChatSimplePlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mediaClose;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  @NonNull
  public final ImageView videoProgressAction;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility change on it reaches every view it
   * references, so one call can show or hide them together.
   */
  @NonNull
  public final Group videoProgressLayout;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final TextView videoTotalTime;

  @NonNull
  public final SurfaceView videoView;

  /**
   * The fields are final, so these references stay fixed for the life of the binding; inflating
   * the layout again yields a new binding object.
   */
  protected ChatSimplePlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mediaClose, ImageView videoPlay, LinearProgressIndicator videoProgress,
      ImageView videoProgressAction, Group videoProgressLayout, TextView videoProgressTime,
      TextView videoTotalTime, SurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaClose = mediaClose;
    this.videoPlay = videoPlay;
    this.videoProgress = videoProgress;
    this.videoProgressAction = videoProgressAction;
    this.videoProgressLayout = videoProgressLayout;
    this.videoProgressTime = videoProgressTime;
    this.videoTotalTime = videoTotalTime;
    this.videoView = videoView;
  }

  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without a custom DataBindingComponent can use this
    // shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatSimplePlayerViewBinding>inflateInternal(inflater, R.layout.chat_simple_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the returned root stands alone until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ChatSimplePlayerViewBinding>inflateInternal(inflater, R.layout.chat_simple_player_view, null, false, component);
  }

  public static ChatSimplePlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSimplePlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout's views to look up under the given root.
    return (ChatSimplePlayerViewBinding)bind(component, view, R.layout.chat_simple_player_view);
  }
}
