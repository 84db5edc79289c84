/*
 * Concrete binding for item_session. It maps the inflated row's views into an array once, casts
 * them into the parent's fields, and stores itself on the root. No variables or observable fields
 * are handled, so onFieldChange reports no change and executeBindings only clears the dirty flags
 * it reads. mDirtyFlags, guarded by the instance lock, is the only shared state: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings resets it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ItemSessionBindingImpl extends ItemSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings fills without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.session_avatar, 2);
        sViewsWithIds.put(R.id.session_online, 3);
        sViewsWithIds.put(R.id.conversation_time_fl, 4);
        sViewsWithIds.put(R.id.session_sex, 5);
        sViewsWithIds.put(R.id.session_name, 6);
        sViewsWithIds.put(R.id.session_msg, 7);
        sViewsWithIds.put(R.id.session_time, 8);
        sViewsWithIds.put(R.id.session_mute, 9);
        sViewsWithIds.put(R.id.session_unread, 10);
        sViewsWithIds.put(R.id.chat_menu, 11);
        sViewsWithIds.put(R.id.chat_topping, 12);
        sViewsWithIds.put(R.id.chat_disturb, 13);
        sViewsWithIds.put(R.id.chat_del, 14);
    }

    public ItemSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one for the root plus the 14 ids above. For example,
        // R.id.session_name lands in slot 6 and is passed on as sessionName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.selbetra.whisperparty.base.weight.SlideLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selbetra.whisperparty.base.weight.ListAvatarView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag on the root. setRootTag then stores this binding on the root, so a
        // later bind on the same view can reach it.
        this.itemSessionRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. This single bit is what
                // hasPendingBindings checks for.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so an invalidateAll from another thread lands either
        // before this read or after the reset and stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
