/*
 * Shows a bottom sheet that lists room tags as image tiles and returns the tapped tag to the
 * caller. show copies the list and a softly held callback into companion fields before it creates
 * the dialog, so initView can build the adapter from them. A tap invokes the callback with the
 * matching tag and then dismisses. onStart sizes the window to three tile rows plus fixed header
 * and bottom space, using the same tile-height formula that the adapter uses.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogPickRoomTypeBinding
import com.selbetra.whisperparty.room.bean.RoomTagList
import java.lang.ref.SoftReference

class RoomTypePickDialog : BaseDialog<DialogPickRoomTypeBinding>() {
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int = R.layout.dialog_pick_room_type
    override fun onStart() {
        super.onStart()
        val hPX: Int
        val tabWidth = BigDecimalUtil.divide(94.0,375.0)
        // Tile height is the screen width times 94/375. For example, a 1080 px screen gives about
        // 270 px, the same value that convert computes.
        hPX = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(),tabWidth).toInt()
        val wPX = LinearLayout.LayoutParams.MATCH_PARENT
        // three rows of items plus the fixed header and bottom spacing
        val rootH = (hPX * 3) + SizeUtils.dp2px(54f) + SizeUtils.dp2px(60f)
        val window: Window? = dialog?.window
        window?.setLayout(wPX, rootH)
    }

    override fun initView() {
        isFullWidth = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val adapter = PickRoomTypeAdapter(roomTagList.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            block?.get()?.invoke(roomTagList[position])
            dismiss()
        }
        binding.pickRoomTypeRecycler.adapter = adapter
    }

    override fun initData() {

    }


    override fun onDestroy() {
        block = null
        super.onDestroy()
    }


    class PickRoomTypeAdapter(data: MutableList<RoomTagList>) :
        BaseQuickAdapter<RoomTagList, BaseViewHolder>(R.layout.item_pick_room_type, data) {
        override fun convert(holder: BaseViewHolder, item: RoomTagList) {
            val itemIv = holder.getView<ImageView>(R.id.item_pick_room_type_image)
            val lp = itemIv.layoutParams as? ConstraintLayout.LayoutParams
            val tabWidth = BigDecimalUtil.divide(94.0,375.0)
            // The width is half of what remains after 35dp of margins. On a 1080 px screen at 3x
            // density, that is (1080 - 60 - 45) / 2 = 487 px.
            val wPX = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)-SizeUtils.dp2px(15f)) / 2
            val hPX = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(),tabWidth).toInt()
            lp?.width = wPX
            lp?.height = hPX
            itemIv.layoutParams = lp
            // Half the tile's width and height are passed as the image size arguments.
            ImageLoadUtil.loadParamsImage(item.pict,itemIv, (wPX / 2).toFloat(), (hPX / 2).toFloat())
        }
    }

    companion object {
        private var block:  SoftReference<((RoomTagList) -> Unit)?>?=null
        private var roomTagList: List<RoomTagList> = mutableListOf()

        fun show(
            manager: FragmentManager,
            roomTagList: List<RoomTagList>,
            block: (RoomTagList) -> Unit
        ) {
            this.roomTagList = roomTagList
            this.block = SoftReference(block)
            RoomTypePickDialog().show(manager, null)
        }
    }

}
