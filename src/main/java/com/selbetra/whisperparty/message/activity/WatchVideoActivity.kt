/*
 * Plays a chat message's video on a full screen. start() puts the message into the launching
 * intent. initCreate() builds a SimpleVideoPlayer, adds it to the layout's media container and
 * hands it the message. The resume, pause and destroy callbacks are passed on to the player, so
 * playback follows the activity's lifecycle.
 */
package com.selbetra.whisperparty.message.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityWatchVideoBinding
import com.selbetra.whisperparty.message.view.SimpleVideoPlayer
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

class WatchVideoActivity : BaseActivity<ActivityWatchVideoBinding>() {

    private var simpleVideoPlayer: SimpleVideoPlayer? = null

    companion object {
        private const val EXT_MESSAGE_VIDEO_KEY = "EXT_MESSAGE_VIDEO_KEY"

        /**
         * The message travels as a Serializable extra, so the cast throws ClassCastException if
         * the given IMMessage implementation is not Serializable.
         */
        fun start(context: Context, imMessage: IMMessage) {
            val intent = Intent(context, WatchVideoActivity::class.java).apply {
                putExtra(EXT_MESSAGE_VIDEO_KEY, imMessage as Serializable)
            }
            context.startActivity(intent)
        }
    }

    private var message: IMMessage? = null

    override fun getLayoutId(): Int = R.layout.activity_watch_video

    override fun initCreate() {
        // This must run before handlePlay below, because initMediaView is what assigns
        // simpleVideoPlayer; reversing the steps would leave it null and nothing would play.
        binding.mediaContainer.addView(initMediaView())

        // A missing extra, or one of another type, gives null, and the player is then left without
        // anything to play.
        message = intent.getSerializableExtra(EXT_MESSAGE_VIDEO_KEY) as? IMMessage
        message?.let { simpleVideoPlayer?.handlePlay(it) }
    }

    private fun initMediaView(): View {
        simpleVideoPlayer = SimpleVideoPlayer(this, this)
        return simpleVideoPlayer as SimpleVideoPlayer
    }

    override fun onResume() {
        super.onResume()
        simpleVideoPlayer?.onResume()
    }

    override fun onPause() {
        super.onPause()
        simpleVideoPlayer?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        simpleVideoPlayer?.onDestroy()
    }
}
