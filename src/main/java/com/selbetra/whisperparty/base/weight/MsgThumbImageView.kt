/*
 * Loads chat image thumbnails with Glide, cropped to fill the view and given 10 dp rounded
 * corners. Resource images show the mask drawable while loading; path or URL images show it both
 * while loading and on failure, and decode as animated GIFs when ext says so.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.SizeUtils

/**
 * 聊天消息里的图片缩略图，圆角显示；mask 为加载中和失败时显示的底图
 */
class MsgThumbImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The corner radius is turned from dp into pixels once, when the view is created.
     */
    private val corners = RoundedCorners(SizeUtils.dp2px(10f))

    fun loadAsResource(@DrawableRes resId: Int, @DrawableRes maskId: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image and
        // match the view's frame.
        Glide.with(this).load(resId).placeholder(maskId).transform(CenterCrop(), corners).into(this)
    }

    /**
     * path 为本地路径或 url；ext 为 "gif" 时按动图加载
     */
    fun loadAsPath(path: String?, @DrawableRes maskId: Int, ext: String?) {
        // The comparison ignores case, so "GIF" also loads as an animation, and a null ext loads
        // as a still image.
        if ("gif".equals(ext, true)) {
            Glide.with(this).asGif().load(path).placeholder(maskId).error(maskId)
                .transform(CenterCrop(), corners).into(this)
        } else {
            Glide.with(this).load(path).placeholder(maskId).error(maskId)
                .transform(CenterCrop(), corners).into(this)
        }
    }
}
