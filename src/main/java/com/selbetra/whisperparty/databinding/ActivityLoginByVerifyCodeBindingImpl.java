/*
 * Connects the verify-code login screen's views to ActivityLoginByVerifyCodeBinding. Its root
 * FrameLayout holds a LinearLayout with a head include and a foot include. Static tables place
 * every view in a 13-slot array built by mapBindings, and the constructor casts those slots into
 * the parent's fields. The container LinearLayout is itself a public field, so only the root needs
 * a private one. Include changes set bits in mDirtyFlags, and executeBindings clears them and
 * forwards the rebind to both includes.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginByVerifyCodeBindingImpl extends ActivityLoginByVerifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 is the container LinearLayout that holds the includes, 2 is
        // head and 3 is foot.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_login_head", "view_login_foot"},
            new int[] {2, 3},
            new int[] {com.selbetra.whisperparty.R.layout.view_login_head,
                com.selbetra.whisperparty.R.layout.view_login_foot});
        // Slots 4 to 12 are found by id. Arguments follow the parent's field order rather than
        // slot order, so show_vibe in slot 11 is passed last, after show_version in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_verify_code_user_name, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_verify_code_clean, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_verify_code_user_agree, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_verify_code_user_privacy_policy_content, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_verify_code_commit, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_verify_code_go_password, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_verify_code_progress, 10);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.show_vibe, 11);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.show_version, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginByVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for footInclude and 1 for headInclude,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.selbetra.whisperparty.databinding.ViewLoginFootBinding) bindings[3]
            , (com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.footInclude);
        setContainedBinding(this.headInclude);
        // Slot 1 was tagged for the include lookup. Its tag is cleared through the public field
        // because no private field holds this view.
        this.loginByVerifyCodeContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind of the same view returns it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags outright rather than OR-ing, since 0x4 already covers every part.
                mDirtyFlags = 0x4L;
        }
        headInclude.invalidateAll();
        footInclude.invalidateAll();
        // Only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any bit is set, and asks the includes only when the bits are
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headInclude.hasPendingBindings()) {
            return true;
        }
        if (footInclude.hasPendingBindings()) {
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
        // Both includes get the same owner as this binding, set after super.
        headInclude.setLifecycleOwner(lifecycleOwner);
        footInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown localFieldIds fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFootInclude((com.selbetra.whisperparty.databinding.ViewLoginFootBinding) object, fieldId);
            case 1 :
                return onChangeHeadInclude((com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFootInclude(com.selbetra.whisperparty.databinding.ViewLoginFootBinding FootInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadInclude(com.selbetra.whisperparty.databinding.ViewLoginHeadBinding HeadInclude, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the head bit 0x2. For example, flags of 0x1
        // from a foot change become 0x3, and other fieldIds leave them unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so no bit set in between is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, rebinding means running each include's pending
        // bindings, head first.
        executeBindingsOn(headInclude);
        executeBindingsOn(footInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footInclude
        flag 1 (0x2L): headInclude
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
