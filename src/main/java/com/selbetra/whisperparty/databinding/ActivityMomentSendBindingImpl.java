/*
 * Binds a layout's views to the typed fields of ActivityMomentSendBinding. A static table gives
 * each view id a slot in an array, mapBindings fills that array from the root, and the private
 * constructor hands the slots to the parent constructor in the parent's parameter order. No
 * observable fields are tracked and executeBindings binds no expressions. The only state besides
 * the views is a dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivityMomentSendBindingImpl extends ActivityMomentSendBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // numbering starts at 1, and the highest slot, 24, fixes the array size of 25 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moment_top, 1);
        sViewsWithIds.put(R.id.moment_bar, 2);
        sViewsWithIds.put(R.id.moment_back, 3);
        sViewsWithIds.put(R.id.moment_send, 4);
        sViewsWithIds.put(R.id.moment_et, 5);
        sViewsWithIds.put(R.id.moment_num, 6);
        sViewsWithIds.put(R.id.moment_voice_show, 7);
        sViewsWithIds.put(R.id.moment_voice_ic, 8);
        sViewsWithIds.put(R.id.moment_voice_time, 9);
        sViewsWithIds.put(R.id.moment_voice_close, 10);
        sViewsWithIds.put(R.id.moment_pic_rv, 11);
        sViewsWithIds.put(R.id.moment_topic, 12);
        sViewsWithIds.put(R.id.moment_topic_btn, 13);
        sViewsWithIds.put(R.id.topic_send_title, 14);
        sViewsWithIds.put(R.id.moment_topic_guide, 15);
        sViewsWithIds.put(R.id.moment_topic_rv, 16);
        sViewsWithIds.put(R.id.moment_bottom, 17);
        sViewsWithIds.put(R.id.moment_img, 18);
        sViewsWithIds.put(R.id.moment_voice, 19);
        sViewsWithIds.put(R.id.moment_emoji, 20);
        sViewsWithIds.put(R.id.moment_privacy, 21);
        sViewsWithIds.put(R.id.moment_fl, 22);
        sViewsWithIds.put(R.id.moment_emoji_view, 23);
        sViewsWithIds.put(R.id.moment_record_view, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMomentSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 id slots plus slot 0 for the root, and it must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMomentSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and cast by slot. For example, bindings[4], the view with id
        // moment_send, goes in as the TextView for the send field. The local field count is 0
        // because nothing is observed, and a view of another class in a slot would make its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.selbetra.whisperparty.base.weight.emote.EmoteView) bindings[23]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (com.selbetra.whisperparty.moment.view.MomentRecordView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // The field initializer runs only after the super call returns, so the flags are set again
        // here before invalidateAll narrows them to the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root, so the
        // binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings the word is 0 and this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent invalidateAll is either seen by
        // this pass or stays set for the next one, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
