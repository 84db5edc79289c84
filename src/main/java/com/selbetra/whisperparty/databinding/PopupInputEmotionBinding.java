/*
 * Provides the two RecyclerViews of popup_input_emotion, emotionInputRecycler and
 * emotionTypeRecycler, as final fields assigned once when the binding is constructed. Creating the
 * tree goes through the inflate overloads and wrapping an existing one goes through bind, both
 * ending in library calls keyed by the popup_input_emotion id.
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

public abstract class PopupInputEmotionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emotionInputRecycler;

  @NonNull
  public final RecyclerView emotionTypeRecycler;

  protected PopupInputEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emotionInputRecycler, RecyclerView emotionTypeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionInputRecycler = emotionInputRecycler;
    this.emotionTypeRecycler = emotionTypeRecycler;
  }

  @NonNull
  public static PopupInputEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupInputEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the library created for this layout id, typed by its
    // type argument; the tree it inflates has getRoot() as its top view.
    return ViewDataBinding.<PopupInputEmotionBinding>inflateInternal(inflater, R.layout.popup_input_emotion, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInputEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupInputEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters applied; attach getRoot()
    // to a container to display it.
    return ViewDataBinding.<PopupInputEmotionBinding>inflateInternal(inflater, R.layout.popup_input_emotion, null, false, component);
  }

  public static PopupInputEmotionBinding bind(@NonNull View view) {
    // Uses the default component, which stays null until DataBindingUtil.setDefaultComponent is
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInputEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupInputEmotionBinding)bind(component, view, R.layout.popup_input_emotion);
  }
}
