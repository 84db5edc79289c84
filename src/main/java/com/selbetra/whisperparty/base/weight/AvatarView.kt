package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.manager.RoomManager
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Layered avatar made of a central image, a headwear layer and a wave layer, each stacked from the
 * inflated layout. The headwear and wave layers each pair an SVGA view with an ImageView, and only
 * one view of a pair is made visible at a time. setAvatar, setAvatarImageResource, setHeadWear and
 * setWaveView return this so calls can be chained.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private var ivAvatar: ShapeableImageView? = null
    private var ivSvgAWear: SVGAImageView? = null
    private var ivSvgAWave: SVGAImageView? = null  //声波
    private var ivWebpWear: ImageView? = null  //头饰
    private var webpWave: ImageView? = null    //头波纹
    /**
     * Default avatar side in pixels, 52dp converted by AutoSizeUtils; init replaces it with the
     * avatar_height attribute when one is given.
     */
    private var defAvatarHeight = AutoSizeUtils.dp2px(context, 52f).toFloat()

    //波纹标记为WebP
    internal var isWebpWave: Boolean = false

    /**
     * Children are looked up after inflating into this view. Sizes are applied last, so an
     * attribute value wins over the default.
     */
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true)
        ivAvatar = root.findViewById(R.id.iv_avatar)
        ivSvgAWear = root.findViewById(R.id.svg_a_wear)
        ivSvgAWave = root.findViewById(R.id.svg_a_wave)
        ivWebpWear = root.findViewById(R.id.webp_wear)
        webpWave = root.findViewById(R.id.webp_wave)
        if (attrs != null) {
            // The TypedArray is recycled as soon as the one dimension has been read.
            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
            defAvatarHeight = array.getDimension(R.styleable.AvatarView_avatar_height, defAvatarHeight)
            array.recycle()
        }
        // setHeight only edits existing layoutParams, which the children already have because
        // inflate attaches them to this view.
        setHeight(defAvatarHeight)
    }

    /**
     * Restarts the headwear SVGA each time the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ivSvgAWear?.startAnimation()
    }

    /**
     * Headwear cleanup runs before the framework detach.
     */
    override fun onDetachedFromWindow() {
        // 取消头饰动画
        cleanWebAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * 根据高度配置头像其他配置
     */
    fun setHeight(avatarHeight: Float) {
        // The avatar is square at avatarHeight, the headwear views are 1.5 times that and the wave
        // views 1.75 times. For example, 156px gives 234px headwear and 273px waves. Any child
        // without layoutParams is skipped. Reassigning layoutParams makes the view lay out again.
        ivAvatar?.apply {
            layoutParams?.let {
                it.width = avatarHeight.toInt()
                it.height = avatarHeight.toInt()
                layoutParams = it
            }
        }
        ivWebpWear?.apply {
            layoutParams?.let {
                it.width = (avatarHeight * 1.5).toInt()
                it.height = (avatarHeight * 1.5).toInt()
                layoutParams = it
            }
        }
        ivSvgAWear?.apply {
            layoutParams?.let {
                it.width = (avatarHeight * 1.5).toInt()
                it.height = (avatarHeight * 1.5).toInt()
                layoutParams = it
            }
        }
        webpWave?.apply {
            layoutParams?.let {
                it.width = (avatarHeight * 1.75).toInt()
                it.height = (avatarHeight * 1.75).toInt()
                layoutParams = it
            }
        }
        ivSvgAWave?.apply {
            layoutParams?.let {
                it.width = (avatarHeight * 1.75).toInt()
                it.height = (avatarHeight * 1.75).toInt()
                layoutParams = it
            }
        }
    }

    /**
     * 设置头像图片
     */
    fun setAvatar(avatar: String?): AvatarView {
        // A null or empty value shows the bundled default. A .webp ending, in any case, uses the
        // animated loader. Anything else goes to loadParamsImage with the current width, which is
        // 0 before the first layout.
        ImageLoadUtil.clear(ivAvatar)
        ivAvatar?.let {
            if (avatar.isNullOrEmpty()) {
                it.setImageResource(R.drawable.logo_def_black)
            } else if (avatar.endsWith(".webp", true)) {
                ImageLoadUtil.loadWebpAnimation(avatar, it)
            } else {
                ImageLoadUtil.loadParamsImage(avatar, it, it.width * 1.0f)
            }
        }
        return this
    }

    /**
     * Clears the avatar like setAvatar does, then shows a local drawable resource.
     */
    fun setAvatarImageResource(res: Int): AvatarView {
        ImageLoadUtil.clear(ivAvatar)
        ivAvatar?.setImageResource(res)
        return this
    }

    /**
     * 设置头饰
     */
    fun setHeadWear(pic: String?, effect: String?): AvatarView {
        // The literal string "null" is treated the same as a missing value for both arguments.
        val wearUrl = if (effect == "null") null else effect
        val headGearUrl = if (pic == "null") null else pic
        // The effect URL is stored on the SVGA view's tag even when it is null, replacing the
        // previous value.
        ivSvgAWear?.tag = wearUrl
        // With neither source present, both layers are hidden, the SVGA is stopped and both views
        // are cleared.
        if (headGearUrl == null && wearUrl == null) {
            ivWebpWear?.invisible()
            ivSvgAWear?.invisible()
            ivSvgAWear?.stopAnimation(true)
            ImageLoadUtil.clear(ivWebpWear)
            ImageLoadUtil.clear(ivSvgAWear)
            return this
        }
        when {
            //头饰图片优先级低于webp、svga特效
            wearUrl.isNullOrEmpty() -> {
                // Empty strings pass the early return and land here. If both are empty, the layers
                // are only hidden and not cleared.
                if (headGearUrl.isNullOrEmpty()) {
                    ivWebpWear?.invisible()
                    ivSvgAWear?.invisible()
                } else {
                    ivWebpWear?.visible()
                    ivSvgAWear?.invisible()
                    ImageLoadUtil.loadImage(ivWebpWear, headGearUrl)
                }
            }
            // Any non-empty effect takes priority over the picture and is routed by its extension.
            // For example, pic "a.png" with effect "b.svga" shows only the SVGA.
            wearUrl.endsWith(".svga", true) -> {
                ivWebpWear?.invisible()
                ivSvgAWear?.visible()
                ImageLoadUtil.loadSvgaAnimation(ivSvgAWear, wearUrl)
            }
            wearUrl.endsWith(".webp", true) -> {
                ivWebpWear?.visible()
                ivSvgAWear?.invisible()
                ImageLoadUtil.loadWebpAnimation(wearUrl, ivWebpWear)
            }
            else -> {
                // An effect with another extension hides both layers and clears the SVGA. The
                // picture is not shown in this case either.
                ivWebpWear?.invisible()
                ivSvgAWear?.invisible()
                ivSvgAWear?.clear()
            }
        }
        return this
    }

    /**
     * 设置声波
     */
    fun setWaveView(effect: String?): AvatarView {
        // Both wave layers are reset before a new source is chosen, so an earlier SVGA or WebP
        // wave never stays visible.
        ivSvgAWave?.stopAnimation()
        ivSvgAWave?.invisible()
        webpWave?.invisible()
        ImageLoadUtil.clear(webpWave)
        when {
            // A null, empty or unrecognised effect falls back to the bundled live_ing.webp asset.
            // isWebpWave records which layer is in use, and loadWave and setWave both read it.
            effect.isNullOrEmpty() -> {
                isWebpWave = true
                webpWave?.apply {
                    visible()
                    ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/live_ing.webp", this)
                }
            }
            effect.endsWith(".webp", true) -> {
                isWebpWave = true
                webpWave?.apply {
                    visible()
                    ImageLoadUtil.loadWebpAnimation(effect, this)
                }
            }
            // Only an .svga effect leaves isWebpWave false.
            effect.endsWith(".svga", true) -> {
                isWebpWave = false
                ivSvgAWave?.visible()
                ImageLoadUtil.loadSvgaAnimation(ivSvgAWave, effect)
            }
            else -> {
                isWebpWave = true
                webpWave?.apply {
                    visible()
                    ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/live_ing.webp", this)
                }
            }
        }
        return this
    }

    /**
     * 加载声波图
     */
    fun loadWave(url: String) {
        // Returns at once whenever isWebpWave is true. That happens after setWaveView chose a WebP
        // wave, and while a one-shot WebP started here is still playing.
        if(isWebpWave) {
            return
        }

        when {
            // An empty url plays the bundled asset once and hides the SVGA layer.
            url.isEmpty() -> {
                webpWave?.visible()
                ivSvgAWave?.invisible()

                // 播放一次默认声波
                webpWave?.run {
                    visible()
                    val scaleType = CenterCrop()
                    // CenterCrop is applied to static images and, through
                    // WebpDrawableTransformation, to animated WebP frames.
                    Glide.with(this)
                            .load("file:///android_asset/live_ing.webp")
                            .optionalTransform(scaleType)
                            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(scaleType))
                            .addListener(object : RequestListener<Drawable> {
                                // On failure the flag is reset so that later loadWave calls are
                                // not blocked. Returning false leaves Glide's own failure handling
                                // on the target in place.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    isWebpWave = false
                                    return false
                                }

                                // Non-WebP results pass through unchanged. A WebpDrawable plays
                                // once, and isWebpWave stays true from animation start to end. At
                                // the end the view hides and the callback unregisters itself.
                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    val webpDrawable = resource as? WebpDrawable
                                    webpDrawable?.setLoopCount(1)
                                    webpDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                        override fun onAnimationStart(drawable: Drawable?) {
                                            super.onAnimationStart(drawable)
                                            isWebpWave = true
                                        }

                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            super.onAnimationEnd(drawable)
                                            isWebpWave = false
                                            invisible()
                                            webpDrawable.unregisterAnimationCallback(this)
                                        }
                                    })
                                    // Returning false lets Glide place the drawable into the
                                    // target itself.
                                    return false
                                }
                            })
                            .into(this)
                }
            }
            // An SVGA url plays on the SVGA layer while the WebP layer is hidden.
            url.endsWith(".svga", true) -> {
                webpWave?.invisible()
                ivSvgAWave?.visible()
                ImageLoadUtil.loadSvgaAnimation(ivSvgAWave, url)
            }
            url.endsWith(".webp", true) -> {
                ivSvgAWave?.invisible()
                // The SVGA wave is stopped as well as hidden, so it does not keep animating behind
                // the WebP.
                ivSvgAWave?.stopAnimation()

                //开始加载WebP
                webpWave?.run {
                    visible()
                    val scaleType = CenterCrop()
                    // Same one-shot flow as the empty-url case, except the url first goes through
                    // ImageLoadUtil.urlTransform.
                    Glide.with(this)
                            .load(ImageLoadUtil.urlTransform(url))
                            .optionalTransform(scaleType)
                            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(scaleType))
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    isWebpWave = false
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    val webpDrawable = resource as? WebpDrawable
                                    webpDrawable?.setLoopCount(1)
                                    webpDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                        override fun onAnimationStart(drawable: Drawable?) {
                                            super.onAnimationStart(drawable)
                                            isWebpWave = true
                                        }

                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            super.onAnimationEnd(drawable)
                                            isWebpWave = false
                                            invisible()
                                            webpDrawable.unregisterAnimationCallback(this)
                                        }
                                    })
                                    return false
                                }
                            })
                            .into(this)
                }
            }
            else -> {
                // Other extensions hide both layers and stop the SVGA without changing isWebpWave.
                webpWave?.invisible()
                ivSvgAWave?.invisible()
                ivSvgAWave?.stopAnimation()
            }
        }
    }

    /**
     * 设置声波可见
     */
    fun setWave(isVisible: Boolean) {
        // Showing picks one layer from isWebpWave. Hiding covers both layers but stops only the
        // SVGA.
        if (isVisible) {
            if (isWebpWave) {
                webpWave?.visible()
            } else {
                ivSvgAWave?.visible()
            }
        } else {
            webpWave?.invisible()
            ivSvgAWave?.invisible()
            ivSvgAWave?.stopAnimation()
        }
    }

    /**
     * The headwear image is always cleared. The SVGA headwear is stopped and cleared only when
     * RoomManager.isEmulator returns true; otherwise it stays loaded and onAttachedToWindow
     * restarts it.
     */
    private fun cleanWebAnimation() {
        ImageLoadUtil.clear(ivWebpWear)
        // 模拟器上取消头饰动画
        if (RoomManager.isEmulator(context)) {
            ivSvgAWear?.stopAnimation()
            ivSvgAWear?.clear()
        }
    }
}
