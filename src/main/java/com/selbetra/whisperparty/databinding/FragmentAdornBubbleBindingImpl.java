/*
 * Concrete binding for fragment_adorn_bubble. It resolves thirteen views plus the root
 * ConstraintLayout into an array of 14 slots and hands the views to FragmentAdornBubbleBinding.
 * The static block assigns each view id a slot, and the private constructor reads those slots in
 * the superclass's argument order and casts each one. The binding holds no variables and no
 * observed fields, so its rebind cycle only clears mDirtyFlags. invalidateAll, hasPendingBindings
 * and executeBindings read or write that value inside synchronized(this).
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentAdornBubbleBindingImpl extends FragmentAdornBubbleBinding {

    /**
     * Null: there are no included binding layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 13 in layout order rather than field order, so the constructor reads
        // the slots out of sequence; for example, it reads adorn_btn from slot 13 first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bubble_top_bg, 1);
        sViewsWithIds.put(R.id.bubble_iv, 2);
        sViewsWithIds.put(R.id.bubble_iv_long, 3);
        sViewsWithIds.put(R.id.bubble_tv, 4);
        sViewsWithIds.put(R.id.bubble_tv_long, 5);
        sViewsWithIds.put(R.id.adorn_num_iv, 6);
        sViewsWithIds.put(R.id.adorn_current, 7);
        sViewsWithIds.put(R.id.adorn_tip, 8);
        sViewsWithIds.put(R.id.adorn_time, 9);
        sViewsWithIds.put(R.id.bubble_srl, 10);
        sViewsWithIds.put(R.id.adorn_rv, 11);
        sViewsWithIds.put(R.id.adorn_no_data, 12);
        sViewsWithIds.put(R.id.adorn_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdornBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the thirteen id slots; this size has to grow with any id
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAdornBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, which is found without an id entry.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and asks for a rebind, so the first binding
        // pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // With no variables to match, the method stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this returns false
        // unconditionally.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so a concurrent invalidateAll either lands
        // before the read or survives it for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
