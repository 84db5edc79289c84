/*
 * Holds typed references to the seven views of the activity_room_manager layout and offers static
 * factories that produce them. Callers either inflate the layout through one of the inflate
 * overloads or attach to an already inflated view through bind. Both paths end in ViewDataBinding,
 * which locates the views and returns a concrete subclass instance. The fields are final and
 * assigned once in the constructor, so they are valid as soon as a factory returns.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomManagerBar;

  @NonNull
  public final RecyclerView roomManagerRv;

  @NonNull
  public final TextView roomManagerSearchBtn;

  @NonNull
  public final ImageView roomManagerSearchClean;

  @NonNull
  public final EditText roomManagerSearchContent;

  @NonNull
  public final SmartRefreshLayout roomManagerSrl;

  @NonNull
  public final TextView roomManagerTip;

  /**
   * Subclasses pass the views they located in the inflated tree. Each one goes into the matching
   * public field, and the first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomManagerBar, RecyclerView roomManagerRv, TextView roomManagerSearchBtn,
      ImageView roomManagerSearchClean, EditText roomManagerSearchContent,
      SmartRefreshLayout roomManagerSrl, TextView roomManagerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomManagerBar = roomManagerBar;
    this.roomManagerRv = roomManagerRv;
    this.roomManagerSearchBtn = roomManagerSearchBtn;
    this.roomManagerSearchClean = roomManagerSearchClean;
    this.roomManagerSearchContent = roomManagerSearchContent;
    this.roomManagerSrl = roomManagerSrl;
    this.roomManagerTip = roomManagerTip;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityRoomManagerBinding>inflateInternal(inflater, R.layout.activity_room_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and sized without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRoomManagerBinding>inflateInternal(inflater, R.layout.activity_room_manager, null, false, component);
  }

  public static ActivityRoomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (ActivityRoomManagerBinding)bind(component, view, R.layout.activity_room_manager);
  }
}
