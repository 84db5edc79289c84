/*
 * Concrete account security binding. mapBindings fills a 15-slot array once, with the LinearLayout
 * root in slot 0 and the fourteen id-mapped views in slots 1 to 14, and the private constructor
 * feeds those slots to the parent. No variables or expressions exist, so a rebind only sets and
 * clears one bit of mDirtyFlags under this object's lock and updates no view.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;
import com.hjq.bar.TitleBar;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout position: the pay row takes 5 to 7 and the third row takes 8,
        // before the login and pay password rows; each must stay below 15.
        sViewsWithIds.put(R.id.account_security_bar, 1);
        sViewsWithIds.put(R.id.account_security_bind_phone, 2);
        sViewsWithIds.put(R.id.account_security_bind_phone_tip, 3);
        sViewsWithIds.put(R.id.account_security_bind_phone_tv, 4);
        sViewsWithIds.put(R.id.account_security_pay, 5);
        sViewsWithIds.put(R.id.account_security_pay_tip, 6);
        sViewsWithIds.put(R.id.account_security_pay_num, 7);
        sViewsWithIds.put(R.id.account_security_third, 8);
        sViewsWithIds.put(R.id.account_security_login_pw, 9);
        sViewsWithIds.put(R.id.account_security_login_pw_tip, 10);
        sViewsWithIds.put(R.id.account_security_login_pw_tv, 11);
        sViewsWithIds.put(R.id.account_security_pay_pw, 12);
        sViewsWithIds.put(R.id.account_security_pay_pw_tip, 13);
        sViewsWithIds.put(R.id.account_security_pay_pw_tv, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus fourteen mapped views; no included layouts exist, so sIncludes
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parent parameter order rather than slot order. For example,
        // bindings[9], the login password row, is the fifth argument, while bindings[5], the pay
        // row, is the eighth. Reordering would assign views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[6]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a first pass, which applies nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, even though no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock keeps hasPendingBindings accurate; the copied value is not
        // used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
