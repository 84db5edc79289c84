/*
 * Builds the room settings binding from an inflated tree. The public constructor calls mapBindings
 * once, which collects views into an array indexed by the slot numbers in sViewsWithIds. The
 * private constructor then casts those slots into the parent's fields, keeping slot 0, the root
 * ConstraintLayout, for itself. Nothing is declared to bind, so mDirtyFlags only marks whether a
 * pass is pending. executeBindings clears it under the instance lock and leaves every view as it
 * was.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityRoomInfoSettingBindingImpl extends ActivityRoomInfoSettingBinding {

    /**
     * Null: no included sub-layouts take part in the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 1 to 29, with slot 0 kept for the root. A row's container
        // comes right before its companion view; for example, the name row is 5 and its text is 6,
        // and the lock row is 10 and its switch is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.room_setting_room_avatar, 2);
        sViewsWithIds.put(R.id.room_setting_room_avatar_image, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.room_setting_room_name, 5);
        sViewsWithIds.put(R.id.room_setting_room_name_text, 6);
        sViewsWithIds.put(R.id.imageView1, 7);
        sViewsWithIds.put(R.id.room_setting_room_background, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.room_setting_room_lock, 10);
        sViewsWithIds.put(R.id.room_setting_room_lock_switch, 11);
        sViewsWithIds.put(R.id.room_setting_room_password, 12);
        sViewsWithIds.put(R.id.room_setting_room_password_text, 13);
        sViewsWithIds.put(R.id.imageView4, 14);
        sViewsWithIds.put(R.id.room_setting_room_manager, 15);
        sViewsWithIds.put(R.id.room_setting_room_manager_text, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.room_setting_room_black_list, 18);
        sViewsWithIds.put(R.id.room_setting_room_black_list_text, 19);
        sViewsWithIds.put(R.id.imageView6, 20);
        sViewsWithIds.put(R.id.room_setting_room_taboo_list, 21);
        sViewsWithIds.put(R.id.room_setting_room_taboo_list_text, 22);
        sViewsWithIds.put(R.id.imageView7, 23);
        sViewsWithIds.put(R.id.room_setting_room_landlord, 24);
        sViewsWithIds.put(R.id.textView8, 25);
        sViewsWithIds.put(R.id.room_setting_room_landlord_switch, 26);
        sViewsWithIds.put(R.id.room_setting_room_hide_interaction, 27);
        sViewsWithIds.put(R.id.textView9, 28);
        sViewsWithIds.put(R.id.room_setting_room_hide_interaction_switch, 29);
    }
    /**
     * The root ConstraintLayout, held privately because the parent declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoomInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots is 29 id slots plus the root slot; adding an id above without raising this
        // count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRoomInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's alphabetical parameter order, not
        // slot order. That is why bindings[4] (imageView) comes first and bindings[1] (title)
        // comes last. Each cast must match the parent field's type at that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so lookups from that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first pass, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding because there are no variables needing bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and only schedules executeBindings; it does not run it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value is reported as a pending pass. It stays true from construction until
            // executeBindings zeroes the flags.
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
        // No observable is registered with a local field count of 0, so a change callback never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock, so an invalidation made during the
        // pass stays recorded for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
