/*
 * Floating panel base that the user can drag within screen limits and that turns a tap into a
 * click. Subclasses pass touch events to setTouchEvent, which records the touch point on
 * ACTION_DOWN, moves the view on ACTION_MOVE, and calls performClick on ACTION_UP if the finger
 * stayed within 10 px.
 */
package com.selbetra.whisperparty.room.widget.pk.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import kotlin.math.abs

abstract class AbsBasePkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs), BasePkView {

    var block: ((PkClickEvent) -> Unit)? = null
        protected set

    protected var viewCanMove = true

    private var starX = 0f
    private var starY = 0f
    private var touchX = 0f
    private var touchY = 0f

    /**
     * Limits are in pixels and are computed once at construction, using the view's width and
     * height at that moment. The bottom limit keeps a 100 px margin.
     */
    private val leftBoundary = 20f
    private val rightBoundary = (ScreenUtils.getScreenWidth() - width).toFloat()
    private val topBoundary = 100f
    private val bottomBoundary = (ScreenUtils.getScreenHeight() - height - 100).toFloat()

    fun setClickBlock(block: ((PkClickEvent) -> Unit)?) {
        this.block = block
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        block = null
    }

    // Drags the view within the boundaries; a touch without drag is passed on as a click
    protected fun setTouchEvent(view: View, event: MotionEvent?): Boolean {
        // With movement off, this returns false so the event is not consumed.
        if (!viewCanMove) {
            return false
        }

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The finger's offset inside the view keeps the same point of the view under the
                // finger.
                touchX = event.x
                touchY = event.y

                starX = event.rawX
                starY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a touch down at raw (300,500) with offset (40,30), then a move to
                // (315,505). That is 15 px away, over the 10 px threshold, so the view goes to
                // (275,475).
                var nowX = event.rawX - touchX
                var nowY = event.rawY - touchY

                //防手抖
                if (abs(event.rawX - starX).toInt() > 10 || abs(event.rawY - starY).toInt() > 10) {
                    // 边界
                    if (nowX < leftBoundary) {
                        nowX = leftBoundary
                    } else if (nowX + width > rightBoundary) {
                        nowX = rightBoundary - width
                    }
                    if (nowY < topBoundary) {
                        nowY = topBoundary
                    } else if (nowY + height > bottomBoundary) {
                        nowY = bottomBoundary - height
                    }

                    x = nowX
                    y = nowY
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawX - starX).toInt() <= 10 && abs(event.rawY - starY).toInt() <= 10) {
                    //说明没有拖拽动作，发送点击事件
                    view.performClick()
                    return false
                }
            }
        }

        // Down events, moves and null events are all consumed.
        return true
    }
}
