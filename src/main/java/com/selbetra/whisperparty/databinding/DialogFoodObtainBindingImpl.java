/*
 * Builds the DialogFoodObtainBinding for a dialog_food_obtain view tree. First a static table maps
 * each view id to a slot number. The public constructor then asks mapBindings to fill a 24-slot
 * array from the tree, and the private constructor hands those slots to the superclass in the
 * order its parameters require. The layout has no variables or expressions, so the only shared
 * state is mDirtyFlags, guarded by the instance lock. invalidateAll sets that flag and
 * executeBindings clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class DialogFoodObtainBindingImpl extends DialogFoodObtainBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here because
        // it holds the root view, so 23 ids fill slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuel_obtain_top, 1);
        sViewsWithIds.put(R.id.fuel_obtain_body, 2);
        sViewsWithIds.put(R.id.foodObtainClose, 3);
        sViewsWithIds.put(R.id.ic_stars_bean_box, 4);
        sViewsWithIds.put(R.id.stars_bean_num, 5);
        sViewsWithIds.put(R.id.stars_recharge, 6);
        sViewsWithIds.put(R.id.ic_food, 7);
        sViewsWithIds.put(R.id.fuel_num, 8);
        sViewsWithIds.put(R.id.ic_food_iv, 9);
        sViewsWithIds.put(R.id.tv_food_name, 10);
        sViewsWithIds.put(R.id.ic_add, 11);
        sViewsWithIds.put(R.id.ic_food_coup_bg, 12);
        sViewsWithIds.put(R.id.ic_food_coup, 13);
        sViewsWithIds.put(R.id.food_coup_name, 14);
        sViewsWithIds.put(R.id.buy_ll, 15);
        sViewsWithIds.put(R.id.use_key_1, 16);
        sViewsWithIds.put(R.id.use_key_50, 17);
        sViewsWithIds.put(R.id.use_key_100, 18);
        sViewsWithIds.put(R.id.use_key_200, 19);
        sViewsWithIds.put(R.id.use_key_custom, 20);
        sViewsWithIds.put(R.id.buy_tip, 21);
        sViewsWithIds.put(R.id.fuel_buy, 22);
        sViewsWithIds.put(R.id.fuel_buy_price, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFoodObtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root's slot 0 plus the 23 slots numbered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogFoodObtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, not by slot number.
        // buyLl comes first from slot 15, and fuelObtainTop comes ninth from slot 1. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[20]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library uses to find views in the layout. The root tag is set again
        // on the next line.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets later bind calls on the same root find
        // it.
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag this class uses; setting it makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags.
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
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so a flag set during
        // the copy is either read here or left for the next pass. There are no expressions to
        // evaluate afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
