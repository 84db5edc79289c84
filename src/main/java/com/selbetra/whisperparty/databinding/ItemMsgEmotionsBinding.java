/*
 * Abstract binding for item_msg_emotions whose only exposed view is an ImageView. The inflate
 * overloads create the layout and the bind overloads wrap an existing root view. Each one calls
 * ViewDataBinding with this layout id, and the concrete subclass built there fills itemImage
 * through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ItemMsgEmotionsBinding extends ViewDataBinding {

    /**
     * Final reference set once in the constructor and never null per its annotation.
     */
    @NonNull
    public final ImageView itemImage;

    protected ItemMsgEmotionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemImage) {
        // The parent class keeps the component and root and sizes its observer tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }

    @NonNull
    public static ItemMsgEmotionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmotionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the new view to root. When it is false, root, if given, only
        // shapes the layout params.
        return ViewDataBinding.<ItemMsgEmotionsBinding>inflateInternal(inflater, R.layout.item_msg_emotions, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmotionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so no layout params from a parent are applied.
        return ViewDataBinding.<ItemMsgEmotionsBinding>inflateInternal(inflater, R.layout.item_msg_emotions, null, false, component);
    }

    @NonNull
    public static ItemMsgEmotionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmotionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of item_msg_emotions; the cast to this type depends on that layout
        // id.
        return (ItemMsgEmotionsBinding)bind(component, view, R.layout.item_msg_emotions);
    }
}
