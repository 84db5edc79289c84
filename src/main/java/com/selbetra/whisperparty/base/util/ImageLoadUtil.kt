/*
 * Loads images and animations into views and targets with Glide and the SVGA player, from relative
 * paths, full URLs, files, bitmaps, URIs and drawable resources. Most remote loads pass the path
 * through urlTransform, which prefixes the image host read from MMKV when the path does not
 * already name it. Sized overloads also append an imageView2 size query, but only for URLs on that
 * host. The host is read once, the first time the object is touched, so the MMKV key must be
 * written before any loader runs. Some calls block the calling thread on a Glide future, and
 * others report back only through a listener or target.
 */
package com.selbetra.whisperparty.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.google.android.material.internal.ContextUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

import androidx.fragment.app.Fragment
import java.io.File
import java.net.URL

object ImageLoadUtil {
    /**
     * The loading and error drawables use the same resource, so a failed load looks the same as
     * one still in progress.
     */
    private val loadImg = R.drawable.logo_def_white
    private val errorImg = R.drawable.logo_def_white
    /**
     * Read once when the object is first initialised, so a later change to the stored domain is
     * not seen until the process restarts.
     */
    val ACCESS_URL = MMKVHelper.init.getString("IMG_DOMAIN")
    const val PIC_PROCESSING = "?imageslim"


    fun loadFile(file: File, iv: ImageView) {
        Glide.with(iv.context)
                .load(file)
                .placeholder(loadImg)
                .error(errorImg)
                .into(iv)
    }

    /**
     * The side is given in dp and converted to px for both width and height. For example, 40f on a
     * 3x-density screen asks the server for w/120/h/120.
     */
    fun loadParamsImage(url: String, iv: ImageView, imgParams: Float) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        // This returns early for a finishing or destroyed activity, so that Glide.with is not
        // reached with a dead host.
        if(!isValidContext(iv.context)) return
        Glide.with(iv)
                .load(urlTransform(url, ConvertUtils.dp2px(imgParams), ConvertUtils.dp2px(imgParams)))
                .placeholder(loadImg)
                .error(errorImg)
                .into(iv)
    }

    /**
     * The context is unwrapped to its activity when it has one, and that activity must not be
     * finishing or destroyed. A context with no activity, such as the application, counts as valid
     * whenever it is non-null.
     */
    fun isValidContext(context: Context?): Boolean {
        val activity = ContextUtils.getActivity(context)
        return if (activity != null) {
            !(activity.isFinishing || activity.isDestroyed)
        } else context != null
    }

    /**
     * This works like the overload above, but the caller's error resource shadows the errorImg
     * field, and the context check is not made.
     */
    fun loadParamsImage(url: String, iv: ImageView, imgParams: Float,errorImg:Int) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        Glide.with(iv.context)
                .load(urlTransform(url, ConvertUtils.dp2px(imgParams), ConvertUtils.dp2px(imgParams)))
                .placeholder(loadImg)
                .error(errorImg)
                .into(iv)
    }

    fun loadParamsImage(url: String, iv: ImageView, imgWidth: Float, imgHeight: Float) {
        Glide.with(iv.context)
                .load(urlTransform(url, ConvertUtils.dp2px(imgWidth), ConvertUtils.dp2px(imgHeight)))
                .placeholder(loadImg)
                .error(errorImg)
                .into(iv)
    }

    /**
     * No placeholder or error drawable is set here, unlike the other sized loaders.
     */
    fun loadParamsNoImage(url: String?, iv: ImageView, imgWidth: Float, imgHeight: Float) {
        if(url == null) return
        Glide.with(iv.context)
                .load(urlTransform(url, ConvertUtils.dp2px(imgWidth), ConvertUtils.dp2px(imgHeight)))
                .into(iv)
    }
    /**
     * The screen size goes both into the server size query and into override, so the decoded
     * bitmap is centre-cropped to exactly the screen dimensions.
     */
    fun loadFullScreenImage(context:Context, url: String, iv: ImageView) {
        Glide.with(context)
                .load(urlTransform(url, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                .centerCrop()
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .into(iv)
    }

    fun loadImage(drawableId: Int, iv: ImageView) {
        Glide.with(iv.context)
                .load(drawableId)
                .placeholder(loadImg)
                .error(errorImg)
                .into(iv)
    }

    /**
     * The size suffix is appended only when the resolved URL contains ACCESS_URL and at least one
     * side is positive; a negative side is clamped to 0. For example, width 200 with height -1
     * gives ?imageView2/3/w/200/h/0, while a foreign host or 0 by 0 leaves the URL untouched.
     */
    private fun urlTransform(url: String, width: Int, height: Int): String {
        var loadUrl = urlTransform(url)
        // An empty input comes back empty from the one-argument transform, so no suffix is added
        // to it.
        if (StringUtils.isEmpty(loadUrl)) {
            return loadUrl
        }
        val sb = StringBuilder(loadUrl)
        if (loadUrl.contains(ACCESS_URL) && (width > 0 || height > 0)) {
            sb.append("?imageView2/3/w/")
                    .append(Math.max(0, width))
                    .append("/h/")
                    .append(Math.max(0, height))
        }
        return sb.toString()
    }

    /**
     * The scheme is stripped from ACCESS_URL to get the bare host, and any URL containing that
     * host is returned unchanged. Anything else is treated as a relative path and joined as
     * ACCESS_URL/path. Because the joined result contains the host, applying the transform twice
     * gives the same string, which the delegating overloads below rely on.
     */
    fun urlTransform(url: String): String {
        if (StringUtils.isEmpty(url)) {
            return url
        }
        var noHttp = ""
        if (ACCESS_URL.startsWith("https://")) {
            noHttp = ACCESS_URL.replace("https://", "")
        }
        // If ACCESS_URL has neither scheme, noHttp stays empty, contains matches every URL, and
        // each URL is returned as it is.
        if (ACCESS_URL.startsWith("http://")) {
            noHttp = ACCESS_URL.replace("http://", "")
        }
        return if (url.contains(noHttp)) {
            url
        } else "$ACCESS_URL/$url"
    }

    /**
     * 用bitmap加载图片
     */
    fun loadImage(iv: ImageView, bitmap: Bitmap) {
        Glide.with(iv)
                .load(bitmap)
                .into(iv)
    }

    /**
     * The bitmap fades in over 700 ms after the caller's options are applied, and the URL goes
     * through the one-argument transform, so no size query is added.
     */
    fun loadImage(iv: ImageView, url: String, requestOptions: RequestOptions) {
        Glide.with(iv)
                .asBitmap()
                .load(urlTransform(url))
                .apply(requestOptions)
                .transition(BitmapTransitionOptions.withCrossFade(700))
                .into(iv)
    }

    /**
     * 用URI加载图片
     */
    fun loadImage(iv: ImageView, uri: Uri, requestOptions: RequestOptions) {
        Glide.with(iv)
                .asBitmap()
                .load(uri)
                .apply(requestOptions)
                .into(iv)
    }

    /**
     * 加载图片
     */
    fun loadImage( context: Context,url: String, iv: ImageView, placeholder: Drawable) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        // The same placeholder drawable is shown both while loading and on error.
        val loadUrl = urlTransform(url)
        Glide.with(context)
                .asBitmap()
                .load(loadUrl)
                .transition(BitmapTransitionOptions.withCrossFade(700))
                .placeholder(placeholder)
                .error(placeholder)
                .into(iv)
    }

    fun loadImage(context: Context, url: String, iv: ImageView, defaultRes: Int) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        val loadUrl = urlTransform(url)
        Glide.with(context)
                .load(loadUrl)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(iv)
    }


    fun loadImage(context: Context, bitmap: Bitmap, imageView: ImageView, defaultRes: Int) {
        Glide.with(context)
                .load(bitmap)
                .dontAnimate()
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView)
    }

    /**
     * Unlike the Bitmap overload above, no error drawable is set, so a failed file load keeps
     * showing the placeholder.
     */
    fun loadImage(context: Context, file: File, iv: ImageView, defaultRes: Int) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .placeholder(defaultRes)
                .into(iv)
    }


    fun loadImage(context: Context, drawableId: Int, iv: ImageView) {
        Glide.with(context)
                .load(drawableId)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .into(iv)
    }

    fun loadImage(context: Context, file: File, iv: ImageView) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .into(iv)
    }

    fun loadImage(context: Context, url: String, iv: ImageView) {
        // Only an activity that is already destroyed is skipped here; a finishing activity still
        // gets a request.
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            }
        }
        if (StringUtils.isEmpty(url)) {
            return
        }
        Glide.with(context)
                .load(urlTransform(url))
                .error(errorImg)
                .placeholder(loadImg)
                .into(iv)
    }

    fun loadImage(iv: ImageView, url: String, placeholder: Int) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        Glide.with(iv.context)
                .load(urlTransform(url))
                .placeholder(placeholder)
                .into(iv)
    }

    /**
     * The URL is transformed here and again by the callee, which is harmless because the transform
     * is idempotent.
     */
    fun loadImage(context: Context, iv: ImageView, url: String, placeholder: Drawable) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        loadImage(context, urlTransform(url), iv, placeholder)
    }

    fun loadImage(context: Context, iv: ImageView, url: String) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        loadImage(context, urlTransform(url), iv)
    }

    /**
     * Only 1 and 2 set an icon. Any other value, or null, leaves the view's current image in
     * place, and a call without gender uses 1.
     */
    fun loadImageSex(iv:ImageView, gender: Int? = 1) {
        if(gender == null) return
        when (gender) {
            1 -> {
                iv.setImageResource(R.drawable.icon_man)
            }
            2 -> {
                iv.setImageResource(R.drawable.icon_woman)
            }
        }
    }

    /**
     * This quietly does nothing when either the view or the URL is null, and then delegates to the
     * context overload, which also skips empty URLs and destroyed activities.
     */
    fun loadImage(iv: ImageView?, url: String?) {
        if (iv == null) return
        if (url == null) return
        loadImage(iv.context, urlTransform(url), iv)
    }

    /**
     * 清理内存
     */
    fun clearMemory(context: Context) {
        // Glide's memory clear has to run on the main thread, so a call from another thread does
        // nothing at all.
        if (ThreadUtils.isMainThread()) {
            Glide.get(context)
                .clearMemory()
        }
    }

    /**
     * 清理以前的加载
     */
    fun clear(view: View?) {
        if(view == null) return
        // The application-context request manager is used, so the clear works even after the
        // view's own activity is gone.
        Glide.with(Utils.getApp().applicationContext).clear(view)
    }

    fun loadPicAsync(
        view: Context?,
        url: String?,
        width: Int,
        height: Int,
        target: Target<Drawable>,

        ) {
        // The disk cache is fixed to RESOURCE, which keeps the decoded and resized result rather
        // than the original download.
        loadUrl2Drawable(
            view, url,
            DiskCacheStrategy.RESOURCE, width, height, target
        )
    }

    fun loadPicAsync(
        context: Context?,
        url: String?,
        width: Int,
        height: Int,
        listener: RequestListener<Drawable>
    ) {

        // A null context throws here. The returned future is not kept, so the drawable reaches the
        // caller only through the listener. A null URL becomes empty, which passes through both
        // transforms unchanged.
        Glide.with(context!!)
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .override(width, height)
            .dontTransform()
            .load(urlTransform(url?:"", width, height))
            .listener(listener)
            .submit()
    }

    fun loadPicAsync(
        context: Context?,
        url: String?,
        listener: RequestListener<Drawable?>?,
    ) {
        // A null URL returns early, but a null context still throws at the non-null assertion.
        if(url == null) return
        Glide.with(context!!)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .dontTransform()
                .load(urlTransform(url))
                .listener(listener)
                .submit()
    }

    /**
     * 按给定缓存策略和尺寸把图片加载到 target
     */
    fun loadUrl2Drawable(
        view: Context?,
        url: String?,
        diskCacheStrategy: DiskCacheStrategy?,
        width: Int,
        height: Int,
        target: Target<Drawable>
    ) {
        // A null strategy keeps Glide's default disk caching, and override applies only when both
        // sides are positive. The size query still follows the looser rule in urlTransform, where
        // one positive side is enough.
        var glideRequest = Glide.with(view!!).asDrawable()
        if (diskCacheStrategy != null) {
            glideRequest = glideRequest.diskCacheStrategy(diskCacheStrategy)
        }
        if (width > 0 && height > 0) {
            glideRequest = glideRequest.override(width, height)
        }
        glideRequest.dontAnimate().dontTransform().load(urlTransform(url?:"", width, height))
            .into(target)
    }

    /**
     * 礼物面板礼物列表加载
     */
    fun loadGiftInPanel(url: String?, imageView: ImageView?) {
        if(imageView == null) return
        // A fixed 200 by 200 size query is requested for host URLs, and ALL caches both the source
        // and the decoded result on disk.
        Glide.with(imageView).asBitmap()
            .load(urlTransform(url?:"", 200, 200)).diskCacheStrategy(DiskCacheStrategy.ALL).transition(
                BitmapTransitionOptions.withCrossFade(700)
            ).into(imageView)
    }

    fun loadGift(url: String,view: ImageView?) {
        if(view == null) return
        Glide.with(view)
                .load(urlTransform(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
    }

    fun loadMp4File(url: String, context: Context, block: (file: File?) -> Unit){
            // submit().get() blocks until the file is downloaded or the request fails, so this
            // must not run on the main thread. Skipping the memory cache matters little for a File
            // result, and the block is handed to Mp4FileListener.
            Glide.with(context)
                .asFile()
                .load(urlTransform(url))
                .skipMemoryCache(true)
                .addListener(Mp4FileListener(block))
                .submit().get()
    }

    /**
     * 房间mp4背景：阻塞下载到本地文件，须在工作线程调用
     */
    fun bgMp4(fragment: Fragment, url: String?): File {
        // A null URL becomes the literal string from toString before the transform is applied.
        return Glide.with(fragment).asFile().load(urlTransform(url.toString())).submit().get()
    }



    /**
     * One CenterInside transformation is shared by the WebP loaders. optionalTransform applies it
     * only when the result is a WebpDrawable, so static images load without it.
     */
    private val webpDrawableTransformation = WebpDrawableTransformation(CenterInside())

    fun loadLikeWebpAnimation(iv: ImageView) {
        Glide
                .with(iv.context)
                .load("file:///android_asset/like.webp")
                .optionalTransform(WebpDrawable::class.java, webpDrawableTransformation)
                .into(iv)
    }

    fun loadLocalWebpAnimation(url: Any,iv: ImageView) {
        Glide
                .with(iv.context)
                .load(url)
                .optionalTransform(WebpDrawable::class.java, webpDrawableTransformation)
                .into(iv)
    }


    /**
     *
     * 加载webp动画
     */
    fun loadWebpAnimation(url: String, iv: ImageView?, loop:Int = -1) {
        if(iv == null) return
        // The URL is stored as the view's tag before the request starts, so it is already set when
        // the listener is called. A loop of -1 is the default passed through.
        iv.tag = url
        Glide.with(iv.context)
                .load(urlTransform(url))
                .optionalTransform(WebpDrawable::class.java, webpDrawableTransformation)
                .addListener(WebpAnimationListener(iv, url, loop))
                .into(iv)

    }

    fun loadWebpAnimation(url: String, iv: ImageView, block: () -> Unit) {
        Glide.with(iv.context)
            .load(urlTransform(url))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            .addListener(WebpBlockListener(block))
            .into(iv)
    }

    /**
     * 加载无限循环SVGA
     */
    fun loadSvgaAnimation(iv: SVGAImageView?, url: String) {
        // A loop of -1 is passed through to the three-argument overload as its loop count.
        loadSvgaAnimation(iv, url, -1)
    }

    /**
     * 加载动画
     */
    fun loadSvgaAnimation(svgaImageView: SVGAImageView?, url: String, loop: Int) {
        if (svgaImageView == null) return
        if (StringUtils.isEmpty(url)) return
        // The tag is set before decoding starts, since decodeFromURL completes through the
        // callback later.
        svgaImageView.tag = url
        SVGAParser.shareParser()
                .decodeFromURL(URL(urlTransform(url)), SvgaParseCompletion(url, svgaImageView, loop))
    }

    fun loadSvgaAnimation(iv: SVGAImageView, url: String, loop: Int, block: (url: String) -> Unit) {
        if (StringUtils.isEmpty(url)) return
        // Unlike the overload above, this one has no null check for the view and sets no tag.
        SVGAParser.shareParser().decodeFromURL(URL(urlTransform(url)), SvgaBlockCompletion(iv, loop, block))
    }

    /*
    * 加载本地 svg 动画
    */
    fun loadLocalSvgAnim(iv: SVGAImageView, url: String) {
        // The string is used as an asset path and decoded from the app's assets, not sent through
        // urlTransform.
        SVGAParser.shareParser()
                .decodeFromAssets(url, LocalSvgaCompletion(iv))
    }

    fun loadLocalSvgAnim(iv: SVGAImageView, url: String,loops:Int) {
        SVGAParser.shareParser()
                .decodeFromAssets(url, LocalSvgaLoopCompletion(iv,loops))
    }

    @JvmOverloads
    fun loadAvatar(context: Context, avatar: String,minSize:Int = 0,isCircle:Boolean = true): FutureTarget<Drawable> {
        // A minSize of 0 adds no size query. The returned future delivers the drawable through
        // get(), which blocks the caller, or the caller can cancel it. @JvmOverloads gives Java
        // callers overloads without the trailing defaults.
        var glideRequest = Glide.with(context).load(urlTransform(avatar,minSize,minSize))
        return  if(isCircle){
            glideRequest.circleCrop().submit()
        }else{
            glideRequest.submit()
        }

    }

    /**
     * 加载gif
     */
    fun loadGif(url: String?, imageView: ImageView) {
        if(url == null) return
        Glide.with(imageView.context)
                .asGif()
                .load(urlTransform(url))
                .into(imageView)
    }

    /**
     * The loop count and block go to TimeGifListener, and a null URL returns before any request is
     * made.
     */
    fun loadTimeGif(url: String?, loop:Int,imageView: ImageView, block: () -> Unit) {
        if(url == null) return
        Glide.with(imageView.context)
            .asGif()
            .load(urlTransform(url))
            .listener(TimeGifListener(block, loop))
            .into(imageView)
    }

    /**
     * 按给定缓存策略和尺寸把图片加载到 target
     */
    fun loadUrl2Bitmap(
        context: Context,
        url: String,
        diskCacheStrategy: DiskCacheStrategy,
        width: Int,
        height: Int,
        target: Target<Bitmap?>
    ) {
        // This mirrors loadUrl2Drawable but decodes to a Bitmap and needs a non-null strategy and
        // context.
        var glideRequest = Glide.with(context).asBitmap()
        glideRequest = glideRequest.diskCacheStrategy(diskCacheStrategy)
        if (width > 0 && height > 0) {
            glideRequest = glideRequest.override(width, height)
        }
        glideRequest.dontAnimate().dontTransform().load(urlTransform(url, width, height))
            .into(target)
    }

    fun loadFile(iv: ImageView, path: String) {
        // The path is loaded as is, without urlTransform, so a relative path is not joined to the
        // image host.
        Glide.with(iv.context).load(path).into(iv)
    }

    fun loadYXFile(
        context: Context,
        path: String,
        diskCacheStrategy: DiskCacheStrategy,
        width: Int,
        height: Int,
        target: Target<Bitmap?>
    ) {
        var glideRequest = Glide.with(context).asBitmap()
        glideRequest = glideRequest.diskCacheStrategy(diskCacheStrategy)
        if (width > 0 && height > 0) {
            glideRequest = glideRequest.override(width, height)
        }
        // The path is loaded without urlTransform, so it must already be a local path or a full
        // URL that Glide can resolve.
        glideRequest.dontAnimate().dontTransform().load(path).into(target)
    }

}
