/*
 * Text view that always reports itself as focused, so marquee scrolling can run without holding
 * real focus.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯
 */
class TextViewMarquee @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(
    context, attrs
) {
    override fun isFocused(): Boolean {
        return true
    }
}
