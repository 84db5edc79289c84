/*
 * Implements the activity_wallet binding: it maps the view tree into fourteen slots, with slot 0
 * the LinearLayout root and slots 1 to 13 the views with ids, and passes them to the parent's
 * fields. It observes no fields and binds no expressions. Its dirty-flag word therefore only
 * tracks whether invalidateAll has run since the last executeBindings.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there are no nested bindings to map.
        sIncludes = null;
        // Each R.id maps to a slot. For example, R.id.iv_diamond is 9, so bindings[9] is cast to
        // ImageView and passed first, as ivDiamond.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.wallet_bill, 2);
        sViewsWithIds.put(R.id.iv_gold_bean, 3);
        sViewsWithIds.put(R.id.wallet_gold_bean_count, 4);
        sViewsWithIds.put(R.id.wallet_banner, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.wallet_rv, 7);
        sViewsWithIds.put(R.id.wallet_diamonds_cl, 8);
        sViewsWithIds.put(R.id.iv_diamond, 9);
        sViewsWithIds.put(R.id.wallet_diamonds_count, 10);
        sViewsWithIds.put(R.id.wallet_diamonds_iv, 11);
        sViewsWithIds.put(R.id.wallet_iv_agree, 12);
        sViewsWithIds.put(R.id.wallet_tv_agree, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must cover slot 0 plus the largest registered index, 13; a new view with
        // an id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L only has to be nonzero, so that hasPendingBindings returns true until
                // executeBindings clears it.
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
        // With no observed fields, no localFieldId can match, so every change notification is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view receives bound values here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
