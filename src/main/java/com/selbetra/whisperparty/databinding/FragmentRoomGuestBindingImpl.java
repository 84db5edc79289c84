/*
 * Connects the room guest layout to FragmentRoomGuestBinding. Twelve ids map to slots 1–12,
 * mapBindings fills a 13-slot array under root, and the constructor casts each slot into the base
 * constructor's parameter order. The root SmartRefreshLayout sits in slot 0 and becomes
 * roomGuestSrl. No variables or observed fields exist, so binding passes only set and clear a
 * dirty flag.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentRoomGuestBindingImpl extends FragmentRoomGuestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must match the constructor's casts; for example, room_guest_rv goes to slot 1,
        // which is cast to RecyclerView and passed as roomGuestRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_guest_rv, 1);
        sViewsWithIds.put(R.id.room_guest_bottom, 2);
        sViewsWithIds.put(R.id.room_guest_avatar, 3);
        sViewsWithIds.put(R.id.room_guest_nike, 4);
        sViewsWithIds.put(R.id.room_guest_sex, 5);
        sViewsWithIds.put(R.id.room_guest_plan, 6);
        sViewsWithIds.put(R.id.room_guest_plan_card, 7);
        sViewsWithIds.put(R.id.room_guest_plan_card_no, 8);
        sViewsWithIds.put(R.id.room_guest_plan_pb, 9);
        sViewsWithIds.put(R.id.room_guest_plan_show, 10);
        sViewsWithIds.put(R.id.room_guest_plan_tv, 11);
        sViewsWithIds.put(R.id.room_guest_card, 12);
    }

    public FragmentRoomGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRoomGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // roomGuestSrl is the root from slot 0; its plain tag is cleared after mapping, and then
        // setRootTag links this binding to the root.
        this.roomGuestSrl.setTag(null);
        setRootTag(root);
        // Sets one dirty bit, so the first binding pass runs once.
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
        // The layout has no variables, so this returns true for every id without storing anything.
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
        // Swaps the flags to zero under the lock; no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
