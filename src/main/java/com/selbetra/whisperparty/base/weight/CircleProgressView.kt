/*
 * Draws a ring progress indicator: a faint full circle as the track and a rounded yellow arc for
 * progress / maxProgress, starting at 12 o'clock and going clockwise. Both setters store the value
 * and call invalidate, and onDraw reads them on the next frame.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * 圆环进度：progress / maxProgress 从 12 点钟方向顺时针画出
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var maxProgress: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private var progress = 0
    private val rect = RectF()
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(3f).toFloat()
        color = Color.parseColor("#33FFFFFF")
    }
    /**
     * The progress paint copies the track paint, so both share the 3 dp stroke width and stroke
     * style.
     */
    private val progressPaint = Paint(bgPaint).apply {
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFE662")
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = bgPaint.strokeWidth / 2
        // The bounds are inset by half the stroke width, because a stroke is centred on its path
        // and would otherwise be clipped at the view's edges.
        rect.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        // Nothing is drawn for zero or negative progress or a maximum of zero, which also keeps
        // the division safe.
        if (maxProgress > 0 && progress > 0) {
            // Progress is capped at the maximum, so 30 of 100 gives a 108 degree sweep and 150 of
            // 100 gives a full 360.
            val sweep = 360f * progress.coerceAtMost(maxProgress) / maxProgress
            // An angle of 0 is 3 o'clock in Canvas, so -90 starts the arc at 12 o'clock.
            canvas.drawArc(rect, -90f, sweep, false, progressPaint)
        }
    }
}
