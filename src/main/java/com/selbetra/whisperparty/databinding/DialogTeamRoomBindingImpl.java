/*
 * Binds the team chat-room dialog layout to typed view fields and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the inflated tree into 22 slots. The
 * private constructor casts each slot and hands it to the superclass in that class's parameter
 * order. Construction ends by marking the binding dirty and requesting a rebind, and
 * executeBindings clears the flags without writing any view values.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class DialogTeamRoomBindingImpl extends DialogTeamRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the 21 ids below fill slots 1 to 21, giving the array size of 22
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_container, 1);
        sViewsWithIds.put(R.id.teamChatSrl, 2);
        sViewsWithIds.put(R.id.teamChatRv, 3);
        sViewsWithIds.put(R.id.chatBottomCl, 4);
        sViewsWithIds.put(R.id.btnMode, 5);
        sViewsWithIds.put(R.id.chatRecord, 6);
        sViewsWithIds.put(R.id.chatInput, 7);
        sViewsWithIds.put(R.id.btnEmoji, 8);
        sViewsWithIds.put(R.id.chatEmote, 9);
        sViewsWithIds.put(R.id.chatRecordView, 10);
        sViewsWithIds.put(R.id.chatRecordIv, 11);
        sViewsWithIds.put(R.id.chatRecordTime, 12);
        sViewsWithIds.put(R.id.chatRecordTip, 13);
        sViewsWithIds.put(R.id.teamBar, 14);
        sViewsWithIds.put(R.id.teamBack, 15);
        sViewsWithIds.put(R.id.teamTitle, 16);
        sViewsWithIds.put(R.id.teamMore, 17);
        sViewsWithIds.put(R.id.teamAnnouncement, 18);
        sViewsWithIds.put(R.id.teamNotice, 19);
        sViewsWithIds.put(R.id.teamNoticeTip, 20);
        sViewsWithIds.put(R.id.teamAnnouncementContent, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTeamRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogTeamRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot numbers. The view with id chat_container
        // sits in slot 1 and is passed fourth as the chatContainer LinearLayout, while btnEmoji
        // comes from slot 8 and is passed first. The 0 tells the superclass that no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selbetra.whisperparty.base.weight.emote.EmoteView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Chronometer) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can store this binding on it
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It replaces the all-ones initial value and keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Stores nothing and reports true for every variableId.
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
            // Read and clear happen under one lock, so an invalidateAll that arrives afterwards
            // sets the flag again for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
