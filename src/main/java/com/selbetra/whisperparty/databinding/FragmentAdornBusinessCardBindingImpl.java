/*
 * Wraps an inflated tree with a LinearLayout root and thirteen id-tagged views: TextViews,
 * ImageViews, a ShapeableImageView, an AnimView, a RecyclerView, a SmartRefreshLayout and a plain
 * View. Construction runs in a fixed order. First mapBindings fills a fourteen-slot array, then
 * the private constructor casts slots 1 to 13 into the base class. Next the root loses its mapping
 * tag and gains this binding as its tag, and finally invalidateAll schedules the first rebind. The
 * only state is a dirty-flag word guarded by the instance lock, and executeBindings clears it
 * without touching any view.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_adorn_business_card; the layout declares no variables, so it only holds view
 * references.
 */
public class FragmentAdornBusinessCardBindingImpl extends FragmentAdornBusinessCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot given to each id fixes which cast reads it: adorn_card_show_vap goes to slot 5
        // and is cast to AnimView, so if the view with that id is another type, construction
        // throws ClassCastException.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_btn, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_card_avatar, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_card_bg, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_card_show, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_card_show_vap, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_current, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_no_data, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_num_iv, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_rv, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_srl, 10);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_time, 11);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_tip, 12);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_top_bg, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdornBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root and 1 to 13 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAdornBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.qgame.animplayer.AnimView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag that mapping relied on lets setRootTag put this binding on the
        // root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
        // Reports every id as set although the layout has nothing to store.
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
