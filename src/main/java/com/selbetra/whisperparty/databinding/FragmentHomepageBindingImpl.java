/*
 * Finds the views of fragment_homepage in one pass and hands them to FragmentHomepageBinding as
 * typed fields. A static table maps each view id to a slot in the array that mapBindings fills,
 * and the private constructor casts each slot to its field's type. The dirty-flag methods form the
 * rebind cycle: invalidateAll marks the binding dirty and calls requestRebind, which leads to
 * executeBindings clearing the flags. No variables or observable fields exist here, so a rebind
 * changes no view.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view; for example homepage_medal_rv maps
        // to 17, and the constructor casts bindings[17] to RecyclerView for homepageMedalRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homepage_iv_guild, 1);
        sViewsWithIds.put(R.id.homepage_tv_guild, 2);
        sViewsWithIds.put(R.id.homepage_ll_room, 3);
        sViewsWithIds.put(R.id.homepage_ll_voice, 4);
        sViewsWithIds.put(R.id.homepage_tv_voice, 5);
        sViewsWithIds.put(R.id.homepage_ll_voice_add, 6);
        sViewsWithIds.put(R.id.homepage_ll_voice_show, 7);
        sViewsWithIds.put(R.id.homepage_iv_voice_bg, 8);
        sViewsWithIds.put(R.id.homepage_tv_voice_length, 9);
        sViewsWithIds.put(R.id.homepage_ll_tips, 10);
        sViewsWithIds.put(R.id.homepage_tv_tips, 11);
        sViewsWithIds.put(R.id.homepage_ll_tips_add, 12);
        sViewsWithIds.put(R.id.homepage_rv_tips, 13);
        sViewsWithIds.put(R.id.homepage_medal_cl, 14);
        sViewsWithIds.put(R.id.homepage_medal_title, 15);
        sViewsWithIds.put(R.id.homepage_medal_all, 16);
        sViewsWithIds.put(R.id.homepage_medal_rv, 17);
        sViewsWithIds.put(R.id.homepage_tv_gifts, 18);
        sViewsWithIds.put(R.id.homepage_rv_gifts, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomepageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 20 slots, the root plus the 19 ids in sViewsWithIds, so the count must grow
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each slot
        // number has to be matched to the right field by hand; the 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Chronometer) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found from the view later,
        // then invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, the only dirty state this
                // binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll and executeBindings, so it returns true
            // from construction until the first executeBindings runs, and again after each
            // invalidateAll.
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
        // With a local field count of 0 nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent invalidateAll lands either
        // before the copy or as a fresh flag for the next pass; with nothing bound to an
        // expression, no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
