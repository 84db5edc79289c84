/*
 * Shows a transient banner as a non-modal dialog pinned near the top of the current room or main
 * screen, for one of several banner payload types. The companion show picks the host activity and
 * ties the dialog to its lifecycle; onCreate sets up the window and sends the payload's fields to
 * handleBanner. handleBanner fills the text, arms the click handler and the exit timer, and starts
 * loadSvg, which loads images off the main thread and then calls appendSvgaParam. That step starts
 * the text marquee and the slide-in, and only the end of the slide-in enables clicks. Exit comes
 * from the timer, a click, the scroll layout's listener or the host pausing, and the canTouch flag
 * and the root view's tag are the shared state that gate these paths.
 */
package com.selbetra.whisperparty.banner.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.banner.FloatWindowHelper
import com.selbetra.whisperparty.banner.widget.CustomScrollLayout
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.databinding.DialogGiftBannerBinding
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.attach.attachment.AchievementTaskBanner
import com.selbetra.whisperparty.room.attach.attachment.GiftBanner
import com.selbetra.whisperparty.room.attach.attachment.PrizeBanner
import com.selbetra.whisperparty.room.attach.attachment.RoomRankBanner
import com.selbetra.whisperparty.room.attach.attachment.RunGameBanner
import com.selbetra.whisperparty.room.attach.attachment.SystemBanner
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The data argument is matched by runtime type in onCreate, and a type that no branch handles only
 * writes a log line.
 */
class GiftBannerDialog(context: Context, val data: Any?) :
    AppCompatDialog(context, R.style.Theme_base) {

    /**
     * Stays false until the entry animation ends, so clicks during loading or slide-in do nothing,
     * and it stays false if the SVGA never loads.
     */
    private var canTouch = false

    var mBinding: DialogGiftBannerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_banner, null)
        val scrollLayout = CustomScrollLayout(context)
        // The inflated layout is wrapped in CustomScrollLayout before being set as content, so the
        // wrapper's listener can hide the window.
        scrollLayout.addView(view)

        scrollLayout.setListener {
            if (isShowing) removeWindow()
        }

        // After addView the inflated view has a parent and no window yet, so rootView walks up to
        // the CustomScrollLayout, which becomes the dialog content.
        setContentView(view.rootView)

        mBinding = DataBindingUtil.bind(view)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dimAmount = 0f // 取消遮盖层
                gravity = Gravity.TOP
                x = 0
                y = SizeUtils.dp2px(54f)
            }
            // NOT_FOCUSABLE keeps key focus on the activity, and NOT_TOUCH_MODAL lets touches
            // outside the banner reach the screen beneath it.
            addFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        }

        // Each branch sends its own fields to handleBanner. The image list order decides which
        // SVGA slot each bitmap fills in appendSvgaParam, and the else branch starts no timer or
        // animation.
        when (data) {
            is GiftBanner -> {
                LogCollector.writeRoomLog(">>>横幅类型>>> GiftBanner")
                // Gift banners always pass three images: gift picture, sender avatar and receiver
                // avatar. A missing receiver still takes the third slot, so the list keeps three
                // entries and the photo_r slot stays used.
                handleBanner(data.duration,
                    data.textScrollTime,
                    data.animationUrl,
                    data.textContent,
                    data.skipType,
                    data.detailSkipType,
                    data.skipValue,
                    data.gift.animationUrl,
                    mutableListOf(
                        data.gift.picUrl,
                        data.sendGiftUser.avatar,
                        data.receiveGiftUser?.avatar ?: "xxx",
                    )
                )

            }
            is RoomRankBanner -> {
                LogCollector.writeRoomLog(">>>横幅类型>>> RoomRankBanner")

                handleBanner(data.duration,
                    data.textScrollTime,
                    data.animationUrl,
                    data.textContent,
                    data.skipType,
                    data.detailSkipType,
                    data.skipValue,
                    null)
            }
            is PrizeBanner -> {
                LogCollector.writeRoomLog(">>>横幅类型>>>PrizeBanner>>>是否拦截抽奖消息：${IMMessageHelper.isFilterDraw}")

                // When draw messages are filtered, the dismiss is posted so it runs after onCreate
                // has returned, and handleBanner is never called.
                if (IMMessageHelper.isFilterDraw) {
                    window?.decorView?.post { dismiss() }
                    return
                }

                handleBanner(data.duration,
                    data.textScrollTime,
                    data.animationUrl,
                    data.textContent,
                    data.skipType,
                    data.detailSkipType,
                    data.skipValue,
                    null,
                    mutableListOf(
                        data.prizeImgUrl, data.avatar,
                    )
                )
            }
            is RunGameBanner -> {
                LogCollector.writeRoomLog(">>>横幅类型>>> RunGameBanner")

                handleBanner(data.duration,
                    data.textScrollTime,
                    data.animationUrl,
                    data.textContent,
                    data.skipType,
                    data.detailSkipType,
                    data.skipValue,
                    null,
                    mutableListOf(
                        data.avatar,
                    )
                )
            }
            is SystemBanner -> {
                LogCollector.writeRoomLog(">>>横幅类型>>> SystemBanner")

                handleBanner(data.duration,
                    data.textScrollTime,
                    data.animationUrl,
                    data.textContent,
                    data.skipType,
                    data.detailSkipType,
                    data.skipValue,
                    null)
            }
            is AchievementTaskBanner -> {
                handleBanner(data.duration,
                    data.textScrollTime,
                    data.animationUrl,
                    data.textContent,
                    data.skipType,
                    data.detailSkipType,
                    data.skipValue,
                    null,
                    mutableListOf(
                        data.avatar,
                    )
                )

            }
            else -> LogCollector.writeRoomLog(">>>横幅类型>>> 不支持的横幅类型")
        }
    }

    /**
     * Runs on every exit path, whether by timer, click, swipe or host pause. It releases the SVGA
     * view and calls FloatWindowHelper.queueDoneDelay each time the window is detached.
     */
    override fun onDetachedFromWindow() {
        mBinding?.svgaGiftBanner?.stopAnimation()
        mBinding?.svgaGiftBanner?.clear()
        FloatWindowHelper.queueDoneDelay()
        super.onDetachedFromWindow()
    }

    /**
     * 移动至屏幕之外
     */
    private fun removeWindow() {
        // hide() keeps the dialog alive with isShowing false. The pending exit timer later sees
        // that in startOutAnimation and dismisses it fully.
        val params = window?.attributes
        params?.let {
            it.x = -it.width
            window?.attributes = params
        }
        hide()
    }

    /**
     * giftUrl is passed on only for room entry (skipType 2). args defaults to empty, and then
     * appendSvgaParam sets no dynamic images.
     */
    private fun handleBanner(
        duration: Int,
        textScrollTime: Int,
        bannerAnimUrl: String,
        textContent: String,
        skipType: Int?,
        detailSkipType: Int?,
        skipValue: Any?,
        giftUrl: String?,
        args: MutableList<String> = mutableListOf(),
    ) {
        mBinding?.tvContent?.scrollSpeed = textScrollTime

        loadSvg(bannerAnimUrl, args)

        // For example, "Hi ${Tom} and ${Ann}" gives tags [Tom, Ann] and the display text "Hi Tom
        // and Ann". Each tag is paired with the text_color style set to the parsed #FFF700 value.
        val tag = findTag(textContent)
        var res = ArrayList<Pair<String, Pair<String, Any?>>>()
        if (tag.isNotEmpty()) {
            // The character class removes every '$' and '{' anywhere in the text, not only those
            // that open a tag, and the next line removes every '}'.
            var value = textContent.replace("[\${]".toRegex(), "")
            value = value.replace("[}]".toRegex(), "")
            val pair: Pair<String, Any?> = Pair.create("text_color", Color.parseColor("#FFF700"))
            tag.forEach {
                res.add(Pair.create(it, pair))
            }

            mBinding?.tvContent?.setRichText(value, res)
        } else {
            mBinding?.tvContent?.setPlainText(textContent)
        }

        mBinding?.bannerClick?.setOnClickListener {
            if (!canTouch) return@setOnClickListener

            // Elvis binds tighter than ==, so a null skipType is treated as 0 and the click is
            // ignored.
            if (skipType ?: 0 == 0) return@setOnClickListener

            // dismiss=false means the banner is only hidden via removeWindow after the animation.
            // Navigation below starts at once without waiting, and skip types outside 1 to 4 still
            // play the exit animation.
            startOutAnimation(mBinding?.root, false)

            when (skipType) {
                1 -> {
                    BannerSkipUtil.skipLocalPage(context, detailSkipType, skipValue.toString())
                }
                2 -> {
                    RoomModuleProvider.entryRoom(
                        context,
                        skipValue.toString().toLongOrNull(),
                        EntryRoomType.BANNER.type,
                        -1,
                        giftUrl = giftUrl,
                    )
                }
                3 -> {
                    AppWebActivity.openUrl(context, skipValue.toString())
                }
                4 -> {
                    PopWebActivity.openUrl(context, skipValue.toString())
                }
            }

        }

        // Duration is in seconds, with 0 meaning 7 seconds. For example, 5 gives 5000 ms. The
        // coroutine runs in the dialog's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            delay(if (duration == 0) 7000 else duration * 1000L)
            startOutAnimation(mBinding?.root)
        }
    }

    /**
     * 查找标签内容
     */
    private fun findTag(content: String): MutableList<String> {
        val tags = mutableListOf<String>()
        // The lazy .*? stops at the first '}', so "${a}${b}" yields two tags, a and b, instead of
        // one span.
        val pattern = Pattern.compile("\\\$\\{.*?\\}")
        val matcher = pattern.matcher(content)
        while (matcher.find()) {
            val tag = matcher.group(0)
            // substring(2, length - 1) strips the leading "${" and the trailing "}". An empty
            // "${}" adds an empty tag.
            tag?.let { tags.add(it.substring(2, it.length - 1)) }
        }
        return tags
    }

    /**
     * @param svga 动画链接
     * @param data 动画内生成替换图的参数，按照动画中名称顺序,暂时能替换三个图
     */
    private fun loadSvg(svga: String, data: List<String>) {
        // 先生成图片，然后设置图片给svga显示
        lifecycleScope.launch {
            // Images load one after another. Each failure adds the default logo in its place, so
            // bitmaps always has as many entries as data and slot positions do not shift.
            val bitmaps = arrayListOf<Bitmap>()
            data.forEach {
                try {
                    val bitmap = withContext(Dispatchers.IO) {
                        Glide.with(context)
                            .asBitmap()
                            .load(ImageLoadUtil.urlTransform(it))
                            .circleCrop()
                            .submit().get()
                    }
                    bitmaps.add(bitmap)
                } catch (e: Exception) {
                    // withContext reports cancellation as a CancellationException. It is rethrown
                    // so cancelling the scope stops the loop instead of being swallowed as a load
                    // failure.
                    if (e is CancellationException) throw e
                    val bitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.logo_def_white
                    )
                    bitmaps.add(bitmap)
                }
            }
            val parser = SVGAParser.shareParser()
            // If parsing fails, onError does nothing. Then the marquee, entry animation and
            // canTouch never start, and only the exit timer removes the banner.
            parser.decodeFromURL(URL(ImageLoadUtil.urlTransform(svga)), object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    appendSvgaParam(videoItem, bitmaps)
                }

                override fun onError() {}
            })
        }
    }

    /**
     * 本次替换所需图片集合
     */
    private fun appendSvgaParam(videoItem: SVGAVideoEntity, data: List<Bitmap>) {
        // Slot names are chosen by list size. For a list of two, such as a prize image and an
        // avatar, the first goes to gift_1 and the second to photo_l. A size of 0 or more than 3
        // sets no dynamic image.
        mBinding?.svgaGiftBanner?.let {
            val dynamicItem = SVGADynamicEntity()
            when (data.size) {
                1 -> dynamicItem.setDynamicImage(data[0], "photo_l")
                2 -> {
                    dynamicItem.setDynamicImage(data[0], "gift_1")
                    dynamicItem.setDynamicImage(data[1], "photo_l")
                }
                3 -> {
                    dynamicItem.setDynamicImage(data[0], "gift_1")
                    dynamicItem.setDynamicImage(data[1], "photo_l")
                    dynamicItem.setDynamicImage(data[2], "photo_r")
                }
            }
            it.setVideoItem(videoItem, dynamicItem)
        }

        // 设置svg 播放次数
        mBinding?.svgaGiftBanner?.loops = -1

        // 开始播放
        mBinding?.svgaGiftBanner?.startAnimation()

        // The text marquee and the slide-in begin only after the SVGA has loaded, so they stay in
        // step with the animation.
        startMarqueeText()
        startInAnimation(mBinding?.root)
    }

    /**
     * 进场动画
     * 从右向左移动
     */
    private fun startInAnimation(mView: View?) {
        // With a null view there is no listener, so canTouch never becomes true.
        if (mView == null) return
        val alphaAnimation = AlphaAnimation(0f, 1f)
        // Slides in from one view width to the right of its place while fading in. The listener
        // below unlocks clicks once the animation ends.
        val translateAnimation =
            TranslateAnimation(mView.width.toFloat(), 0f, 0f, 0f)
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(translateAnimation)
        animationSet.duration = 2000
        animationSet.repeatCount = 1
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                canTouch = true
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mView.startAnimation(animationSet)
    }

    /**
     * 退场动画
     * 向左移出
     */
    private fun startOutAnimation(mView: View?, dismiss: Boolean = true) {
        // Checks run in this order. A missing view or an already hidden window dismisses at once,
        // before the tag guard, so a banner hidden by a click or swipe is still fully dismissed
        // when the timer fires.
        if (mView == null) {
            dismiss()
            return
        }

        if (!isShowing) {
            dismiss()
            return
        }
        // 处理 tag 退场 设置了值就不执行了
        if (mView.getTag() != null) return
        // The tag marks that an exit has started, so a later timer or click call returns early
        // instead of animating twice.
        mView.setTag(System.currentTimeMillis())

        val alphaAnimation = AlphaAnimation(1f, 0f)
        val translateAnimation =
            TranslateAnimation(0f, -mView.width.toFloat(), 0f, 0f)
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(translateAnimation)
        animationSet.duration = 2000
        animationSet.repeatCount = 1
        mView.startAnimation(animationSet)

        // The 2000 ms delay matches the animation duration, so the window is removed once the
        // slide-out has played.
        lifecycleScope.launch {
            delay(2000)
            if (dismiss) this@GiftBannerDialog.dismiss() else removeWindow()
        }
    }

    /**
     * 滚动文字
     */
    private fun startMarqueeText() {
        mBinding?.tvContent?.visibility = View.VISIBLE
        mBinding?.tvContent?.scrollText()
    }

    companion object {

        /**
         * Uses the room activity only if it exists and is on top, otherwise the main activity. If
         * neither exists, nothing is shown.
         */
        fun show(data: Any?) {
            val roomActivity: Activity? = ActivityUtil.getActivityOrNull(RoomActivity::class.java)
            val mainActivity: Activity? = ActivityUtil.getActivityOrNull(MainActivity::class.java)
            // 房间页在最上层时显示在房间页，否则显示在首页
            val mContext: Activity? =
                if (roomActivity != null && ActivityUtil.getTopActivity() is RoomActivity) roomActivity else mainActivity
            if (mContext == null) return
            // A construction failure is logged and leaves dialog null, so show and dismiss are
            // skipped through the safe calls.
            val dialog = try {
                GiftBannerDialog(mContext, data)
            } catch (e: Exception) {
                LogCollector.writeRoomLog("showBanner error ${e.message}")
                null
            }
            dialog?.show()
            val observer = object : LifecycleEventObserver {
                // Pausing or destroying the host dismisses the banner. The observer is removed on
                // destroy or when the banner is dismissed.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        dialog?.dismiss()
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        dialog?.dismiss()
                    }
                }
            }
            (mContext as AppCompatActivity).lifecycle.addObserver(observer)
            // The dismiss listener detaches the observer however the banner ends, so a dismissed
            // banner is not dismissed again on a later pause.
            dialog?.setOnDismissListener { (mContext as AppCompatActivity).lifecycle.removeObserver(observer) }
        }
    }
}
