/*
 * Binds a root LinearLayout holding six id-tagged children, five cast to MainTabItem and one to
 * TextView, and passes them to the parent binding as fields. The private constructor receives the
 * slot array, casts each slot, drops the root's marker tag and registers this binding on the root.
 * The dirty-flag methods share mDirtyFlags under a lock, and since nothing is bound, a rebind just
 * clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for main_tab_container; the layout declares no variables, so it only holds view
 * references.
 */
public class MainTabContainerBindingImpl extends MainTabContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in the order of the parent constructor's arguments: main_home_tab is
        // slot 1, main_msg_num slot 4 (the TextView), main_square_tab slot 6.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_home_tab, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_me_tab, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_moment_tab, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_msg_num, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_msg_tab, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_square_tab, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainTabContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainTabContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[1]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[2]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[5]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker from the root before setRootTag records this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; any nonzero value makes hasPendingBindings return
                // true until executeBindings runs.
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
