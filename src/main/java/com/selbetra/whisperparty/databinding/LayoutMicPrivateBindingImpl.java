/*
 * Concrete binding for layout_mic_private that finds the root and eleven id-bearing views in one
 * pass and hands them to the parent constructor as typed references. The static id table sets each
 * view's slot in the bindings array, and the private constructor reads those slots in the parent's
 * parameter order. The dirty flag is kept, but no variables exist, so a rebind only clears it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class LayoutMicPrivateBindingImpl extends LayoutMicPrivateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the table, not the seat numbers: room_mic_ll sits at 2 and linearLayout
    // at 7, between the mics, so room_mic_1 to room_mic_4 take slots 3 to 6 and room_mic_5 to
    // room_mic_8 take slots 8 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_mic_0, 1);
    sViewsWithIds.put(R.id.room_mic_ll, 2);
    sViewsWithIds.put(R.id.room_mic_1, 3);
    sViewsWithIds.put(R.id.room_mic_2, 4);
    sViewsWithIds.put(R.id.room_mic_3, 5);
    sViewsWithIds.put(R.id.room_mic_4, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.room_mic_5, 8);
    sViewsWithIds.put(R.id.room_mic_6, 9);
    sViewsWithIds.put(R.id.room_mic_7, 10);
    sViewsWithIds.put(R.id.room_mic_8, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutMicPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: the root at slot 0 plus 11 ids. sIncludes is null, so no included
    // layouts are expanded.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutMicPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked case: roomMic5 is read from slot 8, not 6, because linearLayout took slot 7. If an
    // entry in the table changes, the matching index here must change with it.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[7]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[1]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[3]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[4]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[5]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[6]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[8]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[9]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[10]
      , (com.selbetra.whisperparty.room.widget.mic.MicView) bindings[11]
      , (android.widget.LinearLayout) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker used during mapping; setRootTag then tags the
    // root with this binding so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, and writing it under the lock keeps it in step with
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones start, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored for any id, and true is returned regardless of the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so every call returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so hasPendingBindings returns false
      // afterwards; no view is changed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
