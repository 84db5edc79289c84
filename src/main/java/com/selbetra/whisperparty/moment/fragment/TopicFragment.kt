/*
 * Shows a paged list of moments for one topic and handles the actions on each row. install puts
 * the topic id and type into the arguments; initView reads them, asks MomentVM for page 1 and
 * wires pull-to-refresh and load-more, while initData observes momentSquareData and replaces or
 * appends rows depending on mPage, which it then advances. Row taps open rooms, home pages,
 * details, a more-actions popup and voice playback through one shared MediaPlayer. EventBus
 * events, registered in initView and unregistered in onDestroy, patch a single row or reload page
 * 1.
 */
package com.selbetra.whisperparty.moment.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.FragmentTopicBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.adapter.MomentAdapter
import com.selbetra.whisperparty.moment.bean.MomentItem
import com.selbetra.whisperparty.moment.event.MomentDataEvent
import com.selbetra.whisperparty.moment.event.MomentRefreshEvent
import com.selbetra.whisperparty.moment.enums.MomentMoreType
import com.selbetra.whisperparty.moment.popup.MomentMorePopup
import com.selbetra.whisperparty.moment.popup.MomentPrivacyPopup
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.IOException
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicFragment : BaseFragment<FragmentTopicBinding>() {

    companion object {
        /**
         * Builds the fragment with the topic id and type stored under the keys that initView and
         * handleMomentRefreshEvent read back; a topic id of 0 makes both of them skip loading.
         */
        fun install(topicId: Long, type: Int): TopicFragment {
            val fragment = TopicFragment()
            val bundle = Bundle()
            bundle.putLong("TOPIC_ID", topicId)
            bundle.putInt("TOPIC_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic
    }

    /**
     * One player shared by every row's voice clip, created in initView and released and cleared in
     * onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = null

    internal val momentVm by viewModels<MomentVM>()

    internal val mMomentAdapter = MomentAdapter(arrayListOf())

    /**
     * Next page to request: starts at 1, reset to 1 on refresh, and advanced by the observer in
     * initData only after a non-empty result.
     */
    private var mPage = 1

    override fun initView() {
        EventBus.getDefault().register(this)

        mMediaPlayer = MediaPlayer()

        arguments?.let {
            val type = it.getInt("TOPIC_TYPE")
            val topicId = it.getLong("TOPIC_ID")
            // This return leaves initView itself, not just the let block, so with a zero id none
            // of the adapter setup below runs.
            if (topicId == 0L) {
                return
            }
            momentVm.topicNextMoment(topicId, mPage, type)
            mMomentAdapter.topicId = topicId
            binding.topicSrl.setOnRefreshListener {
                mPage = 1
                momentVm.topicNextMoment(topicId, mPage, type)
            }
            // Load-more sends the current mPage unchanged, which already points past the last
            // loaded page because the observer advanced it.
            binding.topicSrl.setOnLoadMoreListener {
                momentVm.topicNextMoment(topicId, mPage, type)
            }
        }

        val empty = layoutInflater.inflate(R.layout.view_empty_currency, null)
        // The empty view is a square as wide as the screen; it stays hidden until the observer
        // sets isUseEmpty after page 1 comes back empty.
        empty.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())
        mMomentAdapter.setEmptyView(empty)
        mMomentAdapter.isUseEmpty = false

        mMomentAdapter.likeClick = {
            it.id?.let { i ->
                momentVm.momentLike(i)
            }
        }

        // Only the ids registered here reach setOnItemChildClickListener below.
        mMomentAdapter.addChildClickViewIds(
            R.id.moment_head,
            R.id.moment_follow_btn,
            R.id.moment_more,
            R.id.moment_comment,
            R.id.moment_voice_show
        )
        mMomentAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.data[position] as MomentItem
            when (v.id) {
                R.id.moment_head -> {
                    // A poster who is in a room is entered through the room module; otherwise
                    // their home page opens, and a null uid does nothing.
                    if (null != item.existsRoom) {
                        item.existsRoom?.roomId
                        RoomModuleProvider.entryRoom(
                            activity,
                            item.existsRoom?.roomId,
                            EntryRoomType.FOLLOW.type,
                            -1,
                            item.uid.toString(),
                            item.nick
                        )
                    } else {
                        item.uid?.let {
                            MeModuleProvider.startHomePage(requireContext(), it)
                        }
                    }
                }
                R.id.moment_follow_btn -> {
                    item.uid?.let {
                        // The callback runs after the follow call; v is the clicked button, so the
                        // lookup on it finds the button itself and hides it.
                        MeModuleProvider.addFocus(it) { _ ->
                            Toaster.show("关注成功")
                            v.findViewById<View>(R.id.moment_follow_btn).gone()
                        }
                    }
                }
                R.id.moment_more -> {
                    // Each share target passes a different platform code (2 or 1) on to share,
                    // together with the moment id and text; a null id skips the share.
                    MomentMorePopup.build(requireContext(), item.uid) { type ->
                        when (type) {
                            MomentMoreType.MORE_WX -> {
                                item.id?.let {
                                    share(SHARE_MEDIA.WEIXIN, 2, it, item.text)
                                }
                            }
                            MomentMoreType.MORE_WX_CIRCLE -> {
                                item.id?.let {
                                    share(SHARE_MEDIA.WEIXIN_CIRCLE, 2, it, item.text)
                                }
                            }
                            MomentMoreType.MORE_QQ -> {
                                item.id?.let {
                                    share(SHARE_MEDIA.QQ, 1, it, item.text)
                                }
                            }
                            MomentMoreType.MORE_QZ -> {
                                item.id?.let {
                                    share(SHARE_MEDIA.QZONE, 1, it, item.text)
                                }
                            }
                            MomentMoreType.MORE_PRIVACY -> {
                                MomentPrivacyPopup.build(requireContext(), item.privacy) { t ->
                                    if (null == item.privacy || t != item.privacy) {
                                        item.id?.let {
                                            momentVm.setMomentPrivacy(it, t) {
                                                // The index is looked up when the callback runs,
                                                // because rows may have moved or been removed since
                                                // the popup opened; a row is removed only on success
                                                // with a new value above 1.
                                                val index = mMomentAdapter.data.indexOf(item)
                                                if (it && t > 1 && index != -1) mMomentAdapter.removeAt(index)
                                            }
                                        }
                                    } else {
                                        Toaster.show("不能设置相同的权限~")
                                    }
                                }
                            }
                            MomentMoreType.MORE_DELETE -> {
                                item.id?.let {
                                    // The row is removed only when the delete call reports success
                                    // and the item is still in the list.
                                    momentVm.deleteMoment(it) {
                                        val index = mMomentAdapter.data.indexOf(item)
                                        if (it && index != -1) mMomentAdapter.removeAt(index)
                                    }
                                }
                            }
                            MomentMoreType.MORE_LINK -> {
                                item.id?.let {
                                    ClipboardUtils.copyText(H5UrlHelper.getMomentWeb(it))
                                    Toaster.show("复制成功")
                                }
                            }
                            MomentMoreType.MORE_RULES -> {
                                AppWebActivity.openUrl(requireContext(), H5UrlHelper.communityNorms)
                            }
                            MomentMoreType.MORE_REPORT -> {
                                MeModuleProvider.startReport(
                                    requireContext(),
                                    item.uid,
                                    item.nick,
                                    item.avatar.toString(),
                                    4
                                )
                            }
                            else -> {}
                        }
                    }
                }
                R.id.moment_comment -> {
                    // The list position goes to the details screen; handleMomentDataEvent later
                    // updates a row only if that index still holds the same moment id.
                    MomentDetailsActivity.start(requireContext(), item.id, position)
                }
                R.id.moment_voice_show -> {
                    // A non-null room state blocks playback with a toast, so the clip never starts
                    // while the user is in a room.
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房中，无法播放这条语音哦~")
                        return@setOnItemChildClickListener
                    }
                    val chronometer = v.findViewById<Chronometer>(R.id.moment_voice_length)
                    val bg = v.findViewById<ImageView>(R.id.moment_voice_bg)
                    // Playback needs a first resource of type 2 with a non-empty sound URL; any
                    // other row ignores the tap.
                    if (CollectionUtils.isNotEmpty(item.resources) &&
                        item.resources[0].resType == 2 &&
                        !StringUtils.isEmpty(item.resources[0].soundUrl)
                    ) {
                        if (null != mMediaPlayer) {
                            val playing = mMediaPlayer?.isPlaying == true
                            // A tap while anything is playing stops it, even if the playing clip
                            // belongs to another row, so switching clips takes two taps.
                            if (playing) {
                                // MediaPlayer returns to the Stopped state here; the next start
                                // resets it and prepares the new source.
                                mMediaPlayer?.stop()
                                chronometer.stop()
                                bg.setImageResource(R.drawable.icon_me_play)
                            } else {
                                try {
                                    // reset lets the same player be reused from any state before a
                                    // new data source is set; prepareAsync returns at once and the
                                    // clip starts in the prepared listener below.
                                    mMediaPlayer?.reset()
                                    mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(item.resources[0].soundUrl))
                                    mMediaPlayer?.prepareAsync()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    return@setOnItemChildClickListener
                                }

                                // Counts down the remaining seconds and restores the full length once playback ends
                                chronometer.onChronometerTickListener =
                                    Chronometer.OnChronometerTickListener { me ->
                                        val time = System.currentTimeMillis() - me.base
                                        // Shows the remaining seconds: with a 15 second clip and
                                        // 4000 ms since the base, 15 - 4 gives "11''".
                                        val ti = String.format(
                                            Locale.CHINESE,
                                            "%d''",
                                            item.resources[0].soundDuration - time / 1000
                                        )
                                        me.text = ti
                                        // Once the player is no longer playing, whether it
                                        // finished, was stopped by a tap or by onPause, the next
                                        // tick stops the chronometer, restores the play icon and
                                        // shows the full length again.
                                        mMediaPlayer?.run {
                                            if (!isPlaying) {
                                                me.stop()
                                                bg.setImageResource(R.drawable.icon_me_play)
                                                chronometer.text = String.format(
                                                    "%s''",
                                                    item.resources[0].soundDuration
                                                )
                                            }
                                        }
                                    }
                                mMediaPlayer?.setOnPreparedListener { mp ->
                                    mp.start()
                                    // The base is set to wall-clock time because the tick listener
                                    // measures elapsed time against System.currentTimeMillis.
                                    chronometer.base = System.currentTimeMillis()
                                    chronometer.start()
                                    bg.setImageResource(R.drawable.icon_me_stop)
                                }
                            }
                        }
                    }
                }
            }
        }

        mMomentAdapter.setOnItemClickListener { adapter, v, position ->
            val item = adapter.data[position] as MomentItem
            // Tapping the row body opens the same details screen as the comment button, with the
            // same position.
            MomentDetailsActivity.start(requireContext(), item.id, position)
        }
        binding.topicRv.adapter = mMomentAdapter
    }

    override fun initData() {
        // Each result ends both the refresh and load-more spinners before deciding whether it is a
        // first page or a later one.
        momentVm.momentSquareData.observe(this) { items ->
            binding.topicSrl.finishRefresh()
            binding.topicSrl.finishLoadMore()
            if (CollectionUtils.isEmpty(items)) {
                // An empty page 1 shows the empty view, clears the list and turns load-more off;
                // an empty later page only adds the end-of-list footer and leaves mPage where it
                // was.
                if (mPage == 1) {
                    mMomentAdapter.isUseEmpty = true
                    mMomentAdapter.setList(arrayListOf())
                    binding.topicSrl.setEnableLoadMore(false)
                } else {
                    mMomentAdapter.setFooterView(
                        layoutInflater.inflate(
                            R.layout.view_list_footer,
                            null
                        )
                    )
                }
            } else {
                // A non-empty page 1 replaces the list, turns load-more back on and drops any old
                // footer; later pages append. For example, 10 items on page 1 set mPage to 2, and
                // the next load-more requests page 2.
                if (mPage == 1) {
                    mMomentAdapter.setList(items)
                    binding.topicSrl.setEnableLoadMore(true)
                    mMomentAdapter.removeAllFooterView()
                } else {
                    mMomentAdapter.addData(items)
                }
                mPage++
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here means a voice clip does not keep playing while the fragment is paused; the
        // next tap on a clip resets the player before use.
        mMediaPlayer?.stop()
    }

    /**
     * First records the share through MomentVM with the moment's web URL and platform code, and
     * only when that returns opens the share sheet for the same URL, using the user's avatar or an
     * empty string as the image.
     */
    internal fun share(sharePlatform: SHARE_MEDIA, platform: Int, momentId: Long, shareContent: String?) {
        momentVm.momentShare(2, H5UrlHelper.getMomentWeb(momentId), platform) { share ->
            UmHelper.shareH5Web(requireActivity(), sharePlatform, H5UrlHelper.getMomentWeb(momentId), shareContent, LoginModuleProvider.userInfo?.avatar.orEmpty(), object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {

                }

                // On a finished share a toast is shown and, if the recorded share has an id, the
                // completion is reported back through momentShareCall.
                override fun onResult(p0: SHARE_MEDIA?) {
                    Toaster.show("分享成功")
                    share.id?.let {
                        momentVm.momentShareCall(it)
                    }
                }

                // Errors are only printed; starting and cancelling do nothing.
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
        ">>>>>>>>>>>>>>>>>>>>>>>>>>>> 数据需要更新>>> $event".loge("moment")
        // Only the row at the event's index that holds the event's moment is updated; an index of
        // -1, or one from another list, leaves this list as it is.
        if (mMomentAdapter.data.getOrNull(event.index)?.id == event.momentId) {
            // The relation is copied only when the event carries one; other fields stay as they
            // were.
            val item = mMomentAdapter.data[event.index]
            event.relation?.let {
                item.relation = it
            }
            event.commentCount?.let {
                // A zero or null comment count leaves the old value, so an event cannot set the
                // counter to 0.
                if (it != 0) item.commentCounter = it
            }
            event.thumbCounter?.let {
                // A non-zero thumb count also marks the moment as liked by the current user; zero
                // or null leaves both fields untouched.
                if (it != 0) {
                    item.isThumbByCurrentUser = true
                    item.thumbCounter = it
                }
            }
            // Only the changed row is redrawn, not the whole list.
            mMomentAdapter.notifyItemChanged(event.index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentRefreshEvent(event: MomentRefreshEvent) {
        // mPage is reset to 1 here, so this requests page 1. The observer replaces the list only
        // when that is page 1.
        try {
            // Same argument check as initView; the return inside let leaves this handler, and any
            // exception from the reload is printed and dropped.
            arguments?.let {
                val type = it.getInt("TOPIC_TYPE")
                val topicId = it.getLong("TOPIC_ID")
                if (topicId == 0L) {
                    return
                }
                mPage = 1
                momentVm.topicNextMoment(topicId, mPage, type)
                mMomentAdapter.topicId = topicId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in initView, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
        UmHelper.release(requireContext())

        // The player is stopped, released and set to null, so later null-safe calls on it do
        // nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }

}
