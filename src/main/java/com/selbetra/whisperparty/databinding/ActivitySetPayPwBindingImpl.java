/*
 * Binds the set_pay_pw views of one inflated layout. A static table gives fifteen view IDs the
 * slots 1 to 15. The constructor walks the tree once to fill a 16-slot array and casts each slot
 * into the typed fields of ActivitySetPayPwBinding, keeping slot 0 as the root ConstraintLayout. A
 * single dirty-flag word, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings; no variable or observable field ever sets it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public class ActivitySetPayPwBindingImpl extends ActivitySetPayPwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot; slot 0 is kept for the root, so the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_pay_pw_bar, 1);
        sViewsWithIds.put(R.id.set_pay_pw_current, 2);
        sViewsWithIds.put(R.id.set_pay_pw_current_et, 3);
        sViewsWithIds.put(R.id.set_pay_pw_current_eye, 4);
        sViewsWithIds.put(R.id.set_pay_pw_current_eye_icon, 5);
        sViewsWithIds.put(R.id.set_pay_pw_first, 6);
        sViewsWithIds.put(R.id.set_pay_pw_first_et, 7);
        sViewsWithIds.put(R.id.set_pay_pw_first_eye, 8);
        sViewsWithIds.put(R.id.set_pay_pw_first_eye_icon, 9);
        sViewsWithIds.put(R.id.set_pay_pw_second, 10);
        sViewsWithIds.put(R.id.set_pay_pw_second_et, 11);
        sViewsWithIds.put(R.id.set_pay_pw_second_eye, 12);
        sViewsWithIds.put(R.id.set_pay_pw_second_eye_icon, 13);
        sViewsWithIds.put(R.id.set_pay_pw_commit, 14);
        sViewsWithIds.put(R.id.set_pay_pw_forget, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetPayPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen IDs, and it has to exceed the highest slot in sViewsWithIds
        // so that mapBindings has room for every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the Button is passed
        // second but comes from bindings[14], the slot given to set_pay_pw_commit.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that the view has been picked up into
        // slot 0.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that a later lookup on that view finds it.
        setRootTag(root);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen in one locked step, so hasPendingBindings reports
        // false until the next invalidateAll; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
