/*
 * Runs a one-to-one chat screen for the peer whose uid comes in the CHAT_UID extra. It loads the
 * peer's profile card through MessageVM, pages message history from the NIM SDK into
 * P2PChatAdapter, and sends text, quick replies, GIF emotes and voice clips recorded by holding a
 * button. Each outgoing message is inserted at index 0 with status sending and handed to an
 * IMMessageHelper send call. notifyMsg then flips that same object to success or fail. Incoming
 * messages, send results, receipts, revokes and history clears arrive as EventBus events on the
 * main thread and are routed by handleMsgResultEvent. The EventBus registration made in initCreate
 * is removed in onDestroy, and onResume and onPause mark this session as the active chat.
 */
package com.selbetra.whisperparty.message.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.selbetra.whisperparty.base.weight.emote.IEmojiSelectedListener
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.databinding.ActivityP2pChatBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.adapter.ChatCardPhotoAdapter
import com.selbetra.whisperparty.message.adapter.ChatCardTipsAdapter
import com.selbetra.whisperparty.message.adapter.P2PChatAdapter
import com.selbetra.whisperparty.message.adapter.QuickGifAdapter
import com.selbetra.whisperparty.message.adapter.QuickReplyAdapter
import com.selbetra.whisperparty.message.bean.CallbackExtension
import com.selbetra.whisperparty.message.bean.ChatExistsRoom
import com.selbetra.whisperparty.message.bean.EmoteMsgBean
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.bean.YiDunData
import com.selbetra.whisperparty.message.enums.BottomMode
import com.selbetra.whisperparty.message.event.ClearHistoryEvent
import com.selbetra.whisperparty.message.event.EmoteLastEvent
import com.selbetra.whisperparty.message.event.IncomingMessageEvent
import com.selbetra.whisperparty.message.event.MsgEmoteEvent
import com.selbetra.whisperparty.message.event.MsgQuickEvent
import com.selbetra.whisperparty.message.event.MsgReceiptEvent
import com.selbetra.whisperparty.message.event.MsgStatusEvent
import com.selbetra.whisperparty.message.event.RecentContactEvent
import com.selbetra.whisperparty.message.event.RevokeMessageEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.vm.MessageVM
import com.selbetra.whisperparty.message.vm.P2PVM
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmoteMsgAttachment
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.HashMap
import kotlin.math.max

/**
 * 描述：对话窗
 */
class P2PChatActivity : BaseActivity<ActivityP2pChatBinding>() {
    /**
     * Supplies the profile card, the GIF tab emotes and the quick-GIF emotions, each observed as
     * LiveData in initCreate, initTabGif and showQuickGif.
     */
    private val viewModel: MessageVM by viewModels()
    /**
     * Supplies the quick-reply texts and decides, per uid, whether the quick GIF strip shows. Its
     * updateQuickGifTime is called whenever the strip is dismissed or used.
     */
    private val p2pVm by viewModels<P2PVM>()

    /**
     * Created on the first press of the record button and reused for later recordings; destroyed
     * in onDestroy.
     */
    private var audioMessageHelper: AudioRecorder? = null
    /**
     * True while the finger is in the cancel zone of the record button. cancelAudioRecord changes
     * it only when the state actually flips, so the tip views are not redrawn on every move.
     */
    private var mCancelled = false
    /**
     * Set by onRecordStart and cleared by onEndAudioRecord. cancelAudioRecord ignores moves while
     * it is false, and onRecordFail shows its toast only while it is true.
     */
    private var mStarted = false
    /**
     * Tracks whether the finger is still on the record button. If the recorder starts after the
     * finger was lifted, onRecordStart skips showing the recording UI.
     */
    private var mTouched = false
    /**
     * Taken from the profile card and from the relation key of incoming messages' remote
     * extension. It is sent back out in every extension built by handlerMsgExt.
     */
    private var mRelation = 0//关注状态
    /**
     * Restored from MMKV at start, updated by EmoteLastEvent and saved back in onDestroy, so the
     * emote panel reopens on the last chosen tab.
     */
    private var mLastIndex = 0//emote富文本最后一次选中index
    /**
     * MODE_INPUT shows the text box and the quick button; MODE_RECORD shows the hold-to-talk
     * button. btnMode toggles it, and picking an emoji forces it back to input.
     */
    private var mPageBottomMode = BottomMode.MODE_INPUT
    /**
     * Time in ms of the last accepted quick-reply tap; 0 means no tap has been accepted yet.
     */
    private var clickTime: Long = 0

    /**
     * Sent and incoming messages go in at index 0, while history pages are appended at the end.
     * For that reason the refresh handler uses the last item as the anchor for older messages.
     */
    internal val mP2PChatAdapter: P2PChatAdapter by lazy { P2PChatAdapter() }

    companion object {
        /**
         * Intent extra key for the peer uid. It is read in initCreate, onResume and onDestroy, and
         * again for every EventBus event.
         */
        private const val CHAT_UID = "CHAT_UID"

        fun start(context: Context, uid: String) {
            // Opens the chat for the given uid, which is the only extra this screen reads.
            val intent = Intent(context, P2PChatActivity::class.java)
            intent.putExtra(CHAT_UID, uid)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_p2p_chat
    }

    override fun initCreate() {
        // Registered first so no event is missed while the screen sets up; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this)

        // Applies utilcode's workaround for a layout that does not resize above the soft keyboard
        // in full-screen windows.
        KeyboardUtils.fixAndroidBug5497(this)

        mLastIndex = MMKVHelper.chatData.chatEmoteLast

        // Pads the notify bar below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this)
            .titleBar(binding.fragmentMessageChatClNotify)
            .statusBarDarkFont(true)
            .init()
        val uid = intent.getStringExtra(CHAT_UID).toString()
        // Without a peer uid there is nothing to chat with, so the screen closes before any
        // observer or loader is set up.
        if (StringUtils.isEmpty(uid)) {
            setFinishAnim()
            return
        }
        // Each emission rebuilds the card. initChat sits after the let block, so it runs on every
        // emission, including a null one.
        viewModel.userCardData.observe(this) {
            it?.let { user ->
                mP2PChatAdapter.fromUser = user
                // A null relation is stored as 0.
                mRelation = user.relation ?: 0

                //关注状态
                if ((user.relation != null && user.relation == 0) || (user.relation != null && user.relation == 3)) {
                    binding.btnFollow.visible()
                } else {
                    binding.btnFollow.gone()
                }
                //标题
                binding.chatTitle.text = user.nick
                //房间信息
                val room = user.existsRoom
                // Only when the peer is in a room: the wave animation plays and the room strip
                // becomes a click target that enters that room.
                if (room != null) {
                    ImageLoadUtil.loadLocalWebpAnimation(
                        "file:///android_asset/chat_wave.webp",
                        binding.chatMsgWave
                    )
                    binding.chatRoomCl.visible()
                    binding.chatRoomCl.clickWithTrigger(block = RoomEntryClickListener(room, this, user))
                }

                // New adapters are made per emission, so a repeated card load does not stack
                // labels or photos from the previous one.
                val mTipsAdapter = ChatCardTipsAdapter(arrayListOf())
                val mPhotoAdapter = ChatCardPhotoAdapter(arrayListOf(), user.uid)

                binding.cardTips.setAdapter(mTipsAdapter)
                binding.cardPhotoRv.setAdapter(mPhotoAdapter)

                // The avatar is loaded only when a URL is present, so an empty value leaves the
                // view unchanged.
                if (!StringUtils.isEmpty(user.avatar)) {
                    ImageLoadUtil.loadParamsImage(
                       user.avatar.toString(), binding.cardRivAvatar, 50f
                    )
                }

                ImageLoadUtil.loadImageSex(binding.cardIvSex, user.gender)

                binding.cardTvNick.text = user.nick

                //星座
                user.zodiac?.let {
                    binding.p2pZodiacView.visibility = View.VISIBLE
                    binding.p2pZodiac.text = it
                }
                //城市
                user.location?.let {
                    binding.p2pCityView.visibility = View.VISIBLE
                    binding.p2pCity.text = it.city
                }

                // Labels are added only when the list is non-empty; with none, the tips view stays
                // empty.
                if (CollectionUtils.isNotEmpty(user.labelList)) {
                    mTipsAdapter.addData(user.labelList)
                }

                if (StringUtils.isEmpty(user.userDesc)) {
                    // Fallback signature used when the peer has none.
                    binding.cardTvSign.text = "我刚来不久，快来找我玩吧~"
                } else {
                    binding.cardTvSign.text = user.userDesc
                }

                // The home link and the avatar both take the loaded user, so they open pages for
                // this peer.
                binding.cardTvHome.clickWithTrigger(block = HomePageClickListener(user, this))

                binding.cardRivAvatar.clickWithTrigger(block = ProfileClickListener(user, this))

                //相册照片
                user.photos?.let { album ->
                    if (CollectionUtils.isNotEmpty(album)) {
                        // Caps the album at five photos. With 7 photos, subList(0, 5) keeps the
                        // first five; with 3 photos, all three are shown as they are.
                        if (album.size > 4) {
                            mPhotoAdapter.setList(album.subList(0, 5))
                        } else {
                            mPhotoAdapter.setList(album)
                        }
                    }
                }

                binding.chatCard.visible()

                // The top bar handlers need the loaded user for the info screen, so they are wired
                // here rather than directly in initCreate.
                initTop(uid, user)
            }

            //初始化聊天页面
            initChat(uid)
        }

        // Starts the card load whose result the observer above consumes.
        viewModel.getUserCard(uid)

        initBottom(uid)

        initTabGif()

        // Quick replies come from p2pVm. A tap on the 更多 entry opens the full quick-reply screen
        // and hides the tip instead of sending.
        val quickReplyAdapter = QuickReplyAdapter(p2pVm.handleQuick())
        quickReplyAdapter.setOnItemClickListener { adapter, _, position ->
            val msg = adapter.data[position] as String

            // Rate limit: the first tap is always accepted, and later taps only when 1000 ms or
            // more have passed since the last accepted one. Example: after a tap accepted at
            // t=5000, a tap at 5600 only shows a toast and leaves clickTime at 5000; a tap at 6100
            // sends and sets clickTime to 6100.
            if (clickTime == 0L) {
                if ("更多" == msg) {
                    QuickReplyActivity.start(this)
                    goneQuickTip()
                } else {
                    sendTxt(uid, msg)
                }
                clickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - clickTime < 1000) {
                    Toaster.show("手速太快了，请慢一点~")
                } else {
                    clickTime = System.currentTimeMillis()

                    if ("更多" == msg) {
                        QuickReplyActivity.start(this)
                        goneQuickTip()
                    } else {
                        sendTxt(uid, msg)
                    }
                }
            }
        }

        binding.quickRv.adapter = quickReplyAdapter

        // Starts empty; P2PChatQuickGifCallback fills it once the emotions arrive.
        val quickGifAdapter = QuickGifAdapter(mutableListOf())
        quickGifAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as EmoteMsgBean
            // A tapped GIF is sent as a custom emote message. It shows at once at index 0 with
            // sending status, before the SDK confirms.
            val emoteMsg = EmoteMsgAttachment()
            emoteMsg.emoteMsgBean = item
            val customMsg = MessageBuilder.createCustomMessage(uid, SessionTypeEnum.P2P, emoteMsg)
            customMsg.status = MsgStatusEnum.sending
            customMsg.remoteExtension = handlerMsgExt()
            mP2PChatAdapter.data.add(0,
                P2PChatBean(
                    customMsg,
                    NewAttachment.CUSTOM_MESSAGE_EMOTE
                )
            )
            mP2PChatAdapter.notifyDataSetChanged()
            // notifyMsg updates the same message object that sits in the list to success or fail,
            // then redraws.
            IMMessageHelper.sendP2PCustomMsg(customMsg) { result, _ ->
                notifyMsg(result, customMsg)
            }
            // Sending one GIF hides the strip and records the time through p2pVm, the same as
            // pressing the delete icon.
            binding.quickGifCl.gone()
            p2pVm.updateQuickGifTime(uid)
        }
        binding.quickGifRv.adapter = quickGifAdapter

        // Wires the strip's delete button, and loads emotions only if p2pVm allows the strip for
        // this uid.
        initQuickGif(uid, quickGifAdapter)
    }

    private fun goneQuickTip() {
        // Marks the quick-reply tip as seen in MMKV. After this, input-mode switches and an empty
        // input no longer bring the tip back.
        MMKVHelper.quickMsgData.quickNoFirst = true
        binding.quickTip.gone()
    }

    /**
     * 发送文本消息
     */
    fun sendTxt(uid: String, content: String) {
        // The message is shown before it is sent. It gets a push payload and the handlerMsgExt
        // extension, goes in at index 0 as sending, and is updated by notifyMsg once
        // IMMessageHelper reports the result.
        val txtMsg = MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P, content)
        txtMsg.pushPayload = IMMessageHelper.createPushPayload(uid, SessionTypeEnum.P2P)
        (">>>>>>>>>>>>>>>>>>pushPayload  " + txtMsg.pushPayload).loge()
        txtMsg.status = MsgStatusEnum.sending
        // Every outgoing message carries the sender's avatar, room, gender and relation; see
        // handlerMsgExt.
        txtMsg.remoteExtension = handlerMsgExt()
        mP2PChatAdapter.data.add(
            0,
            P2PChatBean(txtMsg, MsgTypeEnum.text.value)
        )
        mP2PChatAdapter.notifyDataSetChanged()
        IMMessageHelper.sendP2PTextMsg(txtMsg) { result, _ ->
            notifyMsg(result, txtMsg)
        }
    }

    private fun initTop(uid: String, bean: MessageUserBean) {
        // Enlarges the back button's touch area by 100 px on each side.
        ClickUtils.expandClickArea(binding.chatBack, 100)
        binding.chatBack.clickWithTrigger {
            setFinishAnim()
        }
        // If no recent contact exists for this uid, IMMessageHelper creates an empty one before
        // the info screen opens. A missing user uid is passed as 0.
        binding.btnMore.setOnClickListener {
            SessionHelper.queryRecentContact(uid, SessionTypeEnum.P2P)
                ?: IMMessageHelper.createEmptyRecentContact(uid)

            P2PInfoActivity.start(
                this,
                bean.avatar.toString(),
                bean.nick.toString(),
                bean.uid ?: 0L
            )
        }

        // Follow handling is delegated to FollowClickListener with the uid and this activity.
        binding.btnFollow.clickWithTrigger(block = FollowClickListener(uid, this))
    }

    private fun initChat(uid: String) {
        // Stable ids let RecyclerView keep item views across the frequent notifyDataSetChanged
        // calls. With the item and layout animations removed, those full refreshes do not animate.
        mP2PChatAdapter.setHasStableIds(true)
        binding.chatRv.itemAnimator = null
        binding.chatRv.layoutAnimation = null
        binding.chatRv.adapter = mP2PChatAdapter

        // An empty message stamped with the current time serves as the anchor. The first query
        // therefore asks for up to 10 messages older than now.
        val anchor = MessageBuilder.createEmptyMessage(
            uid,
            SessionTypeEnum.P2P,
            System.currentTimeMillis()
        )
        queryMessageList(uid, true, anchor, 10)

        // Pull-to-refresh asks for 20 messages older than the last item in the list. With an empty
        // list it only stops the spinner.
        binding.chatSrl.setOnRefreshListener {
            if (mP2PChatAdapter.data.lastIndex > -1) {
                val lastItem = mP2PChatAdapter.data[mP2PChatAdapter.data.lastIndex]
                queryMessageList(uid, false, lastItem.message, 20)
            } else {
                binding.chatSrl.finishRefresh()
            }
        }

        // Touching the list closes the emote panel and the keyboard. Returning false leaves
        // scrolling to the RecyclerView.
        binding.chatRv.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.chatEmote.gone()
                    KeyboardUtils.hideSoftInput(this)
                }
                else -> {}
            }
            false
        }
    }

    /**
     * 获取对话消息
     *
     * @param uid    对话人
     * @param isFirst 是否为第一次进入页面
     */
    private fun queryMessageList(
        uid: String,
        isFirst: Boolean,
        anchor: IMMessage,
        limit: Int
    ) {
        // Asks the SDK for up to limit messages older than anchor. The spinner always stops. An
        // empty page disables pull-to-refresh, since nothing older is left to load.
        IMMessageHelper.queryMessageListEx(
            anchor,
            QueryDirectionEnum.QUERY_OLD,
            limit,
            false
        ) { list ->
            binding.chatSrl.finishRefresh()
            if (CollectionUtils.isNotEmpty(list)) {
                if (isFirst) {
                    // The first page goes straight into the adapter. Custom messages show as
                    // emotes only for the emote subtype; other subtypes are logged and shown as
                    // text. Custom messages without a NewAttachment subtype are left out.
                    list?.forEach { message ->
                        if (message.msgType == MsgTypeEnum.custom) {
                            (message.attachment as? NewAttachment)?.second?.let { second ->
                                if (second == NewAttachment.CUSTOM_MESSAGE_EMOTE) {
                                    mP2PChatAdapter.addData(P2PChatBean(message, second))
                                } else {
                                    ("【不支持的消息】msgType=" + message.msgType + " first=" + (message.attachment as? NewAttachment)?.first + " second=" + second + " content=" + message.content + " attachment=" + message.attachment + " fromAccount=" + message.fromAccount + " uuid=" + message.uuid).loge("P2PChatActivity")
                                    mP2PChatAdapter.addData(
                                        P2PChatBean(
                                            message,
                                            MsgTypeEnum.text.value
                                        )
                                    )
                                }
                            }
                        } else {
                            mP2PChatAdapter.addData(
                                P2PChatBean(
                                    message,
                                    message.msgType.value
                                )
                            )
                        }
                    }
                    // After the first page loads, a read receipt is sent for the item at index 0.
                    if (CollectionUtils.isNotEmpty(mP2PChatAdapter.data)) {
                        IMMessageHelper.sendReceipt(
                            uid,
                            mP2PChatAdapter.data[0].message
                        )
                    }
                } else {
                    // Later pages use the same type mapping but are collected first and appended
                    // in one addData call, after the messages already shown.
                    val moreData = arrayListOf<P2PChatBean>()
                    list?.forEach { message ->
                        if (message.msgType == MsgTypeEnum.custom) {
                            (message.attachment as? NewAttachment)?.second?.let { second ->
                                if (second == NewAttachment.CUSTOM_MESSAGE_EMOTE) {
                                    moreData.add(P2PChatBean(message, second))
                                } else {
                                    ("【不支持的消息】msgType=" + message.msgType + " first=" + (message.attachment as? NewAttachment)?.first + " second=" + second + " content=" + message.content + " attachment=" + message.attachment + " fromAccount=" + message.fromAccount + " uuid=" + message.uuid).loge("P2PChatActivity")
                                    moreData.add(P2PChatBean(message, MsgTypeEnum.text.value))
                                }
                            }
                        } else {
                            moreData.add(P2PChatBean(message, message.msgType.value))
                        }
                    }
                    mP2PChatAdapter.addData(moreData)
                }
            } else {
                binding.chatSrl.setEnableRefresh(false)
            }
        }
    }

    /**
     * 初始化语音录制
     */
    private fun initAudioRecord(uid: String) {
        // The recorder is built once, with AAC output and 60 as its max-duration argument. Later
        // presses only call startRecord again.
        if (audioMessageHelper == null) {
            audioMessageHelper =
                AudioRecorder(this, RecordType.AAC, 60, object : IAudioRecordCallback {
                    override fun onRecordReady() {}
                    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
                        mStarted = true
                        mCancelled = false
                        // If the finger was lifted before the recorder got ready, the flags are
                        // still set but the recording UI is not shown.
                        if (!mTouched) {
                            return
                        }

                        binding.chatRecord.text = "松开结束"
                        updateTimerTip(false)
                        playAudioRecordAnim()
                    }

                    override fun onRecordSuccess(
                        audioFile: File,
                        audioLength: Long,
                        recordType: RecordType?
                    ) {
                        // Clips shorter than 5000 ms are dropped with a toast. For example, 4200
                        // ms is rejected and 5000 ms is sent.
                        if (audioLength < 5 * 1000) {
                            Toaster.show("录制时长过短，请重新录制")
                            return
                        }
                        // Accepted clips take the same path as text: inserted at index 0 as
                        // sending, then resolved through notifyMsg.
                        val localAudioIMMessage = MessageBuilder.createAudioMessage(
                            uid,
                            SessionTypeEnum.P2P,
                            audioFile,
                            audioLength
                        )
                        localAudioIMMessage.status = MsgStatusEnum.sending
                        localAudioIMMessage.remoteExtension = handlerMsgExt()
                        mP2PChatAdapter.data.add(
                            0,
                            P2PChatBean(localAudioIMMessage, MsgTypeEnum.audio.value)
                        )
                        mP2PChatAdapter.notifyDataSetChanged()
                        IMMessageHelper.sendP2PAudioMsg(localAudioIMMessage) { result, _ ->
                            notifyMsg(result, localAudioIMMessage)
                        }
                    }

                    override fun onRecordFail() {
                        // A failure before the start callback, while mStarted is false, stays
                        // silent.
                        if (mStarted) Toaster.show("录音失败，请重试")
                    }

                    override fun onRecordCancel() {}
                    override fun onRecordReachedMaxTime(maxTime: Int) {}
                })
        }
        audioMessageHelper?.startRecord()
    }

    /**
     * 结束音频录制
     */
    private fun onEndAudioRecord(cancel: Boolean) {
        // Clearing mStarted first makes cancelAudioRecord ignore any further move for this press.
        // The cancel flag goes straight to the recorder.
        mStarted = false
        audioMessageHelper?.completeRecord(cancel)
        stopAudioRecordAnim()
    }

    /**
     * 播放录音动画
     */
    private fun playAudioRecordAnim() {
        binding.chatRecordView.visible()
        // Restarts the on-screen chronometer from zero for this recording.
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordTime.start()
    }

    /**
     * 停止播放录音动画
     */
    private fun stopAudioRecordAnim() {
        binding.chatRecordTime.stop()
        // Resets the chronometer base for the next recording and restores the idle button label.
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordView.gone()
        binding.chatRecord.text = "按住说话"
    }

    private fun cancelAudioRecord(cancel: Boolean) {
        // Before the recorder has started there is no tip on screen to update.
        if (!mStarted) {
            // 没有开始录音时，不处理
            return
        }
        // Only a real change between the normal and the cancel state updates the tip.
        if (mCancelled == cancel) {
            return
        }
        mCancelled = cancel
        updateTimerTip(cancel)
    }

    private fun updateTimerTip(cancel: Boolean) {
        // 更新“手指上滑，取消发送”等状态
        if (cancel) {
            binding.chatRecordTip.text = "松开手指，取消发送"
            binding.chatRecordIv.setImageResource(R.drawable.chat_record_cancel)
            binding.chatRecordView.setBackgroundResource(R.drawable.chat_bg_record_cancel)
        } else {
            binding.chatRecordTip.text = "手指上滑，取消发送"
            binding.chatRecordIv.setImageResource(R.drawable.chat_record_mic)
            binding.chatRecordView.setBackgroundResource(R.drawable.chat_bg_record)
        }
    }

    /**
     * The cancel zone is where the raw finger position is left or right of the view, or more than
     * 40 px above its top; below the view does not count. Example: view at x=100, width 200, top
     * y=1500. A finger at (150, 1450) is in the zone, since 1450 < 1460; a finger at (150, 1480)
     * is not.
     */
    private fun isCancelled(v: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        return event.rawX < location[0] || event.rawX > location[0] + v.width
                || event.rawY < location[1] - 40
    }

    private fun showRecording(uid: String) {
        // The handler always returns true at the end, so the button receives the whole gesture.
        // DOWN may start recording, MOVE updates the cancel state, and UP or CANCEL ends the
        // recording, cancelling the clip when the finger is in the cancel zone.
        binding.chatRecord.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // No recording starts while the user is in a room or while a voice message is
                    // playing.
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房间中,无法进行录制语音哦")
                        return@setOnTouchListener false
                    }
                    //录音播放打断
                    if (mP2PChatAdapter.mediaPlayer?.isPlaying == true) {
                        Toaster.show("正在播放语音，暂时无法录音")
                        return@setOnTouchListener false
                    }
                    // Without RECORD_AUDIO permission a dialog is shown instead, and
                    // MicPermissionRequestCallback handles the choice.
                    if (PermissionsManager.checkPermission(
                            this@P2PChatActivity,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        mTouched = true
                        initAudioRecord(uid)
                    } else {
                        BaseMessageDialog.show(
                            supportFragmentManager,
                            left = "取消",
                            right = "去开启",
                            content = "逗逗需要开启麦克风权限，以便使用语音功能。",
                            block = MicPermissionRequestCallback(this@P2PChatActivity)
                        )
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Set again on move, so a finger that is still down counts as touching.
                    mTouched = true
                    cancelAudioRecord(isCancelled(v, event))
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mTouched = false
                    onEndAudioRecord(isCancelled(v, event))
                }

                else -> {}
            }
            true
        }
    }

    private fun initBottom(uid: String) {
        //切换底部语音与键盘
        ClickUtils.expandClickArea(binding.btnMode, (50));
        // Each tap flips between input and record mode. In input mode the quick-reply tip comes
        // back only if it has never been dismissed.
        binding.btnMode.clickWithTrigger {
            // Any mode switch closes the emote panel.
            if (binding.btnMode.visibility == View.VISIBLE) {
                binding.chatEmote.gone()
            }
            when (mPageBottomMode) {
                //切换为录音状态
                BottomMode.MODE_INPUT -> {
                    mPageBottomMode = BottomMode.MODE_RECORD

                    binding.btnMode.setImageResource(R.drawable.chat_ic_keyboard)

                    binding.chatInput.gone()

                    binding.btnQuick.gone()

                    binding.chatRecord.visible()
                    //快捷语
                    binding.quickTip.gone()
                }

                //切换为键盘状态
                BottomMode.MODE_RECORD -> {
                    mPageBottomMode = BottomMode.MODE_INPUT

                    binding.btnMode.setImageResource(R.drawable.chat_ic_record)

                    binding.chatInput.visible()

                    binding.btnQuick.visible()

                    binding.chatRecord.gone()
                    //快捷语
                    if (!MMKVHelper.quickMsgData.quickNoFirst) {
                        binding.quickTip.visible()
                    }
                }
                else -> {}
            }
        }

        //快捷语
        ClickUtils.expandClickArea(binding.btnQuick, (50));
        binding.btnQuick.clickWithTrigger {
            QuickReplyActivity.start(this)
            goneQuickTip()
        }

        showRecording(uid)
        //发送消息
        binding.btnSend.clickWithTrigger {
            val chatInputTxt = binding.chatInput.text.toString()
            // Empty input is rejected with a toast. Otherwise the text is sent and the box is
            // cleared, which fires the watcher below and brings back the quick button.
            if (StringUtils.isEmpty(chatInputTxt)) {
                Toaster.show("发送消息不能为空~")
                return@clickWithTrigger
            }
            sendTxt(uid, chatInputTxt)
            binding.chatInput.setText("")
        }

        // onTextChanged stores where the text was inserted and its length. afterTextChanged then
        // converts emoticon codes only in that inserted span.
        binding.chatInput.addTextChangedListener(object : TextWatcher {
            var start = 0
            var count = 0
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                //添加的内容的长度
                this.count = count
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                MessageUtil.replaceEmoticons(this@P2PChatActivity, s, start, count)

                // Non-empty text swaps the quick button and tip for the send button, and empty
                // text does the reverse. invisible is used so the send button keeps its space.
                if (s.isNotEmpty()) {
                    binding.btnQuick.gone()
                    binding.quickTip.gone()
                    binding.btnSend.visible()
                } else {
                    binding.btnQuick.visible()
                    //快捷语
                    if (!MMKVHelper.quickMsgData.quickNoFirst) {
                        binding.quickTip.visible()
                    }
                    binding.btnSend.invisible()
                }
            }
        })

        //Emoji
        binding.chatEmote.setEmojiListener(object : IEmojiSelectedListener {
            override fun onEmojiSelected(key: String) {
                val mEditable = binding.chatInput.text
                // The delete key is sent as a key event so the EditText deletes as usual. Any
                // other key replaces the current selection, with negative selection bounds clamped
                // to 0.
                if ("/DEL" == key) {
                    binding.chatInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    var start: Int = binding.chatInput.selectionStart
                    val end: Int = max(binding.chatInput.selectionEnd, 0)
                    start = max(start, 0)
                    mEditable.replace(start, end, key)
                    // Picking an emoji while in record mode switches back to text input, the same
                    // way btnMode does.
                    if (mPageBottomMode == BottomMode.MODE_RECORD) {
                        //切换为键盘状态
                        mPageBottomMode = BottomMode.MODE_INPUT
                        binding.btnMode.setImageResource(R.drawable.chat_ic_record)
                        binding.chatInput.visible()
                        binding.btnQuick.visible()
                        binding.chatRecord.gone()
                        //快捷语
                        if (!MMKVHelper.quickMsgData.quickNoFirst) {
                            binding.quickTip.visible()
                        }
                    }
                }
            }

            override fun onEmojiSendClick() {
                // Same empty check, send and clear as btnSend.
                val chatInputTxt = binding.chatInput.text.toString()
                if (StringUtils.isEmpty(chatInputTxt)) {
                    Toaster.show("发送消息不能为空~")
                    return
                }
                sendTxt(uid, chatInputTxt)
                binding.chatInput.setText("")
            }
        })

        binding.btnEmoji.clickWithTrigger {
            // Toggles between the emote panel and the keyboard; the icon shows what the next tap
            // will open.
            if (binding.chatEmote.visibility == View.VISIBLE) {
                binding.chatEmote.gone()
                binding.btnEmoji.setImageResource(R.drawable.chat_ic_emoji)
                KeyboardUtils.showSoftInput(binding.chatInput)
            } else {
                binding.btnEmoji.setImageResource(R.drawable.chat_ic_keyboard)
                KeyboardUtils.hideSoftInput(this)
                binding.chatEmote.visible()
                // Restores the last used emote tab 200 ms after the panel is shown.
                binding.chatEmote.postDelayed({ binding.chatEmote.setLast(mLastIndex) }, 200)
            }
        }

        //选择照片
        binding.btnPhoto.clickWithTrigger {
            // Picked media goes to MediaPickedHandler together with the uid.
            PicHandle.picSelectChat(this, MediaPickedHandler(uid, this))
        }

        //相机
        binding.btnCamera.clickWithTrigger {
            // Both permissions are requested together, and CameraPermissionCallback takes over
            // once the request resolves.
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(CameraPermissionCallback(this, uid))
        }
    }

    private fun initTabGif() {
        // GIF tabs reach the emote panel only when the list is non-empty.
        viewModel.tabGifData.observe(this) { list ->
            if (CollectionUtils.isNotEmpty(list)) {
                binding.chatEmote.setTabGif(list, SessionTypeEnum.P2P)
            }
        }

        // The emotion request is posted 200 ms later instead of running during creation.
        binding.root.postDelayed({ viewModel.getEmotions(6, 3) }, 200)
    }

    private fun initQuickGif(uid: String, quickGifAdapter: QuickGifAdapter) {
        //删除
        ClickUtils.expandClickArea(binding.chatIcDel, (50));
        // Dismissing the strip records the time through p2pVm.
        binding.chatIcDel.clickWithTrigger {
            binding.quickGifCl.gone()
            p2pVm.updateQuickGifTime(uid)
        }

        //判断是否显示
        if (p2pVm.isShowQuick(uid)) {
            showQuickGif(quickGifAdapter)
        }
    }

    private fun showQuickGif(quickGifAdapter: QuickGifAdapter) {
        // P2PChatQuickGifCallback receives the emotions and fills the strip's adapter.
        viewModel.emotionsData.observe(this, P2PChatQuickGifCallback(quickGifAdapter, this))

        viewModel.getEmotions(7, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsgResultEvent(event: Any) {
        // Every EventBus event posted to this subscriber arrives here on the main thread and is
        // handled by its type. The uid is read again from the intent for each event.
        val uid = intent.getStringExtra(CHAT_UID).toString()
        if (event is IncomingMessageEvent) {
            if (CollectionUtils.isNotEmpty(event.msgList)) {
                event.msgList.forEach {
                    // Only messages of this session are added, at index 0 and marked success. Each
                    // one also updates receiptTime, redraws the list and sends a read receipt.
                    if (uid == it.sessionId) {
                        it.status = MsgStatusEnum.success

                        // Custom messages are added with whatever attachment subtype they carry;
                        // those without a NewAttachment subtype are skipped.
                        if (it.msgType == MsgTypeEnum.custom) {
                            (it.attachment as? NewAttachment)?.second?.let { second ->
                                mP2PChatAdapter.addData(0, P2PChatBean(it, second))
                            }
                        } else {
                            mP2PChatAdapter.addData(0, P2PChatBean(it, it.msgType.value))
                        }

                        mP2PChatAdapter.receiptTime = it.time

                        mP2PChatAdapter.notifyDataSetChanged()

                        IMMessageHelper.sendReceipt(uid, it)

                        // A relation value in the sender's extension updates mRelation, and a
                        // value that is not an integer becomes 0. For example, "2" gives 2 and "x"
                        // gives 0.
                        it.remoteExtension?.let { ext ->
                            if (ext["relation"] != null) {
                                val relationValue = ext["relation"].toString()
                                mRelation = (relationValue.toIntOrNull() ?: 0)
                            }
                        }
                    }
                }
            }
        } else if (event is MsgStatusEvent) {
            // Finds the list entry that matches the updated message and logs its anti-spam fields.
            // It then applies up to three checks that can mark the message failed.
            mP2PChatAdapter.data.forEachIndexed { position, p2PChatBean ->
                if (event.data.isTheSame(p2PChatBean.message as NIMMessage)) {

                    LogCollector.writeRoomLog("消息更新>>>消息ID：" + p2PChatBean.message.serverId + " >>>消息类型：" + p2PChatBean.message.msgType +
                            "  易盾数据>>> " + p2PChatBean.message.yidunAntiSpamRes)

                    LogCollector.writeRoomLog("消息更新>>>消息ID：" + p2PChatBean.message.serverId + " >>>消息类型：" + p2PChatBean.message.msgType +
                            " 易盾数据>>> " + p2PChatBean.message.yidunAntiSpamExt)

                    LogCollector.writeRoomLog("消息更新>>>消息ID：" + p2PChatBean.message.serverId + " >>>消息类型：" + p2PChatBean.message.msgType +
                            " 易盾数据>>> " + p2PChatBean.message.yidunAntiCheating)

                    // An anti-spam result with suggestion 1 or 2 shows a toast and marks the
                    // message failed, with sensitive=true in its local extension. The change is
                    // stored through MsgService.
                    if (!TextUtils.isEmpty(p2PChatBean.message.yidunAntiSpamRes)) {
                        val yiDun = GsonUtils.fromJson(
                            p2PChatBean.message.yidunAntiSpamRes,
                            YiDunData::class.java
                        )
                        if (yiDun.suggestion == 1 || yiDun.suggestion == 2) {
                            Toaster.show("内容涉及敏感词汇，请修改后重试")
                            val map = HashMap<String, Any>()
                            map["sensitive"] = true
                            p2PChatBean.message.status = MsgStatusEnum.fail
                            p2PChatBean.message.localExtension = map
                            NIMClient.getService(MsgService::class.java)
                                .updateIMMessage(p2PChatBean.message)
                        }
                    }

                    //易盾检测
                    if (!StringUtils.isEmpty(p2PChatBean.message.callbackExtension) && MapUtils.isEmpty(
                            p2PChatBean.message.localExtension
                        )
                    ) {

                        // Runs only when a callback extension is present and the local extension
                        // is still empty, so a message already marked by the check above gets no
                        // second dialog. Result code 2100457 gets a dialog whose confirm button
                        // opens the certification help page; any other code gets a single 知道了
                        // dialog. In both cases the message is marked failed.
                        val extension = GsonUtils.fromJson(
                            p2PChatBean.message.callbackExtension,
                            CallbackExtension::class.java
                        )
                        extension.apply {
                            if (resultCode == 2100457) {
                                XPopup.Builder(this@P2PChatActivity)
                                    .asConfirm("",
                                        resultMsg,
                                        "取消",
                                        "去实名",
                                        {
                                            AppWebActivity.openUrl(
                                                this@P2PChatActivity,
                                                H5UrlHelper.certificationHelp
                                            )
                                        },
                                        {}, false, R.layout.popup_confirm
                                    )
                                    .show()
                            } else {
                                XPopup.Builder(this@P2PChatActivity)
                                    .asConfirm(
                                        "",
                                        resultMsg,
                                        "",
                                        "知道了",
                                        {},
                                        {}, true, R.layout.popup_confirm
                                    )
                                    .show()
                            }
                        }
                        val map = HashMap<String, Any>()
                        map["sensitive"] = true
                        p2PChatBean.message.status = MsgStatusEnum.fail
                        p2PChatBean.message.localExtension = map
                        NIMClient.getService(MsgService::class.java)
                            .updateIMMessage(p2PChatBean.message)
                    }

                    // A message rejected by the peer's blacklist is marked failed and a local tip
                    // message is inserted. Otherwise only this item is redrawn.
                    if (p2PChatBean.message.isInBlackList) {
                        val map = HashMap<String, Any>()
                        map["sensitive"] = true
                        p2PChatBean.message.status = MsgStatusEnum.fail
                        p2PChatBean.message.localExtension = map
                        NIMClient.getService(MsgService::class.java)
                            .updateIMMessage(p2PChatBean.message)

                        // 加入黑名单提示
                        val tipMsg = MessageBuilder.createTipMessage(
                            uid,
                            SessionTypeEnum.P2P
                        )
                        tipMsg.content = "消息已发送，但被对方拒收"
                        IMMessageHelper.insertLocalMessage(tipMsg)
                    } else {
                        mP2PChatAdapter.notifyItemChanged(position)
                    }
                }
            }
        } else if (event is MsgQuickEvent) {
            // Quick text chosen on another screen is sent through sendTxt when it is non-empty.
            if (!StringUtils.isEmpty(event.quick)) {
                sendTxt(uid = uid, content = event.quick)
            }
        } else if (event is MsgEmoteEvent) {
            // An emote picked in the panel is sent like a GIF tap, but also gets a push payload.
            if (!StringUtils.isEmpty(event.url)) {
                val emoteMsg = EmoteMsgAttachment()
                emoteMsg.emoteMsgBean = EmoteMsgBean(event.url, event.name)
                val customMsg = MessageBuilder.createCustomMessage(
                    uid,
                    SessionTypeEnum.P2P,
                    emoteMsg
                )
                customMsg.status = MsgStatusEnum.sending
                customMsg.pushPayload = IMMessageHelper.createPushPayload(uid, SessionTypeEnum.P2P)
                customMsg.remoteExtension = handlerMsgExt()
                mP2PChatAdapter.data.add(
                    0,
                    P2PChatBean(
                        customMsg,
                        NewAttachment.CUSTOM_MESSAGE_EMOTE
                    )
                )
                mP2PChatAdapter.notifyDataSetChanged()
                IMMessageHelper.sendP2PCustomMsg(customMsg) { result, _ ->
                    notifyMsg(result, customMsg)
                }
            }
        } else if (event is MsgReceiptEvent) {
            // Only the last receipt in the list counts. If it belongs to this session, its time
            // becomes receiptTime and the whole list is redrawn.
            if (CollectionUtils.isNotEmpty(event.msgList) && uid == event.msgList[event.msgList.lastIndex].sessionId) {
                mP2PChatAdapter.receiptTime = event.msgList[event.msgList.lastIndex].time
                mP2PChatAdapter.notifyDataSetChanged()
            }
        } else if (event is RevokeMessageEvent) {
            val msg = event.data.message
            // A revoked audio message stops playback first. Then every entry matching the revoked
            // message is removed.
            if (msg.msgType == MsgTypeEnum.audio) {
                mP2PChatAdapter.mediaPlayer?.stop()
            }
            // 遍历副本，避免删除时修改正在遍历的列表
            mP2PChatAdapter.data.toList().forEach { chatBean ->
                if (chatBean.message.isTheSame(msg as NIMMessage)) {
                    mP2PChatAdapter.remove(chatBean)
                }
            }
        } else if (event is ClearHistoryEvent) {
            // Clearing history empties the list in place.
            mP2PChatAdapter.setList(mutableListOf())
        } else if (event is EmoteLastEvent) {
            mLastIndex = event.index
        }
    }

    fun notifyMsg(isResult: Boolean, msg: IMMessage) {
        // Called from every send callback with the message object held by the adapter, so setting
        // its status and redrawing shows the result. Scrolling to 0 brings the just-sent entry
        // into view.
        if (isResult) {
            msg.status = MsgStatusEnum.success
        } else {
            msg.status = MsgStatusEnum.fail
        }
        mP2PChatAdapter.notifyDataSetChanged()
        binding.chatRv.scrollToPosition(0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // Back closes through setFinishAnim so the slide animation applies; other keys get the
            // default handling.
            keyCode == KeyEvent.KEYCODE_BACK -> {
                setFinishAnim()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun setFinishAnim() {
        finish()
        // Applied right after finish, so the closing transition uses these slides.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun handlerMsgExt(): HashMap<String, Any> {
        // Builds the remote extension for every outgoing message. It holds the sender's own
        // avatar, an empty header, the current room as JSON or an empty string, the sender's
        // gender (1 when unknown) and mRelation.
        return HashMap<String, Any>().apply {
            this["avatar"] = LoginModuleProvider.userInfo?.avatar.toString()
            this["header"] = ""
            if (RoomManager.roomInitData == null) {
                this["room"] = ""
            } else {
                val roomInitData = RoomManager.roomInitData
                if (roomInitData != null) {
                    val userRoom =
                        ChatExistsRoom(
                            roomInitData.isPermitRoom,
                            roomInitData.roomId
                        )
                    // While in a room, room holds the JSON of ChatExistsRoom built from the room's
                    // isPermitRoom flag and roomId.
                    this["room"] = GsonUtils.toJson(userRoom)
                }
            }
            this["gender"] = LoginModuleProvider.userInfo?.gender ?: 1
            this["relation"] = mRelation
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this uid as the active chat while the screen is visible; onPause resets it.
        SessionHelper.setChattingAccount(
            intent.getStringExtra(CHAT_UID).toString(), SessionTypeEnum.P2P
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases voice playback when leaving the screen. Nulling the player makes the
        // record button's playback check pass afterwards.
        mP2PChatAdapter.mediaPlayer?.stop()
        mP2PChatAdapter.mediaPlayer?.release()
        mP2PChatAdapter.mediaPlayer = null
        SessionHelper.reSetChattingAccount()
        KeyboardUtils.hideSoftInput(binding.chatInput)
    }

    override fun onDestroy() {
        // Posts this session so recent-contact lists can refresh, then saves the last emote tab
        // before teardown.
        EventBus.getDefault().post(
            RecentContactEvent(intent.getStringExtra(CHAT_UID).toString(), SessionTypeEnum.P2P)
        )
        MMKVHelper.chatData.chatEmoteLast = mLastIndex
        ImageLoadUtil.clear(binding.chatMsgWave)
        EventBus.getDefault().unregister(this)
        // Releases the recorder if one was created.
        audioMessageHelper?.destroyAudioRecorder()
        super.onDestroy()
    }
}
