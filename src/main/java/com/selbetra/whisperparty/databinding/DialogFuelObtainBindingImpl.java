/*
 * Concrete binding for the fuel-obtain dialog layout. A static table gives each of 19 view ids a
 * slot in a 20-entry array, mapBindings fills that array from the inflated tree, and the
 * constructor hands the slots to the superclass as typed view fields. Slot 0 is the root
 * ConstraintLayout, which this class keeps for itself. executeBindings sets no view values, so the
 * dirty-flag cycle (invalidateAll marks, executeBindings clears) only records whether a rebind is
 * pending.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class DialogFuelObtainBindingImpl extends DialogFuelObtainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns; for
     * example fuel_buy_price maps to 19, the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fuel_obtain_top, 1);
        sViewsWithIds.put(R.id.fuel_obtain_body, 2);
        sViewsWithIds.put(R.id.ic_stars_bean_box, 3);
        sViewsWithIds.put(R.id.stars_bean_num, 4);
        sViewsWithIds.put(R.id.stars_recharge, 5);
        sViewsWithIds.put(R.id.ic_fuel, 6);
        sViewsWithIds.put(R.id.fuel_num, 7);
        sViewsWithIds.put(R.id.ic_mining_mouse, 8);
        sViewsWithIds.put(R.id.ic_add, 9);
        sViewsWithIds.put(R.id.ic_fuel_max, 10);
        sViewsWithIds.put(R.id.buy_ll, 11);
        sViewsWithIds.put(R.id.use_key_1, 12);
        sViewsWithIds.put(R.id.use_key_50, 13);
        sViewsWithIds.put(R.id.use_key_100, 14);
        sViewsWithIds.put(R.id.use_key_200, 15);
        sViewsWithIds.put(R.id.use_key_custom, 16);
        sViewsWithIds.put(R.id.buy_tip, 17);
        sViewsWithIds.put(R.id.fuel_buy, 18);
        sViewsWithIds.put(R.id.fuel_buy_price, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogFuelObtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 20 covers slot 0 for the root plus the id slots 1 to 19, so the array must be
        // at least one larger than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFuelObtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in alphabetical order, not slot order: use_key_50 sits in
        // slot 13 yet is passed after use_key_200 in slot 15. Each cast must match the view type
        // in the layout, which is why fuel_buy is a LinearLayout and use_key_custom an EditText.
        // The 0 is the count of observed local fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once it has been mapped, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind; it comes last so every field is
        // assigned before any rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound per variable. The field starts
                // with all bits set, so the binding already reports pending work before this call
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, because the binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the same lock that invalidateAll uses. An
            // invalidation that races with this call is therefore either consumed here or left set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
