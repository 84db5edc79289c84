/*
 * Exposes chat_simple_player_view's eight id-bearing views as typed fields: close, play and
 * progress-action images, a progress indicator, a Group, two time TextViews and a SurfaceView. The
 * public constructor has mapBindings fill a nine-slot array. Slot 0 is the root ConstraintLayout
 * and slots 1 to 8 follow sViewsWithIds. The private constructor casts those slots in order for
 * the base class. The binding then tracks only whether a pass is pending, through one dirty-flag
 * word that is touched only under this object's lock.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for chat_simple_player_view; the layout declares no variables, so it only holds view
 * references.
 */
public class ChatSimplePlayerViewBindingImpl extends ChatSimplePlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers here are array slots, not view ids; they must line up with the cast order
        // below.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.media_close, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.video_play, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.video_progress, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.video_progress_action, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.video_progress_layout, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.video_progress_time, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.video_total_time, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.video_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatSimplePlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is root slot 0 plus eight ids, so video_view in slot 8 is the last entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatSimplePlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must hold a constraintlayout Group and slot 8 a SurfaceView; a layout change that
        // swaps those types fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.SurfaceView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass, replacing the all-ones value from the field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since this binding has no variable field to store a
        // value in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
