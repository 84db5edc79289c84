/*
 * Builds DialogWanderObtainBinding from an inflated view tree. mapBindings walks the tree and
 * places each view with an id into a fixed slot of an array, and the private constructor casts
 * those slots into the parent's fields. The binding declares no variables and no observable
 * fields. Its dirty-flag cycle (invalidateAll sets a bit, executeBindings clears it) therefore
 * never writes anything to the views. Access to mDirtyFlags is synchronized on this binding, so a
 * rebind request on one thread and an executeBindings run on another see a consistent value.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class DialogWanderObtainBindingImpl extends DialogWanderObtainBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot mapBindings fills for it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 26 go to the id'd views, and slot 0 is left for the root ConstraintLayout.
        // Each number here must match the index the constructor reads.
        sViewsWithIds.put(R.id.fuel_obtain_top, 1);
        sViewsWithIds.put(R.id.fuel_obtain_body, 2);
        sViewsWithIds.put(R.id.wander_buy_title, 3);
        sViewsWithIds.put(R.id.wander_bean_box, 4);
        sViewsWithIds.put(R.id.ic_wander_buy_bean, 5);
        sViewsWithIds.put(R.id.wander_bean_num, 6);
        sViewsWithIds.put(R.id.stars_recharge, 7);
        sViewsWithIds.put(R.id.box_rive_num, 8);
        sViewsWithIds.put(R.id.ic_fuel, 9);
        sViewsWithIds.put(R.id.fuel_num, 10);
        sViewsWithIds.put(R.id.box_gift_left, 11);
        sViewsWithIds.put(R.id.iv_gift_left, 12);
        sViewsWithIds.put(R.id.box_gift_add, 13);
        sViewsWithIds.put(R.id.box_gift_right, 14);
        sViewsWithIds.put(R.id.iv_gift_right, 15);
        sViewsWithIds.put(R.id.gift_left_tv, 16);
        sViewsWithIds.put(R.id.gift_right_tv, 17);
        sViewsWithIds.put(R.id.buy_ll, 18);
        sViewsWithIds.put(R.id.use_key_1, 19);
        sViewsWithIds.put(R.id.use_key_50, 20);
        sViewsWithIds.put(R.id.use_key_100, 21);
        sViewsWithIds.put(R.id.use_key_200, 22);
        sViewsWithIds.put(R.id.use_key_custom, 23);
        sViewsWithIds.put(R.id.buy_tip, 24);
        sViewsWithIds.put(R.id.fuel_buy, 25);
        sViewsWithIds.put(R.id.fuel_buy_price, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 27 is the 26 mapped ids plus slot 0 for the root view, giving an array of that
     * length.
     */
    public DialogWanderObtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's alphabetical parameter order, not slot order. For
     * example, R.id.box_gift_add was put in slot 13, so bindings[13] is passed first as
     * boxGiftAdd. The 0 passed for the local-field count means no observable fields are tracked.
     */
    private DialogWanderObtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 holds the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried. setRootTag then records this binding on the
        // root, so a later lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    /**
     * Replaces the field's all-ones starting value with the single bit 0x1 under the lock, then
     * asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll sets 0x1 until executeBindings resets the flags to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and stores nothing. It returns true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no observable fields are registered and so no change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty flags under the lock. After that there is no bound expression to
     * evaluate, so the views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
