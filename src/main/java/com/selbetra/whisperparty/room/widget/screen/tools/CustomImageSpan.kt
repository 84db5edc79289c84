/*
 * An ImageSpan that shows either a drawable it is given or a placeholder that is swapped for an
 * image loaded by URL through ImageLoadUtil. The URL constructor sizes the placeholder to
 * width×height and starts the load at once. On success the drawable field is replaced and resized
 * to the same bounds, and the TextView's text is reassigned so layout runs getSize and draw again
 * with the new image. The loading flag stops a second request while one is pending, and the
 * TextView is reached only through a weak reference. Both getSize and draw read the current
 * drawable's bounds, so those bounds must be set before layout.
 */
package com.selbetra.whisperparty.room.widget.screen.tools

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import java.lang.ref.WeakReference

/**
 * 自定义ImageSpan
 */
class CustomImageSpan : ImageSpan {

    /**
     * Kept here rather than in ImageSpan so the loaded image can replace the placeholder;
     * getDrawable returns it, and both draw and getSize read its bounds.
     */
    private var drawable: Drawable
    private var url: String? = null
    private var reference: WeakReference<TextView>? = null
    private var width = 0
    private var height = 0
    /**
     * True from issuing the request until it succeeds or fails; while set, loadPicAsync does
     * nothing.
     */
    private var loading = false

    constructor(drawable: Drawable) : super(drawable) {
        this.drawable = drawable
    }

    constructor(
        defaultDrawable: Drawable,
        textView: TextView,
        url: String?,
        width: Int,
        height: Int
    ) : super(defaultDrawable) {
        this.url = url
        reference = WeakReference(textView)
        this.width = width
        this.height = height
        drawable = defaultDrawable
        // The placeholder gets the target size at once, so the first layout reserves the same
        // space the loaded image will take.
        drawable.setBounds(0, 0, width, height)
        loadPicAsync() //加载网络IMG
    }

    private fun loadPicAsync() {
        // With a null or empty URL the placeholder stays for good.
        if (loading || TextUtils.isEmpty(url)) return
        reference?.let {
            // If the TextView has already been collected, no request is made and loading stays
            // false.
            it.get()?.run {
                loading = true
                ImageLoadUtil.loadPicAsync(context, url, this@CustomImageSpan.width, this@CustomImageSpan.height, object : Target<Drawable> {
                    override fun onLoadStarted(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loading = false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        loading = false
                        reference?.let { ref ->
                            ref.get()?.run {
                                drawable = resource
                                // The loaded image is forced into the same width×height bounds as
                                // the placeholder, whatever its intrinsic size.
                                drawable.setBounds(0, 0, this@CustomImageSpan.width, this@CustomImageSpan.height)
                                // Reassigning the text makes the TextView lay out and draw again,
                                // so getSize and draw pick up the new drawable; if the TextView is
                                // gone, the image is stored but nothing is redrawn.
                                text = text //刷新显示IMG
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onStart() {

                    }

                    override fun onStop() {

                    }

                    override fun onDestroy() {

                    }

                    override fun getSize(cb: SizeReadyCallback) {

                    }

                    override fun removeCallback(cb: SizeReadyCallback) {

                    }

                    override fun setRequest(request: Request?) {

                    }

                    override fun getRequest(): Request? = null
                })
            }
        }
    }

    override fun getDrawable(): Drawable {
        return drawable
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Save and restore keep the translate from shifting anything drawn on this canvas
        // afterwards.
        canvas.save()
        // 获取文字paint尺寸
        val paintFontMetricsInt = paint.fontMetricsInt
        // The start position rests the image on the bottom of the line, since its bounds top is 0
        // and bounds.bottom is its height.
        var transY = bottom - getDrawable().bounds.bottom
        // Alignments other than the two listed keep that bottom position. ImageSpan(Drawable)
        // defaults to ALIGN_BOTTOM, so spans built here take the centred branch: with baseline
        // y=40, ascent -30, descent 8 and a 20px image, transY=(48+10)/2-10=19, placing the image
        // over 19..39 around the text midpoint 29.
        when (mVerticalAlignment) {
        // 对齐基线
            ALIGN_BASELINE -> transY -= paintFontMetricsInt.descent
        // 居中
            ALIGN_BOTTOM -> transY = (paintFontMetricsInt.descent + y
                + (paintFontMetricsInt.ascent + y)) / 2 - getDrawable().bounds.bottom / 2
        }
        canvas.translate(x, transY.toFloat())
        getDrawable().draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val rect = getDrawable().bounds
        // Metrics are written only when the layout asks for them. They replace the text's values
        // with drHeight/2+fontHeight/4 above the baseline and drHeight/2-fontHeight/4 below it;
        // for example, font height 40 and image 20 give ascent=top=-20 and descent=bottom=0.
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            val drHeight = rect.bottom - rect.top
            val centerY = drHeight / 2 - fontHeight / 4
            val top = drHeight / 2 + fontHeight / 4
            fontMetricsInt.ascent = -top
            fontMetricsInt.top = -top
            fontMetricsInt.bottom = centerY
            fontMetricsInt.descent = centerY
        }
        // The advance is the image width plus a 3dp gap after it.
        return rect.right + SizeUtils.dp2px(3f)
    }

}
