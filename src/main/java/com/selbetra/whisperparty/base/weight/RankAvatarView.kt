/*
 * Shows an avatar image cut into a circle, from a drawable resource or from a URL passed through
 * ImageLoadUtil.urlTransform.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil

/**
 * 圆形头像 (礼物排行前三)
 */
class RankAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // CENTER_CROP fills the square before Glide's circle crop cuts it.
        scaleType = ScaleType.CENTER_CROP
    }

    fun setAvatar(res: Int) {
        Glide.with(this).load(res).circleCrop().into(this)
    }

    fun setAvatar(url: String) {
        // The URL version shows logo_def_black both while loading and when loading fails.
        Glide.with(this).load(ImageLoadUtil.urlTransform(url)).circleCrop()
            .placeholder(R.drawable.logo_def_black).error(R.drawable.logo_def_black).into(this)
    }
}
