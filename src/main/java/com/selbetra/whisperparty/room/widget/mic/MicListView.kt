package com.selbetra.whisperparty.room.widget.mic

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.enums.RoomMicModelEnum
import com.selbetra.whisperparty.room.manager.RoomManager

class MicListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private var micView: View? = null
    var micCount: Int = 0
    private var micModel = RoomMicModelEnum.Default
    var block: ((Int, MicClickType) -> Unit)? = null
    var bossPosition: List<Int>? = null
    private val micViewMap = mutableMapOf<Int, MicView>()

    fun replaceMicMode(needClear: Boolean) {
        // Without clearing, the new layout is inflated on top of any seats already present.
        if (needClear) {
            removeAllViews()
            micViewMap.clear()
        }
        // Falls back to 9 seats when there is no room init data; an unknown mic model falls back
        // to Default.
        micCount = RoomManager.roomInitData?.micMax ?: 9
        micModel = RoomMicModelEnum.values().firstOrNull {
            it.type == RoomManager.roomInitData?.micModel
        } ?: kotlin.run { RoomMicModelEnum.Default }
        micView = when (micModel) {
            RoomMicModelEnum.Default -> LayoutInflater.from(context)
                .inflate(R.layout.layout_mic_private, this, true)

            RoomMicModelEnum.Game -> LayoutInflater.from(context)
                .inflate(R.layout.layout_mic_game, this, true)

            RoomMicModelEnum.Party -> LayoutInflater.from(context)
                .inflate(R.layout.layout_mic_party, this, true)

            RoomMicModelEnum.Dating -> LayoutInflater.from(context)
                .inflate(R.layout.layout_mic_dating, this, true)

            RoomMicModelEnum.Auction -> LayoutInflater.from(context)
                .inflate(R.layout.layout_mic_auction, this, true)

            RoomMicModelEnum.COMPACT -> LayoutInflater.from(context)
                .inflate(R.layout.layout_mic_compact, this, true)

            else -> LayoutInflater.from(context)
                .inflate(R.layout.layout_mic_private, this, true)
        }
        updateView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        replaceMicMode(false)
    }


    fun updateView() {
        // Seats are found by the ids room_mic_0 to room_mic_{micCount-1}; an index the layout
        // lacks is skipped, so micCount may exceed the number of seats.
        repeat(micCount) { i ->
            val micId = resources.getIdentifier("room_mic_$i", "id", context.packageName)
            val micViewItem = findViewById<MicView>(micId) ?: return@repeat
            micViewItem.visibility = View.VISIBLE
            micViewItem.findViewById<ConstraintLayout>(R.id.seat_click).setOnClickListener {
                block?.invoke(i, MicClickType.MicHeadImg)
            }
            ClickUtils.expandClickArea(micViewItem.findViewById(R.id.seat_heat_count), 50)
            micViewItem.findViewById<TextView>(R.id.seat_heat_count).setOnClickListener {
                // A hidden heat label ignores clicks, including taps in the enlarged click area.
                if (it.visibility == View.VISIBLE) {
                    block?.invoke(i, MicClickType.MicGiftValue)
                }
            }
            val isBossMic = bossPosition?.contains(i) ?: false
            if (isBossMic) {
                micViewItem.setBossMic()
            }
            micViewItem.micModel = micModel
            // Only fills in a position that is still -1, so a position already set on the seat is
            // kept.
            if (micViewItem.position == -1) {
                micViewItem.position = i
            }
            micViewItem.initViews()
            micViewMap[i] = micViewItem
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shared seat centres are rebuilt only when the bounds change; clearing first drops
        // seats from a previous layout.
        if (changed) {
            RoomManager.micPoint.clear()
            micViewMap.forEach {
                val wavePoint = it.value.getItemCenter()
                val point = RoomManager.micPoint[it.key]
                if (point == null) {
                    RoomManager.micPoint[it.key] = Point(wavePoint[0], wavePoint[1])
                } else {
                    point.set(wavePoint[0], wavePoint[1])
                }
            }
        }
    }

    /**
     * Entries whose position has no seat view are ignored; an empty seat keeps its mute and lock
     * state.
     */
    fun setMicData(data: List<RoomMicInfo>?) {
        data?.forEach {
            micViewMap[it.position]?.run {
                if (it.existUser()) {
                    setMicUser(it)
                } else {
                    cleanMic(it.isMute(), it.isLock())
                }
            }
        }
    }

    /**
     * A null isLock leaves the lock state as it is; mute is always applied.
     */
    fun updateMicStatus(position: Int, isMute: Boolean, isLock: Boolean? = null) {
        micViewMap[position]?.run {
            isLock?.let { setMicLock(it) }
            setMicMute(isMute)
        }
    }

    fun updateMicHeader(position: Int, userId: String, picUrl: String?, effect: String?) {
        // Ignores the update unless the user is still on this seat.
        if (RoomManager.getUserMicPosition(userId) != position) return
        micViewMap[position]?.setUserHeadWear(picUrl, effect)
    }

    fun updateMicViewChange(position: Int, data: RoomMicInfo?) {
        if (data == null) return
        micViewMap[position]?.run {
            if (data.existUser()) {
                setMicUser(data)
            } else {
                cleanMic(data.isMute(), data.isLock())
            }
        }
    }

    fun showHeatCount(show: Boolean) {
        micViewMap.forEach {
            it.value.showHeatCount(show)
        }
    }

    fun setHeatCount(position: Int, giftValue: String) {
        micViewMap[position]?.setHeadCount(giftValue)
    }

    fun showWaveView(position: Int, show: Boolean) {
        micViewMap[position]?.showMicWave(show)
    }

    fun playEmotion(position: Int, emotion: PublicMsgEmotion) {
        micViewMap[position]?.playEmotion(emotion)
    }

    fun onMicViewClick(block: (Int, MicClickType) -> Unit) {
        this.block = block
    }
}
