/*
 * Builds the concrete binding for fragment_room_party. A static table gives each identified view a
 * slot number, mapBindings walks the inflated tree to fill an array of 41 slots, and the private
 * constructor casts each slot into the matching field of the parent class. The class holds no
 * variables and no observed fields, so the rebind cycle only sets and clears a dirty flag:
 * invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class FragmentRoomPartyBindingImpl extends FragmentRoomPartyBinding {

    /**
     * Null means the layout has no included bindings, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root FrameLayout, so the ids take slots 1 to 40 and the array needs 41 entries.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.room_mvp, 21);
        sViewsWithIds.put(R.id.room_list_banner, 22);
        sViewsWithIds.put(R.id.room_music, 23);
        sViewsWithIds.put(R.id.room_describe, 24);
        sViewsWithIds.put(R.id.room_mic_list, 25);
        sViewsWithIds.put(R.id.room_message_view, 26);
        sViewsWithIds.put(R.id.room_message_end, 27);
        sViewsWithIds.put(R.id.room_banner, 28);
        sViewsWithIds.put(R.id.room_bag, 29);
        sViewsWithIds.put(R.id.room_welfare, 30);
        sViewsWithIds.put(R.id.room_welfare_tip, 31);
        sViewsWithIds.put(R.id.pop_vip_welfare_tv, 32);
        sViewsWithIds.put(R.id.pop_vip_welfare_iv, 33);
        sViewsWithIds.put(R.id.room_mic_go, 34);
        sViewsWithIds.put(R.id.room_bottom_view, 35);
        sViewsWithIds.put(R.id.room_pk_view, 36);
        sViewsWithIds.put(R.id.room_car_view, 37);
        sViewsWithIds.put(R.id.box_gift_panel_container, 38);
        sViewsWithIds.put(R.id.level_view, 39);
        // Slot 40 is the highest, which is why the public constructor asks mapBindings for 41
        // slots; another id would take slot 41 and that count must rise to 42.
        sViewsWithIds.put(R.id.gift_view, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Entry point for a root already inflated from the layout: it resolves all views into the slot
     * array first, then delegates to the private constructor.
     */
    public FragmentRoomPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentRoomPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and hands each slot to the parent in its parameter order, so,
        // for example, slot 38 becomes boxGiftPanelContainer and slot 1 becomes roomBgMp4.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.selbetra.whisperparty.room.widget.gift.GiftView) bindings[40]
            , (com.selbetra.whisperparty.banner.widget.CustomScrollLayout) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (com.youth.banner.Banner) bindings[28]
            , (com.tencent.qgame.animplayer.AnimView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.selbetra.whisperparty.room.widget.input.BottomView) bindings[35]
            , (com.selbetra.whisperparty.room.widget.car.CarView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.youth.banner.Banner) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (com.selbetra.whisperparty.room.widget.screen.RoomMessageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (com.selbetra.whisperparty.room.widget.mic.MicListView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (com.selbetra.whisperparty.base.weight.MvpAvatarView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.selbetra.whisperparty.room.widget.pk.view.RoomPkView) bindings[36]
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
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root, so later
        // lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point mDirtyFlags already holds all 64 bits set from its initializer;
        // invalidateAll narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock because executeBindings reads and clears it
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still due, so right after construction this
            // returns true, with the flag at 0x1, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flag in one locked block means an invalidateAll arriving
            // afterwards sets it again rather than being lost. No view is updated, because this
            // binding has no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
