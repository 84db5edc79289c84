/*
 * Concrete binding for the p2p info layout. A static table gives each of the ten view ids a slot,
 * mapBindings fills an 11-slot array from the root in one pass, and the private constructor casts
 * each slot into its superclass field. Slot 0 holds the root LinearLayout. With no variables or
 * observable fields, the flag methods only track whether a rebind was requested, and
 * executeBindings clears that request.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityP2pInfoBindingImpl extends ActivityP2pInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor reads; for example,
        // p2pInfoNike is stored at 4 and read back from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.p2pInfoBar, 1);
        sViewsWithIds.put(R.id.p2pInfoHome, 2);
        sViewsWithIds.put(R.id.p2pInfoAvatar, 3);
        sViewsWithIds.put(R.id.p2pInfoNike, 4);
        sViewsWithIds.put(R.id.p2pInfoTop, 5);
        sViewsWithIds.put(R.id.p2pInfoMute, 6);
        sViewsWithIds.put(R.id.p2pInfoBlackSet, 7);
        sViewsWithIds.put(R.id.p2pInfoBlackTip, 8);
        sViewsWithIds.put(R.id.p2pInfoReport, 9);
        sViewsWithIds.put(R.id.p2pInfoClean, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityP2pInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityP2pInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the superclass parameter order, not slot order, so p2pInfoAvatar, the
        // first parameter, reads slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[5]
            );
        // Slot 0 is the root, captured by mapBindings without an entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the single 0x1 bit under the lock that executeBindings also uses, then asks for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between an invalidateAll and the executeBindings that resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id is accepted, the value is dropped, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags in one locked step; with no bound expressions, no view is
     * updated.
     */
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
