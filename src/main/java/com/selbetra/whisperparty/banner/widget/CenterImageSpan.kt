/*
 * Draws an image span so that the image's vertical centre sits on the centre of the text's
 * ascent-to-descent band, rather than on ImageSpan's default bottom alignment.
 */
package com.selbetra.whisperparty.banner.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * 与文字垂直居中的图片 span
 */
class CenterImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // the middle of the text line (baseline y plus the centre of ascent..descent)
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        // Example: baseline y 100, ascent -30, descent 10, image 20 tall gives transY = 100 - 10 -
        // 10 = 80, so the image spans 80..100 around the text centre 90.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
