/*
 * Concrete binding for the coupon dialog. A static table gives each of seventeen view ids a slot
 * from 1 to 17 in the array filled by mapBindings, and slot 0 holds the root ConstraintLayout. The
 * public constructor builds that array, and the private one casts each slot into the matching
 * superclass field. It keeps the root in a private field, tags the root and marks the binding
 * dirty. No variables or observable fields exist, so a rebind does nothing but clear the dirty
 * flag.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class DialogPlayCouponBindingImpl extends DialogPlayCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_bg, 1);
        sViewsWithIds.put(R.id.play_gold_go, 2);
        sViewsWithIds.put(R.id.play_gold_num, 3);
        sViewsWithIds.put(R.id.coupon_key, 4);
        sViewsWithIds.put(R.id.coupon_buy_start, 5);
        sViewsWithIds.put(R.id.coupon_buy_end, 6);
        sViewsWithIds.put(R.id.coupon_buy_add, 7);
        sViewsWithIds.put(R.id.coupon_buy_tip, 8);
        sViewsWithIds.put(R.id.coupon_num, 9);
        sViewsWithIds.put(R.id.use_key_1, 10);
        // Slot numbers do not follow the order of these puts: use_key_50 gets 11 while use_key_100
        // and use_key_200 get 12 and 13, so the constructor reads bindings[11] for useKey50.
        sViewsWithIds.put(R.id.use_key_100, 12);
        sViewsWithIds.put(R.id.use_key_200, 13);
        sViewsWithIds.put(R.id.use_key_50, 11);
        sViewsWithIds.put(R.id.use_key_custom, 14);
        sViewsWithIds.put(R.id.coupon_buy, 15);
        sViewsWithIds.put(R.id.coupon_buy_price, 16);
        sViewsWithIds.put(R.id.coupon_close, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPlayCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus the seventeen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPlayCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the second
        // argument, couponBuy, comes from bindings[15], and the fifth, couponBuyPrice, comes from
        // bindings[16].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[14]
            );
        // The root has no id entry and no public field in the superclass, so it is taken from slot
        // 0. Its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0x1L is defined, so a full invalidation sets just that bit before
                // scheduling a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is pending; it drops to 0 only inside
            // executeBindings.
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
        // No fields are observed, because the local field count is 0, so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and clear share the lock used by invalidateAll, so an invalidation that arrives
        // between them is not lost.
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
