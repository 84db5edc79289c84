/*
 * A stand-in for HighlightPro (com.hyy.highlightpro), written from the app's calls: a guide
 * overlay over the activity, in the background colour with a hole around each highlighted view
 * and its tips view placed by the constraints. A tap on the overlay (or back, when intercepted)
 * dismisses it and calls the dismiss callback.
 */
package com.hyy.highlightpro

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

class HighlightPro private constructor(private val activity: Activity) {

    companion object {
        @JvmStatic
        fun with(activity: Activity) = HighlightPro(activity)
    }

    private val parameters = mutableListOf<() -> HighlightParameter>()
    private var backgroundColor = 0x80000000.toInt()
    private var interceptBack = false
    private var onDismiss: (() -> Unit)? = null
    private var overlay: Overlay? = null

    fun setHighlightParameter(block: () -> HighlightParameter) = apply { parameters += block }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun interceptBackPressed(intercept: Boolean) = apply { interceptBack = intercept }

    fun setOnDismissCallback(callback: () -> Unit) = apply { onDismiss = callback }

    fun show() {
        if (overlay != null) return
        val decor = activity.window.decorView as ViewGroup
        val view = Overlay(parameters.map { it() })
        overlay = view
        decor.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.requestFocus()
    }

    fun dismiss() {
        val view = overlay ?: return
        overlay = null
        (view.parent as? ViewGroup)?.removeView(view)
        onDismiss?.invoke()
    }

    @SuppressLint("ViewConstructor")
    private inner class Overlay(private val params: List<HighlightParameter>) : FrameLayout(activity) {
        private val holes = params.map { RectF() }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isClickable = true
            isFocusableInTouchMode = true
            setOnClickListener { dismiss() }
            params.forEach { p -> p.tipsView?.let { (it.parent as? ViewGroup)?.removeView(it); addView(it) } }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val origin = IntArray(2).also { getLocationInWindow(it) }
            params.forEachIndexed { i, p ->
                val target = activity.findViewById<View>(p.highlightViewId) ?: return@forEachIndexed
                val at = IntArray(2).also { target.getLocationInWindow(it) }
                val x = (at[0] - origin[0]).toFloat()
                val y = (at[1] - origin[1]).toFloat()
                holes[i].set(
                    x - p.highlightHorizontalPadding, y - p.highlightVerticalPadding,
                    x + target.width + p.highlightHorizontalPadding, y + target.height + p.highlightVerticalPadding
                )
                val tips = p.tipsView ?: return@forEachIndexed
                val offset = p.marginOffset
                // Horizontally, this stub places the tips view at the overlay's left edge, shifted
                // only by the start offset minus the end offset, never next to the highlight.
                // Vertically, only TopToTopOfHighlight is read: the tips view's top sits on the
                // hole's top, and with any other constraint list it sits on the hole's bottom.
                // HighlightPro itself places the tips view against the highlight on both axes by
                // its constraints.
                tips.translationX = (offset.start - offset.end).toFloat()
                tips.translationY = if (Constraints.TopToTopOfHighlight in p.constraints) {
                    holes[i].top + offset.top - offset.bottom
                } else {
                    holes[i].bottom + offset.top - offset.bottom
                }
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(backgroundColor)
            params.forEachIndexed { i, p ->
                val shape = p.highlightShape
                paint.maskFilter = if (shape.blurRadius > 0) BlurMaskFilter(shape.blurRadius, BlurMaskFilter.Blur.NORMAL) else null
                canvas.drawRoundRect(holes[i], shape.rx, shape.ry, paint)
            }
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (interceptBack && event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) dismiss()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
