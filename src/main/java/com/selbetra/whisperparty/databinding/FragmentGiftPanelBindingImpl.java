/*
 * Maps the gift panel layout's views into its binding and tracks one pending-rebind flag. A static
 * id table gives each view a slot. The public constructor searches the inflated tree to fill a
 * 26-slot array, and the private one casts each slot into the superclass. The constructor ends
 * with invalidateAll, which sets the flag and requests a rebind. executeBindings clears the flag
 * under the same lock that hasPendingBindings reads, and only invalidateAll sets it again.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentGiftPanelBindingImpl extends FragmentGiftPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 25, and slot 0, which no id uses, holds the layout root. A reused or
        // skipped number would leave a field null or holding the wrong view.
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
        sViewsWithIds.put(R.id.gift_panel_tab, 12);
        sViewsWithIds.put(R.id.constraint, 13);
        sViewsWithIds.put(R.id.iv_total_value, 14);
        sViewsWithIds.put(R.id.iv_send_all, 15);
        sViewsWithIds.put(R.id.vp_gift, 16);
        sViewsWithIds.put(R.id.tv_red_diamon, 17);
        sViewsWithIds.put(R.id.tv_gold_num, 18);
        sViewsWithIds.put(R.id.tv_charge, 19);
        sViewsWithIds.put(R.id.v_first_charge, 20);
        sViewsWithIds.put(R.id.v_send_gift_tip, 21);
        sViewsWithIds.put(R.id.send_gift_tip_del, 22);
        sViewsWithIds.put(R.id.cl_num, 23);
        sViewsWithIds.put(R.id.tv_click_send, 24);
        sViewsWithIds.put(R.id.tv_num, 25);
    }

    public FragmentGiftPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus slot 0, and it must grow with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[5] comes first
        // as a LinearLayout, and bindings[0], the root, is tenth. A cast that differs from the
        // view's class in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clears the root's tag before setRootTag stores this binding on root, so the binding can
        // later be found from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is set before the first pass is scheduled.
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
        // Any nonzero value counts as pending. The field starts as all ones, invalidateAll then
        // makes it 0x1, and it stays nonzero until executeBindings zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * @return true if the data / model has changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked block means an invalidateAll during a pass leaves
            // the flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
