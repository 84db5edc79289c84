/*
 * Concrete binding for fragment_adorn: it resolves the layout's views once, passes them to
 * FragmentAdornBinding, and runs a binding cycle that has no expressions to evaluate. The static
 * block records which view id goes into which slot of the array that mapBindings fills, and the
 * root ConstraintLayout takes slot 0. The private constructor casts those slots into the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's own lock: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it, after which hasPendingBindings returns false.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentAdornBindingImpl extends FragmentAdornBinding {

    /**
     * Null: this binding is told of no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the array size of 11 passed to mapBindings and must
        // match the index the private constructor reads; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adorn_top_bg, 1);
        sViewsWithIds.put(R.id.adorn_avatar, 2);
        sViewsWithIds.put(R.id.adorn_num_iv, 3);
        sViewsWithIds.put(R.id.adorn_current, 4);
        sViewsWithIds.put(R.id.adorn_tip, 5);
        sViewsWithIds.put(R.id.adorn_time, 6);
        sViewsWithIds.put(R.id.adorn_srl, 7);
        sViewsWithIds.put(R.id.adorn_rv, 8);
        sViewsWithIds.put(R.id.adorn_no_data, 9);
        sViewsWithIds.put(R.id.adorn_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdornBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten id slots in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAdornBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so ViewDataBinding reserves no observed-field slots.
        super(bindingComponent, root, 0
            , (com.selbetra.whisperparty.base.weight.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the layout root, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces it
        // with 1 while requesting the first rebind.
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
        // Reads and resets the flags under the lock so an invalidateAll running at the same time
        // is not lost. No expressions follow, so clearing the flags is all this cycle does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
