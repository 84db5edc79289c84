/*
 * Concrete binding for the chat room layout. A static table assigns each view id a slot number,
 * mapBindings walks the root once to fill a 33-slot array, and the private constructor casts each
 * slot into the matching superclass field. Slot 0 holds the root ConstraintLayout and slots 1 to
 * 32 come from the id table. The layout has no variables and no observable fields, so the
 * dirty-flag methods only record that a rebind was requested, and executeBindings clears that flag
 * without touching any view.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityP2pChatRoomBindingImpl extends ActivityP2pChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts, so no included-layout slots
        // are reserved.
        sIncludes = null;
        // Each number here must match the index the private constructor reads. For example,
        // chatInput is stored at 12, and bindings[12] is what gets passed as the chatInput
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_container, 1);
        sViewsWithIds.put(R.id.chatSrl, 2);
        sViewsWithIds.put(R.id.chatRv, 3);
        sViewsWithIds.put(R.id.quickCl, 4);
        sViewsWithIds.put(R.id.quickRv, 5);
        sViewsWithIds.put(R.id.quickGifCl, 6);
        sViewsWithIds.put(R.id.chatIcHi, 7);
        sViewsWithIds.put(R.id.chatIcDel, 8);
        sViewsWithIds.put(R.id.quickGifRv, 9);
        sViewsWithIds.put(R.id.chatBottomCl, 10);
        sViewsWithIds.put(R.id.chatRecord, 11);
        sViewsWithIds.put(R.id.chatInput, 12);
        sViewsWithIds.put(R.id.btnQuick, 13);
        sViewsWithIds.put(R.id.quickTip, 14);
        sViewsWithIds.put(R.id.btnSend, 15);
        sViewsWithIds.put(R.id.chatTab, 16);
        sViewsWithIds.put(R.id.btnMode, 17);
        sViewsWithIds.put(R.id.btnCamera, 18);
        sViewsWithIds.put(R.id.btnPhoto, 19);
        sViewsWithIds.put(R.id.btnEmoji, 20);
        sViewsWithIds.put(R.id.chatEmote, 21);
        sViewsWithIds.put(R.id.chatRecordView, 22);
        sViewsWithIds.put(R.id.chatRecordIv, 23);
        sViewsWithIds.put(R.id.chatRecordTime, 24);
        sViewsWithIds.put(R.id.chatRecordTip, 25);
        sViewsWithIds.put(R.id.fragment_message_chat_cl_notify, 26);
        sViewsWithIds.put(R.id.chatBack, 27);
        sViewsWithIds.put(R.id.chatTitle, 28);
        sViewsWithIds.put(R.id.btnFollow, 29);
        sViewsWithIds.put(R.id.btnMore, 30);
        sViewsWithIds.put(R.id.chatRoomCl, 31);
        sViewsWithIds.put(R.id.chatMsgWave, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityP2pChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is root slot 0 plus the 32 ids in sViewsWithIds; adding an id to the table without
        // raising this size leaves the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityP2pChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. The views follow the
        // superclass parameter order, not slot order, so btnCamera, the first view parameter,
        // reads slot 18, and quickTip, the last, reads slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selbetra.whisperparty.base.weight.emote.EmoteView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Chronometer) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root view itself, which mapBindings captures without an entry in the id
        // table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit used. It is written under the same lock that executeBindings uses
     * to read and clear it, so the two never interleave on this long.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from an invalidateAll until the next executeBindings resets the flags to 0.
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
     * The layout declares no variables, so every variableId is accepted, the value is dropped, and
     * the caller gets true whatever it passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags in one locked step. With no bound expressions there is nothing to
     * apply, so the copied dirtyFlags is never read afterwards.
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
