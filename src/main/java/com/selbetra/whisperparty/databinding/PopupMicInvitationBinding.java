/*
 * Wraps popup_mic_invitation, whose only view exposed here is the micInvRecycler RecyclerView, in
 * a binding whose single final field is set by the constructor. Its static methods either inflate
 * the layout or bind an existing tree. In each pair, the overload without a component delegates to
 * the one that takes a component, passing DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class PopupMicInvitationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView micInvRecycler;

  /**
   * Only one view field exists; any view of the layout without a field here can be reached only by
   * searching from getRoot().
   */
  protected PopupMicInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView micInvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micInvRecycler = micInvRecycler;
  }

  @NonNull
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeping root and attachToRoot separate lets a caller pass a parent just to resolve layout_
    // attributes, then add getRoot() later by passing false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMicInvitationBinding>inflateInternal(inflater, R.layout.popup_mic_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMicInvitationBinding>inflateInternal(inflater, R.layout.popup_mic_invitation, null, false, component);
  }

  public static PopupMicInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMicInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMicInvitationBinding)bind(component, view, R.layout.popup_mic_invitation);
  }
}
