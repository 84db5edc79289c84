/*
 * Concrete binding for fragment_room_dating that locates every view once, hands them to the
 * superclass constructor and then keeps only a dirty-flag word. The static id table maps each view
 * id to a slot in an array filled by mapBindings, and the private constructor picks views out of
 * that array by slot and casts them. The layout has no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings change no views. The dirty flags only track
 * whether a rebind has been requested since the last executeBindings. All reads and writes of
 * mDirtyFlags happen inside synchronized(this) blocks.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.banner.widget.CustomScrollLayout;
import com.selbetra.whisperparty.base.weight.MvpAvatarView;
import com.selbetra.whisperparty.room.widget.car.CarView;
import com.selbetra.whisperparty.room.widget.gift.GiftView;
import com.selbetra.whisperparty.room.widget.input.BottomView;
import com.selbetra.whisperparty.room.widget.mic.MicListView;
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

/**
 * Instances are built through the public constructor with a root view inflated from
 * fragment_room_dating; the private constructor exists so the mapped array is computed once and
 * reused for every field.
 */
public class FragmentRoomDatingBindingImpl extends FragmentRoomDatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other binding layouts, so mapBindings has no included
    // roots to resolve.
    sIncludes = null;
    // Maps R.id values to slots in the bindings array; slot 0 is left for the root view, so ids
    // start at slot 1.
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id room_bg_mp4 lands in bindings[1] and is later cast to AnimView and
    // passed as roomBgMp4; changing a slot number here requires changing the matching bindings
    // index below.
    sViewsWithIds.put(R.id.room_bg_mp4, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.constraintLayout2, 3);
    sViewsWithIds.put(R.id.room_riv, 4);
    sViewsWithIds.put(R.id.room_top_content, 5);
    sViewsWithIds.put(R.id.room_lock, 6);
    sViewsWithIds.put(R.id.room_title, 7);
    sViewsWithIds.put(R.id.room_type, 8);
    sViewsWithIds.put(R.id.room_id, 9);
    sViewsWithIds.put(R.id.room_heat_count, 10);
    sViewsWithIds.put(R.id.room_sub, 11);
    sViewsWithIds.put(R.id.room_billboard, 12);
    sViewsWithIds.put(R.id.room_user_more, 13);
    sViewsWithIds.put(R.id.room_user_third, 14);
    sViewsWithIds.put(R.id.room_user_second, 15);
    sViewsWithIds.put(R.id.room_user_first_iv, 16);
    sViewsWithIds.put(R.id.room_user_first, 17);
    sViewsWithIds.put(R.id.room_more, 18);
    sViewsWithIds.put(R.id.room_net_iv, 19);
    sViewsWithIds.put(R.id.room_net_tv, 20);
    sViewsWithIds.put(R.id.room_mvp, 21);
    sViewsWithIds.put(R.id.room_list_banner, 22);
    sViewsWithIds.put(R.id.room_music, 23);
    sViewsWithIds.put(R.id.room_describe, 24);
    sViewsWithIds.put(R.id.room_mic_list, 25);
    sViewsWithIds.put(R.id.iv_dating_center, 26);
    sViewsWithIds.put(R.id.iv_dating_center_state, 27);
    sViewsWithIds.put(R.id.iv_dating_next_step, 28);
    sViewsWithIds.put(R.id.room_message_view, 29);
    sViewsWithIds.put(R.id.room_message_end, 30);
    sViewsWithIds.put(R.id.room_banner, 31);
    sViewsWithIds.put(R.id.room_bag, 32);
    sViewsWithIds.put(R.id.room_welfare, 33);
    sViewsWithIds.put(R.id.room_welfare_tip, 34);
    sViewsWithIds.put(R.id.pop_vip_welfare_tv, 35);
    sViewsWithIds.put(R.id.pop_vip_welfare_iv, 36);
    sViewsWithIds.put(R.id.room_signup_mic_cl, 37);
    sViewsWithIds.put(R.id.room_signup_mic_num, 38);
    sViewsWithIds.put(R.id.room_bottom_view, 39);
    sViewsWithIds.put(R.id.room_car_view, 40);
    sViewsWithIds.put(R.id.box_gift_panel_container, 41);
    sViewsWithIds.put(R.id.level_view, 42);
    sViewsWithIds.put(R.id.gift_view, 43);
  }
  /**
   * The root FrameLayout, held apart from the public fields because it has no id entry in the
   * table and comes from slot 0.
   */
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentRoomDatingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 44 is the array size: slot 0 for the root plus the 43 slots numbered 1 to 43 in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private FragmentRoomDatingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the base class there are no observable local fields to watch; the arguments that
    // follow follow the superclass's alphabetical parameter order, so the first is bindings[41]
    // (box_gift_panel_container), not bindings[1].
    super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) bindings[41]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.selbetra.whisperparty.room.widget.gift.GiftView) bindings[43]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (com.selbetra.whisperparty.banner.widget.CustomScrollLayout) bindings[42]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.TextView) bindings[35]
      , (android.widget.ImageView) bindings[32]
      , (com.youth.banner.Banner) bindings[31]
      , (com.tencent.qgame.animplayer.AnimView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (com.selbetra.whisperparty.room.widget.input.BottomView) bindings[39]
      , (com.selbetra.whisperparty.room.widget.car.CarView) bindings[40]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (com.youth.banner.Banner) bindings[22]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[30]
      , (com.selbetra.whisperparty.room.widget.screen.RoomMessageView) bindings[29]
      , (com.selbetra.whisperparty.room.widget.mic.MicListView) bindings[25]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[23]
      , (com.selbetra.whisperparty.base.weight.MvpAvatarView) bindings[21]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
      , (android.widget.TextView) bindings[38]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[13]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
      , (android.widget.ImageView) bindings[33]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
      );
    // Slot 0 holds the root, so the layout's outermost element must be a FrameLayout or this cast
    // throws.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that the mapping step read from the root, so the view no longer carries
    // layout bookkeeping in its tag.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later bind or getBinding calls on the same view can
    // find it.
    setRootTag(root);
    // Marks a pending rebind as the final constructor step, once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags: bit 0 is the only flag, so setting it alone marks
        // everything dirty.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so repeated invalidations before the
    // next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writers, so a concurrent invalidateAll or executeBindings
    // is seen either fully before or fully after this check.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so no id is stored; the method returns true whatever
    // variableId is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered (local field count 0) no id can match, so every change
    // report returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidateAll that arrives after the clear
      // sets the flag again and is not lost; afterwards hasPendingBindings reports false until the
      // next invalidation.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
