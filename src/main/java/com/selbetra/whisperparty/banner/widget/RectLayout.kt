/*
 * Measures a RelativeLayout whose height follows its width times the hw_ratio attribute or the
 * setHwRatio value. A ratio of zero or less, including the unset default -1, leaves measuring to
 * RelativeLayout.
 */
package com.selbetra.whisperparty.banner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.selbetra.whisperparty.R

// 按hw_ratio(高/宽)比例确定高度的布局
class RectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private var hwRatio = -1f

    init {
        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.RectLayout)
        hwRatio = typeArr.getFloat(R.styleable.RectLayout_hw_ratio, -1f)
        typeArr.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (hwRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // getDefaultSize(0, spec) yields the spec size for EXACTLY and AT_MOST and 0 when
        // UNSPECIFIED, in which case the derived height is also 0.
        val childWidthSize = getDefaultSize(0, widthMeasureSpec)    // 获取默认尺寸
        val childHeightSize = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(childWidthSize, childHeightSize)       // 确定好了，保留确定结果，进行计算
        var newHeightMeasureSpec = heightMeasureSpec
        if (hwRatio > 0) {                                      // 当在layout中设置了hw比例
            // Forces an exact height, e.g. width 1080 with ratio 0.5 gives 540.
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                (measuredWidth * hwRatio).toInt(),
                View.MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setHwRatio(hwRatio: Float) {
        this.hwRatio = hwRatio
        requestLayout()                 //请求重新布局，执行onMeasure(必须已经attach，否则执行了也没啥效果)
    }

}
