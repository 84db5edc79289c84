/*
 * Shows a right-side popup naming a target user and a 4-column grid of room seats, and reports the
 * chosen seat to a callback. build stores the name and callback in companion fields before showing
 * a new instance. That instance's onCreate reads them, copies the seats from
 * RoomManager.mRoomMikeInfo, sorts them by position, drops the lowest and feeds the rest to
 * MicSelectAdapter. onDestroy clears only the callback.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import androidx.collection.forEach
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupMicSelectBinding
import com.selbetra.whisperparty.room.adapter.MicSelectAdapter
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.manager.RoomManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition

class MicSelectPopup(context: Context) : BottomPopupView(context) {

    private var binding: PopupMicSelectBinding? = null

    companion object {
        private var block: ((Int) -> Unit)? = null
        private var targetNike: String = ""
        fun build(
            context: Context,
            targetNike: String,
            block: (Int) -> Unit
        ) {
            this.targetNike = targetNike
            this.block = block
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .isViewMode(true)
                .asCustom(MicSelectPopup(context))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_mic_select

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // setForegroundColor styles the segment appended just before it, so only the target name
        // is colored.
        SpanUtils.with(binding?.micSelectName)
            .append("抱")
            .append(targetNike)
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffdf64))
            .append("上麦")
            .create()

        val list = RoomManager.mRoomMikeInfo
        val roomMicInfos = mutableListOf<RoomMicInfo>()
        list.forEach { _, roomMicInfo ->
            roomMicInfos.add(roomMicInfo)
        }
        // After sorting, index 0 holds the lowest position, which is the seat removed below;
        // removeAt needs at least one seat.
        if (roomMicInfos.size > 1){
            roomMicInfos.sortBy {
                it.position
            }
        }
        // The first seat after sorting is not offered for selection
        roomMicInfos.removeAt(0)
        val micSelectAdapter = MicSelectAdapter(roomMicInfos)
        binding?.micSelectRv?.layoutManager = GridLayoutManager(context, 4)
        // The grid index is shifted by 1 to undo the removed first seat, so the first cell reports
        // 1, meaning the second seat in position order.
        micSelectAdapter.setOnItemClickListener { _, _, position ->
            block?.invoke(position+1)
            dismiss()
        }
        binding?.micSelectRv?.adapter = micSelectAdapter
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }


}
