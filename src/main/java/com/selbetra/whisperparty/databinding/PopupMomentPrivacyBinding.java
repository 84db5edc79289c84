/*
 * Holds typed references to four LinearLayouts and a cancel TextView from the popup_moment_privacy
 * layout, and offers the ways to create or find such a binding. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.popup_moment_privacy to inflateInternal. The bind pair does the same for a
 * view tree that already exists. A subclass supplies the views through the protected constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupMomentPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout momentPrivacy1;
    @NonNull
    public final LinearLayout momentPrivacy2;
    @NonNull
    public final LinearLayout momentPrivacy3;
    @NonNull
    public final LinearLayout momentPrivacy4;
    @NonNull
    public final TextView momentPrivacyCancel;

    /**
     * The views arrive already located by the subclass and are stored as given; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected PopupMomentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout momentPrivacy1
            , LinearLayout momentPrivacy2
            , LinearLayout momentPrivacy3
            , LinearLayout momentPrivacy4
            , TextView momentPrivacyCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.momentPrivacy1 = momentPrivacy1;
        this.momentPrivacy2 = momentPrivacy2;
        this.momentPrivacy3 = momentPrivacy3;
        this.momentPrivacy4 = momentPrivacy4;
        this.momentPrivacyCancel = momentPrivacyCancel;
    }

    @NonNull
    public static PopupMomentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMomentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; root may be null, and
        // then nothing can be attached.
        return ViewDataBinding.<PopupMomentPrivacyBinding>inflateInternal(inflater, R.layout.popup_moment_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMomentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMomentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the new tree has no parent and no layout params from
        // one.
        return ViewDataBinding.<PopupMomentPrivacyBinding>inflateInternal(inflater, R.layout.popup_moment_privacy, null, false, component);
    }

    public static PopupMomentPrivacyBinding bind(@NonNull View view) {
        // The default component is whatever was last set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMomentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding for popup_moment_privacy; the cast
        // assumes view is the root of such a tree.
        return (PopupMomentPrivacyBinding) bind(component, view, R.layout.popup_moment_privacy);
    }
}
