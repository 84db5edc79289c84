/*
 * Glide target that passes a loaded bitmap to the rain view and starts its animation.
 */
package com.selbetra.whisperparty.moment.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 下雨图片target
 *
 */
class RainBitmapTarget(private val activity: MomentDetailsActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.binding.momentDetailsRain.setImgBitmap(resource)
        activity.binding.momentDetailsRain.start(true)
    }

    /**
     * No reference to the bitmap is kept here, so clearing needs no cleanup.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
