/*
 * Shows a bottom-anchored, full-width dialog that closes on back or on an outside touch; the
 * companion show call stores a callback and then opens a new instance.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.databinding.DialogRoomGiftListBinding

/**
 * 房间礼物列表
 */
class RoomGiftListDialog : BaseDialog<DialogRoomGiftListBinding>() {

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int = R.layout.dialog_room_gift_list
    override fun initView() {
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true
    }

    override fun initData() {

    }


    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    companion object {
        /**
         * One slot is shared by every instance, so each show call overwrites it and any instance's
         * onDestroy sets it to null.
         */
        private var callback: (() -> Unit)? = null
        fun show(manager: FragmentManager, callBack: () -> Unit) {
            callback = callBack
            RoomGiftListDialog().show(manager, null)
        }
    }

}
