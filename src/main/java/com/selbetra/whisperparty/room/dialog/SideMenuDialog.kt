/*
 * Shows a full-height side panel at the end edge and turns its buttons and recommended-room taps
 * into RoomSettingType events for the caller. The caller sets the handler through callback. Each
 * click goes through doInvoke, which reports the event and closes the panel. Every onResume
 * resizes the window and reloads the recommended rooms for the current room.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogSideMenuBinding
import com.selbetra.whisperparty.room.adapter.RecommendRoomAdapter
import com.selbetra.whisperparty.room.bean.RoomBean
import com.selbetra.whisperparty.room.enums.RoomSettingType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope

class SideMenuDialog : BaseDialog<DialogSideMenuBinding>() {

    /**
     * The handler belongs to this instance, unlike the companion fields of the other dialogs;
     * while it is null, a click only dismisses the panel.
     */
    private var block: ((RoomSettingType, Long?) -> Unit)? = null
    private val mAdapter = RecommendRoomAdapter(mutableListOf())

    fun callback(block: ((RoomSettingType, Long?) -> Unit)) {
        this.block = block
    }

    override fun getGravity(): Int {
        return Gravity.END
    }

    override fun getLayoutId(): Int = R.layout.dialog_side_menu
    override fun initView() {
        ImmersionBar.with(this, false)
            .titleBar(binding.dialogSideMenuRoot)
            .init()
        isFullHeight = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as RoomBean
            // A room pick is the only event that carries an id; the other buttons pass null.
            doInvoke(RoomSettingType.PICK_ROOM, item.roomId)
        }
        binding.dialogSideMenuRv.adapter = mAdapter
        ClickUtils.expandClickArea(binding.dialogSideMenuShared, 100)
        binding.dialogSideMenuShared.clickWithTrigger {
            doInvoke(RoomSettingType.SHARED)
        }
        ClickUtils.expandClickArea(binding.dialogSideMenuMini, 100)
        binding.dialogSideMenuMini.clickWithTrigger {
            doInvoke(RoomSettingType.MINI)
        }
        ClickUtils.expandClickArea(binding.dialogSideMenuLeave, 100)
        binding.dialogSideMenuLeave.clickWithTrigger {
            doInvoke(RoomSettingType.CLOSE)
        }

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // The window gets a fixed 260dp width and full height, and this is applied again on every
        // resume.
        dialog?.window?.setLayout(
            SizeUtils.dp2px(260f),
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            Toaster.show("网络错误，请检查手机网络")
        }
        // The coroutine is tied to the fragment lifecycle, so the request is cancelled when that
        // lifecycle is destroyed. A failed request shows a network-error toast and leaves the list
        // unchanged. When there is no room data, nothing is fetched.
        lifecycle.coroutineScope.launch(errorHandler) {
            val init = RoomManager.roomInitData
            if (init != null) {
                val id = init.roomId
                    mAdapter.setList(RoomRepository.getRecommendList(id))

            }
        }
    }

    private fun doInvoke(event: RoomSettingType, pickRoomId: Long? = null) {
        // The handler runs before dismiss, while the dialog is still showing.
        block?.invoke(event, pickRoomId)
        dismiss()
    }
}
