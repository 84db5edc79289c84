/*
 * Connects an inflated PK team mini layout to typed view references. The public constructor walks
 * the root view once with mapBindings, which fills a 16-slot array. Slot 0 is the root
 * FrameLayout, and slots 1 to 15 hold the views whose ids are listed in sViewsWithIds. The private
 * constructor casts those slots and hands them to the base class. The layout declares no variables
 * or observable fields, so invalidateAll, hasPendingBindings and executeBindings only raise, test
 * and clear one dirty flag.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public class LayoutPkTeamMiniBindingImpl extends LayoutPkTeamMiniBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves every view through the id table
        // below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Every slot must stay below the 16
        // passed to mapBindings, and slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_pk_time, 2);
        sViewsWithIds.put(R.id.layout_pk_rl, 3);
        sViewsWithIds.put(R.id.layout_pk_seekbar, 4);
        sViewsWithIds.put(R.id.layout_pk_tv_score_red, 5);
        sViewsWithIds.put(R.id.layout_pk_tv_score_blue, 6);
        sViewsWithIds.put(R.id.layout_root, 7);
        sViewsWithIds.put(R.id.layout_team_red_0, 8);
        sViewsWithIds.put(R.id.layout_team_red_1, 9);
        sViewsWithIds.put(R.id.layout_team_red_2, 10);
        sViewsWithIds.put(R.id.layout_team_red_3, 11);
        sViewsWithIds.put(R.id.layout_team_blue_0, 12);
        sViewsWithIds.put(R.id.layout_team_blue_1, 13);
        sViewsWithIds.put(R.id.layout_team_blue_2, 14);
        sViewsWithIds.put(R.id.layout_team_blue_3, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutPkTeamMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root at slot 0. Adding a view means adding
        // a map entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPkTeamMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, layout_pk_rl maps to 3, so bindings[3] must be a RelativeLayout or this cast
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root during mapping, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. A single bit is enough because nothing is
                // bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has swapped the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the base is 0), so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so an invalidateAll arriving
            // during a pass sets them again instead of being lost. There are no expressions to
            // evaluate afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
