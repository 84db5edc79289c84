/*
 * Shows a paged feed of moments from followed users under a row of followed users, and handles
 * each row's actions: entering a room, opening details, sharing, changing privacy, deleting,
 * reporting and playing a voice clip. initView wires the listeners and sends the first two
 * requests through MomentVM. initData observes their LiveData results. mPage is shared between the
 * refresh and load-more requests and the observer, which advances it only after a non-empty page.
 * One MediaPlayer is reused for every voice clip, and EventBus events from other screens patch a
 * row, stop playback or reload the lists. The companion's block callback gets false while the
 * scroll view moves and true once it has been still for 300 ms.
 */
package com.selbetra.whisperparty.moment.fragment

import android.media.MediaPlayer
import android.os.CountDownTimer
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
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.FragmentMomentFollowBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.bean.MomentFollowBean
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.adapter.MomentAdapter
import com.selbetra.whisperparty.moment.adapter.MomentFollowAdapter
import com.selbetra.whisperparty.moment.bean.MomentItem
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class MomentFollowFragment : BaseFragment<FragmentMomentFollowBinding>() {
    override fun getLayoutId() = R.layout.fragment_moment_follow

    /**
     * Scoped to this fragment by viewModels(), so its requests and LiveData results are not shared
     * with sibling fragments.
     */
    private val momentVm: MomentVM by viewModels()

    /**
     * 正在关注用户适配器
     * */
    private val mFollowAdapter: MomentFollowAdapter = MomentFollowAdapter(arrayListOf())

    /**
     * 关注分页参数
     * */
    private var mPage: Int = 1

    /**
     * 动态列表适配器
     * */
    var mMomentAdapter: MomentAdapter = MomentAdapter(arrayListOf())

    /**
     * 点击的item下标
     * */
    private var mClickPosition: Int = -1

    /**
     * 倒计时器对象
     * */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 播放器对象
     * */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * 初始化view
     * */
    override fun initView() {
        // Paired with unregister in onDestroy; the three @Subscribe handlers below only receive
        // events while registered.
        EventBus.getDefault().register(this)
        //初始化播放器对象
        mMediaPlayer = MediaPlayer()
        //关注人件
        binding.momentFollowTv.clickWithTrigger(1000) {
            MeModuleProvider.startFollow(requireContext())
        }
        //关注适配器
        mFollowAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as MomentFollowBean).let {
                // Only a followed user who is in a room with a roomId reacts to a click; otherwise
                // the click does nothing.
                it.existsRoom?.roomId?.let { roomId ->
                    RoomModuleProvider.entryRoom(activity, roomId, EntryRoomType.FOLLOW.type, -1, "${it.uid}", "${it.nick}")
                }
            }
        }
        // Both lists are requested at once, and the moment list starts from page 1.
        binding.momentFollowRv.adapter = mFollowAdapter
        //请求关注
        momentVm.getMomentFollowUser()
        momentVm.getMomentFollow(mPage)
        //刷新
        binding.momentFollowSrl.setOnRefreshListener {
            //获取正在关注用户列表
            momentVm.getMomentFollowUser()
            //获取关注的动态列表
            mPage = 1
            // The reset comes before the request so that the observer treats the reply as page 1
            // and replaces the list instead of appending to it.
            momentVm.getMomentFollow(mPage)
        }
        //加载更多
        binding.momentFollowSrl.setOnLoadMoreListener {
            //获取关注的动态列表
            momentVm.getMomentFollow(mPage)
        }
        //点赞
        mMomentAdapter.likeClick = {
            //点赞／取消点赞
            it.id?.let { momentId ->
                momentVm.momentLike(momentId)
            }
        }
        //点击事件
        mMomentAdapter.addChildClickViewIds(R.id.moment_head, R.id.moment_more, R.id.moment_comment, R.id.moment_voice_show)
        // Handles taps on the four child views registered just above; position indexes the
        // adapter's current data.
        mMomentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val momentItem: MomentItem = adapter.data[position] as MomentItem
            when (view.id) {
                // If the author is in a room, the head enters that room; otherwise it opens the
                // author's home page.
                R.id.moment_head -> {
                    //头像
                    if (momentItem.existsRoom != null) {
                        momentItem.existsRoom?.roomId
                        //跳转房间-关注
                        RoomModuleProvider.entryRoom(activity, momentItem.existsRoom?.roomId, EntryRoomType.FOLLOW.type, -1, "${momentItem.uid}", momentItem.nick)
                    } else {
                        //主页
                        MeModuleProvider.startHomePage(requireContext(), momentItem.uid)
                    }
                }
                R.id.moment_comment -> {
                    //评论
                    MomentDetailsActivity.start(requireContext(), momentItem.id, position)
                    requireActivity().run {
                        // Called right after the start so the slide animation applies to the
                        // launch just made.
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
                R.id.moment_more -> {
                    //更多
                    MomentMorePopup.build(requireContext(), momentItem.uid) {
                        when (it) {
                            // The WeChat options pass platform 2 and the QQ options pass 1, as the
                            // share() parameter doc lists.
                            MomentMoreType.MORE_WX -> {
                                momentItem.id?.let { id ->
                                    //微信
                                    share(SHARE_MEDIA.WEIXIN, 2, id, momentItem.text)
                                }
                            }
                            MomentMoreType.MORE_WX_CIRCLE -> {
                                momentItem.id?.let { id ->
                                    //微信朋友圈
                                    share(SHARE_MEDIA.WEIXIN_CIRCLE, 2, id, momentItem.text)
                                }
                            }
                            MomentMoreType.MORE_QQ -> {
                                momentItem.id?.let { id ->
                                    //qq
                                    share(SHARE_MEDIA.QQ, 1, id, momentItem.text)

                                }
                            }
                            MomentMoreType.MORE_QZ -> {
                                momentItem.id?.let { id ->
                                    //QQ空间
                                    share(SHARE_MEDIA.QZONE, 1, id, momentItem.text)
                                }
                            }
                            MomentMoreType.MORE_PRIVACY -> {
                                //设置谁可见
                                MomentPrivacyPopup.build(requireContext(), momentItem.privacy) { momentPrivacy ->
                                    momentItem.privacy?.let { privacy ->
                                        if (momentPrivacy == privacy) {
                                            //无需更改
                                            Toaster.show("不能设置相同的权限~")
                                            return@build
                                        }
                                    }
                                    momentItem.id?.let { id ->
                                        momentVm.setMomentPrivacy(id, momentPrivacy) {
                                            // Only a successful change to a value above 1 drops
                                            // the row; 0 or 1 keeps it. The row is found again by
                                            // indexOf because the list may have changed while the
                                            // request ran.
                                            if (it && momentPrivacy > 1) {
                                                //移除此项
                                                val index = mMomentAdapter.data.indexOf(momentItem)
                                                if (index >= 0) {
                                                    mMomentAdapter.removeAt(index)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            MomentMoreType.MORE_RULES -> {
                                //社区公约
                                AppWebActivity.openUrl(requireContext(), H5UrlHelper.communityNorms)
                            }
                            MomentMoreType.MORE_REPORT -> {
                                //举报
                                MeModuleProvider.startReport(requireContext(), momentItem.uid, momentItem.nick, "${momentItem.avatar}", 4)
                            }
                            MomentMoreType.MORE_DELETE -> {
                                //删除
                                momentItem.id?.let { id ->
                                    momentVm.deleteMoment(id) {
                                        // The index is looked up when the reply arrives, not taken
                                        // from position, since a refresh or an earlier removal can
                                        // shift rows meanwhile.
                                        val index = mMomentAdapter.data.indexOf(momentItem)
                                        if (it && index >= 0) {
                                            mMomentAdapter.removeAt(index)
                                        }
                                    }
                                }
                            }
                            MomentMoreType.MORE_LINK -> {
                                //复制链接
                                momentItem.id?.let { id ->
                                    ClipboardUtils.copyText(H5UrlHelper.getMomentWeb(id))
                                    Toaster.show("复制成功")
                                }
                            }
                            else -> {}
                        }
                    }
                }
                R.id.moment_voice_show -> {
                    //语音播放
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房中，无法播放这条语音哦~")
                        return@setOnItemChildClickListener
                    }
                    // Both views are looked up inside the tapped moment_voice_show view, so they
                    // belong to that row only.
                    val voiceTime = view.findViewById<Chronometer>(R.id.moment_voice_length)
                    val voiceIcon = view.findViewById<ImageView>(R.id.moment_voice_bg)
                    // Only the first resource is checked. It must have resType 2 and a non-empty
                    // soundUrl, or the tap does nothing.
                    if (CollectionUtils.isNotEmpty(momentItem.resources) && momentItem.resources[0].resType == 2 && !StringUtils.isEmpty(momentItem.resources[0].soundUrl)) {
                        mMediaPlayer?.let {
                            // A tap while playing stops the clip. Otherwise the player is reset
                            // and prepared again, and this also happens for a tap during
                            // preparation, since isPlaying is still false then.
                            if (it.isPlaying) {
                                // The next start resets the player and prepares its source.
                                it.stop()
                                voiceTime.stop()
                                voiceIcon.setImageResource(R.drawable.icon_me_play)
                            } else {
                                try {
                                    it.reset()
                                    it.setDataSource(ImageLoadUtil.urlTransform(momentItem.resources[0].soundUrl))
                                    // Playback and the row's chronometer start only once
                                    // preparation ends. The listener clears itself so it runs once
                                    // per prepare.
                                    it.setOnPreparedListener { player ->
                                        player.setOnPreparedListener(null)
                                        player.start()
                                        voiceTime.base = System.currentTimeMillis()
                                        voiceTime.start()
                                    }
                                    // Returns at once. A failure in reset, setDataSource or
                                    // prepareAsync is caught below and leaves the icon and tick
                                    // listener unchanged.
                                    it.prepareAsync()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return@let
                                }
                                //计时
                                voiceTime.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                                    val timeStr = System.currentTimeMillis() - it.base
                                    val time = String.format(Locale.CHINESE, "%d''", (momentItem.resources[0].soundDuration - (timeStr / 1000)))
                                    it.text = time
                                    // The end of a clip is found on a tick. Once the player is no
                                    // longer playing, the timer stops, the play icon returns and
                                    // the full duration is shown.
                                    if (mMediaPlayer?.isPlaying == false) {
                                        //根据实际情况来判断是否播放完成
                                        voiceTime.stop()
                                        voiceIcon.setImageResource(R.drawable.icon_me_play)
                                        voiceTime.text = "${momentItem.resources[0].soundDuration}''"
                                    }
                                }
                                // The stop icon appears at once, before asynchronous preparation
                                // has finished.
                                voiceIcon.setImageResource(R.drawable.icon_me_stop)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        //item点击事件处理
        mMomentAdapter.setOnItemClickListener { adapter, _, position ->
            val momentItem: MomentItem = adapter.data[position] as MomentItem
            // A tap on the row itself opens details with the same slide animation as the comment
            // button, and records the tapped position.
            MomentDetailsActivity.start(requireContext(), momentItem.id, position)
            requireActivity().run {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            mClickPosition = position
        }
        //空视图
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mMomentAdapter.run {
            setEmptyView(emptyView)
            // The empty view stays hidden until the first moment reply arrives; the observer then
            // turns it on.
            isUseEmpty = false
        }
        //它人动态数据的rv初始化
        binding.momentTaRv.layoutManager = object : LinearLayoutManager(requireContext()) {
            /**
             * 禁止滚动,让外层NestedScrollView去滚动
             * */
            override fun canScrollVertically() = false
        }
        mMomentAdapter.setHasStableIds(true)
        binding.momentTaRv.adapter = mMomentAdapter
        // Any vertical change reports false to block. Every callback also restarts the 300 ms
        // timer that later reports true.
        binding.momentFollowNsv.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, odlScrollY: Int ->
            if(scrollY > odlScrollY || scrollY < odlScrollY) {
                block?.invoke(false)
            }
            lastPosUpdate()
        }
    }

    override fun initData() {
        // A non-empty reply replaces the followed-user row and shows it with its header.
        momentVm.momentFollowUserData.observe(this) {
            //更新正在关注用户数据
            if (!it.isNullOrEmpty()) {
                mFollowAdapter.setList(it)
                binding.momentFollowTv.visible()
                binding.momentFollowRv.visible()
            } else {
                // With no followed users, the header and row are hidden. A later non-empty reply
                // shows them again.
                binding.momentFollowTv.gone()
                binding.momentFollowRv.gone()
            }
        }
        momentVm.momentFollowData.observe(this) {
            // Both indicators are finished on every reply, since the observer cannot tell whether
            // a refresh or a load-more asked.
            binding.momentFollowSrl.finishRefresh()
            binding.momentFollowSrl.finishLoadMore()
            // From the first reply on, an empty list shows the empty view.
            mMomentAdapter.isUseEmpty = true
            if (it.isNullOrEmpty()) {
                // An empty reply turns load-more off. On page 1 the cleared list shows the empty
                // view; on a later page the vFoot view is shown.
                binding.momentFollowSrl.setEnableLoadMore(false)
                if (mPage == 1) {
                    //第一页就没有数据，显示空视图
                    mMomentAdapter.setList(arrayListOf())
                } else {
                    //显示没有更多
                    binding.vFoot.visible()
                }
            } else {
                //更新数据
                if (mPage == 1) {
                    mMomentAdapter.setList(it)
                    // Turns load-more back on after an earlier empty page turned it off, and hides
                    // the footer again.
                    binding.momentFollowSrl.setEnableLoadMore(true)
                    binding.vFoot.gone()
                } else {
                    mMomentAdapter.addData(it)
                }
                // Raised only for a page with items. For example, page 1 with items gives 2; an
                // empty page 2 leaves it at 2 with load-more off, until a refresh resets it to 1.
                mPage++
            }
        }
    }

    /**
     * 延迟300ms通知滚动停止
     * */
    private fun lastPosUpdate() {
        // Each call cancels the pending timer, so scroll events 100 ms apart keep postponing it.
        // block(true) fires only 300 ms after the last one.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(300, 300) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                block?.invoke(true)
            }
        }
        countDownTimer?.start()
    }


    /**
     * 页面暂停时停止播放
     * */
    override fun onPause() {
        super.onPause()
        // The row's chronometer, while it still ticks, sees isPlaying false and restores the play
        // icon and full duration.
        mMediaPlayer?.stop()
    }

    /**
     * 分享
     * @param sharePlatform 分享平台
     * @param platform 分享平台(1 qq分享，2 微信分享)
     * @param momentId 动态id
     * @param shareContent 分享内容
     * */
    private fun share(sharePlatform: SHARE_MEDIA, platform: Int, momentId: Long, shareContent: String?) {
        // Records the share through the view model first. The platform share starts only in its
        // callback, whose result it is used below.
        momentVm.momentShare(2, H5UrlHelper.getMomentWeb(momentId), platform) {
            //分享结果回调
            UmHelper.shareH5Web(requireActivity(), sharePlatform, H5UrlHelper.getMomentWeb(momentId), shareContent, LoginModuleProvider.userInfo?.avatar.orEmpty(), object : UMShareListener {
                override fun onStart(shareMedia: SHARE_MEDIA?) {}
                override fun onResult(shareMedia: SHARE_MEDIA?) {
                    Toaster.show("分享成功")
                    //分享回调
                    it.id?.let { it1 -> momentVm.momentShareCall(it1) }
                }

                override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {
                    throwable?.printStackTrace()
                }

                override fun onCancel(shareMedia: SHARE_MEDIA?) { }
            })
        }
    }


    /**
     * 处理动态数据
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentDataEvent(event: MomentDataEvent) {
        // Only the row at the event's index that holds the event's moment is updated; an index of
        // -1, or one from another list, leaves this list as it is.
        if (mMomentAdapter.data.getOrNull(event.index)?.id == event.momentId) {
            // Patches the item in place. A null or zero count is ignored. A non-zero thumbCounter
            // also marks the moment as liked by the current user: thumbCounter 3 sets
            // isThumbByCurrentUser true and the counter to 3.
            val item = mMomentAdapter.data[event.index].apply {
                event.relation?.let { relation = it }
                event.commentCount?.let {
                    if (it != 0) {
                        commentCounter = it
                    }
                }
                event.thumbCounter?.let {
                    if (it != 0) {
                        isThumbByCurrentUser = true
                        thumbCounter = it
                    }
                }
            }
            // Redraws only the patched row.
            mMomentAdapter.notifyItemChanged(event.index)
        }
    }

    /**
     * 停止播放语音
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentStopEvent(event: MomentStopEvent) {
        // Stops the shared player from outside; the row's tick listener then resets its icon.
        mMediaPlayer?.stop()
    }

    /**
     * 刷新数据
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentRefreshEvent(event: MomentRefreshEvent) {
        // Reloads both lists in the same way as pull-to-refresh, but without the refresh
        // animation; an exception is only printed.
        try {
            momentVm.getMomentFollowUser()
            mPage = 1
            momentVm.getMomentFollow(mPage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * A single static slot shared by every instance; each install call replaces it, and
         * onDestroy of any instance clears it.
         */
        var block: ((expand: Boolean) -> Unit)? = null

        /**
         * Stores the callback in the companion and returns a new fragment, so the callback is not
         * passed through fragment arguments.
         */
        fun install(block: (expand: Boolean) -> Unit): MomentFollowFragment {
            this.block = block
            return MomentFollowFragment()
        }
    }

    /**
     * Releases, in order: event delivery, the share helper, the scroll callback and its pending
     * timer, then the player, which is stopped, released and nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        //释放分享
        UmHelper.release(requireContext())
        block = null
        countDownTimer?.cancel()
        countDownTimer = null
        //释放语音播放
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
}
