/*
 * Builds a list avatar from one size value, taken from the avatar_size attribute or a 52dp
 * default, and scales the wear and live overlays from it. Callers chain setAvatar, setHeadWear and
 * setLiveIcon, each of which returns the view. setLiveIcon hides the head-wear, so it should come
 * after setHeadWear if the live state is to win. The live frame animation is kept in a field so
 * that attach and detach can restart and stop it.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.manager.RoomManager
import com.google.android.material.imageview.ShapeableImageView

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 列表头像控件
 *  头像、挂件（pic 图片 / effect 动效）、直播状态动效与光环
 */
class ListAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var ivAvatar: ShapeableImageView? = null
    private var ivLive: ImageView? = null
    private var ivWebpWear: ImageView? = null
    private var ivSvgAWear: RvSVGAImageView? = null

    /**
     * Holds the live-indicator animation created by setLiveIcon, so onAttachedToWindow can restart
     * it and cleanWebAnimation can stop it; it stays null until a live room is shown.
     */
    private var mAnimationDrawable: AnimationDrawable? = null

    /**
     * The 52dp default in pixels; avatar_size from XML replaces it when set.
     */
    private var defAvatarHeight: Float = AutoSizeUtils.dp2px(context, 52f).toFloat()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_avatar_list, this, true)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        ivLive = view.findViewById(R.id.iv_live)
        ivSvgAWear = view.findViewById(R.id.svg_a_wear)
        ivWebpWear = view.findViewById(R.id.webp_wear)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListAvatarView)
            defAvatarHeight = typedArray.getDimension(R.styleable.ListAvatarView_avatar_size, defAvatarHeight)
            typedArray.recycle()
        }
        setHeight(defAvatarHeight)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the animations when the view is attached again, for example when a recycled
        // list row comes back on screen.
        mAnimationDrawable?.start()
        ivSvgAWear?.startAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stops the live animation before detaching so it doesn't keep running while off screen.
        cleanWebAnimation()
        super.onDetachedFromWindow()
    }

    private fun setHeight(avatarHeight: Float) {
        ivAvatar?.let {
            val params = it.layoutParams
            params?.width = avatarHeight.toInt()
            params?.height = avatarHeight.toInt()
            it.layoutParams = params
        }
        ivWebpWear?.let {
            val params = it.layoutParams
            // The overlays are larger than the avatar so that they frame it: for a 100px avatar,
            // the wear views get 150px and the live ring gets 125px.
            params?.width = (avatarHeight * 1.5).toInt()
            params?.height = (avatarHeight * 1.5).toInt()
            it.layoutParams = params
        }
        ivSvgAWear?.let {
            val params = it.layoutParams
            params?.width = (avatarHeight * 1.5).toInt()
            params?.height = (avatarHeight * 1.5).toInt()
            it.layoutParams = params
        }
        ivLive?.let {
            val params = it.layoutParams
            params?.width = (avatarHeight * 1.25).toInt()
            params?.height = (avatarHeight * 1.25).toInt()
            it.layoutParams = params
        }
    }

    fun setAvatar(avatar: String?): ListAvatarView {
        ivAvatar?.let {
            if (StringUtils.isEmpty(avatar)) {
                it.setImageResource(R.drawable.logo_def_white)
            } else {
                if (avatar.toString().endsWith(".webp", true)) {
                    ImageLoadUtil.loadWebpAnimation(avatar.toString(), it)
                } else {
                    // The current width is passed as the target size; it is 0 if the view has not
                    // been laid out yet.
                    ImageLoadUtil.loadParamsImage(avatar.toString(), it, it.width * 1f)
                }
            }
        }
        return this
    }

    fun setAvatarResource(@DrawableRes res: Int): ListAvatarView {
        ivAvatar?.setImageResource(res)
        return this
    }

    fun setHeadWear(pic: String?, effect: String?): ListAvatarView {
        // On emulators only the static pic is loaded and effect is ignored; an empty pic leaves
        // both wear views as they were.
        if (RoomManager.isEmulator(context)) {
            if (pic.isNullOrEmpty() || ivWebpWear == null) {
                //do nothing
            } else {
                ivWebpWear?.visible()
                ivSvgAWear?.invisible()
                ivWebpWear?.let {
                    ImageLoadUtil.loadImage(it, pic)
                }
            }
        } else {
            // Otherwise effect takes priority over pic: for pic a.png and effect b.svga only the
            // SVGA view is shown, and an effect with any other extension hides both views even
            // when pic is set.
            if (effect.isNullOrEmpty()) {
                if (pic.isNullOrEmpty()) {
                    ivWebpWear?.invisible()
                    ivSvgAWear?.invisible()
                } else {
                    ivWebpWear?.visible()
                    ivSvgAWear?.invisible()
                    ivWebpWear?.let {
                        ImageLoadUtil.loadParamsImage(pic, it, it.width * 1f)
                    }
                }
            } else {
                if (effect.endsWith(".svga", true)) {
                    ivWebpWear?.invisible()
                    ivSvgAWear?.visible()
                    ivSvgAWear?.let {
                        ImageLoadUtil.loadSvgaAnimation(it, effect)
                    }
                } else if (effect.endsWith(".webp", true)) {
                    ivWebpWear?.visible()
                    ivSvgAWear?.invisible()
                    ivWebpWear?.let {
                        ImageLoadUtil.loadWebpAnimation(effect, it)
                    }
                } else {
                    ivWebpWear?.invisible()
                    ivSvgAWear?.invisible()
                }
            }
        }
        return this
    }

    fun setLiveIcon(roomId: Long, isPermitRoom: Int, gender: Int? = 1): ListAvatarView {
        //隐藏头饰，在房时展示动效
        ivWebpWear?.invisible()
        ivSvgAWear?.invisible()
        ivSvgAWear?.clear()
        // A roomId of 0 or an isPermitRoom of 0 means no live indicator; any other pair shows it.
        if (roomId == 0L || isPermitRoom == 0) {
            //隐藏动效
            ivLive?.invisible()
            cleanWebAnimation()
        } else {
            ivLive?.visible()
            // A gender of 2 picks the female animation; 1, null or any other value picks the male
            // one. A new drawable is fetched on each call.
            mAnimationDrawable = if (gender != 2) ResourceUtils.getDrawable(R.drawable.anim_home_live_male) as AnimationDrawable?
            else ResourceUtils.getDrawable(R.drawable.anim_home_live_female) as AnimationDrawable?
            mAnimationDrawable?.start()
            // With isOneShot set to false the frames loop instead of stopping on the last one.
            mAnimationDrawable?.isOneShot = false
            ivLive?.setImageDrawable(mAnimationDrawable)
        }
        return this
    }

    /**
     * Only changes visibility and keeps the layout space when hidden; the animation is neither
     * started nor stopped.
     */
    fun setLiveShow(isVisible: Boolean) {
        val tempLive = ivLive
        if (isVisible) {
            tempLive?.visible()
        } else {
            tempLive?.invisible()
        }
    }

    /**
     * 停止并清理直播动效，模拟器上同时停止并清理 SVGA 挂件
     */
    private fun cleanWebAnimation() {
        // mAnimationDrawable is not reset here, so a later reattach calls start on it again.
        mAnimationDrawable?.stop()
        ivLive?.let {
            ImageLoadUtil.clear(it)
        }
        if (RoomManager.isEmulator(context)) {
            ivSvgAWear?.stopAnimation()
            ivSvgAWear?.clear()
        }
    }

    fun setAperture(needStroke: Boolean, colorInt: Int) {
        /**
         * 光环用边框来实现
         */
        if (!needStroke) {
            //do nothing
        } else {
            ivAvatar?.let {
                // colorInt is looked up as a color resource id, not a packed color. When
                // needStroke is false, any stroke set earlier stays.
                it.strokeColor = ContextCompat.getColorStateList(context, colorInt)
                it.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            }
        }
    }

}
