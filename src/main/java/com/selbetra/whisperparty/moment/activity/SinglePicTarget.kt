/*
 * Glide target that sizes the single moment picture from the aspect ratio of the loaded bitmap and
 * then shows it. Landscape and square images take the activity's horizontal width, and portrait
 * images take its vertical width. Height follows the ratio but is clamped at a limit. For a URL
 * ending in .gif, the bitmap is used only for sizing, and the GIF is loaded separately into the
 * same view.
 */
package com.selbetra.whisperparty.moment.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.moment.bean.MomentItem

/**
 * 单个图片Target
 */
internal class SinglePicTarget(
    private val activity: MomentDetailsActivity,
    private val momentBean: MomentItem
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val width = resource.width
        val height = resource.height
        val layoutParams = activity.binding.momentDetailsSinglePic.layoutParams

        if (width >= height) {
            layoutParams.width = activity.mHorizontalWidth
            // Below the max scale, height keeps the ratio in integer math; otherwise it is capped.
            // For example, with a width of 600 and a max scale of 2.0, a 900x600 bitmap gets a
            // height of 400, and a 1000x400 bitmap gets 300.
            if (width * 1.0 / height - activity.mHorizontalMaxScale < 0) {
                layoutParams.height = activity.mHorizontalWidth * height / width
            } else {
                layoutParams.height =
                    (activity.mHorizontalWidth / activity.mHorizontalMaxScale).toInt()
            }
        } else {
            layoutParams.width = activity.mVerticalWidth
            // For portrait images the clamp works the other way. A ratio above the min scale keeps
            // its proportional height, while narrower images are held at the vertical width
            // divided by the min scale.
            if (width * 1.0 / height - activity.mVerticalMinScale > 0) {
                layoutParams.height = activity.mVerticalWidth * height / width
            } else {
                layoutParams.height = (activity.mVerticalWidth / activity.mVerticalMinScale).toInt()
            }
        }

        activity.binding.momentDetailsSinglePic.layoutParams = layoutParams

        if (momentBean.resources[0].resUrl.endsWith(".gif")) {
            activity.binding.momentPicGif.visible()
            ImageLoadUtil.loadGif(
                momentBean.resources[0].resUrl,
                activity.binding.momentDetailsSinglePic
            )
        } else {
            activity.binding.momentPicGif.gone()
            // 装载图片
            val thumbnail =
                ThumbnailUtils.extractThumbnail(resource, layoutParams.width, layoutParams.height)
            activity.binding.momentDetailsSinglePic.setImageBitmap(thumbnail)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

}
