/*
 * Builds the concrete privacy power binding: mapBindings gathers the root and fifteen id-mapped
 * views into a sixteen-slot array, and the private constructor casts them into the superclass's
 * parameter order. A single flag word under this object's lock records pending work. invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without updating any view. No variable or observed field is tracked.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivityPrivacyPowerBindingImpl extends ActivityPrivacyPowerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids go in pairs: each rule id at an even slot and its setting id at the next odd one,
        // from ruleLocation 2 and settingLocation 3 up to ruleFloat 14 and settingFloat 15;
        // power_bar takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.power_bar, 1);
        sViewsWithIds.put(R.id.ruleLocation, 2);
        sViewsWithIds.put(R.id.settingLocation, 3);
        sViewsWithIds.put(R.id.ruleCamera, 4);
        sViewsWithIds.put(R.id.settingCamera, 5);
        sViewsWithIds.put(R.id.rulePhoto, 6);
        sViewsWithIds.put(R.id.settingPhoto, 7);
        sViewsWithIds.put(R.id.ruleMic, 8);
        sViewsWithIds.put(R.id.settingMic, 9);
        sViewsWithIds.put(R.id.ruleStorage, 10);
        sViewsWithIds.put(R.id.settingStorage, 11);
        sViewsWithIds.put(R.id.ruleNotice, 12);
        sViewsWithIds.put(R.id.settingNotice, 13);
        sViewsWithIds.put(R.id.ruleFloat, 14);
        sViewsWithIds.put(R.id.settingFloat, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacyPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump around because they follow the superclass's alphabetical parameter
        // order: ruleCamera is slot 4, ruleFloat 14, ruleLocation 2. Since every argument after
        // the first is a TextView, a wrong slot number would still compile and silently bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then links this binding to the
        // root so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
            // Any variable id is reported as set; the value is not stored.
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
            // The flags are swapped to zero under the lock, so a mark made after this point stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
