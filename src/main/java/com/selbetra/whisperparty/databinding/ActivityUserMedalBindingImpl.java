/*
 * Builds the concrete user medal binding from a single pass over the inflated tree. mapBindings
 * fills an 11-slot array: the root LinearLayout at 0 and the ten id'd views at 1 to 10. The
 * constructor casts slots 1 to 10 into the parent's fields. With no variables in the layout, the
 * dirty flags only mark whether a rebind is pending: invalidateAll raises them, hasPendingBindings
 * reads them, and executeBindings clears them.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_user_medal; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityUserMedalBindingImpl extends ActivityUserMedalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_avatar, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_bar, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_bottom, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_empty, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_mark_rv, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_mark_tv, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_nike, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_show, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_up_rv, 9);
        // Each number is the index the private constructor reads. For example, user_medal_bottom
        // maps to 3 and arrives as bindings[3]. Because slots 3 and 4 are both LinearLayout,
        // exchanging their numbers would put the wrong view in each field without any cast
        // failure.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.user_medal_up_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots equals the root plus the ten entries above. A smaller count would leave indexes
        // past the array for the constructor to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selbetra.whisperparty.base.weight.AvatarView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then records this binding on the root, so a
        // later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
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
        // The layout observes no fields, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under one lock so an invalidateAll from another thread cannot
            // slip between them. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
