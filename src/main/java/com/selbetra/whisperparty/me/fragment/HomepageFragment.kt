/*
 * Renders one user's profile page from a HomepageBean: guild badge, a row to enter the room the
 * user is in, a voice intro that can be recorded or played, personality labels, up to four medals
 * and a gift wall. initView builds the MediaPlayer and the recycler views first, then initPage
 * fills the views. initData wires view model observers so that saving labels calls modifyUserInfo,
 * its result triggers getPersonalDetail for the same uid, and the returned bean goes through
 * initPage again. The MediaPlayer and the mVoicePrepared flag are shared by rendering, the play
 * click handler, onPause and onDestroy. Whether the page is the viewer's own is decided by
 * comparing the bean's uid with MMKVHelper.user.getUserId().
 */
package com.selbetra.whisperparty.me.fragment

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.FragmentHomepageBinding
import com.selbetra.whisperparty.me.activity.UserMedalActivity
import com.selbetra.whisperparty.me.adapter.GiftWallAdapter
import com.selbetra.whisperparty.me.adapter.HomeUserMedalAdapter
import com.selbetra.whisperparty.me.adapter.TipsShowAdapter
import com.selbetra.whisperparty.me.bean.HomepageBean
import com.selbetra.whisperparty.me.bean.Label
import com.selbetra.whisperparty.me.bean.UserMedal
import com.selbetra.whisperparty.me.popup.TipsPopup
import com.selbetra.whisperparty.me.popup.VoicePopup
import com.selbetra.whisperparty.me.vm.HomepageVM
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import java.util.Locale

class HomepageFragment : BaseFragment<FragmentHomepageBinding>() {

    companion object {
        /**
         * The bean goes in the fragment's arguments as JSON, so each instance, and one the system
         * restores, shows the profile its own install call was given.
         */
        fun install(bean: HomepageBean): HomepageFragment {
            return HomepageFragment().apply { arguments = bundleOf("aboutMeData" to GsonUtils.toJson(bean)) }
        }
    }

    /**
     * Parsed once, on first access. Data refreshed later through homepageVM is passed straight to
     * initPage and never stored here, so the medal click handler keeps reading this first bean.
     */
    private val aboutMeData: HomepageBean? by lazy { GsonUtils.fromJson(arguments?.getString("aboutMeData"), HomepageBean::class.java) }

    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Set to true only by the prepared listener and reset to false before every reset or stop, so
     * play taps are ignored until prepareAsync has finished.
     */
    private var mVoicePrepared = false

    private var mVoicePopup: VoicePopup? = null

    /**
     * Ids of the labels the user already has, without the "个性标签" placeholder; TipsPopup gets this
     * list as the current selection.
     */
    private val mTipsList = mutableListOf<Int>()

    /**
     * The empty view is attached in initGiftEmpty but stays off until initPage sets isUseEmpty, so
     * it does not flash before data is shown.
     */
    private val giftAdapter = GiftWallAdapter(ArrayList())

    private val meVM: MeVM by viewModels()
    private val homepageVM: HomepageVM by viewModels()

    override fun getLayoutId() = R.layout.fragment_homepage
    private val mUserMedalAdapter = HomeUserMedalAdapter(mutableListOf())

    /**
     * The player is released and recreated before initPage, because initPage may load a voice into
     * it. initRv runs first so the adapters are attached before initPage calls setList.
     */
    override fun initView() {
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.setOnPreparedListener { mVoicePrepared = true }
        initRv()
        initPage(aboutMeData)
    }

    private fun initPage(aboutMe: HomepageBean?) {
        if (aboutMe == null) return
        binding.apply {
            if (aboutMe.uid == MMKVHelper.user.getUserId()) {
                homepageTvVoice.text = "我的声音"
                homepageTvTips.text = "我的个性标签"
            } else {
                homepageTvVoice.text = "Ta的声音"
                homepageTvTips.text = "Ta的个性标签"
            }
            
            //公会信息
            aboutMe.guild?.let {
                if(it.isLeader) {
                    homepageIvGuild.setImageResource(R.drawable.icon_guild_president)
                    homepageTvGuild.text = it.name + " 族长"
                }else{
                    homepageIvGuild.setImageResource(R.drawable.ic_clan)
                    if(it.isContract == 0){
                        homepageTvGuild.text = it.name + " 成员"
                    }else{
                        homepageTvGuild.text = it.name + " 签约成员"
                    }
                }
                homepageTvGuild.visible()
                homepageIvGuild.visible()

            }

            aboutMe.existsRoom?.let {
                homepageLlRoom.visibility = View.VISIBLE
                // Enters the room with the FOLLOW entry type and -1, passing the profile's uid as
                // a string and its nick.
                homepageLlRoom.setOnClickListener {
                    val valueRoom = aboutMe.existsRoom
                    RoomModuleProvider.entryRoom(
                        requireContext(),
                        valueRoom.roomId,
                        EntryRoomType.FOLLOW.type,
                        -1,
                        aboutMe.uid.toString(),
                        aboutMe.nick
                    )
                }
            }

            // With no voice, only the owner sees the section, showing the add button; for other
            // users the whole section is hidden.
            if (aboutMe.voice == null) {
                if (aboutMe.uid == MMKVHelper.user.getUserId()) {
                    homepageLlVoice.visibility = View.VISIBLE
                    homepageLlVoiceAdd.visibility = View.VISIBLE
                    homepageLlVoiceShow.visibility = View.GONE
                    homepageLlVoiceAdd.setOnClickListener {

                        // Recording is refused while RoomManager.roomInitData is set.
                        if(RoomManager.roomInitData != null){
                            Toaster.show("当前正在房间中，无法录制声音~")
                            return@setOnClickListener
                        }

                        // When recording ends, the file is uploaded, then the popup is dismissed
                        // and attachAnnex is called with the upload result, the length and type 2.
                        mVoicePopup =
                            VoicePopup(requireContext(), callBack = { file, voiceLength ->
                                QiniuFileUpload.uploadFile(UriUtils.file2Uri(file)) {
                                    mVoicePopup?.dismiss()
                                    meVM.attachAnnex(it, voiceLength, 2)
                                }
                            })
                        XPopup.Builder(requireContext()).asCustom(mVoicePopup).show()
                    }
                } else {
                    homepageLlVoice.visibility = View.GONE
                }
            } else {
                // A voice object with an empty attach leaves the section's visibility unchanged.
                if (!StringUtils.isEmpty(aboutMe.voice.attach)) {
                    homepageLlVoice.visibility = View.VISIBLE
                    homepageLlVoiceAdd.visibility = View.GONE
                    homepageLlVoiceShow.visibility = View.VISIBLE

                    homepageTvVoiceLength.text = "${aboutMe.voice.duration}''"
                    // initPage runs again on refreshed data with the same player. reset() returns
                    // the player to idle so setDataSource is allowed, and clearing the flag blocks
                    // play until the new prepare completes.
                    mVoicePrepared = false
                    mMediaPlayer?.reset()
                    mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(aboutMe.voice.attach))
                    mMediaPlayer?.prepareAsync()

                    homepageLlVoiceShow.setOnClickListener {

                        if(RoomManager.roomInitData != null){
                            Toaster.show("当前正在房间中，无法播放这条语音哦~")
                            return@setOnClickListener
                        }

                        // Acts as a toggle. While playing it stops and re-prepares, so a later tap
                        // can start again. When not playing it starts only once prepared.
                        if (mMediaPlayer != null) {
                            if (mMediaPlayer?.isPlaying == true) {
                                mMediaPlayer?.apply {
                                    stop()
                                    // After stop() the player must be prepared again before a
                                    // later start(). prepareAsync() does that in the background.
                                    mVoicePrepared = false
                                    prepareAsync()
                                }
                                homepageTvVoiceLength.stop()
                                homepageIvVoiceBg.setImageResource(R.drawable.icon_me_play)

                            } else {
                                if (!mVoicePrepared) return@setOnClickListener
                                mMediaPlayer?.start()
                                homepageTvVoiceLength.apply {
                                    // The tick listener replaces the chronometer's own text with a
                                    // countdown: duration minus whole seconds since base. For
                                    // example, a duration of 10 at 3500 ms after base gives 10 - 3
                                    // = 7, shown as 7''. When playback has ended or been stopped,
                                    // the tick stops the chronometer and restores the full
                                    // duration and the play icon.
                                    setOnChronometerTickListener { cArg ->
                                        val time = String.format(
                                            Locale.CHINESE,
                                            "%d''",
                                            (aboutMe.voice.duration - (System.currentTimeMillis() - cArg.base) / 1000)
                                        )
                                        cArg.text = time
                                        if (mMediaPlayer?.isPlaying != true) {
                                            cArg.stop()
                                            homepageTvVoiceLength.text =
                                                "${aboutMe.voice.duration}''"
                                            homepageIvVoiceBg.setImageResource(R.drawable.icon_me_play)
                                        }
                                    }
                                    // Base uses System.currentTimeMillis, the same clock the
                                    // listener subtracts from.
                                    base = System.currentTimeMillis()
                                    start()
                                }
                                homepageIvVoiceBg.setImageResource(R.drawable.icon_me_stop)
                            }
                        }
                    }
                }
            }
            
            // With no labels, only the owner sees the section, showing an add button that loads
            // the label choices.
            if (aboutMe.labelList.isNullOrEmpty()) {
                if (aboutMe.uid == MMKVHelper.user.getUserId()) {
                    homepageLlTips.visible()
                    homepageLlTipsAdd.visible()
                    homepageRvTips.gone()
                    homepageLlTipsAdd.setOnClickListener {
                        meVM.getUserLabel()
                    }
                } else {
                    homepageLlTips.gone()
                }
            } else {
                homepageLlTips.visible()
                homepageLlTipsAdd.gone()
                val tipsAdapter = TipsShowAdapter(aboutMe.labelList)
                // Rebuilt on each render, before the placeholder is appended, so the placeholder's
                // id 0 never enters the selection.
                mTipsList.clear()
                aboutMe.labelList.forEach {
                    if (it.name != "个性标签") mTipsList.add(it.id)
                }
                if (aboutMe.uid == MMKVHelper.user.getUserId()) {
                    // The owner gets a tappable "个性标签" entry while there are fewer than 7 labels.
                    // With 3 labels the list becomes 4 items with the placeholder last; with 7,
                    // none is added. The none check stops a second render of the same list from
                    // adding it twice. This changes the bean's own list.
                    if (aboutMe.labelList.size < 7 && aboutMe.labelList.none { it.name == "个性标签" }) {
                        aboutMe.labelList.add(Label(0, "个性标签", ""))
                    }
                }
                // Only the placeholder item reacts to a tap, opening the label picker.
                tipsAdapter.setOnItemClickListener { _, _, position ->
                    if (aboutMe.labelList[position].name == "个性标签") {
                        meVM.getUserLabel()
                    }
                }
                homepageRvTips.adapter = tipsAdapter
                homepageRvTips.visible()
            }

            // The title shows medalCount over the full list size, but only the first four medals
            // are listed. With 6 medals, subList(0, 4) shows items 0 to 3, and the section click
            // opens UserMedalActivity with the whole bean.
            if(CollectionUtils.isNotEmpty(aboutMe.userMedalList)){
                homepageMedalTitle.text = "荣誉勋章(${aboutMe.medalCount}/${aboutMe.userMedalList.size})"
                val medalList:List<UserMedal>
                if(aboutMe.userMedalList.size > 4){
                    medalList = aboutMe.userMedalList.subList(0,4)
                    mUserMedalAdapter.setList(medalList)
                }else{
                    medalList = aboutMe.userMedalList
                    mUserMedalAdapter.setList(medalList)
                }
                homepageMedalCl.visible()
                homepageMedalCl.clickWithTrigger {
                    UserMedalActivity.start(requireContext(), aboutMe)
                }
            }else{
                homepageMedalCl.gone()
            }

            // Enables the empty view only now, so "还没有收到礼物哦~" shows when the list set below is
            // empty.
            giftAdapter.isUseEmpty = true
            // 礼物墙
            if (aboutMe.giftWall == null) {
                // A missing gift wall shows a count of 0 and an empty list; otherwise the count is
                // the number of gift items.
                homepageTvGifts.text = "礼物墙（0）"
                giftAdapter.setList(mutableListOf())
            } else {
                homepageTvGifts.text =
                    "礼物墙（${aboutMe.giftWall.itemList.size}）"
                giftAdapter.setList(aboutMe.giftWall.itemList)
            }
        }
    }

    private fun initRv() {
        initGiftEmpty()
        mUserMedalAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as UserMedal
            // On the owner's profile the medal detail page is opened by classId alone; for others
            // the profile's uid is passed as well.
            if (aboutMeData != null && aboutMeData!!.uid == MMKVHelper.user.getUserId()) {
                AppWebActivity.openUrl(requireContext(),H5UrlHelper.getMedalDetail(item.classId))
            } else {
                AppWebActivity.openUrl(requireContext(),
                    H5UrlHelper.getMedalDetail(item.classId,aboutMeData?.uid.toString())
                )
            }
        }

        binding.homepageMedalRv.apply {
            // With animations off, setList replaces the items without change animations.
            itemAnimator = null
            layoutAnimation = null
            adapter = mUserMedalAdapter
        }

        // A four-column grid whose layout manager refuses vertical scrolling, so the gift list
        // never scrolls by itself.
        binding.homepageRvGifts.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.homepageRvGifts.apply {
            itemAnimator = null
            layoutAnimation = null
            adapter = giftAdapter
        }
    }

    override fun initData() {
        // Each label list that arrives opens TipsPopup with mTipsList preselected. Its callback
        // gets the chosen ids as a comma-joined string: empty gives "", one id gives that id, and
        // [3, 8] gives "3, 8" once the brackets are removed.
        meVM.tipsData.observe(this) { tips ->
            XPopup.Builder(requireContext()).asCustom(
                TipsPopup(
                    requireContext(), tips, mTipsList
                ) {
                    if (CollectionUtils.isEmpty(it)) {
                        meVM.modifyUserInfo(labelIds = "")
                    } else {
                        if (it.size == 1) {
                            meVM.modifyUserInfo(labelIds = it[0].toString())
                        } else {
                            meVM.modifyUserInfo(
                                labelIds = it.toString().replace("[", "").replace("]", "")
                            )
                        }
                    }
                }
            ).show()
        }
        // After a profile change, the same user's details are fetched again, and the observer
        // below renders them.
        meVM.modifyData.observe(this) {
            aboutMeData?.let {
                homepageVM.getPersonalDetail(it.uid)
            }
        }
        homepageVM.homepageData.observe(this) {
            initPage(it)
        }
    }

    private fun initGiftEmpty() {
        // Inflated without a parent; the adapter places this view itself.
        val emptyView: View = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "还没有收到礼物哦~"
        giftAdapter.setEmptyView(emptyView)
        giftAdapter.isUseEmpty = false
    }

    /**
     * Leaving the page stops playback and re-prepares at once, so the voice can be played again on
     * return; taps wait for the prepared callback.
     */
    override fun onPause() {
        super.onPause()
        if(mMediaPlayer?.isPlaying == true){
            mMediaPlayer?.apply {
                stop()
                mVoicePrepared = false
                prepareAsync()
            }
        }
    }

    /**
     * Releases the player. Setting it to null turns the later null-safe calls on it into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }
}
