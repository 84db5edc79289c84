/*
 * Shows a bottom, full-width dialog that loads a room page into its WebView and closes when an
 * OpenGiftTrayEvent arrives on the EventBus. show keeps the caller's block in a SoftReference in
 * the companion. initView registers for events and loads the URL built from the current room id.
 * The subscriber runs the block and then dismisses, and onDismiss drops the block and unregisters.
 */
package com.selbetra.whisperparty.room.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.event.OpenGiftTrayEvent
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.databinding.DialogRoomMvpBinding
import com.selbetra.whisperparty.play.dialog.BaseRuleDialog
import com.selbetra.whisperparty.room.manager.RoomManager
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomMvpDialog : BaseRuleDialog<DialogRoomMvpBinding>() {
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWebView(): WebView {
        return binding.mvpWv
    }

    override fun getLayoutId(): Int = R.layout.dialog_room_mvp

    override fun initView() {
        // Registration happens before the page loads and is paired with the unregister in
        // onDismiss.
        EventBus.getDefault().register(this)
        super.initView()
        isFullWidth = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.mvpWv.loadUrl(H5UrlHelper.getRoomMvp(RoomManager.roomInitData?.roomId.toString()))
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentRefreshEvent(event: OpenGiftTrayEvent) {
        // The block runs only if both the reference and the lambda it points to are still present.
        block?.get()?.invoke()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        block = null
        EventBus.getDefault().unregister(this)
        super.onDismiss(dialog)
    }

    companion object {
        private var block: SoftReference<(() -> Unit)?>? = null

        fun show(fragmentManager: FragmentManager, block: (() -> Unit)?) {
            Companion.block = SoftReference(block)
            RoomMvpDialog().show(fragmentManager, null)
        }
    }
}
