/*
 * Holds the view references and rebind logic for the password login screen. Its root FrameLayout
 * contains a LinearLayout that holds a head include and a foot include. The static tables tell
 * mapBindings where each view goes in a 15-slot array, and the constructor casts those slots into
 * the parent's fields and then calls invalidateAll. Bits in mDirtyFlags record which include
 * changed, and executeBindings clears them before asking both includes to rebind.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginByPasswordBindingImpl extends ActivityLoginByPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots used in mapBindings. Slot 1 is the LinearLayout that holds the
        // includes, and their bindings go to slots 2 (head) and 3 (foot).
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_login_head", "view_login_foot"},
            new int[] {2, 3},
            new int[] {com.selbetra.whisperparty.R.layout.view_login_head,
                com.selbetra.whisperparty.R.layout.view_login_foot});
        // Maps each view id to its slot, filling slots 4 to 14. For example,
        // login_by_password_clean lands in slot 5 and is passed to the parent as the first view
        // argument after the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_et_username, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_clean, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_et_password, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_eye, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_eye_icon, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_user_agree, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_user_privacy_policy_content, 10);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_commit, 11);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_go_verify_code, 12);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_forgot, 13);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.login_by_password_progress, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLoginByPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is footInclude and 1 is headInclude,
        // matching onFieldChange. Slot order differs from argument order, so each cast must match
        // the view type at that slot.
        super(bindingComponent, root, 2
            , (com.selbetra.whisperparty.databinding.ViewLoginFootBinding) bindings[3]
            , (com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        // Links both includes to this binding as their container. This needs the fields that super
        // has just set.
        setContainedBinding(this.footInclude);
        setContainedBinding(this.headInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from this view, so the view is not matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later bind of the same view finds it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against onFieldChange calls that may come from other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headInclude.invalidateAll();
        footInclude.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first and asks head, then foot, only when those bits are zero.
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
        // Calls super first, then hands the same owner to each include so all three observe under
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headInclude.setLifecycleOwner(lifecycleOwner);
        footInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFootInclude((com.selbetra.whisperparty.databinding.ViewLoginFootBinding) object, fieldId);
            case 1 :
                return onChangeHeadInclude((com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFootInclude(com.selbetra.whisperparty.databinding.ViewLoginFootBinding FootInclude, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets a bit. Any other id
        // returns false and leaves the flags alone. For example, after invalidateAll (0x4) a foot
        // change gives 0x5, and a head change then gives 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadInclude(com.selbetra.whisperparty.databinding.ViewLoginHeadBinding HeadInclude, int fieldId) {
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
        // Takes a snapshot and resets under the lock, so a change that arrives during the rebind
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so rebinding means running each include's
        // pending bindings, head first.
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
