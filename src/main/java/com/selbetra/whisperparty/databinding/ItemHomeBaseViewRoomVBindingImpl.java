/*
 * Builds the concrete binding for item_home_base_view_room_v by walking the inflated tree once and
 * casting each found view into the fields of ItemHomeBaseViewRoomVBinding. The static
 * sViewsWithIds table maps each view id to a slot in a fifteen-entry array, and slot 0 holds the
 * root RelativeLayout. The private constructor then reads those slots in the order the parent
 * constructor expects. No variables or observable fields are declared, so the dirty-flag methods
 * handle a single flag and executeBindings updates no view.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ItemHomeBaseViewRoomVBindingImpl extends ItemHomeBaseViewRoomVBinding  {

    /**
     * Null, so mapBindings has no included layouts to create nested bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Indexes 1 to 14 are
        // used here, and index 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_home_base_view_room_v_avatar, 1);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_tv_title, 2);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_pk, 3);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_pk_type, 4);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_tv_tip, 5);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_ll_head, 6);
        sViewsWithIds.put(R.id.img_adv_left, 7);
        sViewsWithIds.put(R.id.tem_home_base_view_room_tv_nike, 8);
        sViewsWithIds.put(R.id.tem_home_base_view_room_iv_sex, 9);
        sViewsWithIds.put(R.id.item_loop_avatar, 10);
        sViewsWithIds.put(R.id.item_room_head_container, 11);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_iv_wave, 12);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_tv_number, 13);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_iv_top, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeBaseViewRoomVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills an array of 15 entries: the 14 ids from
        // sViewsWithIds plus the root at index 0. The count of 15 must stay one above the highest
        // index, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeBaseViewRoomVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the index order; for
        // example imgAdvLeft comes first and is read from bindings[7]. The 0 for _localFieldCount
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.selbetra.whisperparty.base.weight.LoopScrollAvatar) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on the root RelativeLayout is cleared. setRootTag then stores this binding on
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single dirty bit covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidation that arrives
            // afterwards sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
