/*
 * Concrete binding for dialog_food_adventure: the public constructor walks the inflated tree once,
 * collecting the root and 26 ID-bearing views into a 27-slot array, and the private constructor
 * hands each slot to the parent's fields. A long mDirtyFlags records pending work under the
 * object's lock. invalidateAll sets it and asks for a rebind, and executeBindings later reads and
 * clears it. The layout has no variables or observed fields, so setting variables, field changes
 * and executing bindings update no views.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class DialogFoodAdventureBindingImpl extends DialogFoodAdventureBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, with slot 0 reserved for the root,
        // so IDs start at 1. For example, R.id.iv_food_tab maps to 5, and bindings[5] is later
        // cast to ImageView and passed as ivFoodTab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.food_root, 1);
        sViewsWithIds.put(R.id.iv_food_body_coffee, 2);
        sViewsWithIds.put(R.id.iv_food_body_dining, 3);
        sViewsWithIds.put(R.id.iv_food_body_play, 4);
        sViewsWithIds.put(R.id.iv_food_tab, 5);
        sViewsWithIds.put(R.id.btn_food_help, 6);
        sViewsWithIds.put(R.id.iv_food_coffee, 7);
        sViewsWithIds.put(R.id.iv_food_dining, 8);
        sViewsWithIds.put(R.id.bg_food_notice, 9);
        sViewsWithIds.put(R.id.food_notice, 10);
        sViewsWithIds.put(R.id.iv_explore_list, 11);
        sViewsWithIds.put(R.id.btn_explore_list, 12);
        sViewsWithIds.put(R.id.iv_explore_record, 13);
        sViewsWithIds.put(R.id.btn_explore_record, 14);
        sViewsWithIds.put(R.id.iv_food_count_iv, 15);
        sViewsWithIds.put(R.id.iv_food_count_tv, 16);
        sViewsWithIds.put(R.id.iv_food_effect, 17);
        sViewsWithIds.put(R.id.ll_food_ticket, 18);
        sViewsWithIds.put(R.id.iv_food_ticket, 19);
        sViewsWithIds.put(R.id.tv_food_ticket_name, 20);
        sViewsWithIds.put(R.id.tv_food_ticket_number, 21);
        sViewsWithIds.put(R.id.iv_get_ticket, 22);
        sViewsWithIds.put(R.id.iv_play_1, 23);
        sViewsWithIds.put(R.id.iv_play_10, 24);
        sViewsWithIds.put(R.id.iv_play_50, 25);
        sViewsWithIds.put(R.id.tv_food_bottom, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFoodAdventureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root at 0 plus the 26 IDs above at slots 1 to 26, so the count
        // must stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogFoodAdventureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no observable local fields to track. Each entry is cast
        // to the parent's declared type in the parent's parameter order, so bindings[9] becomes
        // bgFoodNotice and bindings[1] becomes foodRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.tencent.qgame.animplayer.AnimView) bindings[2]
            , (com.tencent.qgame.animplayer.AnimView) bindings[3]
            , (com.tencent.qgame.animplayer.AnimView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the top ConstraintLayout; it is kept privately because the parent has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapBindings, which reads view tags, has walked the
        // tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups from that view can
        // return this instance rather than binding again.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so this write cannot interleave with
        // that method's read-and-clear of the flags.
        synchronized(this) {
                // Only bit 0 is used because no variables need bits of their own; this replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still queued; executeBindings zeroes the field, so
            // this returns false after it runs and until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored and the result is true
        // for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so no change reaches
        // here to mark a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an invalidateAll arriving later sets
        // them anew instead of being lost; with no expressions in the layout, nothing is then
        // applied to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
