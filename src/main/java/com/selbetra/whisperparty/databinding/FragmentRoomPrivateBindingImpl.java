/*
 * Fills the abstract binding's fields for fragment_room_private. A static table gives each view id
 * a slot in an array of 32, and mapBindings walks the inflated tree to fill that array. The
 * private constructor then casts each slot into its field, and slot 0, the root FrameLayout, is
 * kept privately. A dirty-flag long, read and written while synchronized on the binding, records
 * whether a rebind is pending; with no variables or observed fields, a rebind only clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class FragmentRoomPrivateBindingImpl extends FragmentRoomPrivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 are assigned here, and slot 0 is left for the root, which is why
        // mapBindings is sized 32. A new view id needs an entry here, a larger size and a matching
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_bg_mp4, 1);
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
        sViewsWithIds.put(R.id.room_describe, 20);
        sViewsWithIds.put(R.id.room_music, 21);
        sViewsWithIds.put(R.id.room_mic_list, 22);
        sViewsWithIds.put(R.id.room_message_view, 23);
        sViewsWithIds.put(R.id.room_message_end, 24);
        sViewsWithIds.put(R.id.room_banner, 25);
        sViewsWithIds.put(R.id.room_bag, 26);
        sViewsWithIds.put(R.id.room_bottom_view, 27);
        sViewsWithIds.put(R.id.room_car_view, 28);
        sViewsWithIds.put(R.id.box_gift_panel_container, 29);
        sViewsWithIds.put(R.id.level_view, 30);
        sViewsWithIds.put(R.id.gift_view, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This value is replaced with 0x1 as soon as the constructor calls invalidateAll; any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRoomPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRoomPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds. For example, room_bg_mp4 was put
        // at 1, so bindings[1] is cast to AnimView and becomes roomBgMp4; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.selbetra.whisperparty.room.widget.gift.GiftView) bindings[31]
            , (com.selbetra.whisperparty.banner.widget.CustomScrollLayout) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (com.youth.banner.Banner) bindings[25]
            , (com.tencent.qgame.animplayer.AnimView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.selbetra.whisperparty.room.widget.input.BottomView) bindings[27]
            , (com.selbetra.whisperparty.room.widget.car.CarView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (com.selbetra.whisperparty.room.widget.screen.RoomMessageView) bindings[23]
            , (com.selbetra.whisperparty.room.widget.mic.MicListView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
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
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, and setRootTag then
        // attaches this binding to the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so a flag set on one
        // thread is read and cleared consistently.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x1 and this returns true; after
            // executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields to store into, so the id and value are ignored and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, and false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping out and zeroing the flags under the lock is all this pass does, since no
            // view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
