/*
 * Binds the fragment_party layout's views to the fields of FragmentPartyBinding; the layout has no
 * binding variables or expressions. The static table gives each view id a slot from 1 to 14.
 * mapBindings fills a 15-slot array with the root in slot 0, and the private constructor casts
 * each slot into the matching superclass field. Construction ends with invalidateAll, which marks
 * the binding dirty and requests a rebind. executeBindings then only clears that flag, because the
 * layout has nothing to evaluate.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class FragmentPartyBindingImpl extends FragmentPartyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices the private constructor reads, so changing one here
        // means changing the matching cast there. For example, fragment_party_app_bar_layout maps
        // to 4, and bindings[4] is cast to AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_party_bg, 1);
        sViewsWithIds.put(R.id.party_sl, 2);
        sViewsWithIds.put(R.id.fragment_party_refresh_layout, 3);
        sViewsWithIds.put(R.id.fragment_party_app_bar_layout, 4);
        sViewsWithIds.put(R.id.fragment_party_constraint_layout, 5);
        sViewsWithIds.put(R.id.fragment_party_foreground, 6);
        sViewsWithIds.put(R.id.fragment_party_top, 7);
        sViewsWithIds.put(R.id.fragment_party_nsh, 8);
        sViewsWithIds.put(R.id.fragment_party_navigation_recycler, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.quick_go_nsh, 11);
        sViewsWithIds.put(R.id.quick_go_rv, 12);
        sViewsWithIds.put(R.id.party_magic, 13);
        sViewsWithIds.put(R.id.party_vp, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the 14 id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange handles no
        // case.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.selbetra.whisperparty.base.weight.NestedScrollableHost) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.selbetra.whisperparty.base.weight.NestedScrollableHost) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried once mapBindings has used it to find views;
        // setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly one dirty bit, replacing the all-ones start value; requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, for example from construction (0x1) until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any variableId and ignores
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the instance lock so an invalidateAll racing with this
        // call is not lost; nothing is applied afterwards because there are no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
