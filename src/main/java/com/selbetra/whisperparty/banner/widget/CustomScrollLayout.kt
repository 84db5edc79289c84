/*
 * Lets the user drag this layout's child sideways with ViewDragHelper. On release, the child
 * either slides off the left of the screen or settles back. Touch events pass through
 * onInterceptTouchEvent and onTouchEvent into the helper. On release, onViewReleased picks release
 * or rollBack, and each starts a settle animation that computeScroll drives frame by frame. The
 * child's start position is kept in mPaint, and the setListener callback runs when a slide-out
 * begins.
 */
package com.selbetra.whisperparty.banner.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

/**
 * 可向左滑出隐藏的布局，滑出后回调监听
 */
class CustomScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        const val HIDE_VIEW_MIN_RATIO = 0.3f       //外图滑动比例
    }

    private val mPaint = Point()

    private val viewDragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {      // 判断是否捕获,返回true可以移动子View
            // Records the origin only while idle, so catching the child again mid-animation keeps
            // the first origin as the roll-back target.
            if (viewDragHelper.viewDragState == ViewDragHelper.STATE_IDLE) {
                mPaint.x = child.left
                mPaint.y = child.top
            }
            return true
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {        // 要移动的子控件,横向距离偏移
            return left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {           // 要移动的子控件,纵向距离偏移
            // Always 0, so the child stays at the top and can only move horizontally.
            return 0
        }

        override fun getViewHorizontalDragRange(child: View): Int {                            // 捕获的View,水平方向的拖动范围
            return child.measuredWidthAndState
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {          // 拖动的View抬起
            // Hides only on a leftward drag of at least 30% of the child's width: with width 1000,
            // left -300 hides and -299 rolls back; any rightward drag rolls back.
            if (releasedChild.left < 0 && abs(releasedChild.left) >= releasedChild.measuredWidth * HIDE_VIEW_MIN_RATIO) {      // 如果超过比例则移动出去
                release()    // 释放拖住的view,并且在x轴滑到屏幕左侧外边
            } else {
                rollBack()  // 回到初始点
            }
            invalidate()
        }
    }).apply {
        setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)  // 开启左边缘拖动检测
    }

    private var block: (() -> Unit)? = null
    fun setListener(block: () -> Unit) {
        this.block = block
    }

    private fun release() {
        viewDragHelper.settleCapturedViewAt(-ScreenUtils.getScreenWidth(), mPaint.y)        //在x轴滑到屏幕左方隐藏
        // The listener runs as soon as the slide-out starts, not after the animation ends.
        this.block?.invoke()
        //调用mDragHelper.settleCapturedViewAt或mDragHelper.smoothSlideViewTo方法后一定要复写computeScroll方法并调用mDragHelper.continueSettling(true)
    }

    private fun rollBack() {
        viewDragHelper.settleCapturedViewAt(mPaint.x, mPaint.y)   // 调用这个开启动画
    }

    // 拦截event
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    // 处理event
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (viewDragHelper.continueSettling(true)) {       // true:动画未结束，返回false:动画结束
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        this.block = null
        super.onDetachedFromWindow()
    }

}
