/*
 * Drops copies of one bitmap from above the view to below it. start() scatters EMOJI_COUNT copies
 * above the top edge, each with a random scale, column and per-frame step. A repeating
 * ValueAnimator then moves every copy by its step on each frame and redraws. Copies are painted
 * only while that animator runs, so the rain vanishes once it is cancelled: by the listener after
 * every copy has passed the bottom edge, or by release().
 */
package com.selbetra.whisperparty.base.weight.rain

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/**
 * 表情雨：setImgBitmap 的图片从顶部随机位置落下，落出底部后结束
 */
class EmojiRainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val emojis = mutableListOf<ItemEmoji>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()
    private var bitmap: Bitmap? = null
    private var animator: ValueAnimator? = null

    /** 表情雨是否正在下 */
    val isDrift: Boolean
        get() = animator?.isRunning == true

    fun setImgBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    /**
     * 开始下雨；reset 为 true 时先停掉正在下的雨
     */
    fun start(reset: Boolean) {
        // Nothing happens until setImgBitmap has supplied a bitmap.
        val bmp = bitmap ?: return
        if (isDrift && !reset) return
        animator?.cancel()
        emojis.clear()
        // Before layout the width is still 0, so the screen width is used to place the columns.
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        repeat(EMOJI_COUNT) {
            emojis.add(ItemEmoji().apply {
                bitmap = bmp
                scale = 0.6f + Random.nextFloat() * 0.6f
                // A 100 px bitmap in a 1080 px view gets x in 0..979; a bitmap wider than the view
                // is coerced to a bound of 1, so x is 0.
                x = Random.nextInt(0, (w - bmp.width).coerceAtLeast(1))
                // Each copy starts one to seven bitmap heights above the top, so the copies enter
                // at staggered times.
                y = -bmp.height - Random.nextInt(0, bmp.height * 6)
                offsetX = Random.nextInt(-2, 3)
                // Steps are pixels per frame: a sideways drift of -2..2 and a fall of 8..15.
                offsetY = Random.nextInt(8, 16)
            })
        }
        // The animated value is never read; the infinite repeat keeps frame callbacks coming past
        // DURATION until the listener cancels.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                emojis.forEach { e ->
                    e.x += e.offsetX
                    e.y += e.offsetY
                }
                // all emojis have left the bottom edge: the rain is over
                if (emojis.all { e -> e.y > height }) cancel()
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // After cancel isDrift is false, so the canvas is left empty.
        if (!isDrift) return
        emojis.forEach { e ->
            matrix.setScale(e.scale, e.scale)
            // Scaling before translating keeps x and y as the top-left corner in view pixels.
            matrix.postTranslate(e.x.toFloat(), e.y.toFloat())
            canvas.drawBitmap(e.bitmap, matrix, paint)
        }
    }

    /** 停止并清空 */
    fun release() {
        animator?.cancel()
        animator = null
        emojis.clear()
        invalidate()
    }

    private companion object {
        const val EMOJI_COUNT = 20
        const val DURATION = 5000L
    }
}
