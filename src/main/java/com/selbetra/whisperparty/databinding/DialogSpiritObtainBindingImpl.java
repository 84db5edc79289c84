/*
 * Concrete binding for dialog_spirit_obtain. One pass of mapBindings over the inflated tree fills
 * a 27-slot array, and the constructor passes the views found there to the parent; afterwards only
 * a dirty-flag word remains. The static table ties each of 26 view ids to a slot from 1 to 26,
 * with slot 0 kept for the root ConstraintLayout. Since no variables or expressions are handled,
 * setVariable stores nothing, onFieldChange reports no change and executeBindings only clears the
 * flags under the object's monitor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class DialogSpiritObtainBindingImpl extends DialogSpiritObtainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves nothing through sIncludes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, not field names. R.id.use_key_1 is 19 and
        // R.id.use_key_50 is 20, so the useKey50 argument reads bindings[20] although it is passed
        // last among the keys.
        sViewsWithIds.put(R.id.fuel_obtain_top, 1);
        sViewsWithIds.put(R.id.fuel_obtain_body, 2);
        sViewsWithIds.put(R.id.spirit_get_bg, 3);
        sViewsWithIds.put(R.id.spirit_get_title, 4);
        sViewsWithIds.put(R.id.foodObtainClose, 5);
        sViewsWithIds.put(R.id.ic_stars_bean_box, 6);
        sViewsWithIds.put(R.id.stars_bean_num, 7);
        sViewsWithIds.put(R.id.stars_recharge, 8);
        sViewsWithIds.put(R.id.ic_spirit, 9);
        sViewsWithIds.put(R.id.spirit_num, 10);
        sViewsWithIds.put(R.id.bg_spirit_gift, 11);
        sViewsWithIds.put(R.id.ic_food_iv, 12);
        sViewsWithIds.put(R.id.tv_spirit_name, 13);
        sViewsWithIds.put(R.id.ic_add, 14);
        sViewsWithIds.put(R.id.bg_spirit_coup, 15);
        sViewsWithIds.put(R.id.ic_food_coup, 16);
        sViewsWithIds.put(R.id.spirit_coup_name, 17);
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSpiritObtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root at slot 0 plus the 26 id slots listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogSpiritObtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Passes 0 local fields because nothing is observed. A cast that disagrees with the view's
        // real class in the layout throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, so the layout tag does not stay on
        // the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and asks for a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves it to the base class to schedule executeBindings instead of running
        // it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the value, so every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields means no observable can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; the copy goes unused because there is
            // nothing to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
