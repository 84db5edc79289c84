/*
 * Binds the square-tab layout by mapping eight views in one pass over the inflated tree and
 * exposing them through the parent's typed fields. The static table sends each id-tagged view to a
 * fixed array slot, and the private constructor casts each slot to its field type, with slot 0
 * being the root refresh layout. No variables are declared and no fields are observed. As a
 * result, invalidateAll, hasPendingBindings and executeBindings only set, read and clear the dirty
 * flags.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public class FragmentMomentSquareBindingImpl extends FragmentMomentSquareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.square_nsv, 1);
        sViewsWithIds.put(R.id.square_banner, 2);
        sViewsWithIds.put(R.id.square_topic_rv, 3);
        sViewsWithIds.put(R.id.square_moment_line, 4);
        sViewsWithIds.put(R.id.square_moment_rv, 5);
        sViewsWithIds.put(R.id.v_foot, 6);
        sViewsWithIds.put(R.id.moment_loading, 7);
    }

    public FragmentMomentSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMomentSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: for example,
        // moment_loading sits in bindings[7] but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.youth.banner.Banner) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.selbetra.whisperparty.moment.view.RecyclerViewAtViewPager2) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the root view's tag before setRootTag records this binding on that view.
        this.squareSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Reads and clears the flags under the same lock hasPendingBindings takes, so afterwards
        // that method reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
