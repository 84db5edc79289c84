/*
 * Maps the fragment_gift_panel_v2 views into the fields of its abstract binding and tracks whether
 * a rebind is pending. A static table gives each id'd view a slot. The public constructor fills a
 * 27-slot array from the inflated tree, and the private one casts each slot into the superclass
 * parameters. One dirty flag, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings. setVariable and onFieldChange never set it.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentGiftPanelV2BindingImpl extends FragmentGiftPanelV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the layout root. Compared with the first panel, indicator at 12
        // and vp_gift at 14 take the tab and pager places. bottom_ll_total at 15 and
        // bottom_ll_charge at 17 push tv_num from 25 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.root_ll, 2);
        sViewsWithIds.put(R.id.gift_panel_des, 3);
        sViewsWithIds.put(R.id.vg_gift_panel_top, 4);
        sViewsWithIds.put(R.id.box_members, 5);
        sViewsWithIds.put(R.id.rv_member, 6);
        sViewsWithIds.put(R.id.tv_all_mic, 7);
        sViewsWithIds.put(R.id.vg_member_empty, 8);
        sViewsWithIds.put(R.id.ll_nick, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_nick, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.iv_send_all, 13);
        sViewsWithIds.put(R.id.vp_gift, 14);
        sViewsWithIds.put(R.id.bottom_ll_total, 15);
        sViewsWithIds.put(R.id.iv_total_value, 16);
        sViewsWithIds.put(R.id.bottom_ll_charge, 17);
        sViewsWithIds.put(R.id.tv_red_diamon, 18);
        sViewsWithIds.put(R.id.tv_gold_num, 19);
        sViewsWithIds.put(R.id.tv_charge, 20);
        sViewsWithIds.put(R.id.v_first_charge, 21);
        sViewsWithIds.put(R.id.v_send_gift_tip, 22);
        sViewsWithIds.put(R.id.send_gift_tip_del, 23);
        sViewsWithIds.put(R.id.cl_num, 24);
        sViewsWithIds.put(R.id.tv_click_send, 25);
        sViewsWithIds.put(R.id.tv_num, 26);
    }

    public FragmentGiftPanelV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus slot 0, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Casts follow superclass parameter order, so
        // bindings[17] comes first and bindings[0] becomes root. A mismatched type throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of combining is enough with one flag bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this is 0x1, because invalidateAll replaces the all-ones
            // starting value. It stays so until a pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so callers always see true.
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
            // Taking and zeroing the flags in one locked step keeps an invalidateAll made during
            // the pass for the next pass. hasPendingBindings turns false only here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
