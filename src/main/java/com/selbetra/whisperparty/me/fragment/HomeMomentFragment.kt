/*
 * Shows a paged list of one user's moments on a profile page, requesting pages through HomepageVM
 * and drawing them with PageMomentAdapter. The uid stored by install decides whether the logged-in
 * user's own moments or another user's are requested, and mPage holds the next page number,
 * advancing only when a page comes back with items. Row and child clicks lead to editing, details,
 * sharing, deleting or voice playback through one shared MediaPlayer. EventBus events patch,
 * remove or reload rows; initView registers for them and onDestroy unregisters, also releasing the
 * player.
 */
package com.selbetra.whisperparty.me.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentHomeMomentBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.adapter.PageMomentAdapter
import com.selbetra.whisperparty.me.vm.HomepageVM
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.enums.MomentMoreType
import com.selbetra.whisperparty.moment.event.MomentDataEvent
import com.selbetra.whisperparty.moment.event.MomentDeleteEvent
import com.selbetra.whisperparty.moment.event.MomentRefreshEvent
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * 个人主页的发言页面
 */
class HomeMomentFragment : BaseFragment<FragmentHomeMomentBinding>() {

    /**
     * Scoped to this fragment; its pageMomentData is observed in initData and filled by the
     * momentMine and momentTarget requests.
     */
    private val vm: HomepageVM by viewModels()
    /**
     * One player serves every row; it is created in initView, stopped in onPause, and released and
     * set to null in onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Next page to request: it starts at 1, is raised only after a non-empty page arrives, and is
     * set back to 1 by a refresh event. For example, after pages 1 and 2 each return items, mPage
     * is 3, so the next load-more asks for page 3.
     */
    private var mPage: Int = 1
    /**
     * Starts with no rows; the pageMomentData observer fills and replaces its data.
     */
    val mPageMomentAdapter = PageMomentAdapter(arrayListOf())

    // The uid is kept in the fragment's arguments, so each instance, and one the system restores,
    // reads the uid its own install call was given.
    private val targetUid: Long?
        get() = arguments?.takeIf { it.containsKey("targetUid") }?.getLong("targetUid")

    companion object {
        // A null uid puts no key in the arguments, so the targetUid getter later returns null for
        // that instance.
        fun install(targetUid: Long?): HomeMomentFragment {
            return HomeMomentFragment().apply {
                arguments = Bundle().apply { targetUid?.let { putLong("targetUid", it) } }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_moment
    }

    override fun initView() {
        // Matched by unregister in onDestroy; the three subscriber methods below all run on the
        // main thread.
        EventBus.getDefault().register(this)

        mMediaPlayer = MediaPlayer()
        // Without a uid the method ends here, so no request, click listener, empty view or adapter
        // is set up for the list.
        targetUid ?: return

        // Pull-to-refresh is off; further requests come only from load-more and
        // MomentRefreshEvent.
        binding.pageMomentSrl.setEnableRefresh(false)
        targetUid?.let { uid ->
            if (uid == MMKVHelper.user.getUserId()) {
                vm.momentMine(mPage)
            } else {
                vm.momentTarget(uid, mPage)
            }

            // mPage is read when the listener fires, so each load-more asks for whatever page the
            // observer last advanced to.
            binding.pageMomentSrl.setOnLoadMoreListener {
                if (uid == MMKVHelper.user.getUserId()) {
                    vm.momentMine(mPage)
                } else {
                    vm.momentTarget(uid, mPage)
                }
            }
        }

        //点赞
        mPageMomentAdapter.likeClick = {
            val momentId = it.id
            if (momentId != null) {
                // Items with a null id are ignored; the like request runs in the fragment's
                // lifecycleScope, so it ends with the fragment.
                MomentModuleProvider.momentLike(momentId, lifecycleScope)
            }
        }

        // Only views registered here reach the child-click listener below; other taps inside a row
        // fall through to the row-click listener.
        mPageMomentAdapter.addChildClickViewIds(
            R.id.moment_comment, R.id.moment_more, R.id.moment_voice_show,
            R.id.moment_state, R.id.moment_clean
        )
        mPageMomentAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mPageMomentAdapter.data[position]
            when (view.id) {
                R.id.moment_more -> {
                    // The callback receives the option chosen in the more menu; the number passed
                    // to share is 2 for both WeChat targets and 1 for both QQ targets, and any
                    // other option does nothing here.
                    MomentModuleProvider.startMomentMore(
                        requireContext(),
                        item.uid,
                        item.id
                    ) {
                        when (it) {
                            MomentMoreType.MORE_WX -> {
                                item.id?.let { it1 ->
                                    share(
                                        SHARE_MEDIA.WEIXIN,
                                        2,
                                        it1,
                                        item.text
                                    )
                                }
                            }
                            MomentMoreType.MORE_WX_CIRCLE -> {
                                item.id?.let { it1 ->
                                    share(
                                        SHARE_MEDIA.WEIXIN_CIRCLE,
                                        2,
                                        it1,
                                        item.text
                                    )
                                }
                            }
                            MomentMoreType.MORE_QQ -> {
                                item.id?.let { it1 -> share(SHARE_MEDIA.QQ, 1, it1, item.text) }
                            }
                            MomentMoreType.MORE_QZ -> {
                                item.id?.let { it1 -> share(SHARE_MEDIA.QZONE, 1, it1, item.text) }
                            }
                            else -> {
                            }
                        }
                    }
                }
                R.id.moment_comment -> {
                    //评论
                    //0未审核.1待审核
                    when (item.approval) {
                        //未审核
                        0 -> {
                            Toaster.show("该动态尚未审核通过哦~")
                        }
                        //待审核
                        1 -> {
                            Toaster.show("动态正在审核中~")
                        }
                        else -> {
                            MomentDetailsActivity.start(
                                requireContext(),
                                item.id,
                                position
                            )
                        }
                    }
                }
                R.id.moment_voice_show -> {
                    // While RoomManager holds room data, voice clips are not played at all.
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房间中，无法播放这条语音哦~")
                        return@setOnItemChildClickListener
                    }
                    // Both views are looked up inside the clicked view, so only that row's timer
                    // and icon change.
                    val itemVoiceTime: Chronometer = view.findViewById(R.id.moment_voice_length)
                    val itemVoiceIcon: ImageView = view.findViewById(R.id.moment_voice_bg)
                    val resources = item.resources
                    // Only the first resource is considered, and it plays only when its resType is
                    // 2; an empty list, another type or an empty sound URL leaves the row
                    // unchanged.
                    if (CollectionUtils.isNotEmpty(resources)) {
                        val bean = resources?.get(0)
                        if (bean?.resType == 2) {
                            val sourceUrl = bean.soundUrl
                            if (!StringUtils.isEmpty(sourceUrl) && mMediaPlayer != null) {
                                // Pressing while playing stops playback; the next play resets
                                // the player and prepares its source again.
                                if (mMediaPlayer!!.isPlaying) {
                                    mMediaPlayer!!.stop()
                                    itemVoiceTime.stop()
                                    itemVoiceIcon.setImageResource(R.drawable.icon_me_play)
                                } else {
                                    // setDataSource is only accepted in the player's idle state,
                                    // so reset is needed after an earlier play, stop or
                                    // completion.
                                    mMediaPlayer!!.reset()
                                    try {
                                        mMediaPlayer!!.setDataSource(ImageLoadUtil.urlTransform(sourceUrl))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A bad source returns before preparing, so the icon stays
                                        // on play and the timer does not start.
                                        return@setOnItemChildClickListener
                                    }
                                    // The clip is fetched off the main thread; playback and the
                                    // timer start once it is prepared.
                                    mMediaPlayer!!.setOnPreparedListener { player ->
                                        player.setOnPreparedListener(null)
                                        player.start()
                                        // The base is taken from the same clock the tick listener
                                        // below reads, so elapsed time is measured from the moment
                                        // playback starts.
                                        itemVoiceTime.base = System.currentTimeMillis()
                                        itemVoiceTime.start()
                                    }
                                    mMediaPlayer!!.prepareAsync()
                                    // Each tick shows remaining whole seconds as soundDuration
                                    // minus elapsed seconds; with a 15-second clip, 4.7 s after
                                    // the base it shows 15 − 4 = 11''. Once the player is no
                                    // longer playing, through completion or a stop, the timer
                                    // stops, the icon returns to play and the text returns to the
                                    // full duration.
                                    itemVoiceTime.onChronometerTickListener =
                                        Chronometer.OnChronometerTickListener {
                                            val timeStr =
                                                "%d''".format(
                                                    Locale.CHINESE,
                                                    bean.soundDuration - (System.currentTimeMillis() - it.base) / 1000
                                                )
                                            it.text = timeStr
                                            if (mMediaPlayer != null && !mMediaPlayer!!.isPlaying) {
                                                it.stop()
                                                itemVoiceIcon.setImageResource(R.drawable.icon_me_play)
                                                itemVoiceTime.text = "${bean.soundDuration}''"
                                            }
                                        }
                                    // The stop icon shows at once, while the clip is still being
                                    // prepared.
                                    itemVoiceIcon.setImageResource(R.drawable.icon_me_stop)
                                }
                            }
                        }
                    }
                }
                R.id.moment_state -> {
                    //审核
                    //0未审核.1待审核
                    when (item.approval) {
                        // Approval 0 opens the editor after a toast; 1 only shows a toast; other
                        // values do nothing.
                        0 -> {
                            Toaster.show("审核不通过，试试修改后重新提交吧")
                            MomentModuleProvider.startMomentEdit(requireContext(), item)
                        }
                        1 -> {
                            Toaster.show("动态正在审核中~")
                        }
                    }
                }
                R.id.moment_clean -> {
                    //删除
                    XPopup.Builder(requireContext())
                        .asConfirm("确定删除该动态？", "", "暂不", "确定", {
                            // The confirm action deletes only items with an id; the cancel action
                            // is empty.
                            item.id?.let { momentId ->
                                MomentModuleProvider.deleteMoment(
                                    momentId,
                                    lifecycleScope
                                ) {
                                    // The callback's flag reports success; on failure the row
                                    // stays and no toast is shown.
                                    if (!it) return@deleteMoment
                                    // Removes the row that holds the item now.
                                    val index = mPageMomentAdapter.data.indexOf(item)
                                    if (index >= 0) mPageMomentAdapter.removeAt(index)
                                    Toaster.show("删除成功")
                                }
                            }
                        }, {
                        }, false, R.layout.pop_title_content).show()
                }
            }
        }

        // A whole-row tap opens the editor directly for approval 0 (without the toast the state
        // view shows), only shows a toast for 1, and opens details otherwise.
        mPageMomentAdapter.setOnItemClickListener { _, _, position ->
            val item = mPageMomentAdapter.data[position]
            //0未审核.1待审核
            when (item.approval) {
                //未审核
                0 -> {
                    MomentModuleProvider.startMomentEdit(requireContext(), item)
                }
                //待审核
                1 -> {
                    Toaster.show("动态正在审核中~")
                }
                else -> {
                    MomentModuleProvider.startMomentDetails(
                        requireContext(),
                        item.id,
                        position
                    )
                }
            }
        }

        val emptyView =
            layoutInflater.inflate(R.layout.view_empty_currency, null)
        // The empty view is inflated without a parent, so it needs explicit params; here it is a
        // square as wide as the screen.
        emptyView.layoutParams =
            (ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth()))
        val emptyText = emptyView.findViewById<TextView>(R.id.tv_empty)
        // A null uid or any uid other than the logged-in user's gets the visitor message; only the
        // owner sees the centered prompt to post.
        if (targetUid == null || targetUid != MMKVHelper.user.getUserId()) {
            emptyText.text = "Ta还没有发过动态，主动出击找他聊聊呗~"
        } else {
            emptyText.text = "空空如也，\n快发个动态让大伙认识你呗~"
            emptyText.gravity = Gravity.CENTER
        }
        mPageMomentAdapter.setEmptyView(emptyView)
        // Kept off until a first page comes back empty, so the empty view does not appear while
        // the first request is pending.
        mPageMomentAdapter.isUseEmpty = false

        binding.pageMomentRv.adapter = mPageMomentAdapter
    }

    override fun onPause() {
        super.onPause()
        // Playback stops when the fragment pauses; a row timer still ticking then sees the player
        // idle and resets its text and icon.
        mMediaPlayer?.stop()
    }

    override fun initData() {
        // Both refresh and load-more indicators are finished on every result. An empty first page
        // shows the empty view, clears the list and turns off load-more; an empty later page adds
        // the end-of-list footer and leaves mPage alone, so the next load-more asks for the same
        // page again.
        vm.pageMomentData.observe(this) {
            binding.pageMomentSrl.finishRefresh()
            binding.pageMomentSrl.finishLoadMore()
            if (CollectionUtils.isEmpty(it)) {
                if (mPage == 1) {
                    mPageMomentAdapter.isUseEmpty = true
                    mPageMomentAdapter.setList(arrayListOf())
                    binding.pageMomentSrl.setEnableLoadMore(false)
                } else {
                    val loadFootView = layoutInflater.inflate(R.layout.view_list_footer, null)
                    mPageMomentAdapter.setFooterView(loadFootView)
                }
            } else {
                // A non-empty first page replaces the list, turns load-more back on and drops any
                // footer left from an earlier end of list; later pages are appended. Either way
                // mPage then moves on, e.g. from 1 to 2.
                if (mPage == 1) {
                    mPageMomentAdapter.setList(it)
                    binding.pageMomentSrl.setEnableLoadMore(true)
                    mPageMomentAdapter.removeAllFooterView()
                } else {
                    mPageMomentAdapter.addData(it)
                }
                mPage++
            }
        }
    }

    /**
     * Reports the share through momentShare with type 2, the moment's web URL and the platform
     * code, and in the callback it passes opens the platform share of the same URL with the text
     * and the logged-in user's avatar, or an empty string when none is known. Only a success shows
     * a toast; errors are printed, while start and cancel do nothing.
     */
    private fun share(sharePlatform: SHARE_MEDIA, platform: Int, momentId: Long, shareContent: String?) {
        MomentModuleProvider.momentShare(
            lifecycleScope,
            2,
            H5UrlHelper.getMomentWeb(momentId),
            platform
        ) {
                UmHelper.shareH5Web(
                    requireActivity(), sharePlatform, H5UrlHelper.getMomentWeb(
                        momentId)
                    , shareContent, LoginModuleProvider.userInfo?.avatar.orEmpty(), object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        Toaster.show("分享成功")
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        p1?.printStackTrace()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                    }
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentDataEvent(event: MomentDataEvent) {
        val position = event.index
        if (mPageMomentAdapter.data.getOrNull(position)?.id == event.momentId) {
            val item = mPageMomentAdapter.data[event.index]
            // Only the row at the event's index that holds the event's moment is updated; an
            // index of -1, or one from another list, leaves this list as it is.
            event.relation?.let { item.relation = it }
            // A zero count never overwrites the stored value; a non-zero thumbCounter also marks
            // the item as liked by the current user before the row is redrawn alone.
            event.commentCount?.let { if (it != 0) item.commentCounter = it }
            event.thumbCounter?.let {
                if (it != 0) {
                    item.isThumbByCurrentUser = true
                    item.thumbCounter = it
                }
            }
            mPageMomentAdapter.notifyItemChanged(event.index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentDeleteEvent(event: MomentDeleteEvent) {
        // The id check means a stale index, or an event for another list, removes nothing.
        if (mPageMomentAdapter.data.getOrNull(event.index)?.id == event.momentId) {
            mPageMomentAdapter.removeAt(event.index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentRefreshEvent(event: MomentRefreshEvent) {
        // Exceptions raised while starting the request are printed and go no further than this
        // handler.
        try {
            targetUid?.let {
                // Reloads page 1, as the first load does, so its answer replaces the list.
                mPage = 1
                if (it == MMKVHelper.user.getUserId()) {
                    vm.momentMine(mPage)
                } else {
                    vm.momentTarget(it, mPage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops events from reaching a destroyed fragment; the player is then
        // stopped, released and set to null so later null checks skip it.
        EventBus.getDefault().unregister(this)
        UmHelper.release(requireContext())
        mMediaPlayer?.let {
            it.stop()
            it.release()
            mMediaPlayer = null
        }
    }
}
