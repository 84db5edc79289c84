/*
 * Shows a moment feed screen with a banner, a topic strip and a paged list of moments, all filled
 * from MomentVM LiveData. initView wires the refresh, load-more and click handlers, then after 500
 * ms asks for page 1 of topics, moments and banners; the observers in initData fill the adapters
 * and raise mPage after each non-empty moment page. One MediaPlayer is shared by every voice row;
 * it is stopped on refresh, pause and MomentStopEvent and released in onDestroy. EventBus events
 * either patch one row or reload everything, and the companion's block gets false while the page
 * scrolls and true after a 300 ms rest.
 */
package com.selbetra.whisperparty.moment.fragment

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.databinding.FragmentMomentSquareBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.activity.TopicDetailsActivity
import com.selbetra.whisperparty.moment.activity.TopicSquareActivity
import com.selbetra.whisperparty.moment.adapter.MomentAdapter
import com.selbetra.whisperparty.moment.adapter.SquareTopicAdapter
import com.selbetra.whisperparty.moment.bean.MomentItem
import com.selbetra.whisperparty.moment.bean.SquareBannerBean
import com.selbetra.whisperparty.moment.bean.SquareTopicItem
import com.selbetra.whisperparty.moment.enums.MomentMoreType
import com.selbetra.whisperparty.moment.event.MomentDataEvent
import com.selbetra.whisperparty.moment.event.MomentRefreshEvent
import com.selbetra.whisperparty.moment.event.MomentStopEvent
import com.selbetra.whisperparty.moment.popup.MomentMorePopup
import com.selbetra.whisperparty.moment.popup.MomentPrivacyPopup
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentSquareFragment : BaseFragment<FragmentMomentSquareBinding>() {

    /**
     * Next moment page to request. It is reset to 1 on every refresh and raised by one in the
     * moment observer only when a page arrives with items, so an empty page is never skipped over.
     */
    private var mPage: Int = 1
    private var mTopicAdapter = SquareTopicAdapter(mutableListOf())
    /**
     * Left public. handleMomentDataEvent patches its rows in place by list position.
     */
    var mMomentAdapter = MomentAdapter(mutableListOf())

    val momentVm: MomentVM by viewModels()

    override fun getLayoutId() = R.layout.fragment_moment_square

    override fun initView() {
        ImageLoadUtil.loadLocalWebpAnimation(
            "file:///android_asset/refresh.webp",
            binding.momentLoading
        )

        // Paired with unregister in onDestroy. The three @Subscribe handlers below then receive
        // events on the main thread.
        EventBus.getDefault().register(this)
        // One player is reused for every voice row. It is nullable because onDestroy releases and
        // clears it, and each use checks for null first.
        mMediaPlayer = MediaPlayer()


        // The first load is posted on the refresh layout with a 500 ms delay. All three requests
        // use page 1.
        binding.squareSrl.postDelayed({
            momentVm.squareTopic(mPage)
            momentVm.momentSquare(mPage)
            momentVm.getSquareBanner()
        }, 500)

        // Pull-to-refresh reloads from page 1. mPage is reset before the request so that the
        // observer replaces the list instead of appending to it. Playing audio is stopped as well.
        binding.squareSrl.setOnRefreshListener {
            mPage = 1
            momentVm.momentSquare(mPage)
            momentVm.squareTopic(mPage)
            momentVm.getSquareBanner()

            mMediaPlayer?.stop()
        }
        // Asks for the current mPage, which the observer has already moved one past the last page
        // it showed.
        binding.squareSrl.setOnLoadMoreListener {
            momentVm.momentSquare(mPage)
        }

        mTopicAdapter.setOnItemClickListener { adapter, view, position ->
            val topicItem = adapter.data[position] as SquareTopicItem
            // Id 0 marks the extra all-topics entry that the topic observer appends. That entry
            // opens the topic square instead of one topic's details.
            if (topicItem.id == 0L) {
                TopicSquareActivity.start(requireContext())
            } else {
                TopicDetailsActivity.start(requireContext(), topicItem.id)
            }
        }
        binding.squareTopicRv.adapter = mTopicAdapter


        // Only taps on these child ids reach setOnItemChildClickListener. A tap elsewhere on the
        // row goes to setOnItemClickListener.
        mMomentAdapter.addChildClickViewIds(
            R.id.moment_head,
            R.id.moment_follow_btn,
            R.id.moment_more,
            R.id.moment_comment,
            R.id.moment_voice_show,
        )
        // A like goes straight to the view model. Moments without an id are ignored.
        mMomentAdapter.likeClick = {
            it.id?.let { id ->
                momentVm.momentLike(id)
            }
        }
        mMomentAdapter.setOnItemChildClickListener { adapter, view, position ->

            val momentItem = adapter.data[position] as MomentItem

            when (view.id) {
                R.id.moment_head -> {

                    // When the moment carries an existing room, tapping the avatar enters it as a
                    // FOLLOW entry. Otherwise it opens the author's home page.
                    if (momentItem.existsRoom != null) {
                        RoomModuleProvider.entryRoom(
                            activity,
                            momentItem.existsRoom!!.roomId,
                            EntryRoomType.FOLLOW.type,
                            -1,
                            momentItem.uid.toString(),
                            momentItem.nick
                        )
                    } else {
                        MeModuleProvider.startHomePage(requireContext(), momentItem.uid)
                    }
                }
                R.id.moment_follow_btn -> {

                    // On success the button is hidden on the clicked view itself. The item's data
                    // is left as it is.
                    MeModuleProvider.addFocus(momentItem.uid) {
                        Toaster.show("关注成功")
                        view.findViewById<View>(R.id.moment_follow_btn).gone()
                    }
                }
                R.id.moment_more -> {
                    MomentMorePopup.build(
                        requireContext(),
                        momentItem.uid
                    ) {
                        // Each share option passes its SHARE_MEDIA constant plus the numeric code
                        // that share() forwards to momentShare: 2 for the two WEIXIN targets and 1
                        // for QQ and QZONE. Every option that needs the moment id does nothing
                        // when the id is null.
                        when (it) {
                            MomentMoreType.MORE_WX -> {
                                momentItem.id?.let { id ->
                                    share(
                                        SHARE_MEDIA.WEIXIN,
                                        2, id,
                                        momentItem.text
                                    )
                                }
                            }
                            MomentMoreType.MORE_WX_CIRCLE -> {
                                momentItem.id?.let { id ->
                                    share(
                                        SHARE_MEDIA.WEIXIN_CIRCLE,
                                        2, id,
                                        momentItem.text
                                    )
                                }
                            }
                            MomentMoreType.MORE_QQ -> {
                                momentItem.id?.let { id ->
                                    share(
                                        SHARE_MEDIA.QQ,
                                        1, id,
                                        momentItem.text
                                    )
                                }
                            }
                            MomentMoreType.MORE_QZ -> {
                                momentItem.id?.let { id ->
                                    share(
                                        SHARE_MEDIA.QZONE,
                                        1, id,
                                        momentItem.text
                                    )
                                }
                            }
                            MomentMoreType.MORE_PRIVACY -> {
                                MomentPrivacyPopup.build(
                                    requireContext(),
                                    momentItem.privacy
                                ) { privacy ->
                                    if (momentItem.privacy == null || privacy != momentItem.privacy) {
                                        momentItem.id?.let { id ->
                                            momentVm.setMomentPrivacy(id, privacy) {
                                                // The row is found again by identity when the
                                                // callback runs, not by the click position. It is
                                                // removed only when the request succeeded, the new
                                                // privacy is above 1 and the item is still in the
                                                // list.
                                                val index = mMomentAdapter.data.indexOf(momentItem)
                                                if (it && privacy > 1 && index != -1) {
                                                    mMomentAdapter.removeAt(index) //具体实现见BaseQuickAdapter
                                                }
                                            }
                                        }
                                    } else {
                                        Toaster.show("不能设置相同的权限~")
                                    }
                                }
                            }
                            MomentMoreType.MORE_DELETE -> {
                                momentItem.id?.let { id ->
                                    momentVm.deleteMoment(id) {
                                        // Same lookup as for privacy: the deleted moment is
                                        // removed by identity, and only on success while it is
                                        // still present.
                                        val index = mMomentAdapter.data.indexOf(momentItem)
                                        if (it && index != -1) {
                                            mMomentAdapter.removeAt(index) //具体实现见BaseQuickAdapter
                                        }
                                    }
                                }
                            }
                            MomentMoreType.MORE_LINK -> {
                                // Copies the moment's web URL built by H5UrlHelper.getMomentWeb to
                                // the clipboard.
                                momentItem.id?.let { id ->
                                    ClipboardUtils.copyText(H5UrlHelper.getMomentWeb(id))
                                    Toaster.show("复制成功")
                                }
                            }
                            MomentMoreType.MORE_RULES -> {
                                AppWebActivity.openUrl(
                                    requireContext(),
                                    H5UrlHelper.communityNorms
                                )
                            }
                            MomentMoreType.MORE_REPORT -> {
                                MeModuleProvider.startReport(
                                    requireContext(),
                                    momentItem.uid, momentItem.nick, momentItem.avatar.toString(),
                                    4
                                )
                            }
                            else -> {}
                        }
                    }
                }
                R.id.moment_comment -> {
                    // The list position is passed along with the id. handleMomentDataEvent expects
                    // its event.index to be a position in this same adapter.
                    MomentDetailsActivity.start(requireContext(), momentItem.id, position)
                    // The slide animation must be set right after starting the activity to apply
                    // to that transition.
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
                R.id.moment_voice_show -> {

                    // Voice playback is refused while RoomManager.roomInitData is set.
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房中，无法播放这条语音哦~")
                        return@setOnItemChildClickListener
                    }

                    val voiceLength =
                        view.findViewById<Chronometer>(R.id.moment_voice_length)
                    val voiceBg = view.findViewById<ImageView>(R.id.moment_voice_bg)
                    // Plays only when the first resource has resType 2 and a non-empty soundUrl. A
                    // tap on any other moment does nothing.
                    if (CollectionUtils.isNotEmpty(momentItem.resources) && momentItem.resources[0].resType == 2 && !StringUtils.isEmpty(
                            momentItem.resources[0].soundUrl
                        )
                    ) {
                        if (mMediaPlayer != null) {
                            // The tap toggles. If the shared player is playing, it stops,
                            // whichever row started it, and this row's label goes back to the full
                            // duration with the play icon.
                            if (mMediaPlayer!!.isPlaying) {
                                mMediaPlayer!!.stop()
                                // The else branch calls reset and sets a new source before the
                                // next start.

                                voiceLength.text = momentItem.resources[0].soundDuration.toString() + "''"
                                voiceLength.stop()
                                voiceBg.setImageResource(R.drawable.icon_me_play)
                            } else {

                                // reset returns the player to the idle state, so setDataSource is
                                // allowed after an earlier stop or completion. If setDataSource
                                // throws, the tap ends with the row's UI unchanged.
                                mMediaPlayer!!.reset()
                                try {
                                    mMediaPlayer!!.setDataSource(
                                        ImageLoadUtil.urlTransform(
                                            momentItem.resources[0].soundUrl
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return@setOnItemChildClickListener
                                }
                                // Audio and the chronometer start only once async preparation has
                                // finished. The base comes from System.currentTimeMillis, the same
                                // clock that the tick listener subtracts from.
                                mMediaPlayer!!.setOnPreparedListener { player ->
                                    player.start()
                                    voiceLength.base = System.currentTimeMillis()
                                    voiceLength.start()
                                }
                                mMediaPlayer!!.prepareAsync()

                                // Each tick shows the remaining whole seconds. Example: with
                                // soundDuration 15, at 4.7 s after start, 4700 / 1000 = 4, so the
                                // label reads 15 - 4 = 11''. Once the player is no longer playing,
                                // the chronometer stops and the label goes back to the full
                                // duration.
                                voiceLength.setOnChronometerTickListener {
                                    val time = String.format(
                                        Locale.CHINESE,
                                        "%d''",
                                        momentItem.resources[0].soundDuration - (System.currentTimeMillis() - voiceLength.base) / 1000
                                    )
                                    voiceLength.text = time
                                    if (mMediaPlayer != null && !mMediaPlayer!!.isPlaying) {
                                        voiceLength.stop()
                                        voiceBg.setImageResource(R.drawable.icon_me_play)

                                        voiceLength.text =
                                            momentItem.resources[0].soundDuration.toString() + "''"
                                    }
                                }
                                // The stop icon shows as soon as preparation begins, before any
                                // audio is heard.
                                voiceBg.setImageResource(R.drawable.icon_me_stop)
                            }
                        }
                    }
                }
            }
        }
        // A tap on the row body opens the same details screen as the comment button, with the same
        // animation.
        mMomentAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转
            val momentItem = adapter.data[position] as MomentItem
            MomentDetailsActivity.start(requireContext(), momentItem.id, position)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        // The empty view is attached but kept off until the first moment result, so it does not
        // show during the initial load. The moment observer turns it on.
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mMomentAdapter.setEmptyView(emptyView)
        mMomentAdapter.isUseEmpty = false

        // Vertical scrolling is turned off for the moment list, so scroll changes are seen through
        // squareNsv's listener below.
        binding.squareMomentRv.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Must come before the adapter is set. RecyclerView forbids changing stable ids once the
        // adapter has observers.
        mMomentAdapter.setHasStableIds(true)
        binding.squareMomentRv.adapter = mMomentAdapter

        // Any vertical change reports false to block. lastPosUpdate then restarts the rest timer
        // on every change, including horizontal ones.
        binding.squareNsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY || scrollY < oldScrollY) {
                block?.invoke(false)
            }

            lastPosUpdate()
        })
    }

    /**
     * First records the share through momentShare with type 2 and the moment's web URL. Only in
     * that callback does UmHelper.shareH5Web open the share, with the same URL, the moment text
     * and the current user's avatar (empty if none). A successful share is then reported through
     * momentShareCall, using the id from momentShare's result.
     */
    fun share(
        sharePlatform: SHARE_MEDIA,
        platform: Int,
        momentId: Long,
        shareContent: String?
    ) {
        momentVm.momentShare(
            2,
            H5UrlHelper.getMomentWeb(momentId),
            platform
        ) {
            UmHelper.shareH5Web(
                requireActivity(),
                sharePlatform,
                H5UrlHelper.getMomentWeb(momentId),
                shareContent,
                LoginModuleProvider.userInfo?.avatar.orEmpty(),
                object : UMShareListener {
                    override fun onStart(shareMedia: SHARE_MEDIA?) {
                    }

                    override fun onResult(shareMedia: SHARE_MEDIA?) {
                        Toaster.show("分享成功")

                        it.id?.let { it1 -> momentVm.momentShareCall(it1) }
                    }

                    override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {
                        throwable?.printStackTrace()
                    }

                    override fun onCancel(shareMedia: SHARE_MEDIA?) {
                    }

                })

        }
    }

    override fun initData() {

        // Each non-empty banner list builds a new adapter and indicator and shows the banner. An
        // empty or null list hides it.
        momentVm.squareBannerData.observe(this) {
            if (CollectionUtils.isNotEmpty(it)) {

                binding.squareBanner.setAdapter(object : BannerImageAdapter<SquareBannerBean>(it) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: SquareBannerBean?,
                        position: Int,
                        size: Int
                    ) {
                        // Null holders or items are skipped, leaving that page unbound.
                        holder ?: return
                        data ?: return

                        // Loads picUrl with the 300 by 100 size values given to loadParamsImage.
                        ImageLoadUtil.loadParamsImage(
                            data.picUrl.toString(),
                            holder.imageView,
                            300f,
                            100f
                        )
                    }
                }).setIndicator(RectangleIndicator(context))
                binding.squareBanner.setOnBannerListener { data, position ->
                    data as SquareBannerBean

                    // skipType picks the target. 1 opens a local page through BannerSkipUtil, 2
                    // enters the room whose id is parsed from referenceValue, 3 opens
                    // AppWebActivity and 4 opens PopWebActivity. Any other value does nothing.
                    when (data.skipType) {
                        1 -> {
                            BannerSkipUtil.skipLocalPage(
                                requireContext(),
                                data.detailSkipType,
                                data.referenceValue
                            )
                        }
                        2 -> {
                            RoomModuleProvider.entryRoom(
                                requireContext(),
                                JavaUtil.str2long(data.referenceValue),
                                EntryRoomType.DEFULT.type,
                                -1
                            )
                        }
                        3 -> {
                            AppWebActivity.openUrl(
                                requireContext(),
                                data.referenceValue
                            )
                        }
                        4 -> {
                            PopWebActivity.openUrl(
                                requireContext(),
                                data.referenceValue
                            )
                        }
                    }
                }

                binding.squareBanner.visible()
            } else {
                binding.squareBanner.gone()
            }
        }

        // Every result ends refresh and load-more and enables the empty view. Example: a refresh
        // gets a page 1 with items, so mPage becomes 2. Load-more fetches page 2 with items, so
        // mPage becomes 3. An empty page 3 then turns load-more off, leaves mPage at 3 and shows
        // vFoot. An empty page 1 instead clears the list.
        momentVm.momentSquareData.observe(this) { it ->
            binding.momentLoading.gone()
            binding.squareSrl.finishRefresh()
            binding.squareSrl.finishLoadMore()

            mMomentAdapter.isUseEmpty = true
            if (CollectionUtils.isEmpty(it)) {

                binding.squareSrl.setEnableLoadMore(false)
                if (mPage == 1) {
                    mMomentAdapter.setList(mutableListOf())
                } else {
                    binding.vFoot.visible()
                }
            } else {

                if (mPage == 1) {
                    mMomentAdapter.setList(it)
                    binding.squareSrl.setEnableLoadMore(true)

                    binding.vFoot.gone()
                } else {
                    mMomentAdapter.addData(it)
                }

                mPage++
            }
        }

        momentVm.squareTopicData.observe(this) { it ->
            if (CollectionUtils.isEmpty(it)) {
                binding.squareTopicRv.gone()
                binding.squareMomentLine.gone()
            } else {
                binding.squareTopicRv.visible()
                binding.squareMomentLine.visible()

                mTopicAdapter.setList(it)
                // The all-topics entry with id 0 is appended after the server topics each time the
                // list is set. The click listener depends on that id.
                mTopicAdapter.addData(SquareTopicItem(id = 0L, title = "全部话题"))
            }
        }
    }

    /**
     * Held between calls so each scroll change can cancel the previous countdown. onDestroy
     * cancels it too.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 滚动停止 300ms 后回调 block(true)
     */
    private fun lastPosUpdate() {
        // Cancelling the pending timer and starting a new one means block(true) fires only after
        // 300 ms with no scroll change. Example: changes at 0, 100 and 250 ms give a single call
        // at 550 ms.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }

        countDownTimer = object : CountDownTimer(300, 300) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                block?.invoke(true)
            }
        }
        countDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()

        // Stops any voice playback when the screen is paused. The player is kept for later use.
        mMediaPlayer?.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentDataEvent(event: MomentDataEvent) {
        val index = event.index
        // Only the row at index that holds the event's moment is updated; an index of -1, or one
        // from another list, leaves this list as it is.
        if (mMomentAdapter.data.getOrNull(index)?.id == event.momentId) {
            val momentItem = mMomentAdapter.data[event.index]
            // relation is copied whenever it is present. Counts of 0 are ignored, and a nonzero
            // thumb count also marks the moment as liked by the current user.
            event.relation?.let {
                momentItem.relation = it
            }
            event.commentCount?.let {
                if (it != 0) {
                    momentItem.commentCounter = it
                }
            }
            event.thumbCounter?.let {
                if (it != 0) {
                    momentItem.isThumbByCurrentUser = true
                    momentItem.thumbCounter = it
                }
            }
            // Only the changed row is rebound.
            mMomentAdapter.notifyItemChanged(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentStopEvent(event: MomentStopEvent) {
        mMediaPlayer?.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentRefreshEvent(event: MomentRefreshEvent) {
        try {
            // Same reload as pull-to-refresh, but the player is not stopped here.
            mPage = 1
            momentVm.momentSquare(mPage)
            momentVm.squareTopic(mPage)
            momentVm.getSquareBanner()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering here ends the registration made in initView.
        EventBus.getDefault().unregister(this)

        UmHelper.release(requireContext())
        // block is static, so clearing it drops the caller's callback for every instance, not just
        // this one.
        block = null

        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // Stops and releases the player, then sets it to null so the null checks elsewhere skip
        // it.
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    /**
     * Declared after the methods but set to null at construction, before initView assigns the
     * player.
     */
    private var mMediaPlayer: MediaPlayer? = null


    companion object {

        /**
         * One callback in the companion is shared by all instances. It receives false while
         * squareNsv scrolls and true after a 300 ms rest.
         */
        var block: ((Boolean) -> Unit)? = null
        /**
         * Stores the given callback before creating the fragment, replacing any earlier one.
         */
        fun install(block: (Boolean) -> Unit): MomentSquareFragment {
            this.block = block
            return MomentSquareFragment()
        }
    }
}
