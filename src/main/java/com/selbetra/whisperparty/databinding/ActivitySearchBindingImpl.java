/*
 * Builds the activity_search binding from an inflated tree and keeps the dirty state the data
 * binding library polls. The public constructor collects eleven slots with mapBindings. The
 * private one casts slots 1 to 10 into the ten superclass fields in id-table order and keeps the
 * root LinearLayout from slot 0 as mboundView0. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the lock on this.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_search; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run 1 to 10 in the same order as the parameters of ActivitySearchBinding's
        // constructor, so activity_search_back ends up in bindings[1] as the ImageView and
        // activity_search_vp2 in bindings[10] as the ViewPager2.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_back, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_commit, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_et_content, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_label_layout, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_ll_result, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_ll_seen, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_rl_clean, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_seen_recycler, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_tab_layout, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.activity_search_vp2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids, so the array covers the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the ten views in the exact order ActivitySearchBinding
        // expects; a cast that disagrees with a view's real class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.selbetra.whisperparty.main.weight.SearchLabelLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Takes and resets the dirty flags in one locked step, so an invalidateAll from another thread
     * either lands before and is consumed, or lands after and stays pending.
     */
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
