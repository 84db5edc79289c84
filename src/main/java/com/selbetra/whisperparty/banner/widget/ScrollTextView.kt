/*
 * Shows a single line of text repeated ten times and scrolls it horizontally with a linear
 * Scroller. setPlainText or setRichText builds the looped text and scales the speed. scrollText or
 * autoPlay then starts from x 0, and resumeScroll turns speed and remaining distance into a
 * duration. pauseScroll saves the current x so resumeScroll continues from there. computeScroll
 * restarts from one width past the right edge once a run finishes while not paused.
 */
package com.selbetra.whisperparty.banner.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Pair
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.loge
import java.util.regex.Pattern

class ScrollTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Starts true so the first resumeScroll can run; after an early return in resumeScroll it
     * stays true, so computeScroll never restarts.
     */
    var isPaused = true
    private var autoPlay = false
    val duration = 12000
    val extCount = 10
    private var speedScaled = false

    /**
     * The setter turns 0 or negative values back into 7; a newly set speed is scaled again by the
     * next text set.
     */
    var scrollSpeed = 7         //非正数时重置为7
        set(value) {
            field = if (value > 0) value else 7
            speedScaled = false
        }

    var createLooperStringAction: ((CharSequence) -> CharSequence)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView).apply {
            autoPlay = getBoolean(R.styleable.ScrollTextView_autoPlay, autoPlay)
            recycle()
        }
        this.setSingleLine()
        this.ellipsize = null       //关闭省略，避免截断滚动文字
        // Posted so the first scroll runs after layout, when width is known; calculateScrollingLen
        // and the distance check both depend on it.
        post {
            if (autoPlay) {
                scrollText()
            }
        }
    }

    /**
     * 开始滚动，从0开始
     */
    fun scrollText() {
        scroll(0)
    }

    /**
     *  设置富文本：按关键字匹配设置图片或文字颜色span
     */
    fun setRichText(sourceText: String, list: List<Pair<String, Pair<String, Any?>>>) {
        val stringBuilder = setLoopText(sourceText)
        val spannableString = SpannableString(stringBuilder.toString())
        list.forEach {
            try {
                // Quoting makes each keyword match literally, and matching over the looped text
                // styles every copy.
                val pattern = Pattern.quote(it.first)
                val parttern = Regex(pattern)
                parttern.findAll(stringBuilder.toString()).forEach { range ->   // 匹配所有关键字位置
                    var span: Any? = null
                    when (it.second.first) {
                        "image" -> span = CenterImageSpan(context, it.second.second as Bitmap)
                        "text_color" -> span = ForegroundColorSpan(it.second.second as Int)
                        else -> "scrollText: 未支持的span 类型".loge()
                    }
                    if (span != null) {
                        // Regex ranges are inclusive, so last + 1 gives the exclusive end setSpan
                        // expects; a value of the wrong type throws and is caught below, skipping
                        // that entry.
                        spannableString.setSpan(span, range.range.first, range.range.last + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.text = spannableString
        // Multiplies only once per set speed, so speed 7 becomes 70 after one set and stays there on
        // later calls.
        if (!speedScaled) {
            this.scrollSpeed *= extCount
            speedScaled = true
        }
    }

    /**
     *  设置纯文本
     */
    fun setPlainText(sourceText: String) {
        val stringBuilder = setLoopText(sourceText)
        val spannableString = SpannableString(stringBuilder.toString())
        this.text = spannableString
        if (!speedScaled) {
            this.scrollSpeed *= extCount
            speedScaled = true
        }
    }

    private fun setLoopText(sourceText: String): StringBuilder {
        val stringBuilder = StringBuilder()
        repeat(extCount) {
            stringBuilder.append("$sourceText            ")
        }
        return stringBuilder
    }

    // 开始滚动坐标和速度
    private var mSlr: Scroller? = null

    private var mXPaused = 0

    private fun scroll(startX: Int = 0) {
        mXPaused = startX
        // Marks paused first so the guard in resumeScroll lets the new run start.
        this.isPaused = true
        resumeScroll()
    }

    /**
     * 恢复滚动
     */
    fun resumeScroll() {
        // 如果不是暂停状态，直接返回
        if (!isPaused) return
        val scrollingLen = calculateScrollingLen()
        // Reduces to text width minus mXPaused: with text 5000 px wide, width 400 and mXPaused 0,
        // distance is 5000 of a scrollingLen of 5400.
        val distance = scrollingLen - (width + mXPaused)    //width是设置textView的width
        // 剩余距离不足一个宽度，直接返回
        if (distance <= width) return
        this.setHorizontallyScrolling(true)                 //启用横向滚动
        mSlr = Scroller(context, LinearInterpolator())       //通过Scroll+线性插值器  设置移动
        this.setScroller(mSlr)
        // 通过文本长度决定滚动时间
        val duration = (calculateDuration() * distance * 1.0 / scrollingLen).toInt()
        mSlr!!.startScroll(mXPaused, 0, distance, 0, duration)//开始滚动
        invalidate()
        this.isPaused = false
    }

    /**
     * 按滚动速度计算滚动总时间
     */
    private fun calculateDuration() = when (scrollSpeed) {
        in 1 until 110 -> ((160 - scrollSpeed) / 160.0f * duration * extCount).toInt()
        in 110 until 160 -> ((160 - scrollSpeed + 20) / 160.0f * duration * extCount).toInt()
        else -> duration * extCount
    }

    /**
     * 计算滚动长度：文字宽度加控件宽度
     */
    private fun calculateScrollingLen(): Int {
        val tp = paint
        val rect = Rect()
        val strTxt = text.toString()
        tp.getTextBounds(strTxt, 0, strTxt.length, rect)
        return (rect.width() + width)
    }

    /**
     * 暂停滚动，会记录坐标轴
     */
    fun pauseScroll() {
        if (null == mSlr) return        // 如果scroll未初始化.直接返回

        if (isPaused) return            // 已经暂停，直接返回

        isPaused = true

        // Read before abortAnimation, which moves currX to the final position.
        mXPaused = mSlr!!.currX

        // 强制scroller停止动画，并且滚动到目标点,这个方法调用后isFinished
        mSlr!!.abortAnimation()
    }

    // 脱离窗口时暂停滚动
    override fun onDetachedFromWindow() {
        pauseScroll()
        super.onDetachedFromWindow()
    }

    // 滚动结束后从右侧重新开始
    override fun computeScroll() {
        super.computeScroll()
        if (null == mSlr) return
        //完全停止滚动才重新滚动
        if (mSlr!!.isFinished && !isPaused) {
            // A negative start puts the text one width to the right of the view, so distance
            // becomes the full scrollingLen and the text enters from the right edge.
            scroll(-1 * this.width)
        }
    }
}
