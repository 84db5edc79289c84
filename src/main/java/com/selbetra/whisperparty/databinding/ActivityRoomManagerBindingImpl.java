/*
 * Concrete binding for the activity_room_manager layout. It fills the abstract class's view fields
 * from an index table and keeps a dirty flag that ViewDataBinding checks before rebinding. The
 * layout declares no variables, so a rebind only clears the flag.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityRoomManagerBindingImpl extends ActivityRoomManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why mapBindings is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_manager_bar, 1);
    sViewsWithIds.put(R.id.room_manager_tip, 2);
    sViewsWithIds.put(R.id.room_manager_search_content, 3);
    sViewsWithIds.put(R.id.room_manager_search_clean, 4);
    sViewsWithIds.put(R.id.room_manager_search_btn, 5);
    sViewsWithIds.put(R.id.room_manager_srl, 6);
    sViewsWithIds.put(R.id.room_manager_rv, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRoomManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRoomManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and field order differ: for example, the RecyclerView sits in slot 7 but is the
    // second field, so each cast must name its own slot.
    super(bindingComponent, root, 0
        , (com.hjq.bar.TitleBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once the views are mapped. setRootTag then stores this
    // binding on the root, so DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag field starts with every bit set. This call narrows it to bit 0, marking the
        // layout dirty, and requestRebind schedules executeBindings to clear it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing under the lock keeps hasPendingBindings consistent. With nothing to
        // bind, the copied flags go unused.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
