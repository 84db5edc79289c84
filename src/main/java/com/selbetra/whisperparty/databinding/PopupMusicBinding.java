/*
 * Gives typed access to the popup_music layout: four ImageViews, a title TextView and a volume
 * SeekBar. Creation runs one way: the public inflate and bind overloads fill in DataBindingUtil's
 * default component and call the deprecated overloads. These forward R.layout.popup_music to
 * ViewDataBinding, and the resulting subclass passes its found views into the protected
 * constructor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public abstract class PopupMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView popupMusicNext;
    @NonNull
    public final ImageView popupMusicPlay;
    @NonNull
    public final ImageView popupMusicSetting;
    @NonNull
    public final ImageView popupMusicStatus;
    @NonNull
    public final TextView popupMusicTitle;
    /**
     * A SeekBar rather than a TextView, so callers attach a change listener here to read the
     * volume position.
     */
    @NonNull
    public final SeekBar popupMusicVolume;

    /**
     * Each view parameter is copied into the matching final field; _localFieldCount and _root go
     * to ViewDataBinding unchanged.
     */
    protected PopupMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView popupMusicNext
            , ImageView popupMusicPlay
            , ImageView popupMusicSetting
            , ImageView popupMusicStatus
            , TextView popupMusicTitle
            , SeekBar popupMusicVolume
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupMusicNext = popupMusicNext;
        this.popupMusicPlay = popupMusicPlay;
        this.popupMusicSetting = popupMusicSetting;
        this.popupMusicStatus = popupMusicStatus;
        this.popupMusicTitle = popupMusicTitle;
        this.popupMusicVolume = popupMusicVolume;
    }

    @NonNull
    public static PopupMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // The layout id is fixed to popup_music; root and attachToRoot work as for LayoutInflater.
        return ViewDataBinding.<PopupMusicBinding>inflateInternal(inflater, R.layout.popup_music, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the returned tree stands alone until the caller
        // adds it somewhere.
        return ViewDataBinding.<PopupMusicBinding>inflateInternal(inflater, R.layout.popup_music, null, false, component);
    }

    public static PopupMusicBinding bind(@NonNull View view) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing popup_music root and casts it.
        return (PopupMusicBinding) bind(component, view, R.layout.popup_music);
    }
}
