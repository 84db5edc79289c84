/*
 * Implements LayoutOneKeyLoginBinding. The constructor fills a slot array from the inflated tree
 * with mapBindings, hands the slots to the parent's fields, registers footInclude as a contained
 * binding and marks everything dirty. invalidateAll and onFieldChange set bits in mDirtyFlags
 * under the object lock, and hasPendingBindings also asks footInclude. executeBindings clears the
 * bits and runs footInclude's pending bindings, so work on the included layout flows through this
 * binding.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class LayoutOneKeyLoginBindingImpl extends LayoutOneKeyLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root ConstraintLayout) contains an include of view_login_foot whose binding
        // goes into slot 1. The size of 10 covers the root, the include and the eight id-mapped
        // views in slots 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_login_foot"},
            new int[] {1},
            new int[] {R.layout.view_login_foot});
        // Maps each view id to the slot where mapBindings stores that view; the constructor reads
        // the same numbers, e.g. the submit TextView from slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_one_key_login_logo, 2);
        sViewsWithIds.put(R.id.layout_one_key_login_number, 3);
        sViewsWithIds.put(R.id.layout_one_key_login_phone_type, 4);
        sViewsWithIds.put(R.id.layout_one_key_login_agreement_privacy, 5);
        sViewsWithIds.put(R.id.layout_one_key_login_agreement_check, 6);
        sViewsWithIds.put(R.id.layout_one_key_login_agreement_privacy_tv, 7);
        sViewsWithIds.put(R.id.layout_one_key_login_submit, 8);
        sViewsWithIds.put(R.id.layout_one_key_login_other, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOneKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutOneKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.selbetra.whisperparty.databinding.ViewLoginFootBinding) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the parent of footInclude, so the included layout's rebinds are
        // scheduled through this one.
        setContainedBinding(this.footInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that later lookups on the same tree find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for the whole layout. Because the constructor calls this
                // method, it also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        footInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFootInclude((com.selbetra.whisperparty.databinding.ViewLoginFootBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFootInclude(com.selbetra.whisperparty.databinding.ViewLoginFootBinding FootInclude, int fieldId) {
        // 0 means every field of the included binding
        if (fieldId == 0) {
            // Only a change reported as field 0 sets bit 0 (0x1) and returns true, which makes the
            // base class schedule a rebind; any other id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means any change made after this
            // point sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(footInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
