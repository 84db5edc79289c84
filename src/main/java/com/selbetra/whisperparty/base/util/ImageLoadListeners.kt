/*
 * Callbacks for ImageLoadUtil's Glide and SVGA loads: each one hands a downloaded file or an
 * animation end to the caller's block, or plays a parsed SVGA entity in its view. Some compare the
 * view's tag with the requested url, so a view reused for a newer url ignores an older result. The
 * Glide listeners return false to let Glide put the resource into its target as usual; returning
 * true stops that.
 */
package com.selbetra.whisperparty.base.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File

/**
 * ImageLoadUtil 的加载回调
 */

/** 下载好的 mp4 文件交给 block，失败时为 null */
class Mp4FileListener(private val block: (file: File?) -> Unit) : RequestListener<File> {
    /**
     * Failure still calls block, with null, so the caller learns of it too; false leaves Glide's
     * own failure handling in place.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        block(null)
        return false
    }

    /**
     * The resource is the downloaded file itself.
     */
    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        block(resource)
        return false
    }
}

/**
 * webp 动画播放 loop 次 (-1 一直播放)。Only the url still held in the view's tag is played, so a
 * recycled view does not show an older request.
 */
class WebpAnimationListener(
    private val iv: ImageView,
    private val url: String,
    private val loop: Int
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Returning true consumes the event, so Glide does not set this stale drawable into a view
        // whose tag now holds another url.
        if (iv.tag != url) return true
        if (resource is WebpDrawable) {
            // Any negative loop maps to LOOP_FOREVER; other values, 0 included, pass through
            // unchanged.
            resource.loopCount = if (loop < 0) WebpDrawable.LOOP_FOREVER else loop
        }
        return false
    }
}

/** webp 动画播放一次，结束 (或加载失败) 后调用 block */
class WebpBlockListener(private val block: () -> Unit) : RequestListener<Drawable> {
    /**
     * block also runs on failure, so a caller waiting for the animation to end can go on.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        block()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (resource is WebpDrawable) {
            // A loop count of 1 makes the animation end after one play, and that end is when the
            // callback below runs block.
            resource.loopCount = 1
            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    block()
                }
            })
        } else {
            // Any drawable other than WebpDrawable, such as a still bitmap, gets no end callback
            // here, so block runs at once.
            block()
        }
        return false
    }
}

/** gif 播放 loop 次后调用 block */
class TimeGifListener(private val block: () -> Unit, private val loop: Int) : RequestListener<GifDrawable> {
    /**
     * Unlike WebpBlockListener, a failed load never calls block.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // block runs once the gif stops after its loop plays.
        resource.setLoopCount(loop)
        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                block()
            }
        })
        return false
    }
}

/** loop 为播放次数，小于 1 时一直播放 (svga 的 loops 以 0 表示一直播放) */
private fun SVGAImageView.play(videoItem: SVGAVideoEntity, loop: Int) {
    // For example, loop 3 plays three times, while loop 0 or -1 becomes 0, which plays endlessly.
    loops = if (loop < 1) 0 else loop
    setImageDrawable(SVGADrawable(videoItem))
    startAnimation()
}

/** 网络 svga 解析完成后播放；view 的 tag 已换成别的 url 时不播放 */
class SvgaParseCompletion(
    private val url: String,
    private val iv: SVGAImageView,
    private val loop: Int
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // If the view's tag has moved to another url, this result is dropped.
        if (iv.tag == url) iv.play(videoItem, loop)
    }

    /**
     * Parse errors are ignored here and in the completions below, so the view keeps what it
     * showed.
     */
    override fun onError() {}
}

/** 网络 svga 解析完成后播放，并把 view 的 tag (请求的 url) 交给 block */
class SvgaBlockCompletion(
    private val iv: SVGAImageView,
    private val loop: Int,
    private val block: (url: String) -> Unit
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Unlike SvgaParseCompletion, this plays without checking the tag, then reports the tag as
        // it is now; a missing tag gives the empty string.
        iv.play(videoItem, loop)
        block(iv.tag?.toString().orEmpty())
    }

    override fun onError() {}
}

/** 本地 (assets) svga 一直播放 */
class LocalSvgaCompletion(private val iv: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // 0 means endless for SVGA loops.
        iv.play(videoItem, 0)
    }

    override fun onError() {}
}

/** 本地 (assets) svga 播放 loops 次 */
class LocalSvgaLoopCompletion(private val iv: SVGAImageView, private val loops: Int) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Through play(), loops below 1 also play endlessly.
        iv.play(videoItem, loops)
    }

    override fun onError() {}
}
