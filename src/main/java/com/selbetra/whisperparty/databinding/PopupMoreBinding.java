/*
 * Exposes the three TextViews of the popup_more layout as typed fields and supplies factory
 * methods that inflate that layout or bind an existing tree to it. photosClose and photosGraph
 * share their names with fields in PopupPhotosTypeBinding, but the two classes are tied to
 * different layouts and are not interchangeable. Component-less overloads look up the default
 * component, then forward to the deprecated variants that call into ViewDataBinding.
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

import com.selbetra.whisperparty.R;

public abstract class PopupMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView moreReport;
    @NonNull
    public final TextView photosClose;
    @NonNull
    public final TextView photosGraph;

    /**
     * Stores the views handed over by a subclass; the parent keeps the root and field count.
     */
    protected PopupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView moreReport
            , TextView photosClose
            , TextView photosGraph
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreReport = moreReport;
        this.photosClose = photosClose;
        this.photosGraph = photosGraph;
    }

    @NonNull
    public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object component) {
        // The root supplies layout params and, if attachToRoot is set, becomes the parent of the
        // new tree.
        return ViewDataBinding.<PopupMoreBinding>inflateInternal(inflater, R.layout.popup_more, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<PopupMoreBinding>inflateInternal(inflater, R.layout.popup_more, null, false, component);
    }

    public static PopupMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from R.layout.popup_more and casts it
        // to this type.
        return (PopupMoreBinding) bind(component, view, R.layout.popup_more);
    }
}
