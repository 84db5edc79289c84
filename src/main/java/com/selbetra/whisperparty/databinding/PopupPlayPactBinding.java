/*
 * Holds the five views of the popup_play_pact layout: two ImageViews for background and title, a
 * content TextView, and the no and yes TextViews. The binding is made through inflate or bind. The
 * public forms use DataBindingUtil's default component and call the deprecated forms, which carry
 * R.layout.popup_play_pact into ViewDataBinding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupPlayPactBinding extends ViewDataBinding {
    /**
     * Image fields hold ImageViews; playPactNo and playPactYes are TextViews, so click handling
     * goes on those.
     */
    @NonNull
    public final ImageView playPactBg;
    @NonNull
    public final TextView playPactContent;
    @NonNull
    public final TextView playPactNo;
    @NonNull
    public final ImageView playPactTitle;
    @NonNull
    public final TextView playPactYes;

    /**
     * Assigns each argument to its field in order; mixing up the two ImageViews or the three
     * TextViews would not be caught by type checks.
     */
    protected PopupPlayPactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView playPactBg
            , TextView playPactContent
            , TextView playPactNo
            , ImageView playPactTitle
            , TextView playPactYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playPactBg = playPactBg;
        this.playPactContent = playPactContent;
        this.playPactNo = playPactNo;
        this.playPactTitle = playPactTitle;
        this.playPactYes = playPactYes;
    }

    @NonNull
    public static PopupPlayPactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPlayPactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // Passing attachToRoot true adds the new tree to root immediately.
        return ViewDataBinding.<PopupPlayPactBinding>inflateInternal(inflater, R.layout.popup_play_pact, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPlayPactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPlayPactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the new tree unparented and unattached.
        return ViewDataBinding.<PopupPlayPactBinding>inflateInternal(inflater, R.layout.popup_play_pact, null, false, component);
    }

    public static PopupPlayPactBinding bind(@NonNull View view) {
        // Passes along the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPlayPactBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_play_pact tree for the cast to succeed.
        return (PopupPlayPactBinding) bind(component, view, R.layout.popup_play_pact);
    }
}
