/*
 * Binds the popup_mvp layout, whose one exposed view is an AnimView from the imported animplayer
 * library. Static inflate and bind methods create or retrieve the binding. The component-less ones
 * supply DataBindingUtil's default component before delegating to the deprecated overloads, which
 * name R.layout.popup_mvp.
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
import com.tencent.qgame.animplayer.AnimView;

public abstract class PopupMvpBinding extends ViewDataBinding {
    /**
     * The single field a caller needs to drive the popup's content.
     */
    @NonNull
    public final AnimView roomMvpEffect;

    /**
     * Stores the one view and passes the rest to ViewDataBinding.
     */
    protected PopupMvpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AnimView roomMvpEffect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomMvpEffect = roomMvpEffect;
    }

    @NonNull
    public static PopupMvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // root is optional; attachToRoot decides whether the new tree is added to it.
        return ViewDataBinding.<PopupMvpBinding>inflateInternal(inflater, R.layout.popup_mvp, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMvpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a parentless tree.
        return ViewDataBinding.<PopupMvpBinding>inflateInternal(inflater, R.layout.popup_mvp, null, false, component);
    }

    public static PopupMvpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMvpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from popup_mvp.
        return (PopupMvpBinding) bind(component, view, R.layout.popup_mvp);
    }
}
