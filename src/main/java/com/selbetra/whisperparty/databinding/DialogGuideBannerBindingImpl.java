/*
 * Exposes the views of one overlay dialog: four MainTabItem views, a ShapeableImageView, an image,
 * a text view and a plain view. No data is bound to them. mapBindings fills a nine-slot array from
 * the view tree using the id table in the static block. The private constructor casts each slot to
 * the type the base class expects. A single dirty-flag long tracks whether a rebind pass is due;
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for dialog_guide_banner; the layout declares no variables, so it only holds view
 * references.
 */
public class DialogGuideBannerBindingImpl extends DialogGuideBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by every instance, since the id-to-slot layout is the same each time the
     * layout is inflated.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.guide_dismiss, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.iv_guide_banner, 2);
        // The four tab ids take consecutive slots 3–6, and the private constructor casts each to
        // MainTabItem.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_home_tab, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_me_tab, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_moment_tab, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.main_msg_tab, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.mask_top, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.tab_highlight, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGuideBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers root slot 0 plus eight id slots, so it must match the highest
        // value in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGuideBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base class parameters; swapping two MainTabItem slots
        // would compile but attach the wrong tab view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[3]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[4]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[5]
            , (com.selbetra.whisperparty.weight.MainTabItem) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value, so hasPendingBindings stays true until
                // the scheduled pass runs.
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
        // Returns false because no observable objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock; nothing further happens because nothing
        // is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
