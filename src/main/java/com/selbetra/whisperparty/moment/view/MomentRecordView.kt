package com.selbetra.whisperparty.moment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.audio.AudioPlayRecordManager
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.ViewMomentRecordBinding
import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

class MomentRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    FrameLayout(context, attrs) {
    /**
     * Receives the kept file and its rounded length in seconds.
     */
    private var block: ((File,Int) -> Unit)? = null

    private val minAudioSeconds: Int = 5

    private val maxAudioSeconds: Int = 30

    private var value : Long = -1
    private var audioState: Int = STATE_RECORD_NORMAL
    private var audioLength : Int = 0
    private var audioFile : File? = null
    private var audioPlayer : AudioPlayer?=null
    private var audioManager: AudioPlayRecordManager? = AudioPlayRecordManager()

    init {
       val binding = ViewMomentRecordBinding.inflate(LayoutInflater.from(context), this, true)
        binding.voiceIvMicrophone.clickWithTrigger {
            // Recording is refused while RoomManager.roomInitData is set.
            if (RoomManager.roomInitData != null) {
                Toaster.show("当前正在房间中，无法录制声音~")
                return@clickWithTrigger
            }
            when(audioState){
                STATE_RECORD_NORMAL ->{
                    // Recording starts only when every requested permission is granted. Denial
                    // does nothing.
                    XXPermissions.with(ActivityUtils.getTopActivity()).permission("android.permission.RECORD_AUDIO").request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>, all: Boolean) {
                            if (!all) {
                                return
                            }
                            startVoice(binding)
                        }
                        override fun onDenied(permissions: List<String?>, never: Boolean) {
                        }
                    })
                }
                STATE_RECORD_SUCCESS -> {
                    if (audioFile != null){
                        if(audioFile!!.exists()){
                            "play audioFilePath: ${audioFile?.path}".loge()
                            audioPlayer = audioManager?.getAudioPlayer(audioFile?.path, listener = object : OnPlayListener {
                                override fun onPrepared() {
                                    ">>>>>>>>>>>>>>>>>>>>>>> onPrepared".loge()
                                    binding.voiceTvMicrophoneTip.text = "停止播放"
                                }

                                override fun onCompletion() {
                                    ">>>>>>>>>>>>>>>>>>>>>>> onCompletion  >>> $audioLength".loge()
                                    // Finished playback returns to STATE_RECORD_SUCCESS so the
                                    // button can replay the same file.
                                    audioState = STATE_RECORD_SUCCESS
                                    showByState(audioState,binding)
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
                            })
                            audioManager?.play()
                            // Playing state is set right after play(), before onPrepared, so a
                            // second tap stops playback.
                            audioState = STATE_PLAY_PLAYING
                            startChronometer(binding)
                            showByState(audioState,binding)
                        }
                    }
                }
                STATE_PLAY_PLAYING ->{
                    audioManager?.stopPlay()
                    audioState = STATE_RECORD_SUCCESS
                    showByState(audioState,binding)
                }
                STATE_RECORD_RECORDING ->{
                    // State is not changed here. The record callbacks move it on once the manager
                    // reports the result.
                    audioManager?.stopRecord(false)
                    binding.voiceTvLength.stop()
                }
            }

        }
        binding.voiceLlRemake.setOnClickListener {
            XPopup.Builder(context)
                .asConfirm("", "确定要删除并重新录制吗？", "取消", "确定", {
                    // Clearing audioLength lets the next onRecordSuccess be accepted.
                    audioState = STATE_RECORD_NORMAL
                    audioManager?.stopPlay()
                    showByState(audioState,binding)
                    audioFile = null
                    audioLength = 0
                }, {
                },false, R.layout.popup_confirm).show()
        }
        binding.voiceLlSubmit.setOnClickListener {
            // Playback is stopped first so the file is not still playing when handed over.
            audioManager?.stopPlay()
            if (audioFile != null) {
                // Hands over the file and its length in whole seconds, then resets so the next
                // clip starts empty.
                block?.invoke(audioFile!!,audioLength)
                audioFile = null
                audioLength = 0
                audioState = STATE_RECORD_NORMAL
                showByState(audioState,binding)
            } else {
                Toaster.show("声音录制失败，请重录~")
                audioState = STATE_RECORD_NORMAL
                showByState(audioState,binding)
                audioFile = null
                audioLength = 0
            }
        }
        // Elapsed seconds are measured from the wall-clock base set in startChronometer. The limit
        // is maxAudioSeconds while recording and audioLength during playback, e.g. 7 s of 30 gives
        // progress 23.
        binding.voiceTvLength.setOnChronometerTickListener { chronometer ->
            val time = System.currentTimeMillis() - chronometer.getBase()
            value = (time / 1000)
            var maxProgress = maxAudioSeconds
            if (audioState ==STATE_PLAY_PLAYING){
                maxProgress = audioLength
            }
            // At the limit the text is pinned to the limit, the chronometer stops and
            // stopRecord(false) is called, whatever the current state.
            if (value >= maxProgress) {
                val string = String.format(Locale.CHINESE, "%ds", maxProgress)
                chronometer.text = string
                chronometer.stop()
                audioManager?.stopRecord(false)
            } else {
                val string = String.format(Locale.CHINESE, "%ds", value)
                chronometer.text =string
                val progress = (value* 1.0 / maxProgress) * 100
                binding.voicePb.progress = progress.toInt()
            }
        }
    }
    

    fun setBlock(block: (File,Int) -> Unit) {
        this.block = block
    }

    private fun startChronometer(binding: ViewMomentRecordBinding) {
        binding.voiceTvLength.visible()
        binding.voiceTvLength.format = ""
        // Base uses System.currentTimeMillis so it matches the tick listener, which writes the
        // shown text itself. value is -1 until the first tick.
        value = -1
        binding.voiceTvLength.base = System.currentTimeMillis()
        binding. voiceTvLength.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The manager is released but kept, so later clicks still reach it.
        audioManager?.stopPlay()
        audioManager?.release()
    }
    @SuppressLint("SetTextI18n")
    private fun startVoice(binding: ViewMomentRecordBinding) {
        // Guards against starting twice. Only STATE_RECORD_NORMAL may start a new recording.
        if (audioState == STATE_RECORD_RECORDING) {
            Toaster.show("已经在录音...")
            return
        }
        if (audioState != STATE_RECORD_NORMAL) {
            return
        }
        // Set before startRecord so taps during setup take the recording branch. onRecordStart
        // repeats it and refreshes the views.
        audioState = STATE_RECORD_RECORDING
        startChronometer(binding)
        audioManager?.startRecord(object : IAudioRecordCallback {
            override fun onRecordReady() {

            }

            override fun onRecordStart(file: File?, recordType: RecordType?) {
                audioState = STATE_RECORD_RECORDING
                showByState(audioState,binding)
            }

            override fun onRecordSuccess(file: File?, duration: Long, recordType: RecordType?) {
                // A clip is already kept while audioLength is above zero, so a further success
                // callback is ignored. Remake and submit reset it to 0, which lets the next
                // recording through.
                if (audioLength > 0) return
                // Duration arrives in milliseconds and is compared against minAudioSeconds * 1000,
                // e.g. 4800 ms is below 5000 and goes back to STATE_RECORD_NORMAL. The toast text
                // states 5 separately, so keep it in step with minAudioSeconds.
                if(duration < minAudioSeconds * 1000 ){
                    Toaster.show("录音不能低于5秒哦~")
                    audioState = STATE_RECORD_NORMAL
                }else{
                    // Rounds to whole seconds: 12499 ms gives 12, 12500 ms gives 13.
                    audioLength = (duration.toDouble() / 1000).roundToInt()
                    "onRecordSuccess : ${file?.path} length  ：${audioLength} type: ${recordType?.name}".loge()
                    Toaster.show("录制完成")
                    audioFile = file
                    audioState = STATE_RECORD_SUCCESS

                }
                showByState(audioState,binding)
            }

            override fun onRecordFail() {
                Toaster.show("录制失败,录音时间过短")
                audioState = STATE_RECORD_NORMAL
                showByState(audioState,binding)
            }

            override fun onRecordCancel() {
                audioState = STATE_RECORD_NORMAL
                showByState(audioState,binding)
            }

            // Only a toast is shown here. The state is left to the other record callbacks.
            override fun onRecordReachedMaxTime(maxTime: Int) {
                Toaster.show("录音时间过长")

            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showByState(audioState: Int, binding: ViewMomentRecordBinding) {
        when (audioState) {
            STATE_RECORD_NORMAL ->{
                binding.voiceTvLength.stop()
                binding.voiceTvLength.text = "0s"
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_microphone_white)
                binding.voiceTvMicrophoneTip.text = "轻点开始录音"
                binding.voiceLlRemake.gone()
                binding.voiceLlSubmit.gone()
                binding.voicePb.gone()
            }
            STATE_RECORD_RECORDING ->{
                binding.voiceTvMicrophoneTip.text = "结束录音"
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_end_white)
                binding.voiceLlRemake.gone()
                binding.voiceLlSubmit.gone()
                binding.voicePb.visible()
            }
            STATE_RECORD_SUCCESS ->{
                binding.voiceTvLength.text = String.format(Locale.CHINESE, "%ds", audioLength)
                binding.voiceTvLength.stop()
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_play_white)
                binding.voiceTvMicrophoneTip.text = "播放录音"
                binding.voiceLlRemake.visible()
                binding.voiceLlSubmit.visible()
                binding.voicePb.gone()
            }
            STATE_PLAY_PLAYING ->{
                binding.voiceTvMicrophoneTip.text = "停止播放"
                binding.voiceIvMicrophone.setImageResource(R.drawable.icon_stop_white)
                binding.voiceLlRemake.visible()
                binding.voiceLlSubmit.visible()
                binding.voicePb.visible()
            }
        }
    }

}
