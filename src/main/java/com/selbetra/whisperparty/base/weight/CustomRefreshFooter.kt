/*
 * Provides a SmartRefreshLayout load-more footer that is just a centred ImageView playing a local
 * animated WebP asset. The refresh layout calls onInitialized once to tune its own settings, then
 * drives the footer through its callbacks. Apart from onInitialized, only onFinish and
 * setNoMoreData have any effect; setNoMoreData hides the image while the list has nothing more to
 * load.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CustomRefreshFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshFooter {

    /**
     * Set in init; setNoMoreData toggles its visibility.
     */
    var iv: ImageView? = null

    init {
        gravity = Gravity.CENTER
        iv = ImageView(context)
        iv?.let {
            ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/pull.webp", it)
        }
        // The image size and the minimum height are raw pixels, not dp, so the footer's size on
        // screen changes with screen density.
        this.addView(iv, 108, 108)
        minimumHeight = 120
    }

    override fun getView(): View {
        return this
    }

    /**
     * Translate makes the footer move together with the list content instead of staying fixed
     * behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Both calls change header settings on the owning layout. A trigger rate of 0.4 lets a
        // pull of 40% of the header height start a refresh on release.
        kernel.refreshLayout.setEnableHeaderTranslationContent(true)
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
        // The returned value is the delay in milliseconds, here 600, that the layout waits after
        // loading finishes before hiding the footer.
        return 300 * 2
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
            RefreshState.None, RefreshState.PullDownToRefresh, RefreshState.Refreshing -> {
            }

            RefreshState.ReleaseToRefresh -> {
            }

            else -> {}
        }
    }

    /**
     * With no more data the loading animation is hidden; it shows again once more can be loaded.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        iv?.visibility = if (noMoreData) View.GONE else View.VISIBLE
        return true
    }
}
