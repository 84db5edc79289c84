/*
 * Supplies the concrete binding for the moment details layout. A static table maps each view id to
 * a slot, mapBindings fills a 39-slot array by walking the root view, and the private constructor
 * casts those slots into the parent's typed fields. No variable is stored and no field is
 * observed, so the dirty-flag cycle only records that a rebind was asked for. invalidateAll sets a
 * flag, requestRebind schedules executeBindings, and executeBindings clears the flag without
 * touching any view.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivityMomentDetailsBindingImpl extends ActivityMomentDetailsBinding {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array. Slot 0 is not listed; it holds the root
     * ConstraintLayout, which the private constructor reads separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: moment_details_bar goes to slot 1, and the constructor casts bindings[1] to
        // TitleBar for momentDetailsBar. A new id needs a new slot here, a larger array size in
        // mapBindings and a matching constructor argument.
        sViewsWithIds.put(R.id.moment_details_bar, 1);
        sViewsWithIds.put(R.id.moment_details_srl, 2);
        sViewsWithIds.put(R.id.moment_details_nsv, 3);
        sViewsWithIds.put(R.id.moment_details_head, 4);
        sViewsWithIds.put(R.id.moment_details_online, 5);
        sViewsWithIds.put(R.id.moment_details_nike, 6);
        sViewsWithIds.put(R.id.moment_details_gender, 7);
        sViewsWithIds.put(R.id.moment_follow_btn, 8);
        sViewsWithIds.put(R.id.moment_content, 9);
        sViewsWithIds.put(R.id.moment_details_voice_show, 10);
        sViewsWithIds.put(R.id.moment_details_voice_bg, 11);
        sViewsWithIds.put(R.id.moment_details_voice_length, 12);
        sViewsWithIds.put(R.id.moment_details_single_pic, 13);
        sViewsWithIds.put(R.id.moment_pic_gif, 14);
        sViewsWithIds.put(R.id.moment_details_pic_rv, 15);
        sViewsWithIds.put(R.id.moment_details_topic_rv, 16);
        sViewsWithIds.put(R.id.moment_details_time, 17);
        sViewsWithIds.put(R.id.moment_details_city, 18);
        sViewsWithIds.put(R.id.moment_details_comment, 19);
        sViewsWithIds.put(R.id.moment_details_comment_num, 20);
        sViewsWithIds.put(R.id.moment_details_like, 21);
        sViewsWithIds.put(R.id.moment_details_like_iv, 22);
        sViewsWithIds.put(R.id.moment_details_like_num, 23);
        sViewsWithIds.put(R.id.moment_details_like_webp, 24);
        sViewsWithIds.put(R.id.moment_details_line, 25);
        sViewsWithIds.put(R.id.moment_details_comment_rv, 26);
        sViewsWithIds.put(R.id.moment_details_quick, 27);
        sViewsWithIds.put(R.id.moment_details_quick_rv, 28);
        sViewsWithIds.put(R.id.moment_details_quick_off, 29);
        sViewsWithIds.put(R.id.moment_details_quick_short, 30);
        sViewsWithIds.put(R.id.moment_details_quick_short_iv, 31);
        sViewsWithIds.put(R.id.moment_input, 32);
        sViewsWithIds.put(R.id.moment_details_at, 33);
        sViewsWithIds.put(R.id.moment_comment_et, 34);
        sViewsWithIds.put(R.id.moment_comment_send, 35);
        sViewsWithIds.put(R.id.moment_comment_emoji, 36);
        sViewsWithIds.put(R.id.moment_emoji_view, 37);
        // The highest slot is 38, which is why mapBindings is asked for 39 entries, covering 0
        // through 38.
        sViewsWithIds.put(R.id.moment_details_rain, 38);
    }
    /**
     * The root view from slot 0. It is kept only in this private field, not as a public one.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMomentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view whose id appears in sViewsWithIds into its
        // slot. A slot stays null if no view carries that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMomentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, then the slots in the parent's alphabetical
        // parameter order, so the indexes jump around. For example, bindings[36] comes first
        // because moment_comment_emoji maps to 36.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (com.selbetra.whisperparty.base.weight.AvatarView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.selbetra.whisperparty.base.weight.rain.EmojiRainView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Chronometer) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.selbetra.whisperparty.base.weight.emote.EmoteView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root was found by, so the layout's tag is not left on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup or bind call on the same view returns
        // it instead of building another.
        setRootTag(root);
        // Starts the first bind pass. With nothing to bind, that pass only sets the dirty flag and
        // later clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with executeBindings, so a flag set on one thread is not lost while
        // another thread reads and clears it.
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
        // Stores nothing and reports true for every variableId, whatever object is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll. The copy in dirtyFlags
        // is not used further because no view depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The constructor's invalidateAll then narrows it to 0x1 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
