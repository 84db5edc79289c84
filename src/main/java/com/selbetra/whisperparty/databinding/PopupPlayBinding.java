/*
 * Wraps the popup_play layout, exposing a RecyclerView and a TextView as typed fields.
 * Construction goes through static factories: the public inflate and bind overloads add
 * DataBindingUtil's default component and defer to deprecated overloads, which pass
 * R.layout.popup_play to ViewDataBinding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class PopupPlayBinding extends ViewDataBinding {
    /**
     * Needs a layout manager and adapter set by the caller before any rows appear.
     */
    @NonNull
    public final RecyclerView playRv;
    @NonNull
    public final TextView playTv;

    /**
     * Keeps the two views the subclass located; the parent takes the root and field count.
     */
    protected PopupPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView playRv
            , TextView playTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playRv = playRv;
        this.playTv = playTv;
    }

    @NonNull
    public static PopupPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object component) {
        // root, when given, provides layout params and is the parent if attachToRoot is true.
        return ViewDataBinding.<PopupPlayBinding>inflateInternal(inflater, R.layout.popup_play, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent attached.
        return ViewDataBinding.<PopupPlayBinding>inflateInternal(inflater, R.layout.popup_play, null, false, component);
    }

    public static PopupPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves the binding for a view inflated from popup_play and casts it.
        return (PopupPlayBinding) bind(component, view, R.layout.popup_play);
    }
}
