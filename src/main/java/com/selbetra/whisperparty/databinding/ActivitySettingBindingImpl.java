/*
 * Binds the setting layout's views. Fifteen view IDs get the slots 1 to 15, and the constructor
 * fills a 16-slot array in one pass over the inflated tree. It hands those slots to
 * ActivitySettingBinding, cast to LinearLayout, TextView, TitleBar or plain View, and keeps slot 0
 * as the root LinearLayout. Pending work is a single bit under the instance lock: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it, with no variable or
 * observed field involved.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layouts are mapped, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.setting_bar, 1);
        sViewsWithIds.put(R.id.setting_account_security, 2);
        sViewsWithIds.put(R.id.setting_teenagers, 3);
        sViewsWithIds.put(R.id.setting_legalize, 4);
        sViewsWithIds.put(R.id.setting_black, 5);
        sViewsWithIds.put(R.id.setting_privacy, 6);
        sViewsWithIds.put(R.id.setting_version, 7);
        sViewsWithIds.put(R.id.setting_version_tip, 8);
        sViewsWithIds.put(R.id.setting_version_name, 9);
        sViewsWithIds.put(R.id.setting_help, 10);
        sViewsWithIds.put(R.id.setting_about, 11);
        sViewsWithIds.put(R.id.setting_sdk, 12);
        sViewsWithIds.put(R.id.setting_information, 13);
        sViewsWithIds.put(R.id.setting_cancellation, 14);
        sViewsWithIds.put(R.id.setting_logout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by ActivitySettingBinding's parameters: setting_about, in slot 11, is
        // passed first, and setting_version_tip, in slot 8, arrives as a plain View. A cast that
        // does not match the view's real class would throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With the flag now at 0x1, requestRebind schedules the first executeBindings.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without keeping the value, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll keeps a concurrent invalidate
        // from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
