/*
 * Gives typed access to the views of one dialog layout and fills in the data-binding base class
 * hooks, but binds no data. The public constructor has mapBindings walk the inflated view tree
 * into a nine-slot array, placing each view by the static id-to-slot table. The private
 * constructor then casts each slot into the matching base class field. One dirty-flag long is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock:
 * construction leaves it set, and a rebind pass clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for dialog_gift_package; the layout declares no variables, so it only holds view
 * references.
 */
public class DialogGiftPackageBindingImpl extends DialogGiftPackageBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to track.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.dialog_gift_bg, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.dialog_gift_close, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.gift_package_adorn, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.gift_package_img, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.gift_package_ll, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.gift_package_recycler, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.gift_package_recycler_bg, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.gift_package_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGiftPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids above; adding an id without raising this count
        // would put its slot index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGiftPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class constructor's parameter order, and 0 is the number of
        // observed fields. Each cast throws ClassCastException if the layout's view at that id has
        // another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass, so hasPendingBindings reports true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag because nothing else is tracked; any nonzero value
                // means a pass is pending.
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
        // Takes and zeroes the flags under the lock; with no variables there is nothing to apply
        // afterwards, so the pass only clears pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
