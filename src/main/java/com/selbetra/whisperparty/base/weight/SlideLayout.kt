/*
 * A list row whose first child is the content and whose second child is a menu placed just past
 * its right edge; dragging left scrolls the row so the menu slides into view. Touch handling
 * tracks downX, lastX and sliding: intercept takes the gesture once a move passes the slop, and
 * onTouchEvent follows the finger and on release opens or closes. Opening animates through the
 * Scroller and computeScroll, while closing jumps back at once.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.absoluteValue

/**
 * 左滑露出菜单的条目：第一个子 view 是内容，第二个子 view 是右侧的菜单 (如删除按钮)。
 * Sliding left more than half of the menu opens it, anything less closes it again.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var sliding = false

    /**
     * With no second child the width is 0, so every slide is clamped back to 0 and nothing opens.
     */
    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            // the menu sits just right of the content
            val menu = getChildAt(1)
            val w = right - left
            // The menu is laid out from x = w to w + its width, outside the visible area, and a
            // positive scrollX moves it into view.
            menu.layout(w, 0, w + menu.measuredWidth, menu.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                sliding = false
            }
            // Only horizontal distance is checked, so this also takes the gesture away from
            // clickable children once the finger passes the slop, and blocks the parent from
            // intercepting.
            MotionEvent.ACTION_MOVE -> if ((ev.x - downX).absoluteValue > touchSlop) {
                sliding = true
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Returning true on ACTION_DOWN makes the following moves and the release come to this
            // view.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // a slide that began on no clickable child is this view's own from its first move
                if (!sliding && (ev.x - downX).absoluteValue > touchSlop) {
                    sliding = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // The drag distance moves the scroll and is clamped to the menu: scrollX 40, lastX
                // 200 and ev.x 180 give 60, never below 0 or above menuWidth.
                val target = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half the menu opens, otherwise it closes: with a 160 px menu, scrollX 81
                // opens and 80 closes.
                if (scrollX > menuWidth / 2) open() else close()
                // A release with no slide counts as a tap on the row and fires its click listener.
                if (!sliding && ev.action == MotionEvent.ACTION_UP) performClick()
                sliding = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    fun open() {
        // Scrolls from the current position to the full menu width; computeScroll then moves the
        // view frame by frame.
        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
        invalidate()
    }

    /** 立即收起菜单 */
    fun close() {
        // Stopping the Scroller first keeps an open animation still running from pulling the row
        // out again after the jump.
        scroller.abortAnimation()
        scrollTo(0, 0)
    }

    override fun computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the invalidate
        // loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            invalidate()
        }
    }
}
