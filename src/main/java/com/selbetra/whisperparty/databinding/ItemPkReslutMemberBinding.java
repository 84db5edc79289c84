/*
 * Abstract binding for the item_pk_reslut_member layout, exposing an AvatarView from the app's
 * base.weight package, an ImageView, a ProgressBar and two TextViews. Callers obtain it through
 * inflate, which inflates the layout, or bind, which wraps an existing root view. Both go through
 * ViewDataBinding with this layout id, which creates the concrete subclass. That subclass passes
 * the five views to the protected constructor in the parameter order shown. Without a component
 * argument, DataBindingUtil's default component is used.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.AvatarView;

public abstract class ItemPkReslutMemberBinding extends ViewDataBinding {

    /**
     * Typed as AvatarView, so callers reach that class's methods directly.
     */
    @NonNull
    public final AvatarView ivAvatarView;

    @NonNull
    public final ImageView ivHead;

    /**
     * Exposed as a ProgressBar; callers set its progress and max themselves, since this class
     * binds no data.
     */
    @NonNull
    public final ProgressBar pbGiftValue;

    @NonNull
    public final TextView tvGiftValue;

    @NonNull
    public final TextView tvNick;

    protected ItemPkReslutMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView ivAvatarView, ImageView ivHead, ProgressBar pbGiftValue, TextView tvGiftValue
        , TextView tvNick) {
        // The view arguments are assigned by position, so the subclass has to pass them in the
        // order declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatarView = ivAvatarView;
        this.ivHead = ivHead;
        this.pbGiftValue = pbGiftValue;
        this.tvGiftValue = tvGiftValue;
        this.tvNick = tvNick;
    }

    @NonNull
    public static ItemPkReslutMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component and delegates to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkReslutMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true makes the inflated view a child of root. When it is false, root is
        // only used for layout params and may be null.
        return ViewDataBinding.<ItemPkReslutMemberBinding>inflateInternal(inflater, R.layout.item_pk_reslut_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkReslutMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkReslutMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the inflated view is detached and gets no parent layout params.
        return ViewDataBinding.<ItemPkReslutMemberBinding>inflateInternal(inflater, R.layout.item_pk_reslut_member, null, false, component);
    }

    @NonNull
    public static ItemPkReslutMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkReslutMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of item_pk_reslut_member, since the layout id decides the binding
        // type cast here.
        return (ItemPkReslutMemberBinding)bind(component, view, R.layout.item_pk_reslut_member);
    }
}
