/*
 * Plays a gift's effect video. showAnim loads the file off the main thread, then sets up the
 * single child AnimView and starts it. The view's own IAnimListener callbacks pass start,
 * completion and failure on to one Listener, and both loading and playback errors end in
 * onAnimError. release ends the coroutine scope and detaches both listeners before it stops
 * playback.
 */
package com.selbetra.whisperparty.room.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.utils.CloseableCoroutineScope
import com.selbetra.whisperparty.room.widget.gift.data.GiftExtData
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 礼物特效播放：特效文件（mp4）下载后交给 AnimView，开始/结束/失败报给 listener；放不了的特效报失败
 */
class AnimEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), IAnimListener {

    interface Listener {
        fun onAnimStart()
        fun onAnimComplete()
        fun onAnimError(e: Exception?)
    }

    private var listener: Listener? = null
    /**
     * Passed to AnimView before each play, so it must be set before showAnim to take effect.
     */
    private var loop = 1
    private val mp4View = AnimView(context).also { addView(it) }
    private val viewScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun setLoop(loop: Int) {
        this.loop = loop
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun showAnim(data: GiftExtData) {
        // A null effectUrl returns here without launching anything or calling the listener.
        val url = ImageLoadUtil.urlTransform(data.effectUrl ?: return)
        viewScope.launch {
            try {
                // Only the file load runs on the IO dispatcher; the AnimView calls resume on the
                // main dispatcher.
                val file = withContext(Dispatchers.IO) { loadMp4File(url) }
                mp4View.setLoop(loop)
                mp4View.setAnimListener(this@AnimEffectView)
                mp4View.startPlay(file)
            } catch (e: Exception) {
                listener?.onAnimError(e)
            }
        }
    }

    fun release() {
        viewScope.close()
        listener = null
        mp4View.setAnimListener(null)
        mp4View.stopPlay()
    }

    override fun onVideoStart() {
        // post puts the listener call on the UI thread's queue.
        post { listener?.onAnimStart() }
    }

    override fun onVideoComplete() {
        post { listener?.onAnimComplete() }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        post { listener?.onAnimError(Exception(errorMsg)) }
    }
}
