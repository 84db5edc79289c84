/*
 * Holds the views of the activity_teenagers_open layout: the LinearLayout root as mboundView0,
 * plus five id-tagged views (two PinViews, a TitleBar and two LinearLayouts) passed to the
 * superclass in slot order 1 to 5. The public constructor has mapBindings build a six-slot array,
 * and the private one casts each slot. invalidateAll then marks the binding dirty, and
 * executeBindings later clears the flag without writing to any view.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_teenagers_open; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityTeenagersOpenBindingImpl extends ActivityTeenagersOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.first_code_pin, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.pw_bar, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.pw_first, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.pw_second, 4);
        // Ids are numbered in the alphabetical order of their names, which is why first_code_pin
        // takes slot 1 and second_code_pin lands in slot 5.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.second_code_pin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeenagersOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one root slot plus five ids; it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTeenagersOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.chaos.view.PinView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.chaos.view.PinView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the pass it schedules ends in executeBindings.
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
