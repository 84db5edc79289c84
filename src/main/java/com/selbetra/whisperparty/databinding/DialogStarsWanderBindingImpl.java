/*
 * Finds every view of dialog_stars_wander and runs the dirty-flag cycle that ViewDataBinding
 * expects. A static table maps each view id to a slot in an array of 36. mapBindings walks the
 * root's view tree and fills that array. The private constructor casts the slots into the
 * superclass fields and then marks the binding dirty. requestRebind later runs executeBindings,
 * which only clears mDirtyFlags, because there are no variables or observable fields to apply. All
 * reads and writes of mDirtyFlags happen inside synchronized(this), so a rebind on the UI thread
 * and an invalidation from another thread do not interleave.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class DialogStarsWanderBindingImpl extends DialogStarsWanderBinding  {

    /**
     * Null because this layout has no include tags whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 through 35 are used, and slot 0
     * is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stars_top, 1);
        sViewsWithIds.put(R.id.stars_root, 2);
        sViewsWithIds.put(R.id.bg_root, 3);
        sViewsWithIds.put(R.id.anim_wander_planet, 4);
        sViewsWithIds.put(R.id.anim_wander_sun, 5);
        sViewsWithIds.put(R.id.iv_effect, 6);
        sViewsWithIds.put(R.id.btn_stars_doubt, 7);
        sViewsWithIds.put(R.id.bg_wander_tab, 8);
        sViewsWithIds.put(R.id.iv_wander_planet, 9);
        sViewsWithIds.put(R.id.iv_wander_sun, 10);
        sViewsWithIds.put(R.id.bg_stars_notice, 11);
        sViewsWithIds.put(R.id.stars_notice, 12);
        sViewsWithIds.put(R.id.iv_explore_list, 13);
        sViewsWithIds.put(R.id.btn_explore_list, 14);
        sViewsWithIds.put(R.id.iv_explore_record, 15);
        sViewsWithIds.put(R.id.btn_explore_record, 16);
        sViewsWithIds.put(R.id.iv_stars_open, 17);
        sViewsWithIds.put(R.id.stars_effect_tv, 18);
        sViewsWithIds.put(R.id.btn_stars_open, 19);
        sViewsWithIds.put(R.id.tv_explore_value, 20);
        sViewsWithIds.put(R.id.iv_wander_value, 21);
        sViewsWithIds.put(R.id.iv_fuel, 22);
        sViewsWithIds.put(R.id.ic_fuel, 23);
        sViewsWithIds.put(R.id.ic_fuel_sun, 24);
        sViewsWithIds.put(R.id.piece_tv, 25);
        sViewsWithIds.put(R.id.tv_fuel, 26);
        sViewsWithIds.put(R.id.fuel_obtain, 27);
        sViewsWithIds.put(R.id.fuel_btn, 28);
        sViewsWithIds.put(R.id.iv_wander_1, 29);
        sViewsWithIds.put(R.id.iv_wander_10, 30);
        sViewsWithIds.put(R.id.iv_wander_50, 31);
        sViewsWithIds.put(R.id.btn_explore_1, 32);
        sViewsWithIds.put(R.id.btn_explore_10, 33);
        sViewsWithIds.put(R.id.btn_explore_50, 34);
        sViewsWithIds.put(R.id.stars_bottom_tv, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogStarsWanderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 36 is root slot 0 plus the 35 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DialogStarsWanderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The arguments follow
        // the abstract constructor's order, not the slot order, so the first argument is
        // bindings[4] (anim_wander_planet) and btnExplore1 receives bindings[32].
        super(bindingComponent, root, 0
            , (com.tencent.qgame.animplayer.AnimView) bindings[4]
            , (com.tencent.qgame.animplayer.AnimView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.tencent.qgame.animplayer.AnimView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (com.youth.banner.Banner) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout, once it has been used to find this binding,
        // so it no longer marks the view as unbound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. Any nonzero value makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run at the next frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with concurrent writes from invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored. Every variable id is reported as accepted.
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to a field never schedules a rebind. This binding tracks
        // no fields, since it passes 0 as its local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. Nothing reads the copied value,
            // because there are no expressions to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
