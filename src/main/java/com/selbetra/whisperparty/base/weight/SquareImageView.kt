/*
 * Image view that always measures as a square whose side is its measured width.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : androidx.appcompat.widget.AppCompatImageView {
    /**
     * A null context fails at the !! before the base constructor runs.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?) : super(context!!) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST, so either 300 spec
        // gives 300. UNSPECIFIED gives 0.
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )

        // 以宽度为基准，设置高度
        val childWidthSize = measuredWidth
        // Height copies the width, so the incoming height spec is ignored. A width of 300 gives
        // two EXACTLY 300 specs.
        val childHeightSize = measuredWidth
        //高度和宽度一样
        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY)
        val childHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY)
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec)
    }
}
