/*
 * Abstract binding for item_pk_member_select that exposes an avatar image, a FrameLayout and a
 * TextView. The inflate methods create the layout and the bind methods attach to a root view that
 * already exists. Each path reaches ViewDataBinding with this layout id, which constructs the
 * concrete subclass, and that subclass hands the three views to the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPkMemberSelectBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * This public field holds the FrameLayout supplied by the subclass. It is distinct from the
     * root ViewGroup parameter of the static inflate methods and from the root View given to the
     * parent constructor.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMic;

    protected ItemPkMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivAvatar, FrameLayout root, TextView tvMic) {
        // The _root argument goes to the parent class; the separate root argument is stored in the
        // field below.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.root = root;
        this.tvMic = tvMic;
    }

    @NonNull
    public static ItemPkMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Here, root is the parent ViewGroup. The view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemPkMemberSelectBinding>inflateInternal(inflater, R.layout.item_pk_member_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view stays detached with no parent layout params.
        return ViewDataBinding.<ItemPkMemberSelectBinding>inflateInternal(inflater, R.layout.item_pk_member_select, null, false, component);
    }

    @NonNull
    public static ItemPkMemberSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_pk_member_select for the result to be this binding
        // type.
        return (ItemPkMemberSelectBinding)bind(component, view, R.layout.item_pk_member_select);
    }
}
