/*
 * Keeps references to a topic dialog's three text views, two RecyclerViews, a divider view and a
 * SmartRefreshLayout. No variables are bound. The public constructor lets mapBindings fill an
 * eight-slot array from the view tree by the static id table. The private constructor casts the
 * slots into the base class fields. The single dirty-flag long is the only mutable state:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it, all inside
 * synchronized blocks on this instance.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for dialog_moment_topic; the layout declares no variables, so it only holds view
 * references.
 */
public class DialogMomentTopicBindingImpl extends DialogMomentTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static because every inflation of this layout uses the same id-to-slot mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1–7 in order; moment_topic_srl ends in slot 7 and is cast to
        // SmartRefreshLayout.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.moment_topic_add, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.moment_topic_confirm, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.moment_topic_num, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.moment_topic_rv, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.moment_topic_show_line, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.moment_topic_show_rv, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.moment_topic_srl, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMomentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover root slot 0 plus seven ids; the count and the table must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMomentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast only to View, so any view class at that id is accepted, while the other
        // slots require their exact types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that marked it as the layout root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled pass sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags; with nothing bound, the pass ends there.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
