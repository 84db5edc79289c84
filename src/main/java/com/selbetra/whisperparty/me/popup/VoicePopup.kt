/*
 * A bottom popup that records a voice clip within a duration range chosen by type, plays it back,
 * lets the user redo it, and hands it to callBack with its length in whole seconds. One microphone
 * button drives a four-state machine held in audioState. Recording and playback go through
 * AudioPlayRecordManager, whose callbacks move the state and call showByState to redraw the views.
 * A Chronometer ticks during both recording and playback, fills the progress bar and calls
 * stopRecord once the limit is reached. The manager is created in onCreate and is stopped and
 * released in onDismiss.
 */
package com.selbetra.whisperparty.me.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.audio.AudioPlayRecordManager
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.PopupVoiceBinding
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

/**
 * type sets the limits in onCreate: 0 is 5–30 s, 1 is 30–60 s and 2 is 180–300 s. Any other value
 * keeps the field defaults of 5 and 30 s and sets no tip text. callBack receives the file and the
 * rounded length as a decimal string.
 */
class VoicePopup(
    context: Context,
    
    var type: Int? = 0,
    
    var callBack: ((filePath: File, length: String) -> Unit)?
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_voice
    }



    override fun onCreate() {
        super.onCreate()
        // The manager exists only from here on, so every call on it goes through ?. and does
        // nothing before onCreate.
        audioManager = AudioPlayRecordManager()
        val binding = DataBindingUtil.bind<PopupVoiceBinding>(popupImplView)
        // If binding fails, the popup still shows, but no click or tick handler is attached.
        if (binding == null) return
        when (type) {
            0 -> {
                binding.voiceTvTip.text = "语音最短5s最长不超过30s"
                minAudioSeconds = 5
                maxAudioSeconds = 30
            }

            1 -> {
                binding.voiceTvTip.text = "语音最短30s最长不超过1分钟"
                minAudioSeconds = 30
                maxAudioSeconds = 60
            }

            2 -> {
                binding.voiceTvTip.text = "语音最短3分钟最长不超过5分钟"
                minAudioSeconds = 180
                maxAudioSeconds = 300
            }
        }
        binding.voiceClose.clickWithTrigger {
            dismiss()
        }
        // The same button starts recording, stops recording, starts playback or stops playback,
        // depending on audioState.
        binding.voiceIvMicrophone.clickWithTrigger {
            when (audioState) {
                STATE_RECORD_NORMAL -> {
                    // startVoice runs only when every requested permission is granted. A denial
                    // leaves the state at NORMAL, so the next tap asks again.
                    XXPermissions.with(ActivityUtils.getTopActivity())
                        .permission(
                            "android.permission.RECORD_AUDIO"
                        ).request { _, all ->
                            if (all) {
                                startVoice(binding)
                            }
                        }
                }

                STATE_RECORD_RECORDING -> {
                    // audioState is not changed here. The manager's onRecordSuccess, onRecordFail
                    // or onRecordCancel callback moves the state and redraws.
                    audioManager?.stopRecord(false)
                    binding.voiceTvLength.stop()
                }

                STATE_RECORD_SUCCESS -> {
                    // Playback starts only if the accepted file still exists on disk. Otherwise
                    // the tap does nothing.
                    if (null != audioFile && audioFile!!.exists()) {
                        "play audioFilePath: ${audioFile!!.path}".loge()
                        audioPlayer = audioManager?.getAudioPlayer(
                            audioFile!!.path,
                            object : OnPlayListener {
                                override fun onPrepared() {
                                    binding.voiceTvMicrophoneTip.text = "停止播放"
                                }

                                // Finishing playback returns to SUCCESS, so the button offers play
                                // again.
                                override fun onCompletion() {
                                    audioState = STATE_RECORD_SUCCESS
                                    showByState(audioState, binding)
                                }

                                override fun onInterrupt() {
                                    ">>>>>>>>>>>>>>>>>>>>>>> onInterrupt".loge()
                                    binding.voiceTvMicrophoneTip.text = "停止播放"
                                }

                                override fun onError(error: String?) {
                                    ">>>>>>>>>>>>>>>>>>>>>>> onError".loge()
                                    binding.voiceTvMicrophoneTip.text = "播放录音"
                                }

                                override fun onPlaying(curPosition: Long) {
                                    ">>>>>>>>>>>>>>>>>>>>>>> onPlaying".loge()
                                    binding.voiceTvMicrophoneTip.text = "停止播放"
                                }
                            }
                        )
                        audioManager?.play()
                        // The state must be PLAYING before the chronometer ticks, so that the tick
                        // listener uses audioLength rather than maxAudioSeconds as its limit.
                        audioState = STATE_PLAY_PLAYING
                        startChronometer(binding)
                        showByState(audioState, binding)
                    }

                }

                STATE_PLAY_PLAYING -> {
                    audioManager?.stopPlay()
                    audioState = STATE_RECORD_SUCCESS
                    showByState(audioState, binding)
                }
            }
        }

        // Resetting audioLength to 0 also matters because onRecordSuccess ignores any callback
        // while audioLength is above 0, so without it the next recording would be discarded.
        binding.voiceLlRemake.clickWithTrigger {
            audioManager?.stopPlay()
            audioState = STATE_RECORD_NORMAL
            showByState(audioState, binding)
            audioFile = null
            audioLength = 0
        }
        // After a submit, the state is reset so the same file cannot be submitted twice. The popup
        // itself stays open.
        binding.voiceLlSubmit.clickWithTrigger(time = 1000) {
            audioManager?.stopPlay()
            if (audioFile != null) {
                //确认
                callBack?.invoke(audioFile!!, audioLength.toString())
                audioFile = null
                audioLength = 0
                audioState = STATE_RECORD_NORMAL
                showByState(audioState, binding)
            } else {
                Toaster.show("声音录制失败，请重录~")
                audioState = STATE_RECORD_NORMAL
                showByState(audioState, binding)
                audioFile = null
                audioLength = 0
            }
        }
        // The listener counts whole seconds since base and compares them with the limit for the
        // current state. For example, with maxAudioSeconds 30, at 15 s the progress is 15 / 30 ×
        // 100 = 50. At 30 s the text shows "30s", the chronometer stops and stopRecord is called.
        // While a 12 s clip plays, 6 s gives a progress of 50.
        binding.voiceTvLength.setOnChronometerTickListener {
            val timeStr = System.currentTimeMillis() - it.base
            value = timeStr / 1000
            var maxTime = maxAudioSeconds
            if (audioState == STATE_PLAY_PLAYING) {
                maxTime = audioLength
            }
            if (value >= maxTime) {
                var time = String.format(Locale.CHINESE, "%ds", maxTime)
                it.text = time
                it.stop()
                audioManager?.stopRecord(false)
            } else {
                var time = String.format(Locale.CHINESE, "%ds", value)
                it.text = time
                var progress = value * 1.0 / maxTime * 100
                binding.voicePb.setProgress(progress.toInt())
            }
        }
    }

    /**
     * base is wall-clock time to match the subtraction in the tick listener. format is emptied
     * because that listener writes the text itself, and value restarts at -1.
     */
    private fun startChronometer(binding: PopupVoiceBinding) {
        binding.voiceTvLength.visible()
        binding.voiceTvLength.format = ""
        value = -1L
        binding.voiceTvLength.base = System.currentTimeMillis()
        binding.voiceTvLength.start()
    }

    // 0 待录音, 1 录音中, 2 录音完成, 3 播放中
    private var audioState = STATE_RECORD_NORMAL
    private var audioManager: AudioPlayRecordManager? = null

    private var audioPlayer: AudioPlayer? = null
    private var audioFile: File? = null
    /**
     * The rounded seconds of the accepted recording. A value of 0 means there is none yet.
     */
    private var audioLength = 0
    /**
     * The elapsed seconds from the last tick, or -1 before the first tick.
     */
    private var value: Long = -1L

    /**
     * These defaults apply when type is not 0, 1 or 2.
     */
    private var minAudioSeconds = 5
    private var maxAudioSeconds = 30

    /**
     * Playback is stopped and the manager released before the popup's own dismissal.
     */
    override fun onDismiss() {
        audioManager?.stopPlay()
        audioManager?.release()
        super.onDismiss()
    }

    /**
     * Recording starts only from NORMAL. In RECORDING the tap shows a toast, and in other states
     * it is ignored. The state and chronometer are set before startRecord, so ticks count from the
     * tap.
     */
    private fun startVoice(binding: PopupVoiceBinding) {
        if (audioState == STATE_RECORD_RECORDING) {
            Toaster.show("已经在录音...")
        } else if (audioState == STATE_RECORD_NORMAL) {
            audioState = STATE_RECORD_RECORDING
            startChronometer(binding)
            audioManager?.startRecord(object : IAudioRecordCallback {
                override fun onRecordReady() {
                }

                override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
                    ">>>>>>>>>>>>>> onRecordStart".loge()
                    audioState = STATE_RECORD_RECORDING
                    showByState(audioState, binding)
                }

                override fun onRecordSuccess(file: File?, audioLength: Long, recordType: RecordType?) {
                    ">>>>>>>>>>>>>> onRecordSuccess".loge()
                    // A second success callback for a clip that was already accepted is ignored.
                    if (this@VoicePopup.audioLength > 0) {
                        //已有录音结果 忽略重复回调
                        return
                    }
                    // The callback's length is in milliseconds while the limit is in seconds. For
                    // example, with type 1, 25 000 ms is below 30 000, so the clip is dropped with
                    // a toast and the state returns to NORMAL.
                    if (audioLength < minAudioSeconds * 1000) {
                        when (type) {
                            0 -> {
                                Toaster.show("录音不能低于5秒哦~")
                            }

                            1 -> {
                                Toaster.show("录音不能低于30秒哦~")
                            }

                            2 -> {
                                Toaster.show("录音不能低于3分钟哦~")
                            }
                        }
                        audioState = STATE_RECORD_NORMAL
                    } else {
                        // The length is rounded to the nearest second. For example, 29 600 ms
                        // becomes 30 and 5 400 ms becomes 5.
                        this@VoicePopup.audioLength =
                            (audioLength / 1000.toDouble()).roundToInt()
                        ("onRecordSuccess : " + file?.path + " lenth  ："
                                    + this@VoicePopup.audioLength + " type: " + recordType!!.name).loge()
                        Toaster.show("录制完成")
                        this@VoicePopup.audioFile = file
                        audioState = STATE_RECORD_SUCCESS
                    }
                    showByState(audioState, binding)
                }

                // A failure keeps no file and returns to NORMAL so the user can record again.
                override fun onRecordFail() {
                    ">>>>>>>>>>>>>> onRecordFail".loge()

                    Toaster.show("录制失败,录音时间过短")
                    audioState = STATE_RECORD_NORMAL
                    showByState(audioState, binding)
                }

                override fun onRecordCancel() {
                    ">>>>>>>>>>>>>> onRecordCancel".loge()
                    audioState = STATE_RECORD_NORMAL
                    showByState(audioState, binding)
                }

                // Only a toast is shown here. The state is left to the manager's other callbacks
                // and to the tick listener's stopRecord.
                override fun onRecordReachedMaxTime(maxTime: Int) {
                    ">>>>>>>>>>>>>> onRecordReachedMaxTime $maxTime".loge()
                    Toaster.show("录音时间过长")
                }
            })
        }
    }

    
    /**
     * This only redraws the views and never changes audioState, so callers set the state first.
     * SUCCESS shows audioLength, so that value must already be stored.
     */
    internal fun showByState(state: Int, binding: PopupVoiceBinding) {
        when (state) {
            STATE_RECORD_NORMAL -> {
                binding.voiceTvLength.stop()
                binding.voiceTvLength.text = "0s"
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_microphone_white)
                binding.voiceTvMicrophoneTip.text = "轻点开始录音"
                binding.voiceLlRemake.gone()
                binding.voiceLlSubmit.gone()
                binding.voicePb.gone()
            }

            // The chronometer is not touched here because startChronometer has already started it.
            STATE_RECORD_RECORDING -> {
                binding.voiceTvMicrophoneTip.text = "结束录音"
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_end_white)
                binding.voiceLlRemake.gone()
                binding.voiceLlSubmit.gone()
                binding.voicePb.visible()
            }

            STATE_RECORD_SUCCESS -> {
                binding.voiceTvLength.text =
                    String.format(Locale.CHINESE, "%ds", audioLength)
                binding.voiceTvLength.stop()
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_play_white)
                binding.voiceTvMicrophoneTip.text = "播放录音"
                binding.voiceLlRemake.visible()
                binding.voiceLlSubmit.visible()
                binding.voicePb.gone()
            }

            STATE_PLAY_PLAYING -> {
                binding.voiceTvMicrophoneTip.text = "停止播放"
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_stop_white)
                binding.voiceLlRemake.visible()
                binding.voiceLlSubmit.visible()
                binding.voicePb.visible()
            }
        }
    }
}

//闲置状态
internal const val STATE_RECORD_NORMAL = 0
//录音中
internal const val STATE_RECORD_RECORDING = 1
//已停止录音
internal const val STATE_RECORD_SUCCESS = 2
//播放中
internal const val STATE_PLAY_PLAYING = 3
