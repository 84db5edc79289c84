/*
 * Runs Agora voice for one room. initEngine creates the engine with the handler below and then
 * calls loginRoom, which fetches a token in a main-thread coroutine and joins the channel named by
 * the room id as audience. Join and leave results come back through the handler, which answers the
 * stored joinBlock or leaveBlock once, posted to the main thread. The handler also keeps the
 * shared online list of remote uids under a lock on that list, and emits volume and delay events
 * to flow. destroyEngine clears all of this and cancels the scope, so this instance cannot join
 * again afterwards.
 */
package com.selbetra.whisperparty.room.audio.impl

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.room.audio.MileDelayEvent
import com.selbetra.whisperparty.room.audio.RTCInterface
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.audio.StreamEvent
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.onAgoraReconnected
import com.selbetra.whisperparty.room.net.RoomRepository
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 声网音频引擎：频道号为房间id，token 由 /agora/token 获取；进房为听众，上麦切换为主播发布麦克风。
 * 远端在线用户写入 RTCStreamManager 交给的 online 列表，音量和网络延迟发到 flow。
 */
class AgoraRTC(
    private val online: MutableList<String>,
    private val flow: MutableSharedFlow<Any>
) : RTCInterface {

    companion object {
        private const val APP_ID = "YOUR_AGORA_APP_ID"
    }

    /**
     * Null before initEngine, after a failed create and after destroyEngine; every control method
     * below does nothing while it is null.
     */
    private var engine: RtcEngine? = null
    private val main = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the scope is cancelled for
     * good in destroyEngine.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // join/leave results arrive through the event handler; the pending block is answered once
    private var joinBlock: ((Boolean) -> Unit)? = null
    private var leaveBlock: ((Boolean) -> Unit)? = null

    /**
     * Blocks are answered through main.post, so callers get them on the main thread whatever
     * thread a callback arrives on.
     */
    private val handler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            LogCollector.writeRoomLog("agora onJoinChannelSuccess channel: $channel uid: $uid")
            // Set before the block is posted, so a caller that reads loginState inside the block
            // sees true.
            RTCStreamManager.loginState.set(true)
            main.post { joinBlock?.invoke(true); joinBlock = null }
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            main.post {
                RoomManager.onAgoraReconnected()
                // A null channel skips the second reconnect step, which runs as a coroutine in
                // scope.
                channel?.let { scope.launch { onAgoraReconnected(it) } }
            }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            RTCStreamManager.loginState.set(false)
            // Leaving drops all remote users, so the list starts empty on the next join.
            synchronized(online) { online.clear() }
            main.post { leaveBlock?.invoke(true); leaveBlock = null }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            // The contains check keeps a uid from being listed twice if its join is reported
            // again.
            synchronized(online) { if (!online.contains(uid.toString())) online.add(uid.toString()) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            synchronized(online) { online.remove(uid.toString()) }
        }

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            LogCollector.writeRoomLog("agora onAudioMixingStateChanged state: $state reason: $reason")
            // a track that plays again is no longer paused, so the next play loads the chosen track
            if (state == Constants.AUDIO_MIXING_STATE_PLAYING) RTCStreamManager.isPause.set(false)
        }

        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            if (speakers.isNullOrEmpty()) return
            // Maps each speaker's uid to its volume as a float, e.g. uid 12 at volume 80 becomes
            // "12" to 80.0; tryEmit does not suspend, so an event the flow cannot take at once is
            // not emitted.
            flow.tryEmit(StreamEvent(speakers.associate { it.uid.toString() to it.volume.toFloat() }))
        }

        override fun onRtcStats(stats: RtcStats?) {
            // A null stats gives a MileDelayEvent that carries null.
            flow.tryEmit(MileDelayEvent(stats?.lastmileDelay))
        }

        override fun onError(err: Int) {
            LogCollector.writeRoomLog("agora onError: $err")
        }
    }

    override fun initEngine(app: Application, userId: String, roomId: String, block: ((Boolean) -> Unit)?) {
        RTCStreamManager.currentUserId = userId
        RTCStreamManager.currentRoomId = roomId
        // RtcEngine.create can throw; the error is logged and handled like a null engine.
        engine = try {
            RtcEngine.create(RtcEngineConfig().apply {
                mContext = app
                mAppId = APP_ID
                mEventHandler = handler
            })
        } catch (e: Exception) {
            LogCollector.writeRoomLog("agora create failed: ${e.message}")
            null
        }
        // Without an engine the caller gets false and loginRoom is never reached.
        val rtc = engine ?: run {
            block?.invoke(false)
            return
        }
        rtc.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        // Volume reports every 500 ms with smoothing 3 and voice activity on; they arrive in
        // onAudioVolumeIndication.
        rtc.enableAudioVolumeIndication(500, 3, true)
        loginRoom(userId, roomId, block)
    }

    override fun loginRoom(userId: String, roomId: String, block: ((Boolean) -> Unit)?) {
        // Runs on the main dispatcher; the token request is the only suspending step.
        scope.launch {
            val token = try {
                RoomRepository.getRoomToken(roomId)
            } catch (e: Exception) {
                LogCollector.writeRoomLog("agora token failed: ${e.message}")
                null
            }
            val rtc = engine
            // A failed token request and an engine destroyed while waiting both answer false
            // without joining.
            if (token == null || rtc == null) {
                block?.invoke(false)
                return@launch
            }
            // Stored before joinChannel so the success callback finds it; a later loginRoom
            // replaces an unanswered block, which is then never called.
            joinBlock = block
            val options = ChannelMediaOptions().apply {
                channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
                autoSubscribeAudio = true
            }
            // a user id that is no int lets the engine choose the uid
            val code = rtc.joinChannel(token, roomId, userId.toIntOrNull() ?: 0, options)
            // A rejected join call brings no callback, so the block is answered here and cleared.
            if (code != Constants.ERR_OK) {
                joinBlock = null
                block?.invoke(false)
            }
        }
    }

    override fun destroyEngine() {
        engine?.leaveChannel()
        // RtcEngine.destroy is static and releases the engine made in initEngine.
        RtcEngine.destroy()
        engine = null
        // Pending blocks are dropped without being called.
        joinBlock = null
        leaveBlock = null
        RTCStreamManager.loginState.set(false)
        synchronized(online) { online.clear() }
        // After this, launches from loginRoom no longer run.
        scope.cancel()
    }

    override fun logoutRoom(roomId: String?, block: ((Boolean) -> Unit)?) {
        // Stored first, as the leave callback may follow right after leaveChannel.
        leaveBlock = block
        // A null engine gives null, which is not ERR_OK, so the caller gets false.
        if (engine?.leaveChannel() != Constants.ERR_OK) {
            leaveBlock = null
            block?.invoke(false)
        }
    }

    override fun upRoomMic() {
        // The broadcaster role publishes the microphone; downRoomMic returns to audience, which
        // only listens.
        engine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
    }

    override fun downRoomMic() {
        engine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
    }

    override fun playMedia(path: String?) {
        if (path.isNullOrEmpty()) return
        // false and 1 mix the file into the sent audio and play it once; state changes come back
        // in onAudioMixingStateChanged.
        engine?.startAudioMixing(path, false, 1)
    }

    override fun pauseMedia() {
        engine?.pauseAudioMixing()
    }

    override fun resumeMedia() {
        engine?.resumeAudioMixing()
    }

    override fun setMediaVolume(volume: Int) {
        engine?.adjustAudioMixingVolume(volume)
    }

    override fun setMicrophoneState(isOn: Boolean) {
        engine?.enableLocalAudio(isOn)
    }

    override fun setSpeakerphoneState(isOn: Boolean) {
        // Speaker off sets playback of all remote audio to 0; on sets it back to 100.
        engine?.adjustPlaybackSignalVolume(if (isOn) 100 else 0)
    }

    override fun setRemoteAudioState(userId: String, isMute: Boolean) {
        // An id that is not an int cannot be an Agora uid, so the call is ignored.
        val uid = userId.toIntOrNull() ?: return
        engine?.muteRemoteAudioStream(uid, isMute)
    }

    override fun setLocalAudioState(isMute: Boolean) {
        engine?.muteLocalAudioStream(isMute)
    }
}
