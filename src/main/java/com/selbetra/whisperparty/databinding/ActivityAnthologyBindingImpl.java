/*
 * Binding for activity_anthology that holds nine id'd views plus the root LinearLayout. The public
 * constructor sizes the mapBindings array at ten, sViewsWithIds decides which slot each view lands
 * in, and the private constructor casts slots 1 to 9 into ActivityAnthologyBinding in argument
 * order. Dirty tracking is a single bit guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_anthology; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityAnthologyBindingImpl extends ActivityAnthologyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids here are numbered alphabetically from 1; slot 0 is left for the root.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_author, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_bar, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_bottom, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_content, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_end, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_iv, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_pb, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_start, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.anthology_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnthologyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAnthologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 must really be a Chronometer and slot 6 a ShapeableImageView; a mismatch fails
        // the cast when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag claims it for this binding.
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
                // True from construction or invalidateAll until executeBindings clears the flag.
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
        // No observable fields are watched, so no change ever asks for a rebind.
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
