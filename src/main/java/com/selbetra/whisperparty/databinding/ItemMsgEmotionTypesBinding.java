/*
 * Abstract binding for item_msg_emotion_types that exposes a ConstraintLayout and an ImageView.
 * Callers get an instance either from inflate, which inflates the layout, or from bind, which
 * wraps a root view that is already inflated. Both paths reach ViewDataBinding with this layout
 * id, which creates the concrete subclass and passes the two views to the protected constructor.
 * Overloads lacking a component use the default component from DataBindingUtil.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class ItemMsgEmotionTypesBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set only in the constructor, so they point at the same views
     * for the binding's whole life.
     */
    @NonNull
    public final ConstraintLayout itemTypeBg;

    @NonNull
    public final ImageView itemTypeImage;

    protected ItemMsgEmotionTypesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemTypeBg, ImageView itemTypeImage) {
        // The subclass decides the local field count; the view arguments come from its mapped
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTypeBg = itemTypeBg;
        this.itemTypeImage = itemTypeImage;
    }

    @NonNull
    public static ItemMsgEmotionTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component first, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmotionTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // component is passed through unchanged and may be null.
        return ViewDataBinding.<ItemMsgEmotionTypesBinding>inflateInternal(inflater, R.layout.item_msg_emotion_types, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgEmotionTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmotionTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the layout is inflated with no parent
        // params. The caller must add the view somewhere itself.
        return ViewDataBinding.<ItemMsgEmotionTypesBinding>inflateInternal(inflater, R.layout.item_msg_emotion_types, null, false, component);
    }

    @NonNull
    public static ItemMsgEmotionTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgEmotionTypesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of item_msg_emotion_types for the lookup by layout id to
        // yield this type.
        return (ItemMsgEmotionTypesBinding)bind(component, view, R.layout.item_msg_emotion_types);
    }
}
