/*
 * A bottom sheet for picking an emotion, with a horizontal strip of types above a five-column grid
 * of the chosen type's emotions, both taken from RoomManager.roomEmotions. build stores the
 * selection callback in the companion before showing. InputEmotionTypeAdapter switches the grid
 * and currentId when a type is tapped, and InputEmotionAdapter sends grid taps to doInvoke. The
 * last chosen type id is kept in MMKVHelper.roomData.emoteLast, so reopening restores it.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupInputEmotionBinding
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class InputEmotionPopup(context: Context) : BottomPopupView(context) {

    companion object {

        private var block: ((PublicMsgEmotion) -> Unit)? = null

        fun build(context: Context, block: (PublicMsgEmotion) -> Unit) {
            this.block = block

            XPopup.Builder(context).run {
                animationDuration(0)
                isDestroyOnDismiss(true)
                isViewMode(true)
                asCustom(InputEmotionPopup(context)).show()
            }
        }

    }

    private var binding: PopupInputEmotionBinding? = null

    val emotions = RoomManager.roomEmotions

    /**
     * Id of the type whose emotions fill the grid; the type adapter highlights the entry with this
     * id.
     */
    var currentId = 0

    private var currentBackPressedTime: Long = 0

    private val backPressedInterval: Long = 1000

    //表情列表
    val adapter by lazy {
        InputEmotionAdapter(this, R.layout.item_msg_emotions)
    }

    //表情类型
    private val typeAdapter by lazy {
        InputEmotionTypeAdapter(this, R.layout.item_msg_emotion_types)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_input_emotion

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.let {

            //上方表情类型
            it.emotionTypeRecycler.run {
                layoutManager = LinearLayoutManager(this@InputEmotionPopup.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = typeAdapter
            }
            //下方具体表情
            it.emotionInputRecycler.run {
                layoutManager = GridLayoutManager(this@InputEmotionPopup.context, 5)
                adapter = this@InputEmotionPopup.adapter
            }
        }

        // A stored 0 means no type was saved, so the first type is shown. Otherwise the grid takes
        // the children of the type whose first child's parentId equals the stored id, and it stays
        // empty if none match.
        if (MMKVHelper.roomData.emoteLast == 0) {
            adapter.setNewInstance(emotions?.firstOrNull()?.childEmoticonDTOs)
            currentId = emotions?.firstOrNull()?.id ?: 0
        } else {
            currentId = MMKVHelper.roomData.emoteLast
            emotions?.let {
                for (smiley in it) {
                    if (smiley.childEmoticonDTOs?.firstOrNull()?.parentId == currentId) {
                        adapter.setNewInstance(smiley.childEmoticonDTOs)
                    }
                }
            }
        }

        typeAdapter.setNewInstance(emotions?.toMutableList())
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    fun doInvoke(msg: PublicMsgEmotion) {
        // Taps within one second of the last accepted tap are refused with a toast. After a pick
        // at 1000 ms, a tap at 1500 ms is refused and one at 2100 ms is passed on. The popup stays
        // open after a pick.
        if ((System.currentTimeMillis() - currentBackPressedTime) > backPressedInterval) {
            currentBackPressedTime = System.currentTimeMillis()
            block?.invoke(msg)
        } else {
            Toaster.show("手速太快了，请慢一点~")
        }
    }

}
