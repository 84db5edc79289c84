/*
 * Unpacks an inflated tree with a LinearLayout root and ten id-tagged views into
 * FragmentAdornEntranceBinding. The public constructor sizes the slot array at eleven and lets
 * mapBindings fill it. The private constructor casts slots 1 to 10 into the base class, retags the
 * root with this binding and calls invalidateAll. A single dirty bit, guarded by the instance
 * lock, is the only state, and executeBindings merely clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_adorn_entrance; the layout declares no variables, so it only holds view
 * references.
 */
public class FragmentAdornEntranceBindingImpl extends FragmentAdornEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has ids to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_btn, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_current, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_iv, 3);
        // adorn_mp4 takes slot 4 and is cast to AnimView, and adorn_svg takes slot 8 and is cast
        // to SVGAImageView; moving either id to a view of another type would fail the cast at
        // construction.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_mp4, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_no_data, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_rv, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_srl, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_svg, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_time, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.adorn_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdornEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = slot 0 for the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAdornEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.qgame.animplayer.AnimView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // Every id is reported as set even though nothing is stored.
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
            // Taking the value and zeroing it inside one lock keeps the reset consistent with
            // invalidateAll and hasPendingBindings on other threads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
