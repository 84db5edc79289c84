/*
 * Connects the auction room layout's views to a binding object. A static table gives 39 view ids
 * slots 1 to 39, and mapBindings fills a 40-slot array from the inflated hierarchy, with slot 0
 * holding the root ConstraintLayout. The private constructor casts each slot to its widget type
 * and passes them to the superclass. Rebind state is one dirty-flag word, guarded by this object's
 * lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentRoomAuctionBindingImpl extends FragmentRoomAuctionBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // run from 1 to 39, and the size passed to mapBindings must be one more than the highest
        // slot, here 40.
        sViewsWithIds = new SparseIntArray();
        // For example, room_bg_mp4 lands in bindings[1], which the constructor casts to AnimView.
        // Adding a view means giving it an unused slot, raising the 40 and passing the new slot in
        // the constructor.
        sViewsWithIds.put(R.id.room_bg_mp4, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.room_riv, 4);
        sViewsWithIds.put(R.id.room_top_content, 5);
        sViewsWithIds.put(R.id.room_lock, 6);
        sViewsWithIds.put(R.id.room_title, 7);
        sViewsWithIds.put(R.id.room_type, 8);
        sViewsWithIds.put(R.id.room_id, 9);
        sViewsWithIds.put(R.id.room_heat_count, 10);
        sViewsWithIds.put(R.id.room_sub, 11);
        sViewsWithIds.put(R.id.room_billboard, 12);
        sViewsWithIds.put(R.id.room_user_more, 13);
        sViewsWithIds.put(R.id.room_user_third, 14);
        sViewsWithIds.put(R.id.room_user_second, 15);
        sViewsWithIds.put(R.id.room_user_first_iv, 16);
        sViewsWithIds.put(R.id.room_user_first, 17);
        sViewsWithIds.put(R.id.room_more, 18);
        sViewsWithIds.put(R.id.room_net_iv, 19);
        sViewsWithIds.put(R.id.room_net_tv, 20);
        sViewsWithIds.put(R.id.room_list_banner, 21);
        sViewsWithIds.put(R.id.room_music, 22);
        sViewsWithIds.put(R.id.room_describe, 23);
        sViewsWithIds.put(R.id.room_mic_list, 24);
        sViewsWithIds.put(R.id.room_message_view, 25);
        sViewsWithIds.put(R.id.room_message_end, 26);
        sViewsWithIds.put(R.id.room_banner, 27);
        sViewsWithIds.put(R.id.room_bag, 28);
        sViewsWithIds.put(R.id.room_welfare, 29);
        sViewsWithIds.put(R.id.room_welfare_tip, 30);
        sViewsWithIds.put(R.id.pop_vip_welfare_tv, 31);
        sViewsWithIds.put(R.id.pop_vip_welfare_iv, 32);
        sViewsWithIds.put(R.id.room_mic_go, 33);
        sViewsWithIds.put(R.id.room_bottom_view, 34);
        sViewsWithIds.put(R.id.room_pk_view, 35);
        sViewsWithIds.put(R.id.room_car_view, 36);
        sViewsWithIds.put(R.id.box_gift_panel_container, 37);
        sViewsWithIds.put(R.id.level_view, 38);
        sViewsWithIds.put(R.id.gift_view, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoomAuctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the hierarchy under root once to fill the array that the private constructor then
        // unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentRoomAuctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Views are picked by slot number, so a slot changed in the static table must be
        // changed in this argument list too.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.selbetra.whisperparty.room.widget.gift.GiftView) bindings[39]
            , (com.selbetra.whisperparty.banner.widget.CustomScrollLayout) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (com.youth.banner.Banner) bindings[27]
            , (com.tencent.qgame.animplayer.AnimView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.selbetra.whisperparty.room.widget.input.BottomView) bindings[34]
            , (com.selbetra.whisperparty.room.widget.car.CarView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.youth.banner.Banner) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (com.selbetra.whisperparty.room.widget.screen.RoomMessageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (com.selbetra.whisperparty.room.widget.mic.MicListView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.selbetra.whisperparty.room.widget.pk.view.RoomPkView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // Slot 0 is the root itself, kept here because no superclass argument carries it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then attaches this binding to
        // root so later lookups by view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so this write never
        // interleaves with their read or reset.
        synchronized(this) {
                // On the constructor's call this replaces the all-ones starting value; after that,
                // 0x1 and 0 are the only values the code writes.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; once executeBindings zeroes the word, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step so an invalidateAll from another thread is
        // not lost between the read and the reset; nothing is applied to the views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
