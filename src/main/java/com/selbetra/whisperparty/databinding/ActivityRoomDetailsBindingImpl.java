/*
 * Turns an inflated room details layout into a ready binding: the public constructor walks the
 * view tree once through mapBindings, which fills an array whose slots are the numbers in
 * sViewsWithIds, and the private constructor casts each slot into the matching parent field. Slot
 * 0 is always the root LinearLayout. No variables or observable fields are declared here, so
 * mDirtyFlags only records whether a binding pass is pending. executeBindings clears that flag
 * without changing any view. Every read and write of the flag takes the instance lock.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityRoomDetailsBindingImpl extends ActivityRoomDetailsBinding {

    /**
     * Null because the layout is mapped without any included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so numbering runs from 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_details_bar, 1);
        sViewsWithIds.put(R.id.room_details_iv, 2);
        sViewsWithIds.put(R.id.room_details_title, 3);
        sViewsWithIds.put(R.id.room_details_id, 4);
        sViewsWithIds.put(R.id.room_details_collection_tv, 5);
        sViewsWithIds.put(R.id.room_details_share, 6);
        sViewsWithIds.put(R.id.room_details_collection_no, 7);
        sViewsWithIds.put(R.id.room_details_collection_yes, 8);
        sViewsWithIds.put(R.id.room_details_stream, 9);
        sViewsWithIds.put(R.id.room_details_money, 10);
        sViewsWithIds.put(R.id.room_details_guild, 11);
        sViewsWithIds.put(R.id.room_details_guild_iv, 12);
        sViewsWithIds.put(R.id.room_details_guild_name, 13);
        sViewsWithIds.put(R.id.room_details_guild_id, 14);
        sViewsWithIds.put(R.id.room_details_owner, 15);
        sViewsWithIds.put(R.id.room_details_manager_cl, 16);
        sViewsWithIds.put(R.id.room_details_manager_title, 17);
        sViewsWithIds.put(R.id.room_details_manager_tip, 18);
        sViewsWithIds.put(R.id.room_details_manager, 19);
        sViewsWithIds.put(R.id.room_details_visitor, 20);
        sViewsWithIds.put(R.id.room_details_visitor_line, 21);
        sViewsWithIds.put(R.id.room_details_operate, 22);
    }
    /**
     * The layout's root, kept separately because no public parent field refers to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots means 22 id slots plus the root slot; a new id entry above must raise this
        // count by one, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRoomDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast must match the parent field type at that position, and
        // the order is the parent's alphabetical one. For example, the second argument is
        // bindings[7] (collection_no) and the last is bindings[21] (visitor_line).
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.donkingliang.labels.LabelsView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root
        // view so later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mean "everything" because no variable needs a separate
                // bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules executeBindings and does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, so this returns true from construction
            // until executeBindings resets the flags to 0.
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
        // With a local field count of 0 no observable is registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags in one locked step, so a request arriving during the pass
        // sets a fresh bit instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
