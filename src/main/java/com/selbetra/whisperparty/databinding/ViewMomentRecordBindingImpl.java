/*
 * Pulls seven views of the recording panel out of an inflated tree and gives them to the parent
 * class in slot order: a microphone ImageView, two LinearLayouts, a CircleProgressBar, a
 * Chronometer and two TextViews. Slots come from the static id table that mapBindings follows, and
 * the root LinearLayout stays in this class. A lock-guarded dirty flag links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for view_moment_record; the layout declares no variables, so it only holds view
 * references.
 */
public class ViewMomentRecordBindingImpl extends ViewMomentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 7 are the indexes the private constructor casts; for example, voice_pb
        // is slot 4 and must be a CircleProgressBar.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.voice_iv_microphone, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.voice_ll_remake, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.voice_ll_submit, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.voice_pb, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.voice_tv_length, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.voice_tv_microphone_tip, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.voice_tv_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMomentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at 0 plus seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMomentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange below never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selbetra.whisperparty.base.weight.CircleProgressBar) bindings[4]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules a rebind.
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
            // The check reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flag and zeroes it under one lock; with no expressions in
            // the layout, the snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
