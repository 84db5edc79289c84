/*
 * Shows a centered confirmation dialog whose message and stored preference depend on type, one of
 * BECKONING_TYPE_EMPTY or BECKONING_TYPE_CLOSE. A tappable row toggles a checkbox image.
 * Confirming with the box checked records a true flag in MMKVHelper.roomData before the callback
 * runs, while cancelling only dismisses.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupRoomBeckoningBinding
import com.lxj.xpopup.core.CenterPopupView

class RoomBeckoningPopup(
    context: Context,
    var type: Int,
    var callback: (Boolean) -> Unit
) :
    CenterPopupView(context) {
    private var binding: PopupRoomBeckoningBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_beckoning
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // Other type values leave the layout's default text.
            when (type) {
                BECKONING_TYPE_EMPTY -> {
                    roomBeckoningTipContent.text = "清麦上心动值后将会清除当前麦上用户礼物值数据，确定清空吗？"
                }
                BECKONING_TYPE_CLOSE -> {
                    roomBeckoningTipContent.text = "关闭礼物值后将会清除当前房间所有礼物值数据，确定关闭吗？"
                }
            }

            // Checkbox state lives in the image's tag as the strings "select" and "unselect", so
            // the layout must give it an initial tag.
            roomBeckoningLlTip.setOnClickListener {
                if (roomBeckoningIv.tag.equals("unselect")) {
                    roomBeckoningIv.tag = "select"
                    roomBeckoningIv.setBackgroundResource(R.drawable.icon_cb_selected)
                } else {
                    roomBeckoningIv.tag = "unselect"
                    roomBeckoningIv.setBackgroundResource(R.drawable.icon_cb_unselect)
                }
            }
            roomBeckoningCancel.setOnClickListener {
                dismiss()
            }
            roomBeckoningConfirm.setOnClickListener {
                // Confirm always reports true; the checkbox only decides whether the per-type flag
                // is saved. Any other type stores nothing.
                if (roomBeckoningIv.tag.equals("select")) {
                    when (type) {
                        BECKONING_TYPE_EMPTY -> {
                            MMKVHelper.roomData.put("BECKONING_EMPTY", true)
                        }
                        BECKONING_TYPE_CLOSE -> {
                            MMKVHelper.roomData.put("BECKONING_CLOSE", true)
                        }
                    }
                }
                callback.invoke(true)
                dismiss()
            }
        }
    }
}
