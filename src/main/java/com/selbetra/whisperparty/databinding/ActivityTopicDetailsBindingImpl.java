/*
 * Holds the fifteen id-tagged views of the activity_topic_details layout, plus the LinearLayout
 * root as mboundView0, for the ActivityTopicDetailsBinding superclass. The public constructor has
 * mapBindings fill a sixteen-slot array, and the private one casts slots 1 to 15 in order into the
 * superclass constructor. invalidateAll then marks the binding dirty. Since no variable is set and
 * no field is observed, the rebind that follows only resets mDirtyFlags and leaves every view as
 * inflated.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_topic_details; the layout declares no variables, so it only holds view
 * references.
 */
public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.homepage_ctl, 1);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.homepage_tb, 2);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_abl, 3);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_add, 4);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_bar, 5);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_content, 6);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_iv, 7);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_min, 8);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_nsh, 9);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_num, 10);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_riv, 11);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_title, 12);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_tl, 13);
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_top, 14);
        // Slots follow the alphabetical order of the id names, so the homepage_ ids come first at
        // 1 and 2 and topic_details_vp2 is last at 15; slot 0 is the root.
        sViewsWithIds.put(com.selbetra.whisperparty.R.id.topic_details_vp2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the root plus fifteen ids. Adding an id means raising this count and inserting
        // the new view at its slot in the superclass call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class, including the app's own
        // NestedScrollableHost at slot 9 and the Material and AppCompat widgets; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.selbetra.whisperparty.base.weight.NestedScrollableHost) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to put the root into slot 0.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so that a later bind of the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules a pass that ends in executeBindings.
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
        // No observable is registered, so no field change ever asks for a rebind.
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
