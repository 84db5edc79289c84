/*
 * Shows a bottom sheet of four share targets and passes the tapped SHARE_MEDIA value to a callback
 * given to build. build stores the callback in a companion field before showing the popup, and
 * onDestroy clears it. doInvoke calls it and then dismisses.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupRoomShareBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.bean.SHARE_MEDIA

class RoomSharePopup(context: Context) : BottomPopupView(context) {

    private var binding: PopupRoomShareBinding? = null

    override fun getImplLayoutId() = R.layout.popup_room_share

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        // Each button maps to one platform: QQ, QZONE, WEIXIN and WEIXIN_CIRCLE.
        binding?.shareQq?.setOnClickListener { doInvoke(SHARE_MEDIA.QQ) }
        binding?.shareQz?.setOnClickListener { doInvoke(SHARE_MEDIA.QZONE) }
        binding?.shareWx?.setOnClickListener { doInvoke(SHARE_MEDIA.WEIXIN) }
        binding?.shareWf?.setOnClickListener { doInvoke(SHARE_MEDIA.WEIXIN_CIRCLE) }
    }

    /**
     * The callback is cleared on destroy. Because build sets isDestroyOnDismiss(true), this
     * follows each dismissal.
     */
    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    private fun doInvoke(type: SHARE_MEDIA) {
        block?.invoke(type)
        dismiss()
    }

    companion object {

        /**
         * Static, so only one share callback exists at a time, and a later build overwrites it.
         */
        private var block: ((type: SHARE_MEDIA) -> Unit)? = null

        fun build(context: Context, block: (type: SHARE_MEDIA) -> Unit) {
            this.block = block
            XPopup.Builder(context)
                    .animationDuration(0)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(RoomSharePopup(context))
                    .show()
        }
    }
}
