/*
 * Keeps horizontal drags for its first child while that child can still scroll in the drag's
 * direction, and otherwise lets the enclosing parent take the gesture. On ACTION_DOWN it stops the
 * parent from intercepting; once a move passes the touch slop it decides again from the drag's
 * direction and the child's scroll range. The host itself never intercepts; it only steers the
 * parent.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * 包住一个横向滑动的子 view (如 RecyclerView) 放进 ViewPager2：横向拖动在子 view 还能滑时交给子 view，
 * 到头后再交给外层 ViewPager2。
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Only the first child is checked; with no child the touch handling is the plain
        // FrameLayout one.
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // The parent is blocked from the very start, so it cannot take the gesture
                    // before the direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    // Moves inside the touch slop change nothing, so the parent stays blocked
                    // until the drag is clearly in one direction.
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        // horizontal drags stay with the child while it can still scroll that way
                        val horizontal = dx.absoluteValue > dy.absoluteValue
                        // A finger moving right (dx > 0) scrolls content towards its start, hence
                        // -1; for example dx = 30 and dy = 5 with the child already at its start
                        // gives false, so the parent may page.
                        val childCanScroll = child.canScrollHorizontally(if (dx > 0) -1 else 1)
                        // A vertical drag passes false too, so the parent may intercept it.
                        parent.requestDisallowInterceptTouchEvent(horizontal && childCanScroll)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
