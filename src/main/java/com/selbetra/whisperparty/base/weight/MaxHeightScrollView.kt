/*
 * A NestedScrollView that limits its own height to the android:maxHeight attribute, which is read
 * once at construction. Content taller than that limit scrolls. If the attribute is not set, the
 * limit stays 0 and measuring works as usual.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.selbetra.whisperparty.R

/**
 * 最大高度的ScrollView
 */
class MaxHeightScrollView : NestedScrollView {
    private var mMaxHeight = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        //最大高度
        mMaxHeight = typedArray.getDimensionPixelSize(
            R.styleable.MaxHeightScrollView_android_maxHeight,
            mMaxHeight
        )
        //注意回收
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (mMaxHeight > 0) {
            // The parent's height spec is replaced, not combined with the limit.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
