/*
 * Sets the drawable's bounds once, with a fixed height and a width scaled by its aspect ratio. For
 * example, 90x30 at height 20 gives a width of 60, and an unknown or zero size gives a square.
 */
package com.selbetra.whisperparty.room.widget.screen.tools

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 固定高度的ImageSpan，宽度按图片比例算出
 */
class AutoWidthImageSpan(drawable: Drawable, height: Int) : ImageSpan(drawable) {

    init {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val width = if (w > 0 && h > 0) w * height / h else height
        drawable.setBounds(0, 0, width, height)
    }
}
