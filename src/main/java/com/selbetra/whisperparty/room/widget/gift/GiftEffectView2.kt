/*
 * Plays one gift effect and reports when it ends. startGiftEffect hands data with an effectUrl to
 * the AnimEffectView; without one it only waits 3000 ms. The view's start callback shows the
 * background and notifies the listener, while completion or error hides it. Every path ends by
 * posting message 0 to a main-looper handler, which clears isAnim and calls onGiftEffectEnd. If
 * the view has already been collected, the handler posts AnimationQueueFinishEvent instead.
 * release() removes pending messages and drops the listener.
 */
package com.selbetra.whisperparty.room.widget.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.room.event.AnimationQueueFinishEvent
import com.selbetra.whisperparty.room.widget.gift.data.GiftExtData

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

class GiftEffectView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), AnimEffectView.Listener {
    var isAnim: Boolean = false

    private var effectHandler: EffectHandler? = null
    private var giftAnimEffectView: AnimEffectView? = null
    private var svgaBg: View? = null
    var giftEffectListener: GiftEffectListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gift_effect, this, true)
        effectHandler = EffectHandler(this)
        giftAnimEffectView = findViewById(R.id.gift_anim_effect_view)
        giftAnimEffectView?.let {
            it.setLoop(1)
            it.setListener(this)
        }
        svgaBg = findViewById(R.id.svga_imageview_bg)

    }

    /**
     * 开始礼物特效
     */
    fun startGiftEffect(data: GiftExtData) {
        isAnim = true
        val isPlaying = drawGiftAnimEffect(data)
        if (!isPlaying) {//没有动画
            // With nothing to play there is no completion callback, so a delayed message 0 ends
            // the effect after 3000 ms.
            effectHandler?.sendEmptyMessageDelayed(0, 3000)
        }
    }

    /**
     * 播放礼物动画
     */
    private fun drawGiftAnimEffect(data: GiftExtData): Boolean {
        var isShowAnim = false
        // Only a null effectUrl skips playback; an empty string still goes to showAnim.
        data.effectUrl?.let {
            giftAnimEffectView?.showAnim(data)
            isShowAnim = true
        }
        return isShowAnim
    }

    /**
     * 删除一个动画
     */
    private fun deleteAnim() {
        isAnim = false
        giftEffectListener?.let {
            giftEffectListener?.onGiftEffectEnd()
        }
    }

    private fun animationQueueFinish() {
        EventBus.getDefault().post(AnimationQueueFinishEvent())
    }

    fun release() {
        // Removing a pending message 0 keeps deleteAnim from calling onGiftEffectEnd after
        // release.
        effectHandler?.removeMessages(0)
        isAnim = false
        giftEffectListener = null
        giftAnimEffectView?.release()
    }

    override fun onAnimStart() {
        svgaBg?.let {
            it.visibility = View.VISIBLE
        }
        giftEffectListener?.let {
            giftEffectListener?.onGiftEffectStart()
        }
    }

    override fun onAnimComplete() {
        svgaBg?.let {
            it.visibility = View.GONE
        }
        // Posts instead of calling deleteAnim directly, so the end runs on the main thread after
        // messages already queued.
        effectHandler?.sendEmptyMessage(0)
    }

    override fun onAnimError(e: Exception?) {
        // Errors take the completion path, so the listener still gets onGiftEffectEnd.
        onAnimComplete()
    }

    private class EffectHandler(giftEffectView: GiftEffectView2) :
        Handler(Looper.getMainLooper()) {
        /**
         * Weak reference lets the view be collected while delayed messages are still queued.
         */
        private var effectViewWeakReference = WeakReference(giftEffectView)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // When the view is gone, no listener is reachable, so the end is announced through
            // EventBus.
            effectViewWeakReference.get()?.let {
                when (msg.what) {
                    0 -> {
                        it.deleteAnim()
                    }
                }
            } ?: animationQueueFinish()
        }

        private fun animationQueueFinish() {
            EventBus.getDefault().post(
                AnimationQueueFinishEvent()
            )
        }
    }

    interface GiftEffectListener {
        fun onGiftEffectStart()

        fun onGiftEffectEnd()
    }

}
