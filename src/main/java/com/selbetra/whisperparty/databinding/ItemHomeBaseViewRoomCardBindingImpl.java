/*
 * Exposes the room card item layout as typed fields on the parent binding: a LinearLayout root
 * containing three ImageViews, two LinearLayouts, a ShapeableImageView and four TextViews. The
 * public constructor has mapBindings fill an eleven-slot array in one tree walk. The private
 * constructor casts slots 1 to 10 in order for the parent and keeps slot 0 as the root. A dirty
 * flag under the instance lock links invalidateAll, hasPendingBindings and executeBindings, and a
 * bind pass changes no view.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for item_home_base_view_room_card; the layout declares no variables, so it only holds view
 * references.
 */
public class ItemHomeBaseViewRoomCardBindingImpl extends ItemHomeBaseViewRoomCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 10 in the order the private constructor casts them. Adding an id
        // needs a new slot, a new cast and a larger count in mapBindings.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_bg, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_iv_man, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_iv_sex, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_ll_head, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_ll_info, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_riv_head, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_tv_nike, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_tv_number, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_tv_title, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.item_home_base_view_card_tv_type, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBaseViewRoomCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeBaseViewRoomCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots share a type: 1 to 3 are ImageViews and 7 to 10 are TextViews. A wrong
        // slot number among those would not throw; it would quietly pass the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag after mapping, and setRootTag attaches this binding to the root
        // view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is zeroed under the lock. After this, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
