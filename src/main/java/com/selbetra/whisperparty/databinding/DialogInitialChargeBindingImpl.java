/*
 * Collects the views of a charge dialog with three repeated groups: an image, a second image, a
 * RecyclerView and a tip text for indices 0, 1 and 2. The dialog also has a background, a close
 * image and one more text view. No variables are bound. The public constructor has mapBindings
 * place these fifteen id'd views and the root into a sixteen-slot array. The private constructor
 * casts each slot into a base class field. One dirty-flag long, read and written under the
 * instance lock, records whether a rebind pass is due; invalidateAll sets it and executeBindings
 * clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for dialog_initial_charge; the layout declares no variables, so it only holds view
 * references.
 */
public class DialogInitialChargeBindingImpl extends DialogInitialChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static lookup from view id to bindings slot, built once for every instance of this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are assigned in id order: charge0–charge2 take 1–3, charge_bag0–2 take 4–6, and
        // charge_rv0–2 take 9–11.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge0, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge1, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge2, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_bag0, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_bag1, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_bag2, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_bg, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_close, 8);
        // For example, charge_rv1 lands in slot 10, and the private constructor casts slot 10 to
        // RecyclerView for the tenth constructor argument after the field count.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_rv0, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_rv1, 10);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_rv2, 11);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_tip0, 12);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_tip1, 13);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.charge_tip2, 14);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.lucky_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInitialChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the fifteen id slots 1–15; a new id would need slot 16 and a
        // count of 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogInitialChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in base class parameter order, and 0 means no observed fields. A view
        // whose type differs from its cast makes the constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root marker that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value other than zero counts as pending, so only this single bit is needed.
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
        // Holding the lock across the read and the reset means a flag set by another thread
        // between the two steps cannot be dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
