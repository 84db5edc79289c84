/*
 * Binds the activity_team layout. Twenty view IDs get the slots 1 to 20, and the constructor fills
 * a 21-slot array in one walk of the inflated tree. It casts each slot into the typed fields of
 * ActivityTeamBinding and keeps slot 0 as the root ConstraintLayout. A single dirty bit under the
 * instance lock is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings; nothing else touches it, since there are no variables or observed fields.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

@SuppressWarnings("unchecked")
public class ActivityTeamBindingImpl extends ActivityTeamBinding {

    /**
     * Null: no included layouts are described to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // teamBar takes slot 1 and is a ConstraintLayout separate from the root in slot 0.
        sViewsWithIds.put(R.id.teamBar, 1);
        sViewsWithIds.put(R.id.teamBack, 2);
        sViewsWithIds.put(R.id.teamTitle, 3);
        sViewsWithIds.put(R.id.teamMore, 4);
        sViewsWithIds.put(R.id.teamAnnouncement, 5);
        sViewsWithIds.put(R.id.teamNotice, 6);
        sViewsWithIds.put(R.id.teamNoticeTip, 7);
        sViewsWithIds.put(R.id.teamAnnouncementContent, 8);
        sViewsWithIds.put(R.id.teamChatSrl, 9);
        sViewsWithIds.put(R.id.teamChatRv, 10);
        sViewsWithIds.put(R.id.chatBottomCl, 11);
        sViewsWithIds.put(R.id.btnMode, 12);
        sViewsWithIds.put(R.id.chatRecord, 13);
        sViewsWithIds.put(R.id.chatInput, 14);
        sViewsWithIds.put(R.id.btnEmoji, 15);
        sViewsWithIds.put(R.id.chatEmote, 16);
        sViewsWithIds.put(R.id.chatRecordView, 17);
        sViewsWithIds.put(R.id.chatRecordIv, 18);
        sViewsWithIds.put(R.id.chatRecordTime, 19);
        sViewsWithIds.put(R.id.chatRecordTip, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers the root plus the twenty IDs; slot 20, chatRecordTip, is the highest index and
        // must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ActivityTeamBinding's alphabetical parameter order: btnEmoji comes
        // first, from bindings[15], and teamTitle comes last, from bindings[3]. Each cast must
        // match the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.selbetra.whisperparty.base.weight.emote.EmoteView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Chronometer) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the view has been captured in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a first
        // rebind is requested.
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
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The read and the reset share one lock with invalidateAll, so an invalidate that lands
        // after the reset is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
