/*
 * SVGA player view whose empty detach override skips the base class's detach handling, so the
 * owner must stop or clear playback itself.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

class RvSVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SVGAImageView(context, attrs) {

    // Deliberately skips super.onDetachedFromWindow()
    override fun onDetachedFromWindow() {

    }
}
