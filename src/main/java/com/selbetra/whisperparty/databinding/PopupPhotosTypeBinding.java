/*
 * Collects the popup_photos_type views into final fields: three TextViews (album, close, graph), a
 * ConstraintLayout group, a divider View, a lock ImageView and two more TextViews. The static
 * methods are the only entry points. inflate creates a fresh tree from R.layout.popup_photos_type,
 * while bind attaches to one that exists. Each public variant obtains DataBindingUtil's default
 * component and forwards to a deprecated variant that accepts an explicit component. The concrete
 * subclass produced there passes its views up through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupPhotosTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView photosAlbum;
    @NonNull
    public final TextView photosClose;
    @NonNull
    public final TextView photosGraph;
    @NonNull
    public final ConstraintLayout photosMoods;
    /**
     * Declared as a plain View, so only View methods such as visibility changes apply without a
     * cast.
     */
    @NonNull
    public final View photosMoodsLine;
    @NonNull
    public final ImageView photosMoodsLock;
    @NonNull
    public final TextView photosMoodsTip;
    @NonNull
    public final TextView photosMoodsTitle;

    /**
     * Eight views are taken in a fixed order and assigned one to one; the order must match what
     * the subclass passes.
     */
    protected PopupPhotosTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView photosAlbum
            , TextView photosClose
            , TextView photosGraph
            , ConstraintLayout photosMoods
            , View photosMoodsLine
            , ImageView photosMoodsLock
            , TextView photosMoodsTip
            , TextView photosMoodsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photosAlbum = photosAlbum;
        this.photosClose = photosClose;
        this.photosGraph = photosGraph;
        this.photosMoods = photosMoods;
        this.photosMoodsLine = photosMoodsLine;
        this.photosMoodsLock = photosMoodsLock;
        this.photosMoodsTip = photosMoodsTip;
        this.photosMoodsTitle = photosMoodsTitle;
    }

    @NonNull
    public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // With attachToRoot true the inflated views join root; with a null root, layout params
        // from the parent are lost.
        return ViewDataBinding.<PopupPhotosTypeBinding>inflateInternal(inflater, R.layout.popup_photos_type, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Chooses the default component, then takes the detached path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the tree
        // goes.
        return ViewDataBinding.<PopupPhotosTypeBinding>inflateInternal(inflater, R.layout.popup_photos_type, null, false, component);
    }

    public static PopupPhotosTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPhotosTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding tied to an existing popup_photos_type root; the cast holds only for
        // that layout.
        return (PopupPhotosTypeBinding) bind(component, view, R.layout.popup_photos_type);
    }
}
