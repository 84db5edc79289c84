/*
 * Concrete binding for dialog_spirit_call. It scans the inflated tree once, hands the views it
 * finds to the parent constructor, and afterwards keeps only a dirty-flag word. The static table
 * ties each view id to a slot in a 27-element array filled by mapBindings, with slot 0 taken by
 * the root ConstraintLayout. The class handles no variables or expressions, so setVariable stores
 * nothing, onFieldChange ignores changes and executeBindings only clears the flags. invalidateAll,
 * hasPendingBindings and executeBindings all touch that word under the object's monitor.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class DialogSpiritCallBindingImpl extends DialogSpiritCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Slot numbers run from 1 to 26, with 0 left for the root. For example,
        // R.id.bg_spirit_call_value maps to 13, so bindings[13] becomes the bgSpiritCallValue
        // argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spirit_call_bg, 1);
        sViewsWithIds.put(R.id.spirit_call_close, 2);
        sViewsWithIds.put(R.id.spirit_call_help, 3);
        sViewsWithIds.put(R.id.bg_spirit_notice, 4);
        sViewsWithIds.put(R.id.spirit_notice, 5);
        sViewsWithIds.put(R.id.iv_spirit_practice, 6);
        sViewsWithIds.put(R.id.iv_spirit_shine, 7);
        sViewsWithIds.put(R.id.iv_spirit_front, 8);
        sViewsWithIds.put(R.id.iv_food_body_coffee, 9);
        sViewsWithIds.put(R.id.iv_food_body_dining, 10);
        sViewsWithIds.put(R.id.iv_food_body_play, 11);
        sViewsWithIds.put(R.id.bg_spirit_tab, 12);
        sViewsWithIds.put(R.id.bg_spirit_call_value, 13);
        sViewsWithIds.put(R.id.iv_spirit_effect, 14);
        sViewsWithIds.put(R.id.tv_spirit_call_value, 15);
        sViewsWithIds.put(R.id.btn_spirit_list, 16);
        sViewsWithIds.put(R.id.btn_spirit_record, 17);
        sViewsWithIds.put(R.id.btn_spirit_shop, 18);
        sViewsWithIds.put(R.id.spirit_call_get, 19);
        sViewsWithIds.put(R.id.iv_spirit_type, 20);
        sViewsWithIds.put(R.id.tv_spirit_type, 21);
        sViewsWithIds.put(R.id.tv_spirit_type_size, 22);
        sViewsWithIds.put(R.id.iv_play_1, 23);
        sViewsWithIds.put(R.id.iv_play_10, 24);
        sViewsWithIds.put(R.id.iv_play_50, 25);
        sViewsWithIds.put(R.id.tv_spirit_bottom, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSpiritCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: 26 id slots plus the root at index 0. mapBindings walks root once
        // and puts each matched view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogSpiritCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each cast must match the view's
        // real class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.tencent.qgame.animplayer.AnimView) bindings[9]
            , (com.tencent.qgame.animplayer.AnimView) bindings[10]
            , (com.tencent.qgame.animplayer.AnimView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, so the layout tag does not stay on
        // the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view finds this
        // instance instead of binding again.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer and becomes 1 here, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set anywhere; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves it to the base class to schedule executeBindings rather than
        // running the bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without storing the value, so callers see success for any
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable can report a change that
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step; the copy is not used further because
            // there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
