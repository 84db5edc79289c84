/*
 * Wires the views of the layout behind FragmentMeBinding into that class's fields. A static table
 * gives each view id a slot from 1 to 52. mapBindings fills a 53-entry array from the root view,
 * with slot 0 holding the root ConstraintLayout. The private constructor then casts each slot into
 * the matching super-constructor argument. No variables or observable fields are bound, so the
 * rebind cycle only sets and clears one dirty bit under the instance lock.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * No included layouts are resolved for this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array that mapBindings fills; numbering starts at 1
        // because slot 0 is taken by the root. An index changed here must also change in the
        // matching bindings[...] cast in the private constructor, or a view lands in the wrong
        // field or its cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meSrl, 1);
        sViewsWithIds.put(R.id.v_top, 2);
        sViewsWithIds.put(R.id.v_top_bg, 3);
        sViewsWithIds.put(R.id.fragment_me_ll_gold, 4);
        sViewsWithIds.put(R.id.fragment_me_tv_gold, 5);
        sViewsWithIds.put(R.id.fragment_me_cs, 6);
        sViewsWithIds.put(R.id.fragment_me_avatar, 7);
        sViewsWithIds.put(R.id.tv_nick_name, 8);
        sViewsWithIds.put(R.id.tv_user_sex, 9);
        sViewsWithIds.put(R.id.idBody, 10);
        sViewsWithIds.put(R.id.image_pretty, 11);
        sViewsWithIds.put(R.id.tv_id, 12);
        sViewsWithIds.put(R.id.me_copy, 13);
        sViewsWithIds.put(R.id.levelBody, 14);
        sViewsWithIds.put(R.id.me_rv_level, 15);
        sViewsWithIds.put(R.id.me_data_cl, 16);
        sViewsWithIds.put(R.id.me_data_tv, 17);
        sViewsWithIds.put(R.id.me_data_pb, 18);
        sViewsWithIds.put(R.id.ll_homepage_go, 19);
        sViewsWithIds.put(R.id.fragment_me_count, 20);
        sViewsWithIds.put(R.id.me_follow_rl, 21);
        sViewsWithIds.put(R.id.tv_follow_num, 22);
        sViewsWithIds.put(R.id.tv_follow_num_un, 23);
        sViewsWithIds.put(R.id.me_fans_rl, 24);
        sViewsWithIds.put(R.id.tv_fans_num, 25);
        sViewsWithIds.put(R.id.tv_fans_num_un, 26);
        sViewsWithIds.put(R.id.me_visitor_rl, 27);
        sViewsWithIds.put(R.id.tv_visitor_num, 28);
        sViewsWithIds.put(R.id.tv_visitor_num_un, 29);
        sViewsWithIds.put(R.id.tv_visitor, 30);
        sViewsWithIds.put(R.id.fragment_me_option, 31);
        sViewsWithIds.put(R.id.fragment_me_entry_my_room, 32);
        sViewsWithIds.put(R.id.vg_favorites, 33);
        sViewsWithIds.put(R.id.fragment_me_entry_my_wallet, 34);
        sViewsWithIds.put(R.id.fragment_me_banner, 35);
        sViewsWithIds.put(R.id.fragment_me_adorn, 36);
        sViewsWithIds.put(R.id.iv_adorn, 37);
        sViewsWithIds.put(R.id.fragment_me_adorn_tip, 38);
        sViewsWithIds.put(R.id.fragment_me_level, 39);
        sViewsWithIds.put(R.id.iv_level, 40);
        sViewsWithIds.put(R.id.fragment_me_skill, 41);
        sViewsWithIds.put(R.id.iv_skill, 42);
        sViewsWithIds.put(R.id.fragment_me_union, 43);
        sViewsWithIds.put(R.id.iv_union, 44);
        sViewsWithIds.put(R.id.fragment_me_talent, 45);
        sViewsWithIds.put(R.id.iv_talent, 46);
        sViewsWithIds.put(R.id.fragment_me_legalize, 47);
        sViewsWithIds.put(R.id.iv_legalize, 48);
        sViewsWithIds.put(R.id.fragment_me_convert, 49);
        sViewsWithIds.put(R.id.iv_convert, 50);
        sViewsWithIds.put(R.id.fragment_me_setting, 51);
        // The highest slot, 52, plus the root slot 0 gives the array size of 53 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_setting, 52);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root view once through mapBindings to collect the root and all 52 id-tagged views,
     * then hands that array to the private constructor.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the slot given in the static table: fragment_me_avatar was
        // assigned 7, so bindings[7] is cast to AvatarView. Arguments follow the super
        // constructor's parameter order, not slot order, which is why the list starts at
        // bindings[36]. The leading 0 is the number of observable local fields, which fits
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (com.selbetra.whisperparty.base.weight.AvatarView) bindings[7]
            , (com.youth.banner.Banner) bindings[35]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1 and asks for a rebind, so
        // executeBindings runs and clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use
        // to read it; requestRebind is called after the lock is released.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the dirty flags under the lock; no binding expressions follow, so a run
        // only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
