/*
 * Records microphone audio to AAC files in the app's TEMP_DIR and plays audio through the NIM
 * AudioPlayer. startRecord creates or resets one MediaRecorder and reports ready, then start, to
 * the callback. It keeps that callback so stopRecord can later report success, with a duration
 * measured from startedTime, or failure. Playback needs getAudioPlayer before play, since play
 * dereferences the player directly. release stops both playback and recording and deletes the last
 * recorded file.
 */
package com.selbetra.whisperparty.base.audio

import android.media.AudioManager
import android.media.MediaRecorder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import java.io.File

class AudioPlayRecordManager {
    private var recorder: MediaRecorder? = null
    private val AUDIO_PREFIX = "audio_" // 音频文件名前缀
    private var mAudioFile: File? = null // 录制音频文件路径
    private var startedTime: Long = 0 // 录制音频开始时间
    /**
     * Guards stopRecord, so a stop without a successful start reports nothing.
     */
    private var recording = false // started and not yet stopped
    private var player: AudioPlayer? = null
    private var mCallback: IAudioRecordCallback? = null

    fun isPlaying(): Boolean {
        return player != null && player!!.isPlaying
    }

    fun getAudioPlayer(filePath: String?, listener: OnPlayListener?): AudioPlayer {
        player = AudioPlayer(Utils.getApp(), filePath, listener)
        return player!!
    }

    fun play() {
        player!!.start(AudioManager.STREAM_MUSIC)
    }

    fun seekTo(pausedPosition: Int) {
        player?.seekTo(pausedPosition)
    }

    fun stopPlay() {
        player?.stop()
    }

    fun startRecord(callback: IAudioRecordCallback) {
        mCallback = callback
        if (recorder == null) {
            recorder = MediaRecorder()
        }
        // Only one temp recording is kept: the previous file is deleted before a new one is named.
        if (mAudioFile != null) {
            if (mAudioFile!!.exists()) FileUtils.delete(mAudioFile!!.absolutePath)
        }
        // The millisecond timestamp keeps successive names distinct, giving names like
        // audio_<millis>.aac.
        val fileName = AUDIO_PREFIX + System.currentTimeMillis() + ".aac"
        mAudioFile = getTempFile(fileName)
        if (mAudioFile!!.parentFile != null) {
            if (mAudioFile!!.parentFile!!.exists()) {
                mAudioFile!!.parentFile!!.mkdirs()
            }
        }
        try {
            // reset returns a reused recorder to its idle state so the setters can run again.
            // MediaRecorder needs the source, then the output format, then the encoder, and
            // prepare before start.
            recorder!!.reset()
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            recorder!!.setAudioSamplingRate(44100)
            recorder!!.setAudioEncodingBitRate(128000)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder!!.setOutputFile(mAudioFile!!.absolutePath)
            recorder!!.prepare()
            // onRecordReady fires after prepare succeeds but before recording begins. Any
            // exception in this block reports onRecordFail instead of onRecordStart.
            callback.onRecordReady()
            recorder!!.start()
            recording = true
            startedTime = System.currentTimeMillis()
            callback.onRecordStart(mAudioFile, RecordType.AAC)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onRecordFail()
        }
    }

    /**
     * With cancel, the recorder is released and nothing is reported. Otherwise the duration in ms
     * is reported and the recorder is reset for reuse. Does nothing when there is no recorder, and
     * without cancel nothing when it is not recording.
     */
    fun stopRecord(cancel: Boolean) {
        if (recorder == null) {
            return
        }
        if (!cancel) {
            if (!recording) return
            recording = false
            val endedTime = System.currentTimeMillis()
            // Duration is wall-clock time since start. A start at 2000 ms and a stop at 5200 ms
            // give 3200.
            val DURATION = endedTime - startedTime
            try {
                recorder!!.stop()
                mCallback?.onRecordSuccess(mAudioFile, DURATION, RecordType.AAC)
            } catch (exception: Exception) {
                exception.printStackTrace()
                mCallback?.onRecordFail()
            }
            // Resetting after either outcome leaves the recorder reusable by the next startRecord.
            recorder!!.reset()
        } else {
            recording = false
            recorder!!.release()
            recorder = null
        }
    }

    fun release() {
        if (isPlaying()) {
            stopPlay()
        }
        // stopRecord(true) releases the recorder without reporting, so a recording in progress
        // gets no success callback.
        stopRecord(true)
        mCallback = null
        recorder = null
        if (player != null) {
            player!!.setOnPlayListener(null)
        }
        if (mAudioFile != null) {
            if (mAudioFile!!.exists()) FileUtils.delete(mAudioFile!!.absolutePath)
        }
    }

    /**
     * Builds a path under filesDir/TEMP_DIR and creates that directory when it is absent. The file
     * itself is not created here.
     */
    private fun getTempFile(uniqueName: String): File {
        val tmpDir = File(Utils.getApp().filesDir.absolutePath + File.separator + "TEMP_DIR")
        if (!tmpDir.exists()) {
            tmpDir.mkdirs()
        }
        return File(tmpDir.absolutePath + File.separator + uniqueName)
    }
}
