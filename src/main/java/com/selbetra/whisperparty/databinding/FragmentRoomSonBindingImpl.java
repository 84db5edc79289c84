/*
 * Fills FragmentRoomSonBinding's fields by mapping fragment_room_son into an array of 8 and
 * casting each slot. Here the root is itself a public field: the SmartRefreshLayout in slot 0
 * becomes roomSonSrl, which is why it has no entry in sViewsWithIds. Dirty flags, accessed under
 * the binding's lock, only track whether a rebind is pending, and with no variables a rebind just
 * clears them.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class FragmentRoomSonBindingImpl extends FragmentRoomSonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are assigned here, and slot 0 is the root, so mapBindings is sized 8.
        sViewsWithIds.put(R.id.room_son_rv, 1);
        sViewsWithIds.put(R.id.room_son_bottom, 2);
        sViewsWithIds.put(R.id.room_son_ranking, 3);
        sViewsWithIds.put(R.id.room_son_avatar, 4);
        sViewsWithIds.put(R.id.room_son_user_nike, 5);
        sViewsWithIds.put(R.id.room_son_gap, 6);
        sViewsWithIds.put(R.id.room_son_gap_num, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRoomSonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRoomSonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table. For example, room_son_avatar is at 4, so bindings[4]
        // becomes roomSonAvatar; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.selbetra.whisperparty.base.weight.AvatarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The root is reached through its field rather than a private one; clearing its marker tag
        // and calling setRootTag lets later lookups on the root return this binding.
        this.roomSonSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag bit so hasPendingBindings reports true until executeBindings
                // clears it to 0.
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
        // No variable fields exist, so every id is accepted and nothing is stored.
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
        synchronized(this) {
            // The flags are cleared under the lock, and that is all this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
