/*
 * Holds typed references to the layout_mic_private layout: nine MicView fields, roomMic0 to
 * roomMic8, and two LinearLayout fields. Static inflate overloads create the layout and bind
 * overloads attach to a view already inflated from it; all of them end in ViewDataBinding helpers
 * given R.layout.layout_mic_private, and a subclass fills the final fields through the protected
 * constructor. No array or index lookup is offered, so code that handles seats by number must map
 * the number to a named field itself.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.room.widget.mic.MicView;

public abstract class LayoutMicPrivateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MicView roomMic0;

  @NonNull
  public final MicView roomMic1;

  @NonNull
  public final MicView roomMic2;

  @NonNull
  public final MicView roomMic3;

  @NonNull
  public final MicView roomMic4;

  @NonNull
  public final MicView roomMic5;

  @NonNull
  public final MicView roomMic6;

  @NonNull
  public final MicView roomMic7;

  @NonNull
  public final MicView roomMic8;

  @NonNull
  public final LinearLayout roomMicLl;

  /**
   * A subclass calls this with views already found in the tree. The parameter order must match the
   * order in which the subclass passes its casts, or views end up in the wrong fields.
   */
  protected LayoutMicPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, MicView roomMic0, MicView roomMic1, MicView roomMic2,
      MicView roomMic3, MicView roomMic4, MicView roomMic5, MicView roomMic6, MicView roomMic7,
      MicView roomMic8, LinearLayout roomMicLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.roomMic0 = roomMic0;
    this.roomMic1 = roomMic1;
    this.roomMic2 = roomMic2;
    this.roomMic3 = roomMic3;
    this.roomMic4 = roomMic4;
    this.roomMic5 = roomMic5;
    this.roomMic6 = roomMic6;
    this.roomMic7 = roomMic7;
    this.roomMic8 = roomMic8;
    this.roomMicLl = roomMicLl;
  }

  @NonNull
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component becomes the binding component; the overload above passes
    // DataBindingUtil's default instead.
    return ViewDataBinding.<LayoutMicPrivateBinding>inflateInternal(inflater, R.layout.layout_mic_private, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root has no container layout
    // parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMicPrivateBinding>inflateInternal(inflater, R.layout.layout_mic_private, null, false, component);
  }

  public static LayoutMicPrivateBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from layout_mic_private.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMicPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type.
    return (LayoutMicPrivateBinding)bind(component, view, R.layout.layout_mic_private);
  }
}
