/*
 * Connects a view tree to its abstract parent binding: an id-less LinearLayout root plus fourteen
 * views found by id, with no expressions to evaluate. The static id-to-slot table drives
 * mapBindings. The private constructor then hands the filled array to the parent in the parent's
 * parameter order, tags the root and marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under this object's lock: the first sets it, the second
 * reads it and the third clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class PopupMomentMoreBindingImpl extends PopupMomentMoreBinding {

    /**
     * No included layouts, so mapBindings receives null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; for example,
     * R.id.cl_delete lands in slot 7. Slot 0 is kept for the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_wx, 1);
        sViewsWithIds.put(R.id.ll_wx_circle, 2);
        sViewsWithIds.put(R.id.ll_qq, 3);
        sViewsWithIds.put(R.id.ll_qz, 4);
        sViewsWithIds.put(R.id.cl_privacy, 5);
        sViewsWithIds.put(R.id.v_privacy, 6);
        sViewsWithIds.put(R.id.cl_delete, 7);
        sViewsWithIds.put(R.id.v_delete, 8);
        sViewsWithIds.put(R.id.cl_link, 9);
        sViewsWithIds.put(R.id.v_link, 10);
        sViewsWithIds.put(R.id.cl_rules, 11);
        sViewsWithIds.put(R.id.v_rules, 12);
        sViewsWithIds.put(R.id.cl_report, 13);
        sViewsWithIds.put(R.id.v_report, 14);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public PopupMomentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root in slot 0 plus the fourteen ids in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PopupMomentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent constructor's order, which follows the id names
        // alphabetically. The ConstraintLayouts therefore arrive as 7, 9, 5, 13, 11 (cl_delete,
        // cl_link, cl_privacy, cl_report, cl_rules). A local field count of 0 means nothing
        // observable is tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // mDirtyFlags starts at -1 with every bit set; this narrows it to 0x1, which is still
        // nonzero, so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can trigger a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidation lands either before the reset or as a new pending flag. The snapshot is not
        // used afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
