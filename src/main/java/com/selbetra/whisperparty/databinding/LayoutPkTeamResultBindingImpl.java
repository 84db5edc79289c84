/*
 * Builds the concrete binding for the PK team result layout by walking the inflated tree once.
 * mapBindings fills a 20-slot array from sViewsWithIds, with slot 0 holding the root FrameLayout.
 * The private constructor casts the slots into the nineteen view fields declared by
 * LayoutPkTeamResultBinding. No variables or observable fields exist, so the dirty flag only
 * records that a rebind was requested, and executeBindings clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public class LayoutPkTeamResultBindingImpl extends LayoutPkTeamResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to unique slots 1 to 19, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pk_anim, 1);
        sViewsWithIds.put(R.id.layout_pk_bg, 2);
        sViewsWithIds.put(R.id.layout_pk_title, 3);
        sViewsWithIds.put(R.id.layout_pk_seekbar, 4);
        sViewsWithIds.put(R.id.layout_pk_tv_score_red, 5);
        sViewsWithIds.put(R.id.layout_pk_tv_score_blue, 6);
        sViewsWithIds.put(R.id.layout_pk_red_recycler, 7);
        sViewsWithIds.put(R.id.layout_team_red_flag, 8);
        sViewsWithIds.put(R.id.layout_team_red_contributor, 9);
        sViewsWithIds.put(R.id.layout_team_red_contributor_0, 10);
        sViewsWithIds.put(R.id.layout_team_red_contributor_1, 11);
        sViewsWithIds.put(R.id.layout_team_red_contributor_2, 12);
        sViewsWithIds.put(R.id.layout_pk_blue_recycler, 13);
        sViewsWithIds.put(R.id.layout_team_blue_flag, 14);
        sViewsWithIds.put(R.id.layout_team_blue_contributor, 15);
        sViewsWithIds.put(R.id.layout_team_blue_contributor_0, 16);
        sViewsWithIds.put(R.id.layout_team_blue_contributor_1, 17);
        sViewsWithIds.put(R.id.layout_team_blue_contributor_2, 18);
        sViewsWithIds.put(R.id.layout_pk_close, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutPkTeamResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one. A new view needs a new map entry and a larger
        // count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutPkTeamResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of LayoutPkTeamResultBinding's constructor. For
        // example, layoutPkAnim is bindings[1] and layoutPkClose, the fourth argument, is
        // bindings[19], because layout_pk_close maps to 19. A view of another type there would
        // fail the TextView cast.
        super(bindingComponent, root, 0
            , (com.tencent.qgame.animplayer.AnimView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first executeBindings pass.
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
            // Reports pending from construction until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is no observable to watch, so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps an invalidateAll that arrives
            // meanwhile from being lost. Nothing else is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
