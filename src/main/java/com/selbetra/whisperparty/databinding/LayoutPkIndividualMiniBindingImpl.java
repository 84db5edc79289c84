/*
 * Implements LayoutPkIndividualMiniBinding with no includes and no observed fields. The
 * constructor maps the view tree into 13 slots, assigns them to the parent's fields and marks the
 * binding dirty once. invalidateAll sets a single flag and asks for a rebind, and executeBindings
 * only clears that flag, because there are no expressions to apply.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class LayoutPkIndividualMiniBindingImpl extends LayoutPkIndividualMiniBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null and treats every slot as a
        // plain view.
        sIncludes = null;
        // From slot 4 onward the slots come in groups of three, avatar then icon then value; for
        // example, group 2 is slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_pk_time, 2);
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.pop_mini_avatar_1, 4);
        sViewsWithIds.put(R.id.pop_mini_gift_value_icon_1, 5);
        sViewsWithIds.put(R.id.pop_mini_gift_value_1, 6);
        sViewsWithIds.put(R.id.pop_mini_avatar_2, 7);
        sViewsWithIds.put(R.id.pop_mini_gift_value_icon_2, 8);
        sViewsWithIds.put(R.id.pop_mini_gift_value_2, 9);
        sViewsWithIds.put(R.id.pop_mini_avatar_3, 10);
        sViewsWithIds.put(R.id.pop_mini_gift_value_icon_3, 11);
        sViewsWithIds.put(R.id.pop_mini_gift_value_3, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutPkIndividualMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is slot 0 for the root FrameLayout plus the 12 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPkIndividualMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class tracks no observable fields for this
        // binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty mask with 0x1 and schedules the first pass.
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
            // This is true only between invalidateAll and the next executeBindings.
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
        // With no observed fields there are no cases, so every change report returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, so hasPendingBindings reports false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
