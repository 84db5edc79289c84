/*
 * Holds the concrete binding for the p2p info room layout. The public constructor runs mapBindings
 * over the inflated tree to collect the root plus ten views found by id, and the private
 * constructor passes them to the superclass as typed fields. Rebinding is tracked by one
 * dirty-flag word guarded by this object's lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. No
 * variables or observed fields take part, so setVariable and onFieldChange leave the state
 * unchanged.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivityP2pInfoRoomBindingImpl extends ActivityP2pInfoRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // these ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.p2pInfoBar, 1);
        sViewsWithIds.put(R.id.p2pInfoHome, 2);
        sViewsWithIds.put(R.id.p2pInfoAvatar, 3);
        sViewsWithIds.put(R.id.p2pInfoNike, 4);
        sViewsWithIds.put(R.id.p2pInfoTop, 5);
        sViewsWithIds.put(R.id.p2pInfoMute, 6);
        sViewsWithIds.put(R.id.p2pInfoBlackSet, 7);
        sViewsWithIds.put(R.id.p2pInfoBlackTip, 8);
        sViewsWithIds.put(R.id.p2pInfoReport, 9);
        sViewsWithIds.put(R.id.p2pInfoClean, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityP2pInfoRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the ten id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityP2pInfoRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 3
        // (p2pInfoAvatar) is passed first; the 0 is the count of observed local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.selbetra.whisperparty.base.weight.SwitchView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root so a later lookup on that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, narrows them to 0x1 and
        // schedules the first rebind.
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
            // Returns true for any id and value without storing the value.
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
            // The flags are read and reset under the same lock that invalidateAll takes, so a mark
            // set after this point survives to the next pass; the snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
