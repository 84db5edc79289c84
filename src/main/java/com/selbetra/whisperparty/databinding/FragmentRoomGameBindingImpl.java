/*
 * Binds the room game layout to typed view fields. The static table maps 30 view ids to slots
 * 1–30. mapBindings fills a 31-slot array from the tree under root, and the private constructor
 * passes those slots to the base class in that class's parameter order. Slot 0 is the root
 * FrameLayout, kept apart as mboundView0. The layout has no variables or observed fields, so the
 * dirty flag only records that a rebind was requested, and executeBindings clears it without
 * touching any view.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentRoomGameBindingImpl extends FragmentRoomGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values and values are array slots. Each slot must stay below the 31 passed
        // to mapBindings and must match the index the constructor reads; for example, room_id goes
        // to slot 8, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_game_container, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.room_title_cl, 4);
        sViewsWithIds.put(R.id.room_lock, 5);
        sViewsWithIds.put(R.id.room_title, 6);
        sViewsWithIds.put(R.id.room_type, 7);
        sViewsWithIds.put(R.id.room_id, 8);
        sViewsWithIds.put(R.id.room_heat_count, 9);
        sViewsWithIds.put(R.id.room_switch_mode, 10);
        sViewsWithIds.put(R.id.room_switch_mode_v, 11);
        sViewsWithIds.put(R.id.room_sub, 12);
        sViewsWithIds.put(R.id.room_billboard, 13);
        sViewsWithIds.put(R.id.room_user_more, 14);
        sViewsWithIds.put(R.id.room_user_third, 15);
        sViewsWithIds.put(R.id.room_user_second, 16);
        sViewsWithIds.put(R.id.room_user_first_iv, 17);
        sViewsWithIds.put(R.id.room_user_first, 18);
        sViewsWithIds.put(R.id.room_more, 19);
        sViewsWithIds.put(R.id.room_mic_list, 20);
        sViewsWithIds.put(R.id.room_message_view, 21);
        sViewsWithIds.put(R.id.room_message_view_hide, 22);
        sViewsWithIds.put(R.id.room_message_tv, 23);
        sViewsWithIds.put(R.id.room_message_tv_hide, 24);
        sViewsWithIds.put(R.id.room_add_robot, 25);
        sViewsWithIds.put(R.id.room_bottom_view, 26);
        sViewsWithIds.put(R.id.room_car_view, 27);
        sViewsWithIds.put(R.id.box_gift_panel_container, 28);
        sViewsWithIds.put(R.id.level_view, 29);
        sViewsWithIds.put(R.id.gift_view, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRoomGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one slot for the root plus one for each of the 30 ids in sViewsWithIds, so a
        // higher slot number in the table would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentRoomGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange never has anything to watch. The casts
        // follow the base constructor's parameter order, not slot order, which is why slot 28 (the
        // gift panel container) comes first.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.selbetra.whisperparty.room.widget.gift.GiftView) bindings[30]
            , (com.selbetra.whisperparty.banner.widget.CustomScrollLayout) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.selbetra.whisperparty.room.widget.input.BottomView) bindings[26]
            , (com.selbetra.whisperparty.room.widget.car.CarView) bindings[27]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.selbetra.whisperparty.room.widget.screen.RoomMessageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.selbetra.whisperparty.room.widget.mic.MicListView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.selbetra.whisperparty.base.weight.TextViewMarquee) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            );
        // Slot 0 is the root view itself, which has no id entry in the table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit set, so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with a single bit; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers hold, so a concurrent invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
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
        // Takes and clears the flags under the lock; with no expressions the copy is not used, so
        // a pass only resets the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
