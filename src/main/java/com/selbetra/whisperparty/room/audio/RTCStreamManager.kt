/*
 * Singleton front that builds one RTC engine according to rtcSdk and forwards room, mic, speaker
 * and media calls to it. Every forwarded call does nothing while no engine exists, so initEngine
 * must succeed first. The engine receives the shared online list and rtcFlowInner, so events it
 * emits surface through streamFlow. switchSdk tears the engine down and rebuilds it with
 * currentUserId and currentRoomId. Playback state such as the list, index, pause flag and volume
 * lives here rather than in the engine.
 */
package com.selbetra.whisperparty.room.audio

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.room.audio.impl.AgoraRTC
import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 单例模式：音频管理
 */
object RTCStreamManager {
    var rtcSdk = RTCType.AGORA

    /**
     * Replay 0 means a new collector sees no past events, and the one extra buffer slot holds a
     * single value for a slow collector before emit suspends.
     */
    private val rtcFlowInner = MutableSharedFlow<Any>(
        0,
        1
    )
    val streamFlow: SharedFlow<Any> = rtcFlowInner.asSharedFlow()

    val loginState: AtomicBoolean = AtomicBoolean(false)
    var currentRoomId: String? = null
    var currentUserId: String? = null
    private var sdkEngine: RTCInterface? = null

    //播放列表
    var musicList: MutableList<MusicData> = mutableListOf()
    var currentMusic: MutableLiveData<MusicData> = MutableLiveData()
    var currentMediaIndex = 0
    var currentVolume = 50
    var isPause: AtomicBoolean = AtomicBoolean(false)

    /**
     * This list is handed to the engine at creation, and getOnline returns the same mutable
     * instance.
     */
    private val online: MutableList<String> = mutableListOf()

    fun getOnline(): MutableList<String> {
        return online
    }

    fun initEngine(
        app: Application,
        userId: String?,
        roomId: String?,
        block: ((Boolean) -> Unit)? = null
    ) {
        if (roomId == null || userId == null) {
            block?.invoke(false)
            return
        }
        // ZEGO yields no engine, so selecting it makes initEngine report false.
        sdkEngine = when (rtcSdk) {
            RTCType.ZEGO -> null
            RTCType.AGORA -> AgoraRTC(online, rtcFlowInner)
        }
        if (sdkEngine == null) {
            block?.invoke(false)
            return
        }
        sdkEngine!!.initEngine(app, userId, roomId, block)
    }

    fun destroyEngine() {
        currentRoomId = null
        currentUserId = null
        sdkEngine?.destroyEngine()
    }

    /**
     * 切换 SDK
     * @param sdk 新的 SDK
     * @param block 切换成功后回调新 SDK 的名称
     */
    fun switchSdk(activity: Activity,
                  scope: CoroutineScope,
                  sdk: RTCType,
                  block: ((String) -> Unit)? = null) {

        val oldSdk = rtcSdk
            // rtcSdk is set before anything else so that initEngine builds the new type. The
            // engine is destroyed inside the logout callback, and the fixed 1200 ms delay runs
            // before re-init whether or not that callback has fired.
            scope.launch {
                rtcSdk = sdk
                logoutRoom(currentRoomId) {
                    sdkEngine?.destroyEngine()
                }
                delay(1200)
                initEngine(activity.application, currentUserId, currentRoomId) {
                    if (it) {
                        if (RoomManager.isOnMic(currentUserId)) upRoomMic()
                        block?.invoke(rtcSdk.des)
                        Toaster.show("SDK 切换至 -> ${rtcSdk.des}")
                        RoomManager.isMicOpenLive.value = false
                        RoomManager.isSpeakerOpenLive.value = true
                    } else {
                        Toaster.show("SDK 切换失败！还原至 -> ${oldSdk.des}")
                        // On failure this retries with the SDK that was active before, passing no
                        // block.
                        switchSdk(activity, scope, oldSdk)
                    }
                }
            }
    }

    fun logoutRoom(roomId: String?, block: ((Boolean) -> Unit)? = null) {
        sdkEngine?.logoutRoom(roomId, block)
    }

    fun upRoomMic() {
        sdkEngine?.upRoomMic()
    }

    fun downRoomMic() {
        sdkEngine?.downRoomMic()
    }

    /**
     * 远端用户静音
     */
    fun setRemoteAudioState(userId: String, isMute: Boolean) {
        // Empty IDs are dropped before they reach the engine.
        if (userId.isEmpty()) return
        sdkEngine?.setRemoteAudioState(userId, isMute)
    }

    /**
     * 本地音频静音状态
     */
    fun setLocalAudioState(isMute: Boolean) {
        sdkEngine?.setLocalAudioState(isMute)
    }

    /**
     * 麦克风开启状态
     */
    fun setMicrophoneState(isOn: Boolean) {
        sdkEngine?.setMicrophoneState(isOn)
    }

    /**
     * 扬声器开关
     */
    fun setSpeakerphoneState(isOn: Boolean) {
        sdkEngine?.setSpeakerphoneState(isOn)
    }

    fun playMedia() {
        // getAndSet clears the pause flag atomically. A paused track resumes; otherwise the track
        // at currentMediaIndex starts from its path.
        if (isPause.getAndSet(false)) resumeMedia()
        else {
            if (musicList.isEmpty()) {
                Toaster.show("播放列表为空！")
                return
            }
            // currentMediaIndex must be below musicList.size here.
            currentMusic.value = musicList[currentMediaIndex]
            sdkEngine?.playMedia(currentMusic.value?.path)
        }
    }

    fun next() {
        currentMediaIndex += 1
        // This wraps to the first track. With size 3, index 2 becomes 3 and then 0. Clearing
        // isPause makes playMedia start the new track instead of resuming.
        if (currentMediaIndex == musicList.size) currentMediaIndex = 0
        isPause.set(false)
        playMedia()
    }

    private fun resumeMedia() {
        sdkEngine?.resumeMedia()
    }

    fun pauseMedia() {
        sdkEngine?.pauseMedia()
        // The flag is set so the next playMedia resumes instead of restarting.
        isPause.set(true)
    }

    fun setMediaVolume(volume: Int) {
        // -1 mutes without touching currentVolume. -2 restores currentVolume. 0..100 sets the
        // volume and stores it. Any other value is ignored.
        when (volume) {
            -1 -> sdkEngine?.setMediaVolume(0)
            -2 -> sdkEngine?.setMediaVolume(currentVolume)
            in 0..100 -> {
                currentVolume = volume
                sdkEngine?.setMediaVolume(volume)
            }
        }
    }
}
