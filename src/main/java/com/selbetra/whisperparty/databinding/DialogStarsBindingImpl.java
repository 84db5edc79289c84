/*
 * Builds a DialogStarsBinding for the dialog_stars layout. It maps every view id in that layout to
 * a fixed slot in one array, then hands the slots to the parent constructor in field order. The
 * layout has no binding variables or observed fields, so the dirty-flag cycle (invalidateAll,
 * requestRebind, executeBindings) only sets and clears one long under a lock and writes nothing to
 * the views. After construction, the root view carries this binding, so later lookups on that root
 * return the same object.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class DialogStarsBindingImpl extends DialogStarsBinding {

    /**
     * Null because the layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills; for
        // example, R.id.bg_root maps to slot 3, which the constructor casts to ImageView for
        // bgRoot. Index 0 is never used here because it holds the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stars_top, 1);
        sViewsWithIds.put(R.id.stars_root, 2);
        sViewsWithIds.put(R.id.bg_root, 3);
        sViewsWithIds.put(R.id.btn_stars_doubt, 4);
        sViewsWithIds.put(R.id.bg_stars, 5);
        sViewsWithIds.put(R.id.btn_stars_speed, 6);
        sViewsWithIds.put(R.id.btn_stars_emperor, 7);
        sViewsWithIds.put(R.id.bg_stars_notice, 8);
        sViewsWithIds.put(R.id.stars_notice, 9);
        sViewsWithIds.put(R.id.iv_explore_list, 10);
        sViewsWithIds.put(R.id.btn_explore_list, 11);
        sViewsWithIds.put(R.id.iv_explore_record, 12);
        sViewsWithIds.put(R.id.btn_explore_record, 13);
        sViewsWithIds.put(R.id.iv_warship, 14);
        sViewsWithIds.put(R.id.iv_stars_open, 15);
        sViewsWithIds.put(R.id.btn_stars_open, 16);
        sViewsWithIds.put(R.id.iv_explore_value, 17);
        sViewsWithIds.put(R.id.tv_explore_value, 18);
        sViewsWithIds.put(R.id.iv_fuel, 19);
        sViewsWithIds.put(R.id.tv_fuel, 20);
        sViewsWithIds.put(R.id.fuel_obtain, 21);
        sViewsWithIds.put(R.id.fuel_btn, 22);
        sViewsWithIds.put(R.id.iv_explore_1, 23);
        sViewsWithIds.put(R.id.iv_explore_10, 24);
        sViewsWithIds.put(R.id.iv_explore_50, 25);
        sViewsWithIds.put(R.id.btn_explore_1, 26);
        sViewsWithIds.put(R.id.btn_explore_10, 27);
        sViewsWithIds.put(R.id.btn_explore_50, 28);
        sViewsWithIds.put(R.id.stars_bottom_tv, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogStarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 30 slots: slot 0 for the root plus slots 1 to 29 for the ids registered above.
        // Lowering the count below the largest index would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogStarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the index order; for
        // example, btnExplore1 comes from slot 26 and starsTop from slot 1. A localFieldCount of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout root carried for binding lookup, since mapBindings has
        // already read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later calls that look up the binding from that
        // root get this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind. This overrides the all-ones initializer,
        // which Java runs right after the super call, so the flag holds 0x1 once the constructor
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a flag set from another thread
        // is not lost between the write and executeBindings.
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
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock. An invalidateAll that
        // arrives after the reset leaves a fresh flag for the next pass. No view expressions
        // follow, so the snapshot is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
