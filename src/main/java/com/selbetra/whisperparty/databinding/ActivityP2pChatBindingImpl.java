/*
 * Wires a layout's views into the fields of ActivityP2pChatBinding. A static table assigns each
 * view id a slot, mapBindings fills a 44-element array from the root, and the private constructor
 * casts each slot and passes it in the parent's parameter order. No observable fields are tracked
 * and executeBindings binds no expressions. The only state beyond the views is a dirty-flag word
 * that invalidateAll sets, hasPendingBindings reads and executeBindings clears under the instance
 * lock.
 */
package com.selbetra.whisperparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbetra.whisperparty.R;

public class ActivityP2pChatBindingImpl extends ActivityP2pChatBinding {

    /**
     * No included layouts are mapped here, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 43, one per id. Slot 0 is kept for the root view, which has no entry in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_message_chat_cl_notify, 1);
        sViewsWithIds.put(R.id.chatBack, 2);
        sViewsWithIds.put(R.id.chatTitle, 3);
        sViewsWithIds.put(R.id.btnFollow, 4);
        sViewsWithIds.put(R.id.btnMore, 5);
        sViewsWithIds.put(R.id.chatRoomCl, 6);
        sViewsWithIds.put(R.id.chatMsgWave, 7);
        sViewsWithIds.put(R.id.chatCard, 8);
        sViewsWithIds.put(R.id.card_riv_avatar, 9);
        sViewsWithIds.put(R.id.card_tv_nick, 10);
        sViewsWithIds.put(R.id.card_iv_sex, 11);
        sViewsWithIds.put(R.id.p2p_zodiac_view, 12);
        sViewsWithIds.put(R.id.p2p_zodiac, 13);
        sViewsWithIds.put(R.id.p2p_city_view, 14);
        sViewsWithIds.put(R.id.p2p_city, 15);
        sViewsWithIds.put(R.id.card_tv_home, 16);
        sViewsWithIds.put(R.id.card_tips, 17);
        sViewsWithIds.put(R.id.card_tv_sign, 18);
        sViewsWithIds.put(R.id.card_photo_rv, 19);
        sViewsWithIds.put(R.id.chatSrl, 20);
        sViewsWithIds.put(R.id.chatRv, 21);
        sViewsWithIds.put(R.id.quickCl, 22);
        sViewsWithIds.put(R.id.quickRv, 23);
        sViewsWithIds.put(R.id.quickGifCl, 24);
        sViewsWithIds.put(R.id.chatIcHi, 25);
        sViewsWithIds.put(R.id.chatIcDel, 26);
        sViewsWithIds.put(R.id.quickGifRv, 27);
        sViewsWithIds.put(R.id.chatBottomCl, 28);
        sViewsWithIds.put(R.id.chatRecord, 29);
        sViewsWithIds.put(R.id.chatInput, 30);
        sViewsWithIds.put(R.id.btnQuick, 31);
        sViewsWithIds.put(R.id.quickTip, 32);
        sViewsWithIds.put(R.id.btnSend, 33);
        sViewsWithIds.put(R.id.chatTab, 34);
        sViewsWithIds.put(R.id.btnMode, 35);
        sViewsWithIds.put(R.id.btnCamera, 36);
        sViewsWithIds.put(R.id.btnPhoto, 37);
        sViewsWithIds.put(R.id.btnEmoji, 38);
        sViewsWithIds.put(R.id.chatEmote, 39);
        sViewsWithIds.put(R.id.chatRecordView, 40);
        sViewsWithIds.put(R.id.chatRecordIv, 41);
        sViewsWithIds.put(R.id.chatRecordTime, 42);
        sViewsWithIds.put(R.id.chatRecordTip, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityP2pChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the 43 id slots plus slot 0 for the root, and it must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityP2pChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds gives the view meant for that parent
        // parameter. For example, the first parameter, btnCamera, receives bindings[36], and the
        // third, btnFollow, receives the TextView in slot 4. A slot holding a view of another
        // class makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.selbetra.whisperparty.base.weight.emote.EmoteView) bindings[39]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.Chronometer) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[32]
            );
        // The mDirtyFlags initializer runs only after super returns, so the flags are set again
        // here before invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, where it
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so the binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so this write cannot interleave with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a rebind is still outstanding, and 0 means executeBindings
            // has already cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true whatever variable id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no change is ever reported from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means an invalidateAll that races with
            // this either lands before the read or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
