/*
 * Concrete binding for activity_data_edit. The public constructor has the library walk the
 * inflated tree once and collect the views into a 29-slot array, then passes fixed slots to the
 * superclass fields. The static table sViewsWithIds decides which slot each view id lands in, and
 * slot 0 holds the layout root. The layout declares no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit and never update a
 * view.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityDataEditBindingImpl extends ActivityDataEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must agree with
        // the casts in the private constructor. For example, data_bar is put at 1, so bindings[1]
        // is cast to TitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_bar, 1);
        sViewsWithIds.put(R.id.data_tv_num, 2);
        sViewsWithIds.put(R.id.data_iv_star, 3);
        sViewsWithIds.put(R.id.data_pb, 4);
        sViewsWithIds.put(R.id.data_ll_avatar, 5);
        sViewsWithIds.put(R.id.data_iv_avatar, 6);
        sViewsWithIds.put(R.id.data_iv_avatar_status, 7);
        sViewsWithIds.put(R.id.data_ll_nick, 8);
        sViewsWithIds.put(R.id.data_tv_nike, 9);
        sViewsWithIds.put(R.id.data_ll_sex, 10);
        sViewsWithIds.put(R.id.data_tv_sex, 11);
        sViewsWithIds.put(R.id.data_tv_sex_iv, 12);
        sViewsWithIds.put(R.id.data_ll_birthday, 13);
        sViewsWithIds.put(R.id.data_tv_birthday, 14);
        sViewsWithIds.put(R.id.data_ll_sign, 15);
        sViewsWithIds.put(R.id.data_tv_sign, 16);
        sViewsWithIds.put(R.id.data_ll_tips, 17);
        sViewsWithIds.put(R.id.data_tv_tips_num, 18);
        sViewsWithIds.put(R.id.data_ll_voice, 19);
        sViewsWithIds.put(R.id.data_tv_voice_status, 20);
        sViewsWithIds.put(R.id.data_tv_microphone, 21);
        sViewsWithIds.put(R.id.data_cl_voice, 22);
        sViewsWithIds.put(R.id.data_iv_voice_bg, 23);
        sViewsWithIds.put(R.id.data_tv_voice_length, 24);
        sViewsWithIds.put(R.id.data_iv_voice_del, 25);
        sViewsWithIds.put(R.id.data_ll_album, 26);
        sViewsWithIds.put(R.id.data_tv_album, 27);
        sViewsWithIds.put(R.id.data_rv_album, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 29 slots: index 0 for the root plus indexes 1 to 28 for the 28 ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Chronometer) bindings[24]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the library reads while mapping, so the root no longer carries it
        // once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that library lookups starting from the view return
        // it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled; this replaces the all-ones
        // start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has; the mapping at the end of the class lists
                // it as null.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // 64-bit value is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variable id.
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
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step; with no expressions to evaluate, the copy
        // is not used afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
