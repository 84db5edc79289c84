/*
 * Finds the views of the report screen layout and hands them to the typed fields of its base
 * binding. A static table maps each view id to a slot in an array that mapBindings fills from the
 * root. The constructor casts each slot to its view type and passes them on in parameter order.
 * The layout has no variables and no observed fields, so rebinding only moves a dirty-flag word
 * between set and cleared, always under this object's lock.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_report; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the ids take slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_avatar, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_bar, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_et, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_et_num, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_id, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_ll_proof, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_nike, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_pic_num, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_rv_picture, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_rv_type, 10);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.report_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, the root plus the 11 id-mapped views. For example, report_avatar is
        // mapped to 1, so its view lands in bindings[1] and becomes reportAvatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts must follow the base constructor's parameter order,
        // and a view of a different type under one of these ids would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root itself, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so it holds no leftover value once binding is set up.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. With nothing to bind, a single bit is enough to mean
                // everything is out of date.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing, because no expression in this
        // binding reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. Since no expression is bound, no view
            // is touched afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
