/*
 * Concrete binding for item_user_square that finds the layout root and its eleven id-bearing views
 * in one pass over the tree and passes them to the parent constructor. The static id table sets
 * each view's slot in the bindings array, and the private constructor casts each slot to its
 * declared type. Dirty-flag bookkeeping is present, but no variables are held, so a rebind only
 * clears the flag.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ItemUserSquareBindingImpl extends ItemUserSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to a slot in the bindings array; slot 0 is kept for the root, so the ids
    // take slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_avatar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.view_online, 3);
    sViewsWithIds.put(R.id.ll_user_info, 4);
    sViewsWithIds.put(R.id.tv_nick, 5);
    sViewsWithIds.put(R.id.tv_gender_age, 6);
    sViewsWithIds.put(R.id.tv_join_time, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
    sViewsWithIds.put(R.id.ll_buttons, 9);
    sViewsWithIds.put(R.id.btn_like, 10);
    sViewsWithIds.put(R.id.btn_chat, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemUserSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: the root at slot 0 plus the 11 ids in the table. Because sIncludes
    // is null, no included layouts are expanded.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemUserSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Arguments follow the parent's parameter order,
    // not slot order, so btnChat comes from slot 11 because R.id.btn_chat was put at 11.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[1]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker used while views were mapped; setRootTag then
    // tags the root with this binding so the binding can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. Writing it under the lock keeps it in step with
        // executeBindings, which reads and clears it under the same lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored for any id, and the method returns true whatever the id.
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
      // Reading and clearing in one locked step makes hasPendingBindings return false afterwards;
      // no view is written once the flags are taken.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
