/*
 * Abstract binding for item_pk_member that exposes a ShapeableImageView avatar, an ImageView, a
 * LinearLayout and two TextViews. The static inflate methods inflate this layout, while bind wraps
 * a root that is already inflated. Both end in ViewDataBinding with the item_pk_member id, which
 * creates the concrete subclass. The subclass supplies the five views positionally to the
 * protected constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPkMemberBinding extends ViewDataBinding {

    /**
     * Every view field is final and public, and is set only by the constructor.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivHead;

    /**
     * A container view; tvGiftValue is passed in separately as its own TextView.
     */
    @NonNull
    public final LinearLayout llGiftValue;

    @NonNull
    public final TextView tvGiftValue;

    @NonNull
    public final TextView tvNick;

    protected ItemPkMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivAvatar, ImageView ivHead, LinearLayout llGiftValue
        , TextView tvGiftValue, TextView tvNick) {
        // The five view arguments are taken by position, so a subclass must pass them in this
        // exact order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivHead = ivHead;
        this.llGiftValue = llGiftValue;
        this.tvGiftValue = tvGiftValue;
        this.tvNick = tvNick;
    }

    @NonNull
    public static ItemPkMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Gets the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true the result is added to root. If it is false, root, which may be
        // null, only provides layout params.
        return ViewDataBinding.<ItemPkMemberBinding>inflateInternal(inflater, R.layout.item_pk_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ItemPkMemberBinding>inflateInternal(inflater, R.layout.item_pk_member, null, false, component);
    }

    @NonNull
    public static ItemPkMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of item_pk_member; the cast depends on the binding
        // created for that layout id.
        return (ItemPkMemberBinding)bind(component, view, R.layout.item_pk_member);
    }
}
