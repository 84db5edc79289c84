/*
 * Loads images for the XPopup image viewer through Glide, with logo_def_black as the error image.
 */
package com.selbetra.whisperparty.base.weight

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.selbetra.whisperparty.R

/**
 * 大图浏览 (XPopup 图片查看器) 的图片加载，交给 Glide
 */
class XSmartGlideImageLoader : XPopupImageLoader {

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        // The uri is passed to Glide as given, so any source type Glide accepts can be shown.
        Glide.with(imageView).load(uri).error(R.drawable.logo_def_black).into(imageView)
    }
}
