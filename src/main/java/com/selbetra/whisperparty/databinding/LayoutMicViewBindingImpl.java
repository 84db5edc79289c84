/*
 * Concrete binding for layout_mic_view that finds the root and fourteen id-bearing views in one
 * tree pass and passes them, cast to their declared types, to the parent constructor. The static
 * id table fixes each view's slot, and the private constructor reads the slots in the parent's
 * parameter order. The dirty flag is tracked, but no variables are held, so rebinding only clears
 * it.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class LayoutMicViewBindingImpl extends LayoutMicViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root takes slot 0, so the fourteen ids fill slots 1 to 14 in the order listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seat_click, 1);
    sViewsWithIds.put(R.id.seat_avatar, 2);
    sViewsWithIds.put(R.id.seat_avatar_emotion, 3);
    sViewsWithIds.put(R.id.ph_avatar, 4);
    sViewsWithIds.put(R.id.seat_name_layout, 5);
    sViewsWithIds.put(R.id.seat_number, 6);
    sViewsWithIds.put(R.id.seat_title, 7);
    sViewsWithIds.put(R.id.seat_name, 8);
    sViewsWithIds.put(R.id.iv_boss, 9);
    sViewsWithIds.put(R.id.seat_dating_layout, 10);
    sViewsWithIds.put(R.id.seat_dating_bg, 11);
    sViewsWithIds.put(R.id.seat_dating_name, 12);
    sViewsWithIds.put(R.id.seat_status, 13);
    sViewsWithIds.put(R.id.seat_heat_count, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutMicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array length: the root at slot 0 plus 14 ids. sIncludes is null, so no included
    // layouts are expanded.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LayoutMicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in parameter order: ivBoss, the first parameter, comes from slot 9, and
    // seatHeatCount from slot 14, the last entry in the table. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[9]
      , (android.view.View) bindings[4]
      , (com.selbetra.whisperparty.base.weight.AvatarView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (com.selbetra.whisperparty.room.widget.TwinkleTextView) bindings[8]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker used during mapping; setRootTag then tags the
    // root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and it is set under the same lock that executeBindings uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones start, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored for any id, and true is returned whatever the id.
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
      // afterwards; no view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
