/*
 * Finds the views of the login password layout once and hands sixteen of them to the parent class.
 * It keeps the root ConstraintLayout to itself and tracks a dirty flag for the rebind cycle.
 * Construction maps the view tree, marks everything dirty and requests a rebind. The binding
 * handles no variables or observable fields, so executeBindings only reads and clears the flag,
 * and setVariable accepts any id without storing it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivitySetLoginPwBindingImpl extends ActivitySetLoginPwBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of the sixteen view ids to a slot from 1 to 16; slot 0 stays free for the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_login_pw_bar, 1);
        sViewsWithIds.put(R.id.set_login_pw_current, 2);
        sViewsWithIds.put(R.id.set_login_pw_current_et, 3);
        sViewsWithIds.put(R.id.set_login_pw_current_eye, 4);
        sViewsWithIds.put(R.id.set_login_pw_current_eye_icon, 5);
        sViewsWithIds.put(R.id.set_login_pw_first, 6);
        sViewsWithIds.put(R.id.set_login_pw_first_et, 7);
        sViewsWithIds.put(R.id.set_login_pw_first_eye, 8);
        sViewsWithIds.put(R.id.set_login_pw_first_eye_icon, 9);
        sViewsWithIds.put(R.id.set_login_pw_second, 10);
        sViewsWithIds.put(R.id.set_login_pw_second_et, 11);
        sViewsWithIds.put(R.id.set_login_pw_second_eye, 12);
        sViewsWithIds.put(R.id.set_login_pw_second_eye_icon, 13);
        sViewsWithIds.put(R.id.set_login_pw_tip, 14);
        sViewsWithIds.put(R.id.set_login_pw_commit, 15);
        sViewsWithIds.put(R.id.set_login_pw_forget, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySetLoginPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetLoginPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched by slot, not by argument order. set_login_pw_commit maps to slot 15,
        // so bindings[15] is the second argument, setLoginPwCommit. set_login_pw_tip maps to slot
        // 14 and becomes the last argument, and slot 16 fills setLoginPwForget in eleventh place.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The parent class has no field for the root, so slot 0 is cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // Leaves the flag set, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent there is nothing to observe, so every change is
        // reported as not handled.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag under the lock, so hasPendingBindings reports false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
