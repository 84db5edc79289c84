/*
 * Provides a SmartRefreshLayout pull-down header: a 50dp animated WebP image centred below the
 * status bar. The image is hidden as soon as a refresh finishes, so it is not seen while the
 * header collapses. It becomes visible again when the layout enters None, PullDownToRefresh or
 * Refreshing. onInitialized tunes the owning layout once, when the header is attached.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CustomRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshHeader {

    var iv: ImageView? = null

    init {
        gravity = Gravity.CENTER
        iv = ImageView(context)
        iv?.let {
            ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/refresh.webp", it)
        }
        // The image is sized in dp, while the minimum height below is in raw pixels.
        this.addView(iv, SizeUtils.dp2px(50F), SizeUtils.dp2px(50F))
        minimumHeight = 120
        // 设置顶部状态栏的top高度
        setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        kernel.refreshLayout.setEnableHeaderTranslationContent(true)
        // A refresh triggers when the pull reaches 40% of the header height, and the list content
        // moves down with the header while pulling.
        kernel.refreshLayout.setHeaderTriggerRate(0.4f)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Hiding the image here keeps it out of sight during the collapse, and returning 0 lets
        // the layout start collapsing without waiting.
        iv?.let {
            it.gone()
        }
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // Restores the image hidden by onFinish once the layout is back in None or a new pull
            // begins, so the next pull shows the animation again.
            RefreshState.None, RefreshState.PullDownToRefresh, RefreshState.Refreshing -> {
                iv?.let {
                    it.visible()
                }
            }

            RefreshState.RefreshFinish -> {
            }

            else -> {}
        }
    }
}
