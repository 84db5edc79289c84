/*
 * Finds the layout's views once, in the constructor, and passes them to the parent binding; there
 * are no variables or observable fields, so binding only clears state. mapBindings walks the tree
 * from the root and fills a 14-slot array using sViewsWithIds, with slot 0 holding the root
 * FrameLayout and slots 1 to 13 holding the views that have ids. The constructor then attaches
 * this binding to the root and calls invalidateAll, which marks work as pending and asks for a
 * rebind. executeBindings later clears the flag, after which hasPendingBindings returns false.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selbetra.whisperparty.R;

public class LayoutPkIndividualResultBindingImpl extends LayoutPkIndividualResultBinding  {

    /**
     * No included layouts are mapped, so mapBindings records no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pk_bg, 1);
        sViewsWithIds.put(R.id.layout_pk_title, 2);
        sViewsWithIds.put(R.id.layout_pk_dog_fell_recycler, 3);
        sViewsWithIds.put(R.id.layout_pk_more, 4);
        sViewsWithIds.put(R.id.layout_pk_winner, 5);
        sViewsWithIds.put(R.id.iv_avatar_winner, 6);
        sViewsWithIds.put(R.id.tv_nick_winner, 7);
        sViewsWithIds.put(R.id.tv_pass_count, 8);
        sViewsWithIds.put(R.id.tv_gift_value, 9);
        sViewsWithIds.put(R.id.layout_pk_winner_recycler, 10);
        sViewsWithIds.put(R.id.layout_pk_anim, 11);
        sViewsWithIds.put(R.id.iv_pk_anim, 12);
        sViewsWithIds.put(R.id.layout_pk_close, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces it with 0x1
     * before anything reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPkIndividualResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root at index 0 plus the 13 mapped ids, whose
        // highest index is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPkIndividualResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so each cast must pick the slot
        // that sViewsWithIds gave to that view's id; for example, ivAvatarWinner takes bindings[6]
        // because R.id.iv_avatar_winner maps to 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.tencent.qgame.animplayer.AnimView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's mapping marker tag now that lookup is done; setRootTag then attaches
        // this binding to the root so later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind, so a rebind always sees pending
        // work.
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
        // This only clears the pending flag under the lock; with no variables, there is nothing to
        // write into the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
