package com.selbetra.whisperparty.room.fragment

import android.graphics.Color
import com.blankj.utilcode.util.NetworkUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.room.audio.MileDelayEvent
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.audio.StreamEvent
import com.selbetra.whisperparty.room.manager.RoomManager
import kotlinx.coroutines.flow.FlowCollector

class StreamEventCollector<T>(
    private val fragment: BaseRoomFragment<T>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only StreamEvent and MileDelayEvent are handled. Any other value, including null, is
        // ignored.
        when (value) {
            is StreamEvent -> {
                value.data.forEach { (uid, rawLevel) ->
                    if (RoomManager.currentUserId == MMKVHelper.user.getUserId())
                        // This runs for every entry, but only when the room's current user is the
                        // stored logged-in user. The flag is true while self holds no mic seat.
                        RTCStreamManager.setLocalAudioState(
                            !RoomManager.isOnMic(
                                fragment.selfUserId.toString()
                            ))
                    // uid "0" 对应本地用户
                    val position =
                        if (uid == "0") RoomManager.getUserMicPosition(
                            fragment.selfUserId.toString()
                        ) else RoomManager.getUserMicPosition(
                            uid
                        )
                    // A position of -1 means the uid has no mic seat, so no wave is drawn. The
                    // wave shows only for a level above 5, so exactly 5 counts as silent.
                    if (position != -1) fragment.getMicListView()?.showWaveView(
                        position,
                        rawLevel > 5f
                    )
                }
            }

            is MileDelayEvent -> {
                // When mileDelay is null, the colour and icon keep their previous state, but the
                // text below is still set.
                value.mileDelay?.let { delay ->
                    when (NetworkUtils.getNetworkType()) {
                        NetworkUtils.NetworkType.NETWORK_ETHERNET, NetworkUtils.NetworkType.NETWORK_WIFI -> {
                            // The bands are: under 100 ms green, 100 to 199 yellow, above 200 red.
                            // A delay of exactly 200 falls to else, which is also red.
                            when {
                                delay < 100 -> {
                                    fragment.getRoomNetTv()?.setTextColor(
                                        Color.GREEN
                                    )
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_wifi_green
                                    )
                                }

                                delay in 100..199 -> {
                                    fragment.getRoomNetTv()?.setTextColor(
                                        Color.YELLOW
                                    )
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_wifi_yerrow
                                    )
                                }

                                delay > 200 -> {
                                    fragment.getRoomNetTv()?.setTextColor(Color.RED)
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_wifi_red
                                    )
                                }

                                else -> {
                                    fragment.getRoomNetTv()?.setTextColor(Color.RED)
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_wifi_red
                                    )
                                }
                            }
                        }

                        // Mobile data uses the same delay bands, but with phone icons.
                        NetworkUtils.NetworkType.NETWORK_5G, NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_3G, NetworkUtils.NetworkType.NETWORK_2G -> {
                            when {
                                delay < 100 -> {
                                    fragment.getRoomNetTv()?.setTextColor(
                                        Color.GREEN
                                    )
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_phone_green
                                    )
                                }

                                delay in 100..199 -> {
                                    fragment.getRoomNetTv()?.setTextColor(
                                        Color.YELLOW
                                    )
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_phone_yerrow
                                    )
                                }

                                delay > 200 -> {
                                    fragment.getRoomNetTv()?.setTextColor(Color.RED)
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_phone_red
                                    )
                                }

                                else -> {
                                    fragment.getRoomNetTv()?.setTextColor(Color.RED)
                                    fragment.getRoomNetIv()?.setImageResource(
                                        R.drawable.ic_phone_red
                                    )
                                }
                            }
                        }

                        else -> {
                            // Any other network type, such as none or unknown, shows red whatever
                            // the delay.
                            fragment.getRoomNetTv()?.setTextColor(Color.RED)
                            fragment.getRoomNetIv()?.setImageResource(R.drawable.ic_phone_red)
                        }
                    }
                }
                fragment.getRoomNetTv()?.text = value.mileDelay.toString() + "ms"
            }
        }
    }
}
