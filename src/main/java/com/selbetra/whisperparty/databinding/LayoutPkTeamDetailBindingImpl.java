/*
 * Locates all eighteen id-bearing views of the team detail layout in one tree walk during
 * construction and passes them to the parent binding. The bindings array holds 19 slots: the root
 * FrameLayout at index 0 and indices 1 to 18 from sViewsWithIds. With no variables or observed
 * fields, the only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets
 * to 0, both under synchronized(this). hasPendingBindings reports whether that reset has happened
 * yet.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selbetra.whisperparty.R;

public class LayoutPkTeamDetailBindingImpl extends LayoutPkTeamDetailBinding  {

    /**
     * Null means mapBindings creates no child bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pk_mini, 1);
        sViewsWithIds.put(R.id.layout_pk_bg, 2);
        sViewsWithIds.put(R.id.layout_pk_time, 3);
        sViewsWithIds.put(R.id.layout_pk_title, 4);
        sViewsWithIds.put(R.id.layout_pk_seekbar, 5);
        sViewsWithIds.put(R.id.layout_pk_tv_score_red, 6);
        sViewsWithIds.put(R.id.layout_pk_tv_score_blue, 7);
        sViewsWithIds.put(R.id.layout_pk_red_recycler, 8);
        sViewsWithIds.put(R.id.layout_team_red_contributor_0, 9);
        sViewsWithIds.put(R.id.layout_team_red_contributor_1, 10);
        sViewsWithIds.put(R.id.layout_team_red_contributor_2, 11);
        sViewsWithIds.put(R.id.layout_pk_red_call, 12);
        sViewsWithIds.put(R.id.layout_pk_blue_recycler, 13);
        sViewsWithIds.put(R.id.layout_team_blue_contributor_0, 14);
        sViewsWithIds.put(R.id.layout_team_blue_contributor_1, 15);
        sViewsWithIds.put(R.id.layout_team_blue_contributor_2, 16);
        sViewsWithIds.put(R.id.layout_pk_blue_call, 17);
        sViewsWithIds.put(R.id.layout_pk_cancel, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The initial all-ones value is overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPkTeamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 means room for the root at index 0 plus the 18 mapped ids, the highest being
        // layout_pk_cancel at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutPkTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to that view's id; for example,
        // layoutPkBg is the first view parameter and takes bindings[2] because R.id.layout_pk_bg
        // maps to 2. The blue contributors read 14, 15 and 16 and the red ones read 9, 10 and 11,
        // matching the parent's parameter order. A wrong index would fail the cast or silently
        // hand over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The mapping tag on the root is cleared after lookup, and only then does setRootTag store
        // this binding on the root.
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
            // This stays true from construction until the first executeBindings run clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only resets the flag inside the lock; no view is written because there is nothing
        // to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
