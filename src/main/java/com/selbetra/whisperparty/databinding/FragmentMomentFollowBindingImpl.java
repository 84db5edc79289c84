/*
 * Binds the follow-tab layout by locating seven views in one pass over the inflated tree and
 * handing them to the parent class's typed fields. The static id table tells mapBindings which
 * array slot each id-tagged view goes to, and the private constructor casts each slot to its field
 * type, with slot 0 being the root SmartRefreshLayout. No variables are declared and no observable
 * fields are watched. The dirty-flag cycle therefore writes to no view: invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public class FragmentMomentFollowBindingImpl extends FragmentMomentFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moment_follow_nsv, 1);
        sViewsWithIds.put(R.id.moment_follow_tv, 2);
        sViewsWithIds.put(R.id.moment_follow_rv, 3);
        sViewsWithIds.put(R.id.moment_follow_ta, 4);
        sViewsWithIds.put(R.id.moment_ta_rv, 5);
        sViewsWithIds.put(R.id.v_foot, 6);
    }

    public FragmentMomentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view whose id is moment_follow_nsv lands in bindings[1] and is then cast to
        // NestedScrollView as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMomentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.selbetra.whisperparty.moment.view.RecyclerViewAtViewPager2) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root view before setRootTag stores this binding against that view.
        this.momentFollowSrl.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
