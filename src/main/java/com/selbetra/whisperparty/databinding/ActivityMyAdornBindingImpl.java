/*
 * Binds the activity_my_adorn tree. my_adorn_bar, my_adorn_mi and my_adorn_vp2 map to slots 1 to 3
 * of a four-slot array from mapBindings, and the private constructor casts them to TitleBar,
 * MagicIndicator and ViewPager2 for the parent. After construction, the only state that changes is
 * a lock-guarded dirty flag.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_my_adorn; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityMyAdornBindingImpl extends ActivityMyAdornBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.my_adorn_bar, 1);
        // my_adorn_mi at 2 becomes the bindings[2] cast to MagicIndicator, so both numbers must
        // stay in step.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.my_adorn_mi, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.my_adorn_vp2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAdornBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAdornBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange returning false
        // for every id.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Example: construction leaves the flag at 1, so this returns true until
            // executeBindings clears it to 0.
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
            // Reading and resetting under one lock keeps an invalidateAll running on another
            // thread from being lost between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
