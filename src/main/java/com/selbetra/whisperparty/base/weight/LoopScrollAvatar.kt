/*
 * Shows a row of three round 18dp avatars that keeps stepping one 15dp slot to the right: a new
 * avatar grows in on the left and the rightmost one fades out. setResList clears the old state and
 * lays out the first three avatars. startLoop then queues a message on LoopHandler, whose
 * handleMessage runs startAnimMove and queues the next message, so one cycle runs every 1700 ms.
 * Image views are taken from ivCache and put back into it, and attaching to or detaching from the
 * window pauses and resumes the queued messages.
 */
package com.selbetra.whisperparty.base.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import java.lang.ref.WeakReference

/**
 * 头像循环滚动的消息标识
 */
const val START_AVATAR_LOOP = 111

class LoopScrollAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Position in resList of the next avatar to load; it wraps with modulo, so the list repeats.
     */
    private var index = 0
    private var looping = false
    /**
     * Stays 0 until onSizeChanged first runs, so a cycle that runs before layout moves nothing.
     */
    private var scrollLength = 0f

    private val animDuration: Long = 700
    private val animIntervalTime: Long = 1000
    private val scaleFrom = 0.7f
    private val avatarSize = SizeUtils.dp2px(18f)
    private val resList = arrayListOf<String>()
    /**
     * Pool of reusable avatar views. A cycle shows at most four at once, three plus the incoming
     * one, and the outgoing view comes back here when its animation ends.
     */
    private val ivCache = mutableListOf(
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView()
    )

    /**
     * The handler holds only a weak reference to this view.
     */
    private val loopHandler by lazy {
        LoopHandler(this)
    }

    /**
     * Stops any running loop and replaces the current avatars. Lays out three avatars at 30, 15
     * and 0 dp left margin; the last one added is child 2, the leftmost.
     */
    fun setResList(avatarList: List<String>) {
        stopLoop()
        index = 0
        // stopLoop has just cleared resList, so the new list replaces the old one. Example: with
        // five URLs, the three calls below load items 0, 1 and 2 and leave index at 3.
        resList.addAll(avatarList)
        addImageView(leftMargins = SizeUtils.dp2px(30f))
        addImageView(leftMargins = SizeUtils.dp2px(15f))
        addImageView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (looping) {
            // Clearing first avoids a second queued message. Detaching pauses the loop but leaves
            // looping set, so attaching again resumes it.
            loopHandler.removeCallbacksAndMessages(null)
            sendLoopMsg()
        }
    }

    override fun onDetachedFromWindow() {
        loopHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrollLength = SizeUtils.dp2px(15f).toFloat()
    }

    private fun createImageView(): ImageView {
        return ShapeableImageView(context).apply {
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build()
            strokeColor =
                AppCompatResources.getColorStateList(context, R.color.white)
            strokeWidth = 1f
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    private fun addImageView(leftMargins: Int = 0) {
        // Takes the first pooled view, or builds a new one if the pool is empty.
        val iv = if (ivCache.size > 0) ivCache[0] else createImageView()
        ivCache.remove(iv)
        // If resList is empty, nothing is loaded or added.
        if (index < resList.size) {
            ImageLoadUtil.loadParamsImage(resList[index], iv, 18f)
            index = (index + 1) % resList.size
            val lp = LayoutParams(avatarSize, avatarSize)
            lp.setMargins(leftMargins, 0, 0, 0)
            iv.layoutParams = lp
            // addView throws if the view already has a parent, so it is detached first and always
            // ends up as the last child.
            removeView(iv)
            addView(iv)
        }
    }

    private fun startAnimMove() {
        addImageView()

        // The incoming child 3 starts one step left of the leftmost slot, small and faded, and
        // grows into place. Child 2 and child 1 shift right by one step while child 0, the
        // rightmost, moves out. Slots come from accumulated translationX rather than margins: a
        // view added at margin 0 sits at 15dp after one cycle and at 30dp after two.
        getChildAt(3)?.apply {
            alpha = 0.6f
            scaleX = scaleFrom
            scaleY = scaleFrom
            translationX = -scrollLength
            animate().translationXBy(scrollLength).alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(animDuration).start()
        }

        getChildAt(1)?.animate()?.translationXBy(scrollLength)
            ?.setDuration(animDuration)?.start()

        getChildAt(2)?.animate()?.translationXBy(scrollLength)
            ?.setDuration(animDuration)?.start()

        getChildAt(0)?.apply {
            animate().translationXBy(scrollLength).alpha(0f).scaleX(scaleFrom).scaleY(scaleFrom)
                .setDuration(animDuration).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animate().setListener(null)
                        clearAnimation()
                        // Transforms are reset before the view is pooled because the next cycle
                        // adds it at margin 0 and expects translationX to start at zero. Removing
                        // it shifts the other children down one index, so the next cycle again
                        // finds the rightmost view at child 0.
                        this@apply.translationX = 0f
                        scaleX = 1f
                        scaleY = 1f
                        alpha = 1f
                        removeView(this@apply)
                        ivCache.add(this@apply as ImageView)
                    }
                }).start()
        }
    }

    private fun sendLoopMsg() {
        // The 1000 + 700 = 1700 ms delay lets the 700 ms animation finish and the outgoing view
        // return to the pool before the next cycle starts.
        loopHandler.sendEmptyMessageDelayed(START_AVATAR_LOOP, animIntervalTime + animDuration)
    }

    fun startLoop() {
        if (looping) {
            ">>>>>>>>>>>>>>>>>  startLoop cannot be called twice".loge()
            return
        }
        looping = true
        sendLoopMsg()
    }

    private fun stopLoop() {
        looping = false
        resList.clear()
        removeAllViews()
        loopHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A Handler built with no Looper binds to the Looper of the thread that creates it.
     */
    class LoopHandler() : Handler() {
        private var lWeak: WeakReference<LoopScrollAvatar>? = null

        constructor(loopScrollAvatar: LoopScrollAvatar) : this() {
            lWeak = WeakReference(loopScrollAvatar)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val avatar = lWeak?.get()
            if (avatar != null) {
                val activity = avatar.context as? Activity
                // If the context is not a live Activity, nothing is animated or queued, so the
                // chain stops until onAttachedToWindow or startLoop queues a new message.
                if (activity != null && !activity.isDestroyed) {
                    avatar.startAnimMove()
                    avatar.sendLoopMsg()
                }
            }
        }

    }
}
