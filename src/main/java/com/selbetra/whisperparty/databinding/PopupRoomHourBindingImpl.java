/*
 * Implements the popup_room_hour binding by mapping the inflated tree into an array with one slot
 * per id, then handing the slots to the abstract parent's constructor. The layout declares no
 * variables or expressions, so the rebinding cycle only moves a dirty flag. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each under
 * the instance lock.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class PopupRoomHourBindingImpl extends PopupRoomHourBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, room_hour_ask maps to 4, so bindings[4] is cast to ImageView and becomes
     * roomHourAsk.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_hour_top, 1);
        sViewsWithIds.put(R.id.room_hour_body, 2);
        sViewsWithIds.put(R.id.room_hour_title, 3);
        sViewsWithIds.put(R.id.room_hour_ask, 4);
        sViewsWithIds.put(R.id.room_hour_last, 5);
        sViewsWithIds.put(R.id.room_hour_list_top, 6);
        sViewsWithIds.put(R.id.room_hour_list_first_v, 7);
        sViewsWithIds.put(R.id.room_hour_list_first_riv, 8);
        sViewsWithIds.put(R.id.room_hour_list_first_nike, 9);
        sViewsWithIds.put(R.id.room_hour_list_second_v, 10);
        sViewsWithIds.put(R.id.room_hour_list_second_riv, 11);
        sViewsWithIds.put(R.id.room_hour_list_second_nike, 12);
        sViewsWithIds.put(R.id.room_hour_list_third_v, 13);
        sViewsWithIds.put(R.id.room_hour_list_third_riv, 14);
        sViewsWithIds.put(R.id.room_hour_list_third_nike, 15);
        sViewsWithIds.put(R.id.room_hour_show, 16);
        sViewsWithIds.put(R.id.room_hour_surplus, 17);
        sViewsWithIds.put(R.id.room_hour_rv, 18);
        sViewsWithIds.put(R.id.room_hour_bottom, 19);
        sViewsWithIds.put(R.id.room_hour_ranking, 20);
        sViewsWithIds.put(R.id.room_hour_avatar, 21);
        sViewsWithIds.put(R.id.room_hour_user_nike, 22);
        sViewsWithIds.put(R.id.room_hour_gap, 23);
        sViewsWithIds.put(R.id.room_hour_gap_num, 24);
        sViewsWithIds.put(R.id.room_hour_gifts, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupRoomHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root in slot 0 plus the 25 ids registered above, numbered 1 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PopupRoomHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type in the parent's alphabetical parameter order. A local
        // field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.selbetra.whisperparty.base.weight.TextViewMarquee) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.selbetra.whisperparty.base.weight.TextViewMarquee) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (com.selbetra.whisperparty.base.weight.TextViewMarquee) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag now that the views are mapped. The binding itself is
        // stored under a separate keyed tag by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; writing it replaces the all-ones start
                // value of the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeros the flags in one locked step. The layout has no expressions, so no view
        // is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
