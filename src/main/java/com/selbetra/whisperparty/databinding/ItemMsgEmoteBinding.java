/*
 * Abstract binding for the item_msg_emote layout, exposing its single ShapeableImageView. Each
 * static inflate and bind method ends in ViewDataBinding with this layout id. That call builds the
 * concrete subclass, which fills thumbnail through the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemMsgEmoteBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view mapped for this layout, and never reassigned.
     */
    @NonNull
    public final ShapeableImageView thumbnail;

    protected ItemMsgEmoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView thumbnail
    ) {
        // _localFieldCount is how many observable fields the subclass tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static ItemMsgEmoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root. If it is false, root only
        // supplies layout params, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMsgEmoteBinding>inflateInternal(inflater, R.layout.item_msg_emote, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgEmoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is detached and gets no parent
        // layout params.
        return ViewDataBinding.<ItemMsgEmoteBinding>inflateInternal(inflater, R.layout.item_msg_emote, null, false, component);
    }

    @NonNull
    public static ItemMsgEmoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_msg_emote. The cast relies on the binding made for
        // that layout id being this type.
        return (ItemMsgEmoteBinding)bind(component, view, R.layout.item_msg_emote);
    }
}
