/*
 * Binds nothing but keeps typed references to the ten views of a room-guide dialog layout,
 * including four MainTabItem views and a RecyclerView. The public constructor passes the root to
 * mapBindings with a ten-slot array and the static id table. The private constructor then casts
 * slots 1–9 to the base class fields and keeps slot 0 as the root. Construction ends with
 * invalidateAll, which sets the shared dirty flag that hasPendingBindings checks and
 * executeBindings clears, with each access made under the instance lock.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for dialog_guide_room; the layout declares no variables, so it only holds view
 * references.
 */
public class DialogGuideRoomBindingImpl extends DialogGuideRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slots 1–9; slot 0 is left for the root, which is found without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.guid_room_bg, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.guid_room_rv, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.guide_room_next, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.iv_guide_room, 4);
        // main_home_tab sits in slot 5 here, not slot 3 as in the banner dialog, because each
        // layout numbers its own ids.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_home_tab, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_me_tab, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_moment_tab, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_msg_tab, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.tab_highlight, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGuideRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root slot plus nine ids; the array must be at least as long as the largest slot
        // value plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogGuideRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are declared. Each cast must match the real view class at that id, or
        // a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[5]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[6]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[7]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            );
        // Slot 0 holds the layout's root, which here is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view.
        setRootTag(root);
        // Must come after the fields are assigned, since it schedules a pass that runs against
        // this fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked apart from "needs a pass".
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
        // The swap to zero under the lock makes hasPendingBindings false once the pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
