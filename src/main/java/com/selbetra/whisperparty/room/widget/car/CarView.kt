/*
 * Plays room entrance effects one at a time, taking each queued RoomCarIn, loading its avatar,
 * charm and wealth images, then running an entrance animation personalised with those images and
 * the nickname alongside a car animation. Each track can be an mp4 played by AnimView or an svga
 * played by SVGAImageView. Each track reports its end, or its absence or failure, through
 * countPrepare. The second report resets all four views and starts the next item. The queue lives
 * in the companion object, so it is shared by every CarView instance, while the coroutine scope
 * exists only between attach and detach.
 */
package com.selbetra.whisperparty.room.widget.car

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomCarIn
import com.selbetra.whisperparty.room.utils.CloseableCoroutineScope
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType

import java.net.URL
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SVGACallback, IAnimListener {
    private val enterAnimMp4: AnimView
    private val enterAnimSvga: SVGAImageView
    private val carMp4: AnimView
    private val carSvga: SVGAImageView

    /**
     * Created in onAttachedToWindow and closed on detach; launching before the first attach would
     * fail because this is still uninitialised.
     */
    private lateinit var viewScope: CloseableCoroutineScope

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_new_car_content, this)
        enterAnimMp4 = rootView.findViewById<AnimView>(R.id.enter_anim_mp4)
        // Both AnimViews play a clip once and crop to fill; both SVGA views clear their last frame
        // when stopped, so a finished effect leaves nothing on screen.
        enterAnimMp4.setLoop(1)
        enterAnimMp4.setScaleType(ScaleType.CENTER_CROP)
        enterAnimSvga = rootView.findViewById<SVGAImageView>(R.id.enter_anim_svga)
        enterAnimSvga.setClearsAfterStop(true)
        carMp4 = rootView.findViewById<AnimView>(R.id.av_car_mp4)
        carMp4.setLoop(1)
        carMp4.setScaleType(ScaleType.CENTER_CROP)
        carSvga = rootView.findViewById<SVGAImageView>(R.id.av_car_svga)
        carSvga.setClearsAfterStop(true)
    }

    private fun showNext() {
        // Only one item plays at a time; poll returns null on an empty queue, which ends the
        // chain.
        if (isRunning.get()) return
        showUI(carQueue.poll() ?: return)
    }

    /**
     * Set in showUI and cleared in completeInner, it keeps addData and completeInner from starting
     * a second item while one is playing.
     */
    var isRunning: AtomicBoolean = AtomicBoolean(false)

    private fun showUI(data: RoomCarIn) {
        isRunning.set(true)
        // Any failure inside the launch, such as a Glide load throwing from get(), is printed and
        // ends the current item at once, so the queue does not stall.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                completeInner()
            }

        }
        viewScope.launch(handler) {
            // submit().get() blocks until the bitmap is ready, so each load runs on the IO
            // dispatcher; the three loads run one after another, and all must succeed before any
            // animation starts.
            val avatar = withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(ImageLoadUtil.urlTransform(data.avatar))
                    .circleCrop().submit().get()
            }
            val charm = withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(ImageLoadUtil.urlTransform(data.charm))
                    .submit().get()
            }
            val wealth = withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(ImageLoadUtil.urlTransform(data.wealth))
                    .submit().get()
            }
            //初始化入场动画
            val entryEffect = data.entryEffect
            // A missing entrance effect counts as one finished track right away, so the car track
            // alone decides when the item ends.
            if (entryEffect.isNullOrEmpty()) {
                countPrepare()
            } else if (entryEffect.endsWith(".mp4", true)) {
                enterAnimMp4.visible()
                enterAnimSvga.invisible()
                //如果是mp4
                val mp4 = withContext(Dispatchers.IO) {
                    Glide.with(enterAnimMp4).asFile()
                        .load(ImageLoadUtil.urlTransform(entryEffect)).submit().get()
                }
                enterAnimMp4.setAnimListener(this@CarView)
                appendMp4Param(enterAnimMp4, avatar, charm, wealth, data.nick)
                enterAnimMp4.startPlay(mp4)
            } else if (entryEffect.endsWith(".svga", true)) {
                //如果是svga
                enterAnimMp4.invisible()
                enterAnimSvga.visible()
                enterAnimSvga.callback = this@CarView
                // The svga is decoded from its URL; on success appendSvgaParam fills and starts it
                // and its end arrives through onFinished, while a decode error counts the track as
                // done.
                SVGAParser.shareParser()
                    .decodeFromURL(URL(ImageLoadUtil.urlTransform(entryEffect)),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                //填充动态参数
                                appendSvgaParam(videoItem, avatar, charm, wealth, data.nick)
                            }

                            override fun onError() {
                                countPrepare()
                            }
                        })
            } else {
                countPrepare()
            }
            val carEffect = data.car.effect
            // With no car effect this track counts as done immediately; if the entrance effect was
            // also empty, this is the second count and the item ends.
            if (carEffect.isNullOrEmpty()) {
                countPrepare()
                return@launch
            }
            if (carEffect.let { it.endsWith(".mp4", true) }) {
                //如果是mp4
                val carMp4Res  = withContext(Dispatchers.IO) {
                    Glide.with(context)
                        .asFile().load(ImageLoadUtil.urlTransform(carEffect)).submit().get()
                }
                carMp4.visibility = View.VISIBLE
                carMp4.setAnimListener(this@CarView)
                carMp4.startPlay(carMp4Res)
            } else if (carEffect.endsWith(".svga", true)) {
                carSvga.visibility = View.VISIBLE
                carSvga.callback = this@CarView
                // The car svga has this view as its callback, so its end reaches onFinished and
                // counts like the entrance track.
                ImageLoadUtil.loadSvgaAnimation(carSvga, carEffect, 1)
            } else {
                countPrepare()
            }
        }

    }

    private fun appendMp4Param(
        animView: AnimView,
        avatar: Bitmap,
        charm: Bitmap,
        wealth: Bitmap,
        nick: String
    ) {
        // Nicknames longer than five characters are cut, e.g. "Alexandria" becomes "Alexa..."
        // while "Bob" is kept whole.
        val text1 = if (nick.length > 5) nick.substring(0, 5) + "..." else nick
        val text2 = "进入房间"
        val resMap = mutableMapOf(
            "user-img" to avatar,
            "user-meili" to charm,
            "user-caifu" to wealth,
            "text01" to text1,
            "text02" to text2
        )
        // The mp4 asks for its dynamic content by tag; each tag is looked up in resMap, and a
        // value of the wrong kind, or a tag not in the map, is returned as null.
        animView.setFetchResource(object : IFetchResource {
            override fun fetchImage(
                resource: Resource,
                result: (Bitmap?) -> Unit
            ) {
                result.invoke(resMap[resource.tag].takeIf { it is Bitmap } as Bitmap?)
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                result.invoke(resMap[resource.tag].takeIf { it is String } as String?)
            }

            override fun releaseResource(resources: MutableList<Resource>) {
            }
        })
    }

    private fun appendSvgaParam(
        svgaVideoEntity: SVGAVideoEntity,
        avatar: Bitmap,
        charm: Bitmap,
        wealth: Bitmap,
        nick: String
    ) {
        // The tags used here match the mp4 path's resMap keys, so both formats get the same
        // avatar, charm, wealth and nickname content.
        val dynamicEntity = SVGADynamicEntity()
        //设置头像
        dynamicEntity.setDynamicImage(avatar, "user-img")
        dynamicEntity.setDynamicImage(charm, "user-meili")
        dynamicEntity.setDynamicImage(wealth, "user-caifu")
        //设置文本
        SpannableString(if (nick.length > 5) nick.substring(0, 5) + "..." else nick).apply {
            // The span doubles the paint's 10f size, so the nickname is drawn at an effective size
            // of 20 in gold and centred.
            setSpan(RelativeSizeSpan(2f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let { sequence ->
            val textPaint = TextPaint().apply {
                color = Color.parseColor("#FFDB7B")
                textSize = 10f
            }
            dynamicEntity.setDynamicText(
                StaticLayout(
                    sequence,
                    textPaint,
                    10,
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f,
                    0.0f,
                    true
                ), "text01"
            )
        }

        SpannableString("进入房间").apply {
            // The span runs from 0 to 4, covering all four characters of the fixed second text,
            // which is drawn in white and left-aligned.
            setSpan(RelativeSizeSpan(2f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let { sequence ->
            val textPaint = TextPaint().apply {
                color = Color.WHITE
                textSize = 10f
            }
            dynamicEntity.setDynamicText(
                StaticLayout(
                    sequence,
                    textPaint,
                    10,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    true
                ), "text02"
            )
        }
        // The animation starts only after the dynamic entity is attached to the drawable, so the
        // first frame already shows the user's content.
        enterAnimSvga.setImageDrawable(
            SVGADrawable(svgaVideoEntity, dynamicEntity))
        this.enterAnimSvga.loops = 1
        this.enterAnimSvga.startAnimation()
        this.enterAnimSvga.visibility = View.VISIBLE
    }

    /**
     * Data arriving while detached is dropped, because the scope that showUI launches into exists
     * only while attached.
     */
    fun addData(data: RoomCarIn) {
        if (!isAttachedToWindow) return
        carQueue.add(data)
        showNext()
    }

    /**
     * Counts finished tracks for the current item; two means the entrance and car tracks are both
     * done, whether played, skipped or failed.
     */
    private val isPrepare = AtomicInteger(0)
    private fun countPrepare() {
        if (isPrepare.incrementAndGet() == 2) {
            // The reset is posted to the main thread's queue, so it runs after the callback that
            // reported the second completion has returned.
            post {
                completeInner()
            }
        }
    }

    private fun completeInner() {
        resetMp4View(carMp4)
        resetSvgaView(carSvga)
        resetMp4View(enterAnimMp4)
        resetSvgaView(enterAnimSvga)
        // The counter and running flag are cleared before showNext, so the next queued item can
        // start immediately.
        isPrepare.set(0)
        isRunning.set(false)
        showNext()
    }

    private fun resetMp4View(view: AnimView) {
        // Clearing the listener stops a late callback from this clip from counting toward the next
        // item.
        view.surfaceTexture?.release()
        view.stopPlay()
        view.setAnimListener(null)
        view.gone()
    }

    private fun resetSvgaView(view: SVGAImageView) {
        // Removing the callback likewise keeps a stopped svga from reporting onFinished against
        // the following item.
        view.callback = null
        view.stopAnimation()
        view.clear()
        view.gone()
    }

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onPause() {}

    override fun onFinished() {
        // Entrance and car svga endings both arrive here and each counts one track.
        countPrepare()
    }

    override fun onRepeat() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any scope left from an earlier attachment is closed before a new one is made;
        // SupervisorJob keeps one failed launch from cancelling the scope, and Main.immediate
        // starts launched code on the main thread.
        if (::viewScope.isInitialized) viewScope.close()
        viewScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closing the scope cancels pending loads. Clearing the shared queue drops items for every
        // instance, and completeInner then resets the views.
        viewScope.close()
        carQueue.clear()
        completeInner()
        animation?.setAnimationListener(null)
    }

    /**
     * Mp4 failure and completion each count the track as finished, so a broken clip cannot block
     * the queue.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        countPrepare()
    }

    override fun onVideoComplete() {
        countPrepare()
    }

    override fun onVideoStart() {}
    override fun onVideoRender(frameIndex: Int, config: AnimConfig) {}
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    override fun onVideoDestroy() {}

    companion object {
        /**
         * This is a plain LinkedList held at class level, so every CarView reads from and writes
         * to the same queue.
         */
        val carQueue: Queue<RoomCarIn> = LinkedList()
    }
}
