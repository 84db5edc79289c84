/*
 * Paints the text with a three-color horizontal linear gradient and slides it continuously to the
 * right, giving a shimmer. start() builds the shader and one looping animator whose updates shift
 * the shader's local matrix and redraw; cancel() and detaching from the window stop the animator.
 */
package com.selbetra.whisperparty.room.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TwinkleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var mLinearGradient: LinearGradient? = null
    private var mGradientMatrix: Matrix? = null
    private var mValueAnimator: ValueAnimator? = null
    private var mDx = 0f
    fun start() {
        // Band length is character count times text size, e.g. 10 chars at 40px gives 400, so the
        // gradient first spans -400..0, just left of the text.
        val width = length() * textSize
        cancel()
        mLinearGradient = LinearGradient(
            -width,
            0f,
            0f,
            0f,
            intArrayOf(-0xd00017, -0xd709, -0x343d01),
            floatArrayOf(0f, .5f, 1f),
            Shader.TileMode.CLAMP
        )
        mGradientMatrix = Matrix()
        paint.shader = mLinearGradient
        if (mValueAnimator != null && mValueAnimator!!.isStarted) {
            return
        }
        // Translation runs 0..3×width (0..1200 in the example) so the band crosses the whole text
        // and beyond; CLAMP extends the end colors outside it.
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 3.toFloat() * width)
        animator.duration = 2000
        // Mode 1 is RESTART and count -1 is INFINITE, so the sweep jumps back and repeats until
        // cancelled.
        animator.repeatMode = 1
        animator.repeatCount = -1
        animator.addUpdateListener { animation ->
            mDx = animation.animatedValue as Float
            mGradientMatrix?.setTranslate(mDx, 0f)
            mLinearGradient?.setLocalMatrix(mGradientMatrix)
            postInvalidate()
        }
        animator.start()
        mValueAnimator = animator
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mValueAnimator != null) {
            mValueAnimator!!.cancel()
        }
    }

    fun cancel() {
        paint.shader = null
        if (mValueAnimator != null) {
            mValueAnimator!!.cancel()
        }
    }
}
