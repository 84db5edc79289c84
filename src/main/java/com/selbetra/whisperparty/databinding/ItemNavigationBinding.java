/*
 * Abstract binding for the item_navigation layout, giving typed access to one ImageView and two
 * TextViews. The static inflate methods inflate the layout, and the bind methods attach to a root
 * that already exists. Every path goes through ViewDataBinding with this layout id, which
 * constructs the concrete subclass; that subclass passes the three views to the protected
 * constructor in parameter order. Calls without a component use DataBindingUtil's default.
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

public abstract class ItemNavigationBinding extends ViewDataBinding {

    /**
     * Each of the three fields is final and assigned exactly once in the constructor.
     */
    @NonNull
    public final ImageView itemNavigationIcon;

    @NonNull
    public final TextView itemNavigationTitle;

    /**
     * Belongs to the item_navigation layout like the other two fields, despite its name.
     */
    @NonNull
    public final TextView roomChatSettingImTip;

    protected ItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemNavigationIcon, TextView itemNavigationTitle, TextView roomChatSettingImTip) {
        // Argument order matters: the subclass must pass icon, title, then tip, matching these
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNavigationIcon = itemNavigationIcon;
        this.itemNavigationTitle = itemNavigationTitle;
        this.roomChatSettingImTip = roomChatSettingImTip;
    }

    @NonNull
    public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Chooses the default component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view becomes a child of root; otherwise root only
        // informs layout params.
        return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent: the view is not attached and gets no parent layout params.
        return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, null, false, component);
    }

    @NonNull
    public static ItemNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of item_navigation so that the cast to this binding holds.
        return (ItemNavigationBinding)bind(component, view, R.layout.item_navigation);
    }
}
