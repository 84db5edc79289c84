/*
 * Glide target that hands the loaded bitmap to the momentDetailsRain view and starts its animation
 * right away. Clearing the load does nothing to the view.
 */
package com.selbetra.whisperparty.moment.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 简单雨滴target
 */
internal class SingleRainTarget(
    private val activity: MomentDetailsActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // 装载图片
        activity.binding.momentDetailsRain.setImgBitmap(resource)
        activity.binding.momentDetailsRain
            .start(true) // 直接开始动画
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
