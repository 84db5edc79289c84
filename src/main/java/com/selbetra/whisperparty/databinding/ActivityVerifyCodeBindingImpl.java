/*
 * Implements the activity_verify_code binding: it maps the inflated tree into a seven-slot array,
 * hands those slots to the parent's fields and owns the included login-header binding. A
 * dirty-flag word, guarded by synchronized(this), records pending work; invalidateAll and header
 * change notifications set bits, and executeBindings clears the word and then runs headInclude's
 * bindings. No expression is bound on this screen's own views, so each rebind comes down to
 * forwarding work to headInclude.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.BR;
import com.selbetra.whisperparty.R;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the FrameLayout root, 1 the ConstraintLayout holding the
        // include, 2 the header binding, and 3 to 6 the views with ids. setIncludes records that
        // the view in slot 1 contains one view_login_head include, whose binding is stored in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_login_head"},
            new int[] {2},
            new int[] {R.layout.view_login_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_code_aq, 3);
        sViewsWithIds.put(R.id.verify_code_pin, 4);
        sViewsWithIds.put(R.id.verify_code_retry, 5);
        sViewsWithIds.put(R.id.verify_code_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot number, not by argument order. For example,
        // R.id.verify_code_progress is registered as 6, so bindings[6] is cast to ProgressBar and
        // passed as verifyCodeProgress, ahead of bindings[5].
        super(bindingComponent, root, 1
            , (com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.chaos.view.PinView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers headInclude as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.headInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the header is bound once without any
        // caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is a bit separate from headInclude's 0x1L. The word is nonzero, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Work is pending either in this binding's own flags or in anything the header still has
        // queued.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is headInclude, the single observed field implied by the count of
                // 1 passed to super.
                return onChangeHeadInclude((com.selbetra.whisperparty.databinding.ViewLoginHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadInclude(com.selbetra.whisperparty.databinding.ViewLoginHeadBinding HeadInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all, meaning every property of the header changed, marks this
                        // binding dirty; any other id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock before binding. A change that arrives during the
            // pass therefore sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headInclude
    flag mapping end*/
}
