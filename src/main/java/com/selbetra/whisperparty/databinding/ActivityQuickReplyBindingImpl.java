/*
 * Builds typed handles for activity_quick_reply. Six ids occupy slots 1 to 6 of a seven-slot array
 * that mapBindings fills from the root, and the private constructor casts them in order to a
 * TitleBar, two LinearLayout and RecyclerView pairs, and a TextView. A lock-guarded long flag
 * tracks pending rebinds: invalidateAll sets it to 1, and executeBindings resets it to 0 and
 * updates nothing.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_quick_reply; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityQuickReplyBindingImpl extends ActivityQuickReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.quick_bar, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.quick_custom, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.quick_custom_rv, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.quick_sys, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.quick_sys_rv, 5);
        // Slots follow the parent's argument order: quick_custom 2 and quick_custom_rv 3 form one
        // LinearLayout and RecyclerView pair, quick_sys 4 and quick_sys_rv 5 form the other, and
        // quickTip at 6 is the last TextView.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.quickTip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuickReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root itself, stored here rather than in the parent because the parent
        // constructor takes only the id-mapped views.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // Example: after construction the flag is 1, so this answers true; once
                // executeBindings resets it, it answers false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
