/*
 * Shows a full-width dialog at the bottom of the screen that holds a RoomMessageFragment. Each
 * build creates a new instance, keeps it in a companion soft reference so other code can reach it,
 * and shows it. onDestroy clears that reference.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.databinding.ActivityRoomMessageBinding
import com.selbetra.whisperparty.message.fragment.RoomMessageFragment
import java.lang.ref.SoftReference

class RoomMessageDialog : BaseDialog<ActivityRoomMessageBinding>() {

    companion object {

        /**
         * Readers must handle null, because onDestroy clears this reference.
         */
        var showDialog: SoftReference<RoomMessageDialog>? = null

        fun build(fragmentManager: FragmentManager) {
            showDialog = SoftReference(RoomMessageDialog())
            showDialog?.get()?.show(fragmentManager, null)
        }
    }


    override fun onStart() {
        super.onStart()
        // The window size is set here rather than in initView. For example, a screen 2000 px high
        // gives a dialog 1200 px high.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight()*0.6).toInt())
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_message
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
        // Returning false leaves the key event unconsumed after dismiss.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
            }
            false
        }
        // Committing with allowed state loss avoids an exception if the state was already saved.
        childFragmentManager.beginTransaction().add(R.id.room_im_container, RoomMessageFragment()).commitAllowingStateLoss()

    }

    override fun initData() {
    }

    override fun onDestroy() {
        showDialog = null
        super.onDestroy()
    }

}
