/*
 * Wraps a VideoView that fills the frame and plays the local file of a video message; a tap
 * toggles pause and play. The host must forward its lifecycle: onPause saves the position and
 * pauses, onResume seeks back and restarts, and onDestroy stops playback.
 */
package com.selbetra.whisperparty.message.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 视频消息播放：播放已下载到本地的视频，点击暂停/继续，随页面暂停、继续和释放
 */
class SimpleVideoPlayer(context: Context, private val activity: Activity) : FrameLayout(context) {

    private val videoView = VideoView(context)
    /**
     * Last saved playback position in ms. It stays 0 until the first onPause, so onResume does
     * nothing before then.
     */
    private var position = 0

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        setOnClickListener {
            if (videoView.isPlaying) videoView.pause() else videoView.start()
        }
    }

    /**
     * 播放消息的视频；本地没有视频时提示并关闭页面
     */
    fun handlePlay(message: IMMessage) {
        // A non-video attachment or an empty path closes the host activity instead of playing.
        val path = (message.attachment as? VideoAttachment)?.path
        if (path.isNullOrEmpty()) {
            Toaster.show("视频不存在")
            activity.finish()
            return
        }
        videoView.setVideoPath(path)
        videoView.start()
    }

    fun onResume() {
        if (position > 0) {
            videoView.seekTo(position)
            videoView.start()
        }
    }

    fun onPause() {
        position = videoView.currentPosition
        videoView.pause()
    }

    fun onDestroy() {
        videoView.stopPlayback()
    }
}
