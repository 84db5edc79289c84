/*
 * Binds the views of activity_select_contact to typed superclass fields and tracks whether a
 * rebind is pending. The views are two RecyclerViews, a SmartRefreshLayout, a TitleBar, a
 * LinearLayout, a TabLayout with a ViewPager2, and a TextView, ImageView and EditText. mapBindings
 * gathers eleven slots in one walk of the tree, and the private constructor casts slots 1 to 10 in
 * the order of the id table. mDirtyFlags, guarded by this, starts as all ones, is set to 1 by
 * invalidateAll at the end of construction and is cleared by executeBindings.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_select_contact; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivitySelectContactBindingImpl extends ActivitySelectContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contact_rv at 1 and search_contact_rv at 2 are both RecyclerViews, so swapping these two
        // indices would not fail a cast but would hand each field the other list.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.contact_rv, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.search_contact_rv, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.search_contact_srl, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.select_contact_bar, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.select_contact_lately, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.select_contact_tl, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.select_contact_vp2, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.select_search_btn, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.select_search_clean, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.select_search_et, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root plus the ten ids, the highest being select_search_et
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already consumed the root's tag, so it is cleared before setRootTag
        // stores this binding on the root.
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

    /**
     * Ignores both arguments and reports success, as there is no variable to set.
     */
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
