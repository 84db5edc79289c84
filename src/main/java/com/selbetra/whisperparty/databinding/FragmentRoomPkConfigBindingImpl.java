/*
 * Builds the concrete binding for fragment_room_pk_config. A static table assigns each identified
 * view a slot, mapBindings fills a 19-slot array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. The class holds no variables and no
 * observed fields, so the rebind cycle only toggles one dirty flag: invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings clears it without touching any view.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class FragmentRoomPkConfigBindingImpl extends FragmentRoomPkConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and the ids take slots 1 to 18, which is why
        // mapBindings is asked for 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fg_pk_top, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.fg_pk_room_type_title, 3);
        sViewsWithIds.put(R.id.fg_pk_close, 4);
        sViewsWithIds.put(R.id.fg_pk_title_tv, 5);
        sViewsWithIds.put(R.id.fg_pk_content_num, 6);
        sViewsWithIds.put(R.id.fg_pk_title, 7);
        sViewsWithIds.put(R.id.fg_pk_min_3, 8);
        sViewsWithIds.put(R.id.fg_pk_min_5, 9);
        sViewsWithIds.put(R.id.fg_pk_min_10, 10);
        sViewsWithIds.put(R.id.fg_pk_min_30, 11);
        sViewsWithIds.put(R.id.fg_pk_min_custom, 12);
        sViewsWithIds.put(R.id.fg_pk_min_custom_et, 13);
        sViewsWithIds.put(R.id.fg_pk_min_custom_min, 14);
        sViewsWithIds.put(R.id.fg_pk_team_switch, 15);
        sViewsWithIds.put(R.id.fg_pk_recycler, 16);
        sViewsWithIds.put(R.id.fg_pk_des, 17);
        // Slot 18 is the last; another id would take slot 19, and the count of 19 in the public
        // constructor must then become 20.
        sViewsWithIds.put(R.id.fg_pk_open, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoomPkConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root to resolve every listed view, then delegates; sIncludes is null, so no nested
        // bindings are built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRoomPkConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes fgPkClose and slot 2 becomes ll, following the parent's parameter order
        // rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so later
        // lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer; this call narrows it to 0x1
        // and schedules the first pass.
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
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset together under the lock, so an invalidateAll that comes
            // later is not lost; no views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
