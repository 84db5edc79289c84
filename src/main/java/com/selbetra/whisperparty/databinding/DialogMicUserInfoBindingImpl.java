/*
 * Concrete binding for dialog_mic_user_info. At construction it walks the inflated tree once with
 * mapBindings, guided by a static table from view id to array slot. It then casts the 51 looked-up
 * views and hands them to the abstract parent's constructor. The layout has no variables and no
 * observables, so setVariable, onFieldChange and executeBindings do no view work. The only mutable
 * state is the dirty-flag long, guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

/**
 * Created by the data-binding library for this layout. The public constructor is the entry point;
 * the private one receives the already mapped view array.
 */
public class DialogMicUserInfoBindingImpl extends DialogMicUserInfoBinding {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the index where mapBindings stores that view in the bindings array. For
     * example, R.id.show_bg maps to 1, so bindings[1] becomes showBg.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 51, and each index is unique. Slot 0 is left free for the root view,
        // which mapBindings stores there without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_bg, 1);
        sViewsWithIds.put(R.id.show_business_card_iv, 2);
        sViewsWithIds.put(R.id.show_business_card_vap, 3);
        sViewsWithIds.put(R.id.show_root, 4);
        sViewsWithIds.put(R.id.dialog_mic_user_report, 5);
        sViewsWithIds.put(R.id.dialog_mic_user_follow, 6);
        sViewsWithIds.put(R.id.dialog_mic_user_avatar, 7);
        sViewsWithIds.put(R.id.dialog_mic_user_nike_ll, 8);
        sViewsWithIds.put(R.id.dialog_mic_user_official, 9);
        sViewsWithIds.put(R.id.dialog_mic_user_new, 10);
        sViewsWithIds.put(R.id.dialog_mic_user_nike, 11);
        sViewsWithIds.put(R.id.dialog_mic_user_sex, 12);
        sViewsWithIds.put(R.id.dialog_mic_user_guild, 13);
        sViewsWithIds.put(R.id.dialog_mic_user_id_ll, 14);
        sViewsWithIds.put(R.id.dialog_mic_user_pretty, 15);
        sViewsWithIds.put(R.id.dialog_mic_user_id, 16);
        sViewsWithIds.put(R.id.dialog_mic_user_zodiac_view, 17);
        sViewsWithIds.put(R.id.dialog_mic_user_zodiac, 18);
        sViewsWithIds.put(R.id.dialog_mic_user_city_view, 19);
        sViewsWithIds.put(R.id.dialog_mic_user_city, 20);
        sViewsWithIds.put(R.id.dialog_mic_user_guild_ll, 21);
        sViewsWithIds.put(R.id.dialog_mic_user_talent, 22);
        sViewsWithIds.put(R.id.dialog_mic_user_sign, 23);
        sViewsWithIds.put(R.id.linearLayout, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.dialog_room_user_wealth_iv, 26);
        sViewsWithIds.put(R.id.wealth_pb, 27);
        sViewsWithIds.put(R.id.wealth_pb_tv, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.dialog_room_user_charm_iv, 30);
        sViewsWithIds.put(R.id.charm_pb, 31);
        sViewsWithIds.put(R.id.charm_pb_tv, 32);
        sViewsWithIds.put(R.id.activity_root, 33);
        sViewsWithIds.put(R.id.activity_completed, 34);
        sViewsWithIds.put(R.id.activity_go_url, 35);
        sViewsWithIds.put(R.id.activity_recycle, 36);
        sViewsWithIds.put(R.id.dialog_mic_user_option_user, 37);
        sViewsWithIds.put(R.id.dialog_mic_user_go_home, 38);
        sViewsWithIds.put(R.id.dialog_mic_user_go_home_icon, 39);
        sViewsWithIds.put(R.id.dialog_mic_user_at, 40);
        sViewsWithIds.put(R.id.dialog_mic_user_at_icon, 41);
        sViewsWithIds.put(R.id.dialog_mic_user_chat, 42);
        sViewsWithIds.put(R.id.dialog_mic_user_chat_icon, 43);
        sViewsWithIds.put(R.id.dialog_mic_user_gift, 44);
        sViewsWithIds.put(R.id.dialog_mic_user_gift_icon, 45);
        sViewsWithIds.put(R.id.dialog_mic_user_option_manager, 46);
        sViewsWithIds.put(R.id.textView6, 47);
        sViewsWithIds.put(R.id.dialog_mic_user_option_manager_rv, 48);
        sViewsWithIds.put(R.id.dialog_mic_user_option_mic, 49);
        sViewsWithIds.put(R.id.textView7, 50);
        sViewsWithIds.put(R.id.dialog_mic_user_option_mic_rv, 51);
    }
    /**
     * The root ConstraintLayout taken from slot 0. It is kept here because the parent class
     * declares no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogMicUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size, meaning 51 id slots plus slot 0 for the root. A new entry in
        // sViewsWithIds needs a larger count, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views in slot order, as filled by mapBindings from sViewsWithIds.
     */
    private DialogMicUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound. The casts follow the parent's
        // alphabetical parameter order, not slot order. For example, the first argument is
        // bindings[34], the view with id activity_completed, which becomes activityCompleted.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (com.selbetra.whisperparty.base.weight.ListAvatarView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.qgame.animplayer.AnimView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Read from slot 0 after super, because the parent constructor has already consumed the
        // array for the other views.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise the root, so the tag is free
        // for other uses.
        this.boundView0.setTag(null);
        // Attaches this binding to the root view so that a later bind or getBinding on that view
        // can find it.
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x1 and schedules a rebind. Until that
        // rebind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidateAll, hasPendingBindings and
        // executeBindings may be called from different points in the frame cycle.
        synchronized(this) {
                // Bit 0 is the only flag the mapping below defines, so setting it marks the whole
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so that scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The value stays nonzero from invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable ids, so the argument is never stored and no view
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Default value for the local before the lock is taken.
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a concurrent invalidateAll is
        // either seen now or left for the next pass, never lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until the next invalidateAll. No
            // binding expressions follow, so the views are not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
