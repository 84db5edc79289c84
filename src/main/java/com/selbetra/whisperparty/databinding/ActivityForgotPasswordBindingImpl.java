/*
 * Concrete binding for activity_forgot_password that also owns the nested ViewLoginHeadBinding of
 * its include. The public constructor has the library map the tree into 16 slots, placing the
 * included binding by sIncludes and the other views by sViewsWithIds. It then passes those slots
 * to the superclass and links the nested binding as a contained child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach headInclude, so the two
 * bindings stay in step. There are no variables or expressions, so only dirty bits change.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.BR;
import com.selbetra.whisperparty.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size, 16, equals the slot count. setIncludes says the include named
        // view_login_head inside slot 1 is bound into slot 2 with layout R.layout.view_login_head.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_login_head"},
            new int[] {2},
            new int[] {com.selbetra.whisperparty.R.layout.view_login_head});
        // Ids take slots 3 to 15, after the root FrameLayout (0), the LinearLayout (1) and the
        // include (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_et_username, 3);
        sViewsWithIds.put(R.id.forgot_et_username_clean, 4);
        sViewsWithIds.put(R.id.forgot_et_verify_code, 5);
        sViewsWithIds.put(R.id.forgot_get_verify_code, 6);
        sViewsWithIds.put(R.id.forgot_get_verify_code_tv, 7);
        sViewsWithIds.put(R.id.forgot_et_password, 8);
        sViewsWithIds.put(R.id.forgot_password_eye, 9);
        sViewsWithIds.put(R.id.forgot_pw_eye_icon, 10);
        sViewsWithIds.put(R.id.forgot_et_password_sec, 11);
        sViewsWithIds.put(R.id.forgot_new_pw_eye, 12);
        sViewsWithIds.put(R.id.forgot_new_pw_eye_icon, 13);
        sViewsWithIds.put(R.id.forgot_btn_commit, 14);
        sViewsWithIds.put(R.id.forgot_progress, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one, and must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange routes to headInclude.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.CheckBox) bindings[10]
            , (com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links headInclude to this binding as its contained child, so the child's rebinds are
        // handled through this binding.
        setContainedBinding(this.headInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; bit 0x1 is kept for changes reported by headInclude.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding asks for a rebind, so a single pass
        // refreshes both.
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
        // A pending change in the included layout also counts as pending here.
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
        // Forwards the owner so the included layout follows the same lifecycle as this one.
        headInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadInclude((com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadInclude(ViewLoginHeadBinding HeadInclude, int fieldId) {
        // Only a change to the whole nested binding (BR._all) sets bit 0x1 and returns true; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags have been reset.
        executeBindingsOn(headInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
