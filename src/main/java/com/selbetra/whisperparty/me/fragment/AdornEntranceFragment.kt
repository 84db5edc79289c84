/*
 * Lists the user's entrance-bar decorations in a paged three-column grid, previews the selected
 * one and lets the user switch it on or off. Data comes from AdornVm: initData observes the page
 * list and the toggle result, and requestData asks for page mPageNum. A page either replaces the
 * grid (page 1) or is appended to it. Every selection, whether a tap, the page-1 default or a
 * resume, goes through showEntrance, which picks a static image, webp, MP4 or SVGA preview from
 * the effect's suffix. The MP4 and SVGA previews first load the user's avatar and charm and wealth
 * badges, then appendMp4Param or appendSvgaParam place them in tagged slots of the animation.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentAdornEntranceBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.adapter.AdornBubbleAdapter
import com.selbetra.whisperparty.me.bean.AdornBubbleBean
import com.selbetra.whisperparty.me.vm.AdornVm
import com.selbetra.whisperparty.room.interfece.VapAnimListener
import com.hjq.toast.Toaster
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AdornEntranceFragment : BaseFragment<FragmentAdornEntranceBinding>() {
    /**
     * True when the selected item is in use. It decides which form of toggleEntrance the button
     * calls and which toast and label follow a successful toggle.
     */
    private var btnType: Boolean = false
    /**
     * Id of the selected item, passed to toggleEntrance when the selected item is not yet in use.
     */
    private var entranceId: Long = 0

    private val vm: AdornVm by viewModels()
    private var entranceAdapter = AdornBubbleAdapter(mutableListOf())
    /**
     * Every item loaded so far across pages, built from the same lists handed to the adapter. The
     * tap handler uses it to clear selection flags, and onResume uses it to find the selected
     * item.
     */
    private val entranceList = mutableListOf<AdornBubbleBean>()

    private var toggleIndex = -1
    /**
     * Coroutine loading the current MP4 or SVGA preview. showEntrance cancels it first, so a
     * slower earlier load cannot overwrite a newer selection.
     */
    private var previewJob: Job? = null
    /**
     * Next page to request. It starts at 1, grows by one after each non-empty page and is reset to
     * 1 after a successful toggle so the list reloads from the start.
     */
    private var mPageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_adorn_entrance
    }

    override fun initView() {
        binding.adornTip.text = "暂未选择进场条"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // Records the tapped item as the selection and previews it. Then it clears isSelect on
        // every item in entranceList, sets it on the tapped item and resubmits the list, so one
        // item is highlighted. The button label follows the item's isUsed flag.
        entranceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AdornBubbleBean
            toggleIndex = position
            entranceId = item.id
            btnType = item.isUsed
            binding.adornBtn.visible()

            showEntrance(item)

            entranceList.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            entranceAdapter.setList(entranceList)

            if (item.isUsed) {
                binding.adornBtn.text = "取消使用"
            } else {
                binding.adornBtn.text = "立即使用"
            }
        }
        // The placeholder is attached but disabled until the first response arrives, where the
        // observer turns isUseEmpty on. This keeps "no entrance bars" from showing while page 1 is
        // still loading.
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无进场条"
        entranceAdapter.setEmptyView(emptyView)
        entranceAdapter.isUseEmpty = false
        binding.adornRv.adapter = entranceAdapter


        // Pull-to-refresh is off. Only load-more fetches data, and it requests whatever page
        // mPageNum currently holds.
        binding.adornSrl.setEnableRefresh(false)
        //上拉加载
        binding.adornSrl.setOnLoadMoreListener {
            requestData()
        }
        binding.adornBtn.setOnClickListener {
            // For an in-use selection the toggle is called without an id. Otherwise entranceId is
            // passed.
            if (btnType) {
                vm.toggleEntrance()
            } else {
                vm.toggleEntrance(entranceId)
            }
        }

        // Int.MAX_VALUE loops make the MP4 preview repeat for as long as it stays on screen.
        binding.adornMp4.setLoop(Int.MAX_VALUE)
        binding.adornMp4.setScaleType(ScaleType.FIT_CENTER)
        binding.adornMp4.enableVersion1(true)
    }

    /**
     * Wires the player callbacks, maps each animation tag to a bitmap or text, then shows the view
     * and starts playback of the downloaded file.
     */
    private fun appendMp4Param(
        animView: AnimView,
        mp4File: File,
        avatar: Bitmap,
        charm: Bitmap,
        wealth: Bitmap,
        nick: String
    ) {
        animView.setAnimListener(object : VapAnimListener {
            // A failure goes through the same path as completion, so the view is hidden in both
            // cases.
            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                onVideoComplete()
            }

            override fun onVideoComplete() {
                super.onVideoComplete()
                // The hide is posted with runOnUiThread so the view change runs on the main
                // thread. It is skipped if the fragment has no activity.
                activity?.runOnUiThread {
                    animView.gone()
                }
            }
        })
        // Nicknames longer than five characters keep their first five plus "...". For example, a
        // seven-character nick becomes eight characters. Nicks of five or fewer characters pass
        // through unchanged.
        val strNick = if (nick.length > 5) {
            nick.substring(0, 5) + "..."
        } else {
            nick
        }
        // Keys are the tag names of the slots in the animation. fetchImage and fetchText cast the
        // looked-up value, so an unknown tag or a value of the other type yields null for that
        // slot.
        val mapResource = mutableMapOf(
            "user-img" to avatar,
            "user-meili" to charm,
            "user-caifu" to wealth,
            "text01" to strNick,
            "text02" to "进入房间",
        )
        // Supplies the mixed-in images and texts by their tag
        animView.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                result(mapResource[resource.tag] as? Bitmap)
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                result(mapResource[resource.tag] as? String)
            }

            override fun releaseResource(resources: List<Resource>) {
            }
        })
        animView.visible()
        animView.setLoop(Int.MAX_VALUE)
        animView.startPlay(mp4File)
    }

    /**
     * Builds an SVGADynamicEntity with the same three bitmaps and two texts under the same tags as
     * the MP4 path, wraps it with the parsed entity in a drawable and starts it on
     * binding.adornSvg.
     */
    fun appendSvgaParam(
        svgaVideoEntity: SVGAVideoEntity,
        avatar: Bitmap,
        charm: Bitmap,
        wealth: Bitmap,
        nick: String
    ) {
        val svgaShape = binding.adornSvg

        val dynamic = SVGADynamicEntity().apply {
            //头像
            setDynamicImage(avatar, "user-img")
            setDynamicImage(charm, "user-meili")
            setDynamicImage(wealth, "user-caifu")

            // Same five-character truncation as the MP4 path.
            val strNick = if (nick.length > 5) nick.substring(0, 5) + "..." else nick
            val spannableStringNick = SpannableString(strNick)
            // The 2.0 relative span doubles the paint's 10f size for the whole nickname.
            val spanNick = RelativeSizeSpan(2.0f)
            spannableStringNick.setSpan(spanNick, 0, strNick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val textNick = StaticLayout(
                spannableStringNick,
                TextPaint().apply {
                    color = Color.parseColor("#FFDB7B")
                    textSize = 10f
                },
                10,
                Layout.Alignment.ALIGN_CENTER,
                1f,
                0f,
                true
            )
            setDynamicText(textNick, "text01")

            // The second text uses the same doubled size in white with normal alignment, unlike
            // the centred gold nickname.
            val strBody = "进入房间"
            val spannableBody = SpannableString(strBody)
            val spanBody = RelativeSizeSpan(2.0f)
            spannableBody.setSpan(spanBody, 0, strBody.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val textBody = StaticLayout(
                spannableBody, TextPaint().apply {
                    color = Color.WHITE
                    textSize = 10f
                },
                10,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                true
            )
            setDynamicText(textBody, "text02")
        }
        val drawable = SVGADrawable(svgaVideoEntity, dynamic)
        svgaShape.setImageDrawable(drawable)
        binding.adornSvg.loops = -1
        binding.adornSvg.startAnimation()
    }

    /**
     * Chooses a preview from the effect URL, with the suffix checked case-insensitively. An empty
     * effect falls back to pic. ".mp4" uses AnimView, ".svga" the SVGA view and ".webp" an
     * animated image in adornIv, and any other effect also falls back to pic. It then fills the
     * "current" label and the remaining-time text.
     */
    private fun showEntrance(entranceBean: AdornBubbleBean) {
        previewJob?.cancel()
        if (entranceBean.effect.isEmpty()) {
            if (entranceBean.pic.isNotEmpty()) {
                binding.adornIv.visible()
                binding.adornSvg.invisible()
                binding.adornMp4.invisible()
                ImageLoadUtil.loadParamsImage(entranceBean.pic, binding.adornIv, 68f)
            } else {
                binding.adornIv.invisible()
                binding.adornSvg.invisible()
            }
        } else if (entranceBean.effect.endsWith(".mp4", true)) {
            binding.adornIv.invisible()
            binding.adornSvg.invisible()
            binding.adornMp4.visible()

            // The handler only prints the error, so a failed load ends the job and leaves the
            // views as they were. The four loads run one after another, each blocking on get()
            // inside the IO dispatcher.
            previewJob = lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }) {
                val avatar = withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).asBitmap()
                        .load(LoginModuleProvider.userInfo?.avatar).submit().get()
                }
                val charm = withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).asBitmap()
                        .load(LoginModuleProvider.userInfo?.level?.charm?.url).submit().get()
                }
                val wealth = withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).asBitmap()
                        .load(LoginModuleProvider.userInfo?.level?.wealth?.url).submit().get()
                }
                val carMp4 = withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).asFile()
                        .load(entranceBean.effect).submit().get()
                }

                // If an earlier clip is still playing, it is stopped and the code waits 200 ms
                // before the new file is started.
                if (binding.adornMp4.isRunning()) {
                    binding.adornMp4.stopPlay()
                    delay(200)
                }
                appendMp4Param(
                    binding.adornMp4,
                    carMp4,
                    avatar,
                    charm,
                    wealth,
                    LoginModuleProvider.userInfo?.nick.toString()
                )
            }
        } else if (entranceBean.effect.endsWith(".svga", true)) {
            binding.adornIv.invisible()
            binding.adornSvg.visible()
            binding.adornMp4.invisible()

            previewJob = lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }) {
                val avatar = withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).asBitmap()
                        .load(LoginModuleProvider.userInfo?.avatar).submit().get()
                }
                val charm = withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).asBitmap()
                        .load(LoginModuleProvider.userInfo?.level?.charm?.url).submit().get()
                }
                val wealth = withContext(Dispatchers.IO) {
                    Glide.with(requireContext()).asBitmap()
                        .load(LoginModuleProvider.userInfo?.level?.wealth?.url).submit().get()
                }
                // Turns the callback-based SVGA parser into a suspending call. Success resumes
                // with the entity. An error resumes with an IllegalStateException, which cancels
                // the rest of the job and reaches the handler.
                val svgaVideoEntity = suspendCancellableCoroutine<SVGAVideoEntity> { continuation ->
                    SVGAParser(requireContext()).decodeFromURL(
                        URL(entranceBean.effect),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                continuation.resume(videoItem)
                            }

                            override fun onError() {
                                continuation.resumeWithException(IllegalStateException("svga parse failed"))
                            }
                        }
                    )
                }
                appendSvgaParam(
                    svgaVideoEntity,
                    avatar,
                    charm,
                    wealth,
                    LoginModuleProvider.userInfo?.nick.toString()
                )
            }
        } else if (entranceBean.effect.endsWith(".webp", true)) {
            binding.adornIv.visible()
            binding.adornSvg.invisible()
            binding.adornMp4.invisible()

            // Webp effects play in the ImageView, so the SVGA and MP4 views are hidden.
            ImageLoadUtil.loadWebpAnimation(entranceBean.effect, binding.adornIv)
        } else {
            if (entranceBean.pic.isNotEmpty()) {
                binding.adornIv.visible()
                binding.adornSvg.invisible()
                binding.adornMp4.invisible()
                ImageLoadUtil.loadParamsImage(entranceBean.pic, binding.adornIv, 68f)
            } else {
                binding.adornIv.invisible()
                binding.adornSvg.invisible()
                binding.adornMp4.invisible()
            }
        }
        binding.adornTip.gone()
        binding.adornCurrent.text = "当前进场条"
        binding.adornCurrent.visible()
        // A zero expiry is shown as "剩余 0 天" with the number highlighted.
        if (entranceBean.expireTime == 0L) {
            SpanUtils.with(binding.adornTime).
            append("剩余 ").append("0").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662)).append(
                " 天")
            .create()
        } else {
            // Formats the span between the expiry and now at precision 1 and strips "天". A value
            // that is non-empty and has no minus sign, for example "3天" giving "3", is shown as
            // the remaining days. A past expiry falls through to "今天到期" if it is still today,
            // otherwise to "剩余1天".
            val fitTimeSpanByNow = TimeUtils.getFitTimeSpanByNow(
                TimeUtils.millis2String(entranceBean.expireTime), 1
            )
            val replace = fitTimeSpanByNow.replace("天", "")
            if (!StringUtils.isEmpty(replace) && !replace.contains("-")) {
                SpanUtils.with(binding.adornTime)
                    .append("剩余").append(replace)
                    .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append("天").create()
            } else if (TimeUtils.isToday(entranceBean.expireTime)) {
                binding.adornTime.text = "今天到期"
            } else {
                SpanUtils.with(binding.adornTime)
                    .append("剩余").append("1")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append("天")
                    .create()
            }
        }
    }

    override fun initData() {
        // Only a successful toggle (true) is handled. It flips btnType and the label, resets
        // paging, re-enables load-more, hides the no-data footer and reloads from page 1.
        vm.toggleAdornResult.observe(this) {
            if (it) {
                if (btnType) {
                    Toaster.show("取消成功")
                    btnType = false
                    binding.adornBtn.text = "立即使用"
                } else {
                    Toaster.show("使用成功")
                    btnType = true
                    binding.adornBtn.text = "取消使用"
                }
                mPageNum = 1
                binding.adornSrl.setEnableLoadMore(true)
                binding.adornNoData.gone()
                requestData()
            }
        }
        vm.entranceList.observe(this) {
            // From the first response on, an empty adapter shows the placeholder. finishLoadMore
            // ends the loading indicator for every response.
            entranceAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                // For page 1, hiding the button serves as a marker. If the loop finds an in-use
                // item, it selects and previews it and shows the button again. If the button is
                // still GONE after the loop, no item was in use, so the first item becomes the
                // default selection labelled "立即使用".
                if (mPageNum == 1) {
                    entranceList.clear()
                    binding.adornBtn.gone()
                    it.forEachIndexed { index, adornBubbleBean ->
                        if (adornBubbleBean.isUsed) {
                            entranceId = adornBubbleBean.id
                            adornBubbleBean.isSelect = true
                            entranceAdapter.setData(index, adornBubbleBean)
                            showEntrance(adornBubbleBean)
                            btnType = true
                            binding.adornBtn.text = "取消使用"
                            binding.adornBtn.visible()
                        }
                    }
                    if (binding.adornBtn.visibility == View.GONE) {
                        val adornBubbleBean = it[0]
                        entranceId = adornBubbleBean.id
                        adornBubbleBean.isSelect = true
                        entranceAdapter.setData(0, adornBubbleBean)
                        showEntrance(adornBubbleBean)
                        btnType = false
                        binding.adornBtn.text = "立即使用"
                        binding.adornBtn.visible()
                    }
                    // The whole page then replaces the adapter contents, including the items just
                    // flagged as selected.
                    entranceAdapter.setList(it)
                } else {
                    entranceAdapter.addData(it)
                }
                // Both branches append the page to entranceList and advance the page number. For
                // example, after page 1 arrives, the next load-more asks for page 2.
                entranceList.addAll(it)
                mPageNum++
            } else {
                // An empty page beyond the first shows the no-data footer. An empty first page
                // clears the grid so the placeholder appears. In both cases load-more stays off
                // until a successful toggle turns it back on.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    entranceAdapter.setList(mutableListOf())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        // Loads page 1 once the observers are registered.
        requestData()
    }

    private fun requestData() {
        vm.getEntranceList(mPageNum)
    }

    /**
     * The preview is restarted from the stored selection flag, and showEntrance first cancels any
     * load still running.
     */
    override fun onResume() {
        super.onResume()
        // Replays the preview of the selected item whenever the fragment resumes.
        entranceList.forEach {
            if (it.isSelect) {
                showEntrance(it)
            }
        }
    }
}
