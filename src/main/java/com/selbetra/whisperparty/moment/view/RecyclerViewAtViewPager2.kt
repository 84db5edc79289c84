/*
 * Decides on each touch whether the parent may intercept. On down it remembers the start point and
 * blocks interception. On each move it keeps blocking only while the drag is mostly horizontal and
 * the list can still scroll that way.
 */
package com.selbetra.whisperparty.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

/**
 * 放在 ViewPager2 页面里的横向 RecyclerView：横向拖动在自己还能滑时不让外层 ViewPager2 拦截，
 * 到头或竖向拖动时再交还外层。
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val horizontal = dx.absoluteValue > dy.absoluteValue
                // Dragging right (dx > 0) checks whether the list can scroll back (-1). For
                // example, dx = 30 and dy = 10 at the left edge gives false, so the parent pager
                // takes the drag.
                parent?.requestDisallowInterceptTouchEvent(horizontal && canScrollHorizontally(if (dx > 0) -1 else 1))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
