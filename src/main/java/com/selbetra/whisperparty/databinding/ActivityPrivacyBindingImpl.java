/*
 * Builds the concrete privacy binding. mapBindings fills a nine-slot array with the root and eight
 * views found by id, and the private constructor casts each slot and hands it to the superclass.
 * Pending work is one flag word under this object's lock: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings tests it, and executeBindings resets it without updating views.
 * setVariable and onFieldChange change no state.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 8; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacy_bar, 1);
        sViewsWithIds.put(R.id.privacy_switch_today, 2);
        sViewsWithIds.put(R.id.privacy_line, 3);
        sViewsWithIds.put(R.id.privacy_switch_stranger, 4);
        sViewsWithIds.put(R.id.privacy_power, 5);
        sViewsWithIds.put(R.id.setting_lock, 6);
        sViewsWithIds.put(R.id.setting_lock_switch, 7);
        sViewsWithIds.put(R.id.privacy_switch_ip, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor: privacyBar from slot 1, privacyLine 3,
        // privacyPower 5, then the ip, stranger and today switches from slots 8, 4 and 2, then
        // settingLock 6 and settingLockSwitch 7.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[8]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[4]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view so it is found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value is accepted and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a concurrent invalidateAll either lands
            // before and is cleared, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
