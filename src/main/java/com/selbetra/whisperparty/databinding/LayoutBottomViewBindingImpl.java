/*
 * Resolves eleven identified views under a LinearLayout root in a single mapping pass and gives
 * them to the parent binding, mostly as ImageViews, together with a RecyclerView, two TextViews
 * and a nested LinearLayout. Nothing is bound into them. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty bit guarded by the instance lock.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for layout_bottom_view; the layout declares no variables, so it only holds view
 * references.
 */
public class LayoutBottomViewBindingImpl extends LayoutBottomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids fill slots 1 to 11, with slot 0 reserved for the root. The nested
        // linearLayout at slot 4 is a separate view from the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.bottom_chat_emoji, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.bottom_chat_input, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.bottom_quick_input, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.linearLayout, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.room_chat_im, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.room_chat_im_tip, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.room_chat_mic, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.room_chat_play, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.room_chat_send_gift, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.room_chat_setting, 10);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.room_chat_speaker, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots = the root + eleven ids (indices 0 to 11). Adding an id to the layout means
        // adding a slot here as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order: slot 3 is a RecyclerView, slot 4 a LinearLayout, slots 2 and 6
        // are TextViews, and the rest are ImageViews. A type mismatch throws here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass once every reference is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the field's all-ones initial value on the constructor's call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read of the dirty flag is locked so it sees the latest write from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps any later invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
