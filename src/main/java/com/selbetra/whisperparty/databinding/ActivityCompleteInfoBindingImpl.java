/*
 * Fills in ActivityCompleteInfoBinding by walking the view tree once and tracking when a rebind is
 * needed. Static tables tell mapBindings where each view goes in a 15-slot array. Slot 0 is the
 * root FrameLayout, slot 1 a LinearLayout holding the included view_login_head binding in slot 2,
 * and slots 3 to 14 views found by id. Dirty bits record a full invalidation or a change reported
 * by the include.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivityCompleteInfoBindingImpl extends ActivityCompleteInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots, matching the count given to mapBindings. The include entry means the view
        // in slot 1 contains one view_login_head layout, whose binding lands in slot 2.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"view_login_head"},
                new int[]{2}, new int[]{R.layout.view_login_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complete_info_chose_male, 3);
        sViewsWithIds.put(R.id.complete_info_male, 4);
        sViewsWithIds.put(R.id.complete_info_male_iv, 5);
        sViewsWithIds.put(R.id.complete_info_chose_female, 6);
        sViewsWithIds.put(R.id.complete_info_female, 7);
        sViewsWithIds.put(R.id.complete_info_female_iv, 8);
        sViewsWithIds.put(R.id.complete_info_nick_name, 9);
        sViewsWithIds.put(R.id.complete_info_nick_name_change, 10);
        sViewsWithIds.put(R.id.complete_info_birthday, 11);
        sViewsWithIds.put(R.id.complete_info_invite_code, 12);
        sViewsWithIds.put(R.id.complete_info_commit, 13);
        sViewsWithIds.put(R.id.forgot_progress, 14);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 0x1 marks a change reported by headInclude and bit 0x2 a full invalidation. The field
     * starts at -1 so every bit reads as set until invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompleteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field id 0 for headInclude. Each cast index
        // must match the id table: completeInfoBirthday reads slot 11 because
        // complete_info_birthday was put at 11.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) bindings[2]
            );
        setContainedBinding(this.headInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags used to locate these views while mapping. setRootTag then records this
        // binding on the root so later lookups of that root return this object.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty state, so pending work there counts even when this
        // binding's flags are zero.
        if (headInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadInclude((com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadInclude(com.selbetra.whisperparty.databinding.ViewLoginHeadBinding HeadInclude, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headInclude);
    }
}
