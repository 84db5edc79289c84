/*
 * Concrete binding for `dialog_play_fun`. It finds each view by id and supplies the references to
 * the abstract base class. A static table maps each view id to a slot in an array. The public
 * constructor has `mapBindings` walk the view tree and fill that array, and the private
 * constructor casts each slot to its field type. The layout binds no variables or expressions. The
 * only state this class manages is the dirty-flag word: `invalidateAll` sets it,
 * `hasPendingBindings` reads it, and `executeBindings` clears it, each under a lock on the
 * instance.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

/**
 * `bindings[0]` is the layout's root `ConstraintLayout`. Slots 1 to 42 hold the views that have
 * ids, which gives 43 slots in all.
 */
public class DialogPlayFunBindingImpl extends DialogPlayFunBinding {

    /**
     * Null because the layout pulls in no `<include>` layouts, so there are no child bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, `R.id.play_fun_top`
        // goes to slot 1 and `R.id.room_fun_coupon_btn` goes to slot 42. Slot 0 is kept for the
        // root view, which is why no id maps to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_fun_top, 1);
        sViewsWithIds.put(R.id.play_fun_root, 2);
        sViewsWithIds.put(R.id.play_fun_billboard, 3);
        sViewsWithIds.put(R.id.play_fun_record, 4);
        sViewsWithIds.put(R.id.play_fun_rule, 5);
        sViewsWithIds.put(R.id.play_fun_effect, 6);
        sViewsWithIds.put(R.id.play_fun_logo, 7);
        sViewsWithIds.put(R.id.play_fun_notice_bg, 8);
        sViewsWithIds.put(R.id.play_fun_notice, 9);
        sViewsWithIds.put(R.id.play_fun_ldl, 10);
        sViewsWithIds.put(R.id.luckyDrawLayout, 11);
        sViewsWithIds.put(R.id.prize_index_0, 12);
        sViewsWithIds.put(R.id.prize_index_1, 13);
        sViewsWithIds.put(R.id.prize_index_2, 14);
        sViewsWithIds.put(R.id.prize_index_3, 15);
        sViewsWithIds.put(R.id.prize_index_4, 16);
        sViewsWithIds.put(R.id.prize_index_5, 17);
        sViewsWithIds.put(R.id.prize_index_6, 18);
        sViewsWithIds.put(R.id.prize_index_8, 19);
        sViewsWithIds.put(R.id.prize_index_7, 20);
        sViewsWithIds.put(R.id.prize_index_11, 21);
        sViewsWithIds.put(R.id.prize_index_10, 22);
        sViewsWithIds.put(R.id.prize_index_9, 23);
        sViewsWithIds.put(R.id.play_fun_light, 24);
        sViewsWithIds.put(R.id.play_fun_box_chest, 25);
        sViewsWithIds.put(R.id.play_fun_pb_bg, 26);
        sViewsWithIds.put(R.id.play_fun_ask, 27);
        sViewsWithIds.put(R.id.play_fun_ask_iv, 28);
        sViewsWithIds.put(R.id.play_fun_chest, 29);
        sViewsWithIds.put(R.id.play_fun_chest_pb, 30);
        sViewsWithIds.put(R.id.play_fun_lucky, 31);
        sViewsWithIds.put(R.id.play_fun_next, 32);
        sViewsWithIds.put(R.id.play_fun_frequency_bg, 33);
        sViewsWithIds.put(R.id.play_fun_frequency_sub, 34);
        sViewsWithIds.put(R.id.play_fun_num_et, 35);
        sViewsWithIds.put(R.id.play_fun_frequency_add, 36);
        sViewsWithIds.put(R.id.play_fun_btn, 37);
        sViewsWithIds.put(R.id.play_fun_coupon_bg, 38);
        sViewsWithIds.put(R.id.room_fun_coupon_icon, 39);
        sViewsWithIds.put(R.id.room_fun_coupon_num_tv, 40);
        sViewsWithIds.put(R.id.room_fun_coupon_num, 41);
        sViewsWithIds.put(R.id.room_fun_coupon_btn, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks `mapBindings` for 43 slots, the root plus the 42 ids in the table. That count must grow
     * if the table gains an id, or the new slot would fall outside the array.
     */
    public DialogPlayFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to the type the base constructor expects and passes them in the base's
     * field order, not in slot order. For example, `prizeIndex10` receives `bindings[22]`, because
     * the table maps `R.id.prize_index_10` to 22.
     */
    private DialogPlayFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable objects, which matches
        // `onFieldChange` always returning false.
        super(bindingComponent, root, 0
            , (com.selbetra.whisperparty.play.view.raffleview.LuckyDrawLayout) bindings[11]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (com.selbetra.whisperparty.base.weight.CircleProgressView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[12]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[13]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[22]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[21]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[14]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[15]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[16]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[17]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[18]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[20]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[19]
            , (com.selbetra.whisperparty.base.weight.RewardView) bindings[23]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            );
        // The root view is kept in a private field because the base class declares no public field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that is left on the root view, so the root can then be tagged with this
        // binding.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later `bind` on the same view can find the
        // existing binding.
        setRootTag(root);
        // Replaces the all-ones initial value of `mDirtyFlags` with `0x1` and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock and then asks the base class to schedule
     * `executeBindings`.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from the time `invalidateAll` sets the flag until `executeBindings` clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored here. The method returns true for
     * every id it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, so a field change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets `mDirtyFlags` while holding the lock, so a later `hasPendingBindings`
     * returns false. The layout has no expressions to apply, so no view is changed here.
     */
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
