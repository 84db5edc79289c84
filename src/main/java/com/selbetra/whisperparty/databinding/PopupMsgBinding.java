/*
 * Wraps the popup_msg layout: three TextViews, a ListAvatarView, a mute TextView and a
 * LinearLayout field, each reachable without findViewById. Callers go through inflate or bind. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * and those forms hand R.layout.popup_msg to ViewDataBinding, which builds or finds the concrete
 * subclass. That subclass fills the fields through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.ListAvatarView;

public abstract class PopupMsgBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogMsgNike;
    /**
     * Typed as the app's own ListAvatarView, so the layout must declare that class for the cast in
     * the subclass to succeed.
     */
    @NonNull
    public final ListAvatarView popMsgAvatar;
    @NonNull
    public final TextView popMsgBtn;
    @NonNull
    public final TextView popMsgContent;
    @NonNull
    public final TextView popMsgMute;
    @NonNull
    public final LinearLayout popMsgRoot;

    /**
     * Fields are assigned in parameter order; a subclass that swaps two TextView arguments would
     * compile but wire the wrong views.
     */
    protected PopupMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dialogMsgNike
            , ListAvatarView popMsgAvatar
            , TextView popMsgBtn
            , TextView popMsgContent
            , TextView popMsgMute
            , LinearLayout popMsgRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMsgNike = dialogMsgNike;
        this.popMsgAvatar = popMsgAvatar;
        this.popMsgBtn = popMsgBtn;
        this.popMsgContent = popMsgContent;
        this.popMsgMute = popMsgMute;
        this.popMsgRoot = popMsgRoot;
    }

    @NonNull
    public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // attachToRoot true adds the tree to root; with false, root only informs the layout
        // params.
        return ViewDataBinding.<PopupMsgBinding>inflateInternal(inflater, R.layout.popup_msg, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument deprecated form, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both root and attachToRoot are fixed to null and false, so the result is detached.
        return ViewDataBinding.<PopupMsgBinding>inflateInternal(inflater, R.layout.popup_msg, null, false, component);
    }

    public static PopupMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a popup_msg tree for the cast to hold.
        return (PopupMsgBinding) bind(component, view, R.layout.popup_msg);
    }
}
