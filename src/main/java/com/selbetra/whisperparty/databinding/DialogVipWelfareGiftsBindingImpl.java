/*
 * Turns an inflated dialog_vip_welfare_gifts tree into the ten typed views of
 * DialogVipWelfareGiftsBinding. mapBindings fills an eleven-slot array using the id table below,
 * the private constructor passes slots 1 to 10 to the parent in order and keeps slot 0 as the root
 * LinearLayout, then sets the dirty word and schedules a pass. That word is the only mutable
 * state; invalidateAll raises it, hasPendingBindings reads it and executeBindings clears it, each
 * inside synchronized(this).
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for dialog_vip_welfare_gifts; the layout declares no variables, so it only holds view
 * references.
 */
public class DialogVipWelfareGiftsBindingImpl extends DialogVipWelfareGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are ImageViews, 6 to 8 TextViews, 9 a plain View and 10 a TextView; the
        // cast at each slot in the private constructor must agree with this order.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.btn_all_gifts, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.dialog_close, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_bg, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_gifts_bean, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_gifts_iv, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_gifts_num, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_gifts_num_tv, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_gifts_tv, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_gifts_v, 9);
        // vip_welfare_tip takes the last slot, 10, which sets the minimum array size of 11.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.vip_welfare_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVipWelfareGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = ten ids plus the root at slot 0; adding an id here needs the size raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVipWelfareGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is bound, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, which is why it is cast to the root layout type rather than taken
        // from the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root; setRootTag below stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled from here, so the binding starts with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 1; only zero versus nonzero matters
                // to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock.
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
            // Returns true whatever id is given and keeps no value, as the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the word cleared in one locked step, so an invalidation on
            // another thread is not lost between them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
