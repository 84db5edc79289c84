/*
 * Gives typed access to the three views of the topic square layout and produces the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding helper that receives R.layout.activity_topic_square. The
 * overloads without a component first fill in DataBindingUtil's default component. A concrete
 * subclass supplies the views through the protected constructor.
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
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selbetra.whisperparty.R;

/**
 * Typed handles to the views of R.layout.activity_topic_square; every field is final and set once in the
 * constructor.
 */
public abstract class ActivityTopicSquareBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar topicSquareBar;

  @NonNull
  public final RecyclerView topicSquareRv;

  @NonNull
  public final SmartRefreshLayout topicSquareSrl;

  /**
   * _localFieldCount is the number of observed fields the base binding tracks. The views arrive
   * already cast, in the same order the subclass reads them from its binding slots.
   */
  protected ActivityTopicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar topicSquareBar,
      RecyclerView topicSquareRv,
      SmartRefreshLayout topicSquareSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicSquareBar = topicSquareBar;
    this.topicSquareRv = topicSquareRv;
    this.topicSquareSrl = topicSquareSrl;
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params for the inflated root
    // view. With attachToRoot true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type. The object actually returned is
    // whatever binding the helper builds for this layout id.
    return ViewDataBinding.<ActivityTopicSquareBinding>inflateInternal(inflater, R.layout.activity_topic_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTopicSquareBinding>inflateInternal(inflater, R.layout.activity_topic_square, null, false, component);
  }

  public static ActivityTopicSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from activity_topic_square. The cast relies on the
    // binding resolved for that layout id being of this type.
    return (ActivityTopicSquareBinding)bind(component, view, R.layout.activity_topic_square);
  }
}
