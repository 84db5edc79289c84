/*
 * Plays room gift animations: a gift icon flies from the screen centre to the receiver's mic seat,
 * and then its webp or mp4 effect plays over that spot. Blind-box gifts open into a two-column
 * grid of the won items. Full-screen effects go through UiHandler on the main looper, into
 * giftEffectView or the SVGA view. Every added child view and its animator are linked by the view
 * tag, so detaching a view cancels its animation. Each flow ends either through a caller's block
 * callback or by posting AnimationQueueFinishEvent, which lets an external queue start the next
 * effect.
 */
package com.selbetra.whisperparty.room.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.LruCache
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.LiteGiftBinding
import com.selbetra.whisperparty.room.attach.attachment.GiftReceiverMessage
import com.selbetra.whisperparty.room.attach.attachment.PushBlindBoxGiftMessage
import com.selbetra.whisperparty.room.attach.attachment.SendInteractionResp
import com.selbetra.whisperparty.room.attach.bean.PublicMsgGift
import com.selbetra.whisperparty.room.event.AnimationQueueFinishEvent
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.gift.data.GiftEffectType
import com.selbetra.whisperparty.room.widget.gift.data.GiftExtData
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.lang.ref.WeakReference
import java.net.URL
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.UIUtil
import org.greenrobot.eventbus.EventBus

/**
 * Root overlay for all gift animations; children are added at runtime and removed by
 * removeAllChild when each animation chain ends.
 */
class GiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), GiftEffectView2.GiftEffectListener {

    /**
     * Resolved lazily by walking the ContextWrapper chain; a null result is retried on the next
     * read, and the first non-null activity is kept.
     */
    var fragmentActivity: FragmentActivity? = null
        get() {
            if (field == null) {
                field = getFragmentActivityInner(context)
            }
            return field
        }
        private set

    private var littleGiftPathContainer: FrameLayout? = null
    /**
     * Parsed SVGA entities by URL, holding up to 8 entries; startSvgAnimation reads it before
     * parsing again.
     */
    private val mSVGAVideoEntityMap = LruCache<String, SVGAVideoEntity>(8)
    /**
     * Holds the uid of a receiver whose effect is playing after the flight; startGiftAnimation's
     * completion block removes it again.
     */
    private val drawViewIds: MutableSet<String> = mutableSetOf()
    /**
     * Main-thread scope; the SupervisorJob keeps one failed download from cancelling the others,
     * and release() only cancels children, so the scope stays usable after reattach.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    /**
     * Shared by every animated child: on detach it cancels the Animator stored in that view's tag.
     */
    private val onAttachStateChangeListener = object : OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            // 只处理需要的动画，不需要的动画交给所属的view来回收
            (v.tag as? Animator)?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {
        }
    }

    /**
     * Raw screen size in pixels, read once at construction; all flight coordinates are computed
     * from it rather than from this view's measured size.
     */
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    /**
     * Side of the flying gift icon, 90dp; at 3x density that is 270 px, the figure used in the
     * examples below.
     */
    private var giftWidth = 0
    private var giftHeight = 0


    var giftEffectView: GiftEffectView2? = null
        private set

    private var handler: UiHandler? = null

    private var mMagicExplodeView: SVGAImageView? = null

    /**
     * The inflated layout must contain gift_effect_view and magic_explode_view, since both are
     * looked up here and kept for the view's lifetime.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gift_v2_view, this, true)
        this.mScreenWidth = ScreenUtils.getScreenWidth()
        this.mScreenHeight = ScreenUtils.getScreenHeight()
        this.giftWidth = SizeUtils.dp2px(90f)
        this.giftHeight = SizeUtils.dp2px(90f)
        giftEffectView = findViewById(R.id.gift_effect_view)
        giftEffectView?.giftEffectListener = this
        handler = UiHandler(this)
        mMagicExplodeView = findViewById<SVGAImageView>(R.id.magic_explode_view)
    }

    fun setLittleGiftPathContainer(container: FrameLayout?) {
        this.littleGiftPathContainer = container
    }

    /**
     * Needs a non-empty receiver list, a gift and a sender; otherwise nothing is drawn and no
     * callback fires.
     */
    fun startGiftAnimation(normalGift: GiftReceiverMessage?) {
        if (normalGift != null && !normalGift.reciverList.isNullOrEmpty()
            && normalGift.gift != null && normalGift.sender != null
        ) {
            var showAnim = true
            var sPoint: Point? = null
            val sPosition = RoomManager.getUserMicPosition(normalGift.sender?.uid.toString())
            if (sPosition != -1) {
                sPoint = RoomManager.micPoint[sPosition]
            }
            // Each receiver gets its own flying icon from the screen centre, and showAnim is reset
            // per receiver.
            for (user in normalGift.reciverList.orEmpty()) {
                val userId = user.uid.toString()
                showAnim = true
                val rPosition = RoomManager.getUserMicPosition(userId)
                var rPoint = RoomManager.micPoint[rPosition]
                // No mic point was found for this receiver, so the icon only flies to the fallback
                // corner and is removed without playing the effect.
                if (rPoint == null) {
                    // 接收者不在麦上，飞向右上角
                    rPoint = Point(
                        mScreenWidth - UIUtil.dip2px(context, 42.0),
                        UIUtil.dip2px(context, 52.0)
                    )
                    showAnim = false
                }
                // The completion block runs after the effect finishes, or right after the flight
                // when showAnim is false.
                drawNormalGiftView(rPoint, normalGift.gift, showAnim = showAnim, msgId = normalGift.msgId, userId = userId) {
                    drawViewIds.remove(userId)
                }

            }

        }
    }

    /**
     * Blind-box flow: the box flies to each receiver, and the opened grid is shown only for
     * receivers seated on a mic.
     */
    fun startBoxGiftAnimation(boxGift: PushBlindBoxGiftMessage?) {
        if (boxGift == null) {
            return
        }

        var needOpenBox = true

        var sPoint:Point? = null
        val sPosition = RoomManager.getUserMicPosition(boxGift.sender.uid.toString())
        if (sPosition != -1) {
            sPoint = RoomManager.micPoint[sPosition]
        }

        val gift = boxGift.gift
        for (user in boxGift.receiveUserList) {
            needOpenBox = true
            val rPosition = RoomManager.getUserMicPosition("" + user.uid)
            var rPoint = RoomManager.micPoint[rPosition]
            if (rPoint == null) {
                needOpenBox = false
                rPoint = Point(mScreenWidth - UIUtil.dip2px(context, 42.0), UIUtil.dip2px(context, 52.0))
            }
            // Keyed by picture URL, so two gift ids sharing a picUrl collapse into one entry and
            // the last count wins; a gift missing from receiveGiftMap is keyed by an empty string.
            // Example: count 3 gives "X3".
            val gifts = LinkedHashMap<String, String>()
            for ((key, value) in user.giftMap) {
                val url = boxGift.receiveGiftMap[key]?.picUrl ?: ""
                gifts[url] = "X$value"
            }
            drawBoxGiftView(sPoint, rPoint, gift, gifts, needOpenBox)
        }
    }

    /**
     * Second box flow: a full-screen mp4 plays, won gifts fly out after 1 s, and block runs
     * exactly once, either on failure or after the further 2 s.
     */
    fun startBoxGiftAnimationV2(boxGift: PushBlindBoxGiftMessage?, block: () -> Unit) {
        if (boxGift == null) {
            block.invoke()
            return
        }
        scope.launch {
            val animView = AnimView(context)
            animView.setLoop(1)
            animView.setScaleType(ScaleType.FIT_CENTER)
            animView.enableVersion1(true)
            // Glide's blocking get() runs on IO; any download failure becomes null.
            val mp4 = withContext(Dispatchers.IO) {
                try {
                    Glide.with(animView).downloadOnly().load(boxGift.gift.animationUrl).submit().get()
                } catch (exp: Exception) {
                    null
                }
            }
            if (mp4 == null) {
                block.invoke()
                return@launch
            }
            animView.startPlay(mp4!!)
            // Added with MATCH_PARENT (-1) on both axes, so the video covers this view.
            addView(animView, -1, -1)
            // The won gifts start flying 1 s into the video.
            delay(1000)

            // Fallback corner is 32dp in from the right and 42dp down, different from the 42/52dp
            // used by the other flows.
            for (user in boxGift.receiveUserList) {
                val rPosition = RoomManager.getUserMicPosition("" + user.uid)
                var rPoint = RoomManager.micPoint[rPosition]
                if (rPoint == null) {
                    rPoint = Point(mScreenWidth - UIUtil.dip2px(context, 32.0), UIUtil.dip2px(context, 42.0))
                }
                for ((key, _) in user.giftMap) {
                    // Each won gift plays its own icon flight and effect, since showAnim keeps its
                    // default of true.
                    drawNormalGiftView(rPoint, boxGift.receiveGiftMap[key], 1800)
                }
            }
            // The video view stays 2 s after the gifts launch; the gift flights continue on their
            // own after it is removed.
            delay(2000)
            removeView(animView)

            // 礼物全部抽出结束，直接取消动画
            block.invoke()
        }
    }

    /**
     * Interaction gifts: every receiver gets baseGift, and the owner's seat and seat 1 also get a
     * second gift shortly after.
     */
    fun startInteractionGiftAnimation(interaction: SendInteractionResp?) {
        if (interaction == null) {
            return
        }

        var sPoint:Point? = null
        val sPosition = RoomManager.getUserMicPosition(interaction.senderUser.uid.toString())
        if (sPosition != -1) {
            sPoint = RoomManager.micPoint[sPosition]
        }

        for (user in interaction.receiveList) {
            val rPosition = RoomManager.getUserMicPosition(user.uid.toString())
            val rPoint = RoomManager.micPoint[rPosition]
                ?: Point(mScreenWidth - UIUtil.dip2px(context, 42.0), UIUtil.dip2px(context, 52.0))

            // Position 0 gets placeGift 200 ms later only if that seat holds the room owner.
            if (rPosition == 0 && RoomManager.roomOwnerId == user.uid.toString()) {
                //主持人麦位  二级路径(贴麦通道)、  一级路径
                drawNormalGiftView(rPoint, interaction.baseGift)
                postDelayed({ drawNormalGiftView(rPoint, interaction.placeGift) }, 200)

            } else if (rPosition == 1) {
                //陪麦
                drawNormalGiftView(rPoint, interaction.baseGift)
                // Seat 1 gets compereMicGift 400 ms after baseGift.
                postDelayed({ drawNormalGiftView(rPoint, interaction.compereMicGift) }, 400)
            } else {
                // 一级路径
                drawNormalGiftView(rPoint, interaction.baseGift)
            }
        }
    }

    /**
     * A null gift calls block at once. Otherwise an icon starts centred on screen, flies toward
     * receivePoint over animDuration and then, if showAnim, plays the gift's effect before block
     * runs.
     */
    private fun drawNormalGiftView(receivePoint: Point, gift: PublicMsgGift?, animDuration: Long = 1800, showAnim: Boolean = true, msgId: String? = null, userId: String? = null, block: (() -> Unit)? = null) {
        if (gift == null) {
            block?.invoke()
            return
        }
        var imageView: ImageView
        val mSendPoint = Point(this.mScreenWidth / 2, this.mScreenHeight / 2)
        val mReceivePoint = receivePoint
        // Example, 1080x2340 screen, giftWidth 270: senderPoint = (540-135, (270/2.6).toInt() =
        // 103) = (405, 103).
        val senderPoint = Point(mScreenWidth / 2 - this.giftWidth / 2, (giftWidth / 2.6).toInt())
        val lineYAxisTransformManagement = 0.0f
        // With receivePoint (900, 300): 300 - 103 - 2340/2.16 (1083.3) gives about -886 px of
        // final Y translation.
        val lineYAxisTransformAccountAnchor = (mReceivePoint.y - senderPoint.y - this.mScreenHeight / 2.16).toFloat()
        // 540 - 405 - 135 = 0, so in that example the icon holds at its centred start horizontally
        // until the last phase.
        val lineXAxisTransformManagement = (mSendPoint.x - senderPoint.x - this.giftWidth / 2).toFloat()
        // 900 - 405 - 135 = 360 px of final X translation for the same example.
        val lineXAxisTransformAccountAnchor = (mReceivePoint.x - senderPoint.x - this.giftWidth / 2).toFloat()
        imageView = ImageView(this.context)
        // Margins centre the icon on screen: leftMargin 540-135 = 405, topMargin 1170-135 = 1035
        // in the example.
        val params = FrameLayout.LayoutParams(this.giftWidth, this.giftHeight)
        params.leftMargin = mScreenWidth / 2 - giftWidth / 2
        params.topMargin = mScreenHeight / 2 - giftHeight / 2
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // Inserted at index 0, so it is drawn beneath the children already present.
        this.addView(imageView, 0)
        val url = gift.picUrl
        ImageLoadUtil.loadParamsImage(url, imageView,giftWidth.toFloat() )

        // Translation stays at the staging value from fraction 0.2 through 0.8 (360 ms to 1440 ms
        // at 1800 ms), then eases to the receiver in the last 20%.
        val keyframe3 = Keyframe.ofFloat(0.0f, 0.0f)
        val keyframe2 = Keyframe.ofFloat(0.2f, lineXAxisTransformManagement)
        val keyframe1 = Keyframe.ofFloat(0.8f, lineXAxisTransformManagement)
        keyframe1.interpolator = AccelerateDecelerateInterpolator()
        val keyframe = Keyframe.ofFloat(1.0f, lineXAxisTransformAccountAnchor)
        keyframe.interpolator = AccelerateDecelerateInterpolator()
        val keyframe4 = Keyframe.ofFloat(0.0f, lineYAxisTransformManagement)
        val keyframe8 = Keyframe.ofFloat(0.2f, lineYAxisTransformManagement)
        val keyframe7 = Keyframe.ofFloat(0.8f, lineYAxisTransformManagement)
        keyframe7.interpolator = AccelerateDecelerateInterpolator()
        val keyframe3_ = Keyframe.ofFloat(1.0f, lineYAxisTransformAccountAnchor)
        keyframe3_.interpolator = AccelerateDecelerateInterpolator()
        // Scale goes 0.2, then 2.0 at 0.6, then 0.4 on arrival.
        val keyframe5 = Keyframe.ofFloat(0.0f, 0.2f)
        val keyframe6 = Keyframe.ofFloat(0.2f, 1.0f)
        val keyframe10 = Keyframe.ofFloat(0.6f, 2.0f)
        val keyframe9 = Keyframe.ofFloat(1.0f, 0.4f)
        val pvhX = PropertyValuesHolder.ofKeyframe("translationX", keyframe2, keyframe1, keyframe)
        val pvhY = PropertyValuesHolder.ofKeyframe("translationY", keyframe8, keyframe7, keyframe3_)
        val pvhScaleX = PropertyValuesHolder.ofKeyframe("scaleX", keyframe5, keyframe10, keyframe9)
        val pvhScaleY = PropertyValuesHolder.ofKeyframe("scaleY", keyframe5, keyframe10, keyframe9)
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhScaleX, pvhScaleY, pvhY, pvhX)

        objectAnimator.duration = animDuration
        attachViewAndAnimation(imageView, objectAnimator)
        // Added before start(), so the end callback is in place before the animator starts.
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!showAnim) {
                    this@GiftView.removeAllChild(imageView, imageView, block)
                    return
                }
                // Recorded only when an effect will play.
                userId?.let { drawViewIds.add(it) }
                val animationUrl = gift.animationUrl
                // Only URLs ending in ".mp4" go to AnimView; anything else, including null, is
                // loaded as webp.
                if (animationUrl?.endsWith(".mp4") == true) {
                    createMp4(imageView, animationUrl, msgId, block)
                } else {
                    createWebp(imageView, animationUrl, msgId, block)
                }
            }
        })

        objectAnimator.start()

    }

    /**
     * Box version of the flight over 3200 ms: start, stage at screen centre, then the receiver;
     * when openBox is set, the box then opens into the won-gift grid.
     */
    private fun drawBoxGiftView(senderPoint: Point?, receivePoint: Point, giftInfo: PublicMsgGift, gifts: Map<String, String>, openBox: Boolean) {

        var newSenderPoint = senderPoint
        val mSendPoint = Point(this.mScreenWidth / 2, this.mScreenHeight / 2)
        val mReceivePoint = Point(receivePoint.x, receivePoint.y)
        val imageView = ImageView(this.context)
        val layoutParam: FrameLayout.LayoutParams
        // With no sender seat the box starts top-centre, 25dp down (75 px at 3x), and the target
        // is shifted up-left by 42dp and 32dp.
        if (newSenderPoint == null) {
            newSenderPoint = Point(this.mScreenWidth / 2 - this.giftWidth / 2, UIUtil.dip2px(this.context, 25.0))
            layoutParam = FrameLayout.LayoutParams(this.giftWidth, this.giftHeight)
            layoutParam.leftMargin = this.mScreenWidth / 2 - this.giftWidth / 2
            layoutParam.topMargin = UIUtil.dip2px(this.context, 25.0)
            mReceivePoint.x = receivePoint.x - UIUtil.dip2px(this.context, 42.0)
            mReceivePoint.y = receivePoint.y - UIUtil.dip2px(this.context, 32.0)
        } else {
            // From a sender seat, the box starts 42dp left of and 32dp above the seat point, and
            // the staging point moves by the same amount the other way.
            layoutParam = FrameLayout.LayoutParams(this.giftWidth, this.giftHeight)
            layoutParam.leftMargin = newSenderPoint.x - UIUtil.dip2px(this.context, 42.0)
            layoutParam.topMargin = newSenderPoint.y - UIUtil.dip2px(this.context, 32.0)

            mSendPoint.x += UIUtil.dip2px(this.context, 42.0)
            mSendPoint.y += UIUtil.dip2px(this.context, 32.0)
        }

        imageView.layoutParams = layoutParam
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Added on top, unlike the normal gift icon.
        this.addView(imageView)

        ImageLoadUtil.loadWebpAnimation(giftInfo.animationUrl, imageView, 1)

        // X and Y reach the staging point at 0.2, hold through 0.8 (640 ms to 2560 ms), then move
        // to the receiver by 1.0.
        val keyframe3 = Keyframe.ofFloat(0.0f, 0.0f)
        val keyframe2 = Keyframe.ofFloat(0.2f, (mSendPoint.x - newSenderPoint.x - this.giftWidth / 2).toFloat())
        val keyframe1 = Keyframe.ofFloat(0.4f, (mSendPoint.x - newSenderPoint.x - this.giftWidth / 2).toFloat())
        keyframe1.interpolator = AccelerateDecelerateInterpolator()

        val keyframe = Keyframe.ofFloat(0.8f, (mSendPoint.x - newSenderPoint.x - this.giftWidth / 2).toFloat())
        keyframe.interpolator = AccelerateDecelerateInterpolator()

        val keyframe22 = Keyframe.ofFloat(1.0f, (mReceivePoint.x - newSenderPoint.x).toFloat())
        keyframe22.interpolator = AccelerateDecelerateInterpolator()

        val keyframe4 = Keyframe.ofFloat(0.0f, 0.0f)
        val keyframe8 = Keyframe.ofFloat(0.2f, (mSendPoint.y - newSenderPoint.y - this.giftHeight / 2).toFloat())
        val keyframe7 = Keyframe.ofFloat(0.4f, (mSendPoint.y - newSenderPoint.y - this.giftHeight / 2).toFloat())
        keyframe7.interpolator = AccelerateDecelerateInterpolator()
        val keyframe33 = Keyframe.ofFloat(0.8f, (mSendPoint.y - newSenderPoint.y - this.giftHeight / 2).toFloat())
        keyframe33.interpolator = AccelerateDecelerateInterpolator()
        val keyframe15 = Keyframe.ofFloat(1.0f, (mReceivePoint.y - newSenderPoint.y).toFloat())
        keyframe15.interpolator = AccelerateDecelerateInterpolator()


        // Scale goes 0.2 → 1.0 → 1.5 → 2.0, holds 2.0 from 0.6 to 0.8, then ends at 0.8.
        val keyframe5 = Keyframe.ofFloat(0.0f, 0.2f)
        val keyframe6 = Keyframe.ofFloat(0.2f, 1.0f)
        val keyframe10 = Keyframe.ofFloat(0.4f, 1.5f)
        val keyframe55 = Keyframe.ofFloat(0.6f, 2.0f)
        val keyframe104 = Keyframe.ofFloat(0.8f, 2.0f)
        val keyframe9 = Keyframe.ofFloat(1.0f, 0.8f)

        val pvhX = PropertyValuesHolder.ofKeyframe("translationX",keyframe3, keyframe2, keyframe1, keyframe,keyframe22)
        val pvhY = PropertyValuesHolder.ofKeyframe("translationY", keyframe4, keyframe8, keyframe7,keyframe33, keyframe15)
        val pvhScaleX = PropertyValuesHolder.ofKeyframe("scaleX", keyframe5, keyframe6, keyframe10, keyframe55,keyframe104, keyframe9)
        val pvhScaleY = PropertyValuesHolder.ofKeyframe("scaleY", keyframe5, keyframe6, keyframe10, keyframe55,keyframe104, keyframe9)
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView,
            pvhScaleX,pvhScaleY,pvhY, pvhX)

        objectAnimator.duration = 3200
        attachViewAndAnimation(imageView, objectAnimator)
        objectAnimator.start()
        // The listener is added after start(), but it still receives the end callback because the
        // animation ends on a later frame.
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A receiver off the mic gets no opening; the box is simply removed.
                if (!openBox) {
                    this@GiftView.removeAllChild(imageView, imageView)
                    return
                }

                val data = LinkedList<View>()

                // point.x is parentWidth/2 - 96, the centre line of the two-column grid.
                val parentWidth = mScreenWidth - SizeUtils.dp2px(25f)
                val point = Point(parentWidth / 2 - 192 / 2, UIUtil.dip2px(context, 62.0))

                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                imageView.adjustViewBounds = true
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                // The loop below overwrites this with CENTER_HORIZONTAL whenever gifts is
                // non-empty, so only an empty box keeps CENTER.
                layoutParams.gravity = Gravity.CENTER

                var i = 0

                // 开出的礼物两列排布，开箱动画结束后再加入
                for ((key, text) in gifts) {
                    val giftView = buildGiftView(key, text)
                    data.add(giftView)
                    val giftLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    // Even indexes go 65dp left of point.x and odd ones 65dp right, so items fill
                    // left then right.
                    if (i%2 == 0) {
                        giftLayoutParams.leftMargin = point.x - SizeUtils.dp2px(65f)
                    } else {
                        giftLayoutParams.leftMargin = point.x + SizeUtils.dp2px(65f)
                    }
                    // Row is i / 2: for example i = 3 falls in the right column of row 1, 53dp
                    // below point.y.
                    giftLayoutParams.topMargin = point.y + (i / 2) * SizeUtils.dp2px(53f)
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    giftView.layoutParams = giftLayoutParams
                    i++
                }

                // The box holds still for 1 s before the opening animation starts, even when gifts
                // is empty.
                postDelayed({
                    openBoxAnim(imageView, imageView, data, layoutParams)
                },1000)


                // An empty box switches to the empty-box image right away, ahead of the delayed
                // opening.
                if (gifts.isEmpty()) {
                    imageView.layoutParams = layoutParams
                    ImageLoadUtil.loadImage(R.drawable.img_box_open_empty,imageView)
                }
            }
        })
    }

    /**
     * Inflates one grid cell with no parent, so the caller must set layout params before adding
     * it.
     */
    private fun  buildGiftView(pngUrl: String, content: String): View {
        val binding = DataBindingUtil.inflate<LiteGiftBinding>(LayoutInflater.from(context), R.layout.lite_gift, null, false)
        binding.liteGiftText.text = content
        ImageLoadUtil.loadImage(binding.liteGiftImage, pngUrl)
        return binding.root
    }

    /**
     * Fades and scales the box in while lifting it 100 px over 800 ms. It then adds the gift
     * cells, swaps to the opened-box background with a 1.2x pulse, and removes everything 2.5 s
     * later.
     */
    private fun openBoxAnim(parentView: View, view: View, data: LinkedList<View>, params: FrameLayout.LayoutParams) {

        val pvhY = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f)
        val pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
        val pvhTranslation = PropertyValuesHolder.ofFloat("translationY", 0.0f, -100.0f)
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,  pvhY,pvhScaleX, pvhScaleY, pvhTranslation)

        objectAnimator.duration = 800
        attachViewAndAnimation(view, objectAnimator)
        objectAnimator.start()
        objectAnimator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {

                // Cells are added only once the box finishes, so the grid appears with the opened
                // image.
                for (giftView in data) {
                    this@GiftView.addView(giftView)
                }

                // The same list is used for removal, so cells added here are exactly the ones
                // removed.
                this@GiftView.postDelayed({
                    for (giftView in data) {
                        this@GiftView.removeView(giftView)
                    }
                    this@GiftView.removeAllChild(parentView, view)
                },2500)

                // The layout params are replaced after the translation animation ends, which
                // re-centres the opened box.
                view.setBackgroundResource(R.drawable.img_box_open_normal)
                view.layoutParams = params

                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f)
                val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
                scaleAnim.duration = 800
                attachViewAndAnimation(view, scaleAnim)
                scaleAnim.start()
            }
        })


    }

    /**
     * Posted so that removal never happens inside an animator or player callback and always runs
     * on the main thread. block runs only if parentView is still attached to a ViewGroup. When
     * both arguments are the same view, the second removal does nothing.
     */
    private fun removeAllChild(parentView: View, childView: View, block: (() -> Unit)? = null) {
        this.post {
            val parent = parentView.parent
            if (parent is ViewGroup) {
                parent.removeView(parentView)
                parent.removeView(childView)
                block?.invoke()
            }
        }
    }

    /**
     * Overlay of 1.8 × giftWidth (486 px for 270) placed at the flown icon's x/y, which include
     * its translation; the load-complete callback removes both views and runs block.
     */
    private fun createWebp(parentView: View, url: String?, msgId: String?, block: (() -> Unit)? = null) {
        val webpView = ImageView(context)
        webpView.layoutParams = LayoutParams((giftWidth * 1.8).toInt(), (giftWidth * 1.8).toInt())

        // Offsets for 270: x moves 103.8 px left, y 112.5 px up.
        webpView.x = (parentView.x - giftWidth / 2.6).toFloat()
        webpView.y = (parentView.y - giftWidth / 2.4).toFloat()
        this.addView(webpView)

        ImageLoadUtil.loadWebpAnimation(url ?: "", webpView) {
            removeAllChild(parentView, webpView, block)
        }

    }

    /**
     * Same placement as createWebp, but the effect plays through AnimView. Completion and failure
     * both remove the icon and player and run block.
     */
    private fun createMp4(parentView: View, url: String?, msgId: String?, block: (() -> Unit)? = null) {
        val animView = AnimView(context)
        animView.setLoop(1)
        animView.setScaleType(ScaleType.FIT_XY)
        animView.setAnimListener(object : IAnimListener {
            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                return true
            }

            override fun onVideoStart() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoComplete() {
                removeAllChild(parentView, animView, block)
            }

            override fun onVideoDestroy() {
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                removeAllChild(parentView, animView, block)
            }
        })
        animView.layoutParams = LayoutParams((giftWidth * 1.8).toInt(), (giftWidth * 1.8).toInt())
        animView.x = (parentView.x - giftWidth / 2.6).toFloat()
        animView.y = (parentView.y - giftWidth / 2.4).toFloat()
        this.addView(animView)

        // Downloaded on IO; a null file removes the views right away, because removeAllChild posts
        // back to the main thread.
        scope.launch(Dispatchers.IO) {
            val file = try {
                Glide.with(animView).downloadOnly().load(url).submit().get()
            } catch (exp: Exception) {
                null
            }
            if (file == null) {
                removeAllChild(parentView, animView, block)
            } else {
                animView.startPlay(file)
            }
        }

    }

    // 动画挂在view的tag上，view移除时取消动画
    private fun attachViewAndAnimation(view: View, animator: Animator) {
        // A later call on the same view replaces the tag, so only the latest animator is cancelled
        // on detach; openBoxAnim relies on this when it attaches scaleAnim.
        view.tag = animator
        view.addOnAttachStateChangeListener(onAttachStateChangeListener)
    }

    /**
     * A request that arrives while an effect is already animating is dropped here, and no queue
     * event is posted for it.
     */
    private fun drawGiftEffectAnimation(data: GiftExtData) {
        if(giftEffectView != null && giftEffectView!!.isAnim){
            return
        }
        giftEffectView?.startGiftEffect(data)
    }

    /**
     * what = 0 routes to drawGiftEffectAnimation on the main looper, without delay.
     */
    private fun startGiftEffectAnimation(data: GiftExtData) {
        handler?.apply {
            val msg = Message()
            msg.what = 0
            msg.obj = data
            sendMessage(msg)
        }
    }

    /**
     * what = 2 routes to the SVGA explode view 200 ms later.
     */
    private fun startBoxGiftEffect(data: GiftExtData) {
        handler?.apply {
            val msg = Message()
            msg.what = 2
            msg.obj = data
            sendMessageDelayed(msg,200)
        }
    }

    /**
     * An empty or null effectUrl ends the queue step at once. The three gift types are queued to
     * the handler, and other types get neither an effect nor an event here.
     */
    fun onReceiveGift(data: GiftExtData) {
        if (data.effectUrl.isNullOrEmpty()) {
            animationQueueFinish()
            return
        }
        when (data.type) {
            GiftEffectType.GIFT,
            GiftEffectType.GIFT_INTERACTION,
            GiftEffectType.GIFT_BOX -> {
                startGiftEffectAnimation(data)
            }
            else -> {
            }
        }
    }

    /**
     * Posts AnimationQueueFinishEvent, then calls View.onAnimationEnd() on this view.
     */
    private fun animationQueueFinish() {
        onGiftEffectEnd()
        onAnimationEnd()
    }

    /**
     * Clears pending handler messages and cancels running downloads and flows, but does not remove
     * children already added.
     */
    fun release() {
        giftEffectView?.release()
        handler?.removeCallbacksAndMessages(null)
        handler?.removeMessages(0)
        scope.coroutineContext.cancelChildren()
        mMagicExplodeView?.stopAnimation()
        mMagicExplodeView?.clearAnimation()

    }
    //礼物特效开始
    override fun onGiftEffectStart() {

    }

    //礼物特效结束
    override fun onGiftEffectEnd() {
        // The queue advances only when this event or one from UiHandler is posted.
        EventBus.getDefault().post(AnimationQueueFinishEvent())
    }


    /**
     * Detaching always releases, so pending effects are dropped and the queue is not advanced for
     * them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Holds GiftView weakly, so queued messages do not keep a detached view alive. Every early
     * exit posts the finish event so the queue keeps moving.
     */
    private class UiHandler(giftView: GiftView) : Handler(Looper.getMainLooper()) {
        private val giftView: WeakReference<GiftView> = WeakReference(giftView)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val giftView = this.giftView.get()
            if (giftView == null) {
                animationQueueFinish()
                return
            }
            // A context that is not an Activity also ends here, because the safe call yields null
            // and null != false.
            if((giftView.context as? Activity)?.isDestroyed != false){ //表示当前页面销毁了，表示无需在执行动画了，直接结束
                animationQueueFinish()
                return
            }
            val data = msg.obj as? GiftExtData
            if(data == null){
                animationQueueFinish()
                return
            }
            if(msg.what == 0){
                giftView.drawGiftEffectAnimation(data)
            }else if( msg.what == 2){
                // Loads or parses the SVGA and plays it once on mMagicExplodeView, with a callback
                // that stops and clears the animation when it finishes.
                giftView.startSvgAnimation(ImageLoadUtil.urlTransform(data.effectUrl.toString()),object : SimpleParseCompletion(){
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        giftView.mMagicExplodeView?.callback = SimpleSvgCallback(giftView, giftView.mMagicExplodeView)
                        val drawable = SVGADrawable(videoItem)
                        giftView.mMagicExplodeView?.setImageDrawable(drawable)
                        giftView.mMagicExplodeView?.startAnimation()
                    }
                })
            }
        }
        private fun animationQueueFinish(){
            EventBus.getDefault().post(AnimationQueueFinishEvent())
        }
    }

    private fun popSvgVideoItem(key: String): SVGAVideoEntity? {
        return mSVGAVideoEntityMap[key]
    }

    /**
     * A cached entity completes synchronously. Otherwise the shared parser parses from the URL. A
     * malformed URL or another thrown exception is printed and swallowed, and no completion is
     * called.
     */
    private fun startSvgAnimation(giftUrl: String, parseCompletion: SimpleParseCompletion) {
        try {
            val videoItem = popSvgVideoItem(giftUrl)
            videoItem?.let {
                parseCompletion.onComplete(it)
            } ?: let {
                val url = URL(giftUrl)
                val svgaParser = SVGAParser.shareParser()
                svgaParser.parse(url, parseCompletion)
            }
        }catch (exp: Exception){
            exp.printStackTrace()
        }
    }

    /**
     * Recurses through baseContext until it finds a FragmentActivity, returning null for a context
     * that is not a ContextWrapper.
     */
    private fun getFragmentActivityInner(context: Context): FragmentActivity? {
        if (context is FragmentActivity) {
            return context
        }
        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            return getFragmentActivityInner(baseContext)
        }
        return null
    }

    /**
     * Turns on a hardware layer for the duration of one animation and restores LAYER_TYPE_NONE at
     * the end.
     */
    open class AnimatorOpenLayerHardWareListener(private var mView: View?) : Animator.AnimatorListener {
        private var mShouldRunOnHWLayer = false
        override fun onAnimationStart(animator: Animator) {
            if (mView == null) {
                return
            }
            // Only when the view has no layer yet and reports overlapping rendering, so a layer
            // set elsewhere is never reset at the end.
            mShouldRunOnHWLayer = shouldRunOnHWLayer(mView, animator)
            if (mShouldRunOnHWLayer) {
                mView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }

        override fun onAnimationEnd(animator: Animator) {
            if (mView == null) {
                return
            }
            if (mShouldRunOnHWLayer) {
                mView!!.setLayerType(View.LAYER_TYPE_NONE, null)
            }
            // One-shot: it detaches itself and drops the view, so later callbacks return early.
            // cancel() still reaches this, since Animator.cancel() also calls onAnimationEnd.
            animator.removeListener(this)
            mView = null
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}

        companion object {
            fun shouldRunOnHWLayer(v: View?, anim: Animator?): Boolean {
                return v != null && anim != null && v.layerType == View.LAYER_TYPE_NONE && v.hasOverlappingRendering()
            }
        }

    }

    /**
     * No-op base; callers override only onComplete, and parse errors are ignored.
     */
    private open class SimpleParseCompletion : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {

        }

        override fun onError() {

        }
    }

    /**
     * Both pause and finish stop the SVGA with clear = true, but only while the GiftView is still
     * reachable.
     */
    private open class SimpleSvgCallback @JvmOverloads constructor(view: GiftView, imageView: SVGAImageView? = null): SVGACallback{
        private val mReference: WeakReference<GiftView> = WeakReference(view)
        private var mImageView: SVGAImageView? = imageView
        override fun onRepeat() {

        }

        override fun onPause() {
            (mReference.get() ?: return)
            val imageView = mImageView ?: return
            imageView.stopAnimation(true)
        }

        override fun onFinished() {
            (mReference.get() ?: return)
            val imageView = mImageView ?: return
            imageView.stopAnimation(true)
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }
}
