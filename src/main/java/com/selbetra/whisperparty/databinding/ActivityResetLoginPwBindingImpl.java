/*
 * Finds the views of the password-reset layout and passes them to the fields of its base binding.
 * A static id-to-slot table guides mapBindings in filling an array from the root. The constructor
 * casts each slot and forwards the views in the base constructor's order. With no variables, the
 * rest of the class just sets and clears one dirty-flag word under this object's lock.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_reset_login_pw; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityResetLoginPwBindingImpl extends ActivityResetLoginPwBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 9. Slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_bar, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_code, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_code_get, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_commit, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_first_et, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_first_eye_icon, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_phone, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_second_et, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.reset_login_pw_second_eye_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetLoginPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids. For example, reset_login_pw_bar maps to 1, so
        // bindings[1] becomes resetLoginPwBar, and the second eye icon is in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetLoginPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast must match both the view's real type and the base
        // constructor's parameter position, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            );
        // The root view, from slot 0, is cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes any tag left on the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from that view later.
        setRootTag(root);
        // Starts dirty, with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and nothing is stored, since there are no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags atomically. After this, hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
