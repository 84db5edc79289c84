/*
 * Shows a bottom-sheet private chat with one user (its session id) and sends text, voice, picture,
 * camera and emote messages to them. It loads that user's card and the message history through the
 * view models and IMMessageHelper, then keeps the list current through one EventBus subscriber.
 * That subscriber handles incoming messages, status changes, read receipts, revokes and history
 * clears. Outgoing messages are put at adapter index 0 with status sending, then sent, and
 * notifyMsg sets the final status. The companion's build must run first, because every method
 * reads the session id it stores. EventBus and the audio recorder are set up in initView and on
 * first record, and released in onDestroy.
 */
package com.selbetra.whisperparty.message.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.KeyboardStateUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.selbetra.whisperparty.base.weight.emote.IEmojiSelectedListener
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.databinding.ActivityP2pChatRoomBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.activity.QuickReplyActivity
import com.selbetra.whisperparty.message.adapter.P2PChatAdapter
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
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import java.io.File
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 房间 - 私聊、房间外私聊
 */
class RoomP2PChatDialog : BaseDialog<ActivityP2pChatRoomBinding>() {

    /**
     * Supplies the user card (relation, nick, room presence) and the emote tab data used by
     * initView and initTabGif.
     */
    private val viewModel: MessageVM by viewModels()
    /**
     * Only used to build the quick-reply list shown in quickRv.
     */
    private val p2pVm: P2PVM by viewModels()

    /**
     * Relation to the chat partner, sent as "relation" in every outgoing message extension. It is
     * first set from the user card, then replaced by the value found in incoming message
     * extensions.
     */
    private var mRelation: Int = 0

    // 录音
    private var mStarted = false
    /**
     * True once the user has dragged the finger into the cancel area during a recording.
     * cancelAudioRecord uses it to redraw the tip only when the state changes, and
     * onEndAudioRecord resets it.
     */
    private var mCancelled = false
    private var mTouched = false // 是否有手指在触摸状态（与Started不同，来回滑动会变化）
    /**
     * Created lazily on the first allowed press of the record button and reused for every later
     * recording. It is destroyed in onDestroy.
     */
    private var audioMessageHelper: AudioRecorder? = null

    /**
     * Time of the last quick-reply click that was accepted, in milliseconds; 0 means no click yet.
     * It throttles clicks to one per 1000 ms.
     */
    private var clickTime = 0L

    /**
     * Which bottom bar is shown: the text input with the quick button, or the hold-to-record
     * button. The mode button and picking an emoji switch it.
     */
    private var mPageBottomMode = BottomMode.MODE_INPUT

    /**
     * Last selected emote panel tab. It is read from MMKV in initView, updated by EmoteLastEvent,
     * applied by chatEmote.setLast and saved back in onDestroy.
     */
    private var mLastIndex = 0

    companion object {
        /**
         * Holds the dialog now showing so code elsewhere can reach it; onDestroy sets it to null.
         */
        var showDialog: SoftReference<RoomP2PChatDialog>? = null
        /**
         * Shared by every instance. It is read as sessionId.toString() throughout, so it must be
         * set by build before the dialog starts.
         */
        private var sessionId: String? = null
        fun build(
            fragmentManager: FragmentManager,
            sessionId: String,
        ) {
            // Set before show() so that initView, which runs after show, already sees the target
            // account.
            this.sessionId = sessionId
            // Only the SoftReference keeps the new dialog here; the FragmentManager holds it once
            // show() runs.
            showDialog = SoftReference(RoomP2PChatDialog())
            showDialog?.get()?.show(fragmentManager, null)
        }

    }

    /**
     * Created on first use. Index 0 is the newest message, because the list is laid out reversed
     * in initChat.
     */
    internal val mP2PChatAdapter: P2PChatAdapter by lazy {
        P2PChatAdapter()
    }

    override fun onStart() {
        super.onStart()
        // The window is full width and 70% of the screen high, for example 2400 px tall gives 1680
        // px.
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.7).toInt()
        )
        // ADJUST_NOTHING stops the keyboard from resizing the window. initKeyboardListener lifts
        // chatContainer by the keyboard height instead.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId() = R.layout.activity_p2p_chat_room

    override fun initView() {
        // EventBus is registered here and must be unregistered in onDestroy, or the bus keeps
        // calling a destroyed dialog.
        KeyboardUtils.fixAndroidBug5497(requireActivity())
        dialog?.setCanceledOnTouchOutside(true)
        EventBus.getDefault().register(this)
        mLastIndex = MMKVHelper.chatData.chatEmoteLast
        // Runs each time the card LiveData emits. initChat is called even when the card is null,
        // so history still loads without user data.
        viewModel.userCardData.observe(this) {
            it?.let {
                mP2PChatAdapter.fromUser = it
                mP2PChatAdapter.isRoom = true

                // 重置关注状态
                mRelation = it.relation ?: 0
                // The follow button shows only for relation 0 or 3; every other value hides it.
                if ((it.relation == 0) || (it.relation == 3)) {
                    binding.btnFollow.visible()
                } else {
                    binding.btnFollow.gone()
                }
                binding.chatTitle.text = it.nick
                // 检查用户是否在房间
                it.existsRoom?.let { room ->
                    ImageLoadUtil.loadLocalWebpAnimation(
                        "file:///android_asset/chat_wave.webp",
                        binding.chatMsgWave
                    )
                    // The room entry and its wave animation appear only when the card reports the
                    // user is in a room. Clicking it runs EnterRoomClickLambda with that room.
                    binding.chatRoomCl.visible()
                    binding.chatRoomCl.clickWithTrigger(block = EnterRoomClickLambda(
                        room,
                        this,
                        it
                    ))
                }
                initTop(sessionId.toString(), it)
            }
            initChat(sessionId.toString())
        }
        viewModel.getUserCard(sessionId.toString())

        initBottom(sessionId.toString())
        initTabGif()

        // Quick replies throttle clicks: the very first click goes through, and later ones must be
        // at least 1000 ms after the last accepted click. The "更多" item opens QuickReplyActivity
        // and hides the tip; any other item is sent as text.
        val quickAdapter = QuickReplyAdapter(p2pVm.handleQuick())
        quickAdapter.setOnItemClickListener { adapter, view, position ->
            val msg = adapter.data[position] as String
            if (clickTime == 0L) {
                if (msg == "更多") {
                    QuickReplyActivity.start(requireContext())
                    goneQuickTip()
                } else {
                    sendTxt(sessionId.toString(), msg)
                }
                // Example: a click at 5000 ms sets clickTime. A click at 5600 ms gets only the
                // toast and does not move clickTime, so a click at 6100 ms (1100 ms later) is
                // accepted.
                clickTime = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - clickTime < 1000L) {
                Toaster.show("手速太快了，请慢一点~")
            } else {
                clickTime = System.currentTimeMillis()
                if (msg == "更多") {
                    QuickReplyActivity.start(requireContext())
                    goneQuickTip()
                } else {
                    sendTxt(sessionId.toString(), msg)
                }
            }
        }
        // Setting up the keyboard listener last makes sure the binding and all views are ready.
        binding.quickRv.adapter = quickAdapter

        initKeyboardListener()
    }


    private fun initKeyboardListener() {
        // Bound to viewLifecycleOwner, so the callback stops with the dialog's view.
        KeyboardStateUtil.registerKeyboardStateCallback(
            this.viewLifecycleOwner, requireActivity(),
            object : KeyboardStateUtil.KeyboardStateCallback {
                override fun onShow(keyboardHeight: Int) {
                    // The container moves up by exactly the keyboard height; for example, a 900 px
                    // keyboard gives translationY -900.
                    binding.chatContainer.translationY = -keyboardHeight.toFloat()
                }

                override fun onHide() {
                    binding.chatContainer.translationY = 0f
                    // Clearing focus on hide keeps the input from holding focus after the
                    // container drops back.
                    binding.chatInput.clearFocus()
                }
            }
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // Hides the keyboard before the dialog closes, because an outside tap cancels it while the
        // keyboard may be open.
        KeyboardUtils.hideSoftInputByToggle(requireActivity())
        super.onCancel(dialog)
    }

    override fun initData() {

    }

    private fun goneQuickTip() {
        // Saves that the user has seen the quick-reply tip, so later mode switches and empty-input
        // states do not show it again.
        MMKVHelper.quickMsgData.quickNoFirst = true
        binding.quickTip.gone()
    }

    /**
     * 发送文本
     */
    fun sendTxt(uid: String, content: String) {
        val msg: IMMessage = MessageBuilder.createTextMessage(
            uid,
            SessionTypeEnum.P2P,
            content
        )
        msg.status = MsgStatusEnum.sending
        msg.remoteExtension = handlerMsgExt()
        // Inserting at index 0 puts the message at the bottom of the reversed list.
        mP2PChatAdapter.data.add(0, P2PChatBean(msg, MsgTypeEnum.text.value))
        mP2PChatAdapter.notifyDataSetChanged()

        IMMessageHelper.sendP2PTextMsg(msg) { isResult, errorEnum ->
            notifyMsg(isResult, msg)
        }
    }

    private fun initTop(uid: String, bean: MessageUserBean) {
        // Makes the back button's touch area 100 larger on each side.
        ClickUtils.expandClickArea(binding.chatBack, 100)
        binding.chatBack.clickWithTrigger {
            KeyboardUtils.hideSoftInput(binding.chatInput)
            dismiss()
        }

        binding.btnMore.setOnClickListener {
            // A recent contact is created if none exists, so the info dialog has a session to work
            // with.
            val recentContact = SessionHelper.queryRecentContact(uid, SessionTypeEnum.P2P)
            if (recentContact == null) {
                IMMessageHelper.createEmptyRecentContact(uid)
            }
            RoomP2PInfoDialog.build(childFragmentManager, bean)
        }

        binding.btnFollow.setOnClickListener {
            // An empty uid returns early. Otherwise the uid must parse as a Long for addFocus.
            if (StringUtils.isEmpty(uid)) {
                return@setOnClickListener
            }
            // 用户添加关注
            MeModuleProvider.addFocus(uid.toLong(), FollowResultLambda(this, uid))
        }

    }

    private fun initChat(uid: String) {
        // With reverseLayout true, index 0 draws at the bottom. Newly sent and received messages
        // go to index 0, and older history loaded later is appended at the end (the top).
        binding.chatRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        mP2PChatAdapter.setHasStableIds(true)
        // Removing item and layout animations keeps rows from flickering when notifyDataSetChanged
        // runs after each send and receive.
        binding.chatRv.itemAnimator = null
        binding.chatRv.layoutAnimation = null
        binding.chatRv.adapter = mP2PChatAdapter

        val anchor =
            MessageBuilder.createEmptyMessage(uid, SessionTypeEnum.P2P, System.currentTimeMillis())
        queryMessageList(uid, true, anchor, 20)

        binding.chatSrl.setOnRefreshListener {
            // Pull-to-refresh loads 20 more before the oldest loaded message, which is the last
            // item. With an empty list it just ends the refresh.
            if (mP2PChatAdapter.data.lastIndex > -1) {
                val last = mP2PChatAdapter.data[mP2PChatAdapter.data.lastIndex].message
                queryMessageList(uid, false, last, 20)
            } else {
                binding.chatSrl.finishRefresh()
            }
        }

        binding.chatRv.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.chatEmote.gone()
                    // Touching the list hides the emoji panel and keyboard. Returning false lets
                    // the RecyclerView still scroll on the same gesture.
                    dialog?.window?.let {
                        KeyboardUtils.hideSoftInput(it)
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun queryMessageList(
        uid: String,
        first: Boolean,
        anchor: IMMessage,
        limit: Int
    ) {
        // Queries older messages from the anchor and turns each one into a P2PChatBean. A custom
        // message whose NewAttachment has a second of CUSTOM_MESSAGE_EMOTE keeps that type; other
        // NewAttachment customs are shown as text. Customs with no NewAttachment or a null second
        // are dropped.
        IMMessageHelper.queryMessageListEx(
            anchor,
            QueryDirectionEnum.QUERY_OLD,
            limit,
            false
        ) {
            // The refresh spinner is stopped before the result is processed, so it also stops when
            // nothing comes back.
            binding.chatSrl.finishRefresh()
            if (CollectionUtils.isNotEmpty(it)) {
                if (first) {
                    // 第一次加载
                    it?.forEach { msg ->
                        if (msg.msgType == MsgTypeEnum.custom) {
                            (msg.attachment as? NewAttachment)?.let { customMsg ->
                                customMsg.second?.let { second ->
                                    if (second == NewAttachment.CUSTOM_MESSAGE_EMOTE) {
                                        mP2PChatAdapter.addData(
                                            P2PChatBean(
                                                msg,
                                                second
                                            )
                                        )
                                    } else {
                                        mP2PChatAdapter.addData(
                                            P2PChatBean(
                                                msg,
                                                MsgTypeEnum.text.value
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            mP2PChatAdapter.addData(P2PChatBean(msg, msg.msgType.value))
                        }
                    }
                    // After the first load, a read receipt is sent for the item at index 0, the
                    // bottom of the list.
                    if (CollectionUtils.isNotEmpty(mP2PChatAdapter.data)) {
                        val lastMsg = mP2PChatAdapter.data[0].message
                        IMMessageHelper.sendReceipt(uid, lastMsg)
                    }
                } else {
                    val moreData = ArrayList<P2PChatBean>()
                    it?.forEach { msg ->
                        if (msg.msgType == MsgTypeEnum.custom) {
                            (msg.attachment as? NewAttachment)?.let { customMsg ->
                                customMsg.second?.let { second ->
                                    if (second == NewAttachment.CUSTOM_MESSAGE_EMOTE) {
                                        moreData.add(
                                            P2PChatBean(
                                                msg,
                                                second
                                            )
                                        )
                                    } else {
                                        moreData.add(
                                            P2PChatBean(
                                                msg,
                                                MsgTypeEnum.text.value
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            moreData.add(P2PChatBean(msg, msg.msgType.value))
                        }
                    }
                    // Older messages are added in one call at the end of the list, which is the
                    // top of the reversed view.
                    mP2PChatAdapter.addData(moreData)
                }
            } else {
                // An empty result means there is no older history, so pull-to-refresh is turned
                // off for the rest of this dialog.
                binding.chatSrl.setEnableRefresh(false)
            }
        }
    }

    /**
     * 初始化音频录制
     */
    private fun initAudioRecord(uid: String) {
        if (audioMessageHelper == null) {
            audioMessageHelper = AudioRecorder(
                requireContext(),
                RecordType.AAC,
                60,
                object : IAudioRecordCallback {
                    override fun onRecordReady() {
                    }

                    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
                        mStarted = true
                        // If the finger was lifted before the recorder started, the status is
                        // still marked but the recording UI is not shown.
                        if (!mTouched) return
                        binding.chatRecord.text = "松开结束"
                        updateTimerTip(false)
                        playAudioRecordAnim()
                    }

                    override fun onRecordSuccess(
                        audioFile: File,
                        audioLength: Long,
                        recordType: RecordType?
                    ) {
                        // Recordings shorter than 5000 ms are dropped with a toast; for example, a
                        // 4200 ms clip is not sent.
                        if (audioLength < 5000L) {
                            Toaster.show("录制时长过短，请重新录制")
                            return
                        }
                        val audioMsg = MessageBuilder.createAudioMessage(
                            uid, SessionTypeEnum.P2P, audioFile, audioLength
                        )
                        audioMsg.status = MsgStatusEnum.sending
                        audioMsg.remoteExtension = handlerMsgExt()
                        // The voice message goes to index 0 as sending. AudioRecordNotifyLambda
                        // then reports the send result for this same message.
                        mP2PChatAdapter.data.add(0, P2PChatBean(audioMsg, MsgTypeEnum.audio.value))
                        mP2PChatAdapter.notifyDataSetChanged()
                        IMMessageHelper.sendP2PAudioMsg(
                            audioMsg,
                            AudioRecordNotifyLambda(this@RoomP2PChatDialog, audioMsg)
                        )
                    }

                    override fun onRecordFail() {
                        // The failure toast shows only after recording really started. Failures
                        // before onRecordStart stay silent.
                        if (mStarted) {
                            Toaster.show("录音失败，请重试")
                        }
                    }

                    override fun onRecordCancel() {
                        ">>>>>>>>>>>>>>>>>>>>>>>>>>>> 取消了录音".loge()
                    }

                    override fun onRecordReachedMaxTime(maxTime: Int) {
                        ">>>>>>>>>>>>>>>>>>>>>>>>>>>> 已经到达最大的时间了 $maxTime".loge()
                    }

                })
        }
        audioMessageHelper?.startRecord()
    }

    /**
     * 结束录音
     */
    private fun onEndAudioRecord(cancel: Boolean) {
        mStarted = false
        mCancelled = false
        audioMessageHelper?.completeRecord(cancel)
        stopAudioRecordAnim()
    }

    /**
     * 动画
     */
    private fun playAudioRecordAnim() {
        binding.chatRecordView.visible()
        // The chronometer counts from now, so the displayed time starts at 00:00.
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordTime.start()
    }

    /**
     * 停止动画
     */
    private fun stopAudioRecordAnim() {
        binding.chatRecordTime.stop()
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordView.gone()
        binding.chatRecord.text = "按住说话"
    }

    /**
     * 取消标记
     */
    private fun cancelAudioRecord(cancel: Boolean) {
        // status check
        if (!mStarted) {
            // may be not started for now
            return
        }
        if (mCancelled == cancel) {
            return
        }
        mCancelled = cancel

        updateTimerTip(cancel)
    }

    /**
     * True shows the cancel tip, cancel icon and cancel background; false shows the slide-up tip
     * and the mic.
     */
    private fun updateTimerTip(draging: Boolean) {
        if (draging) {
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
     * 开启录音
     */
    private fun showRecording(uid: String) {
        binding.chatRecord.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (binding.chatEmote.isVisible) {
                        binding.chatEmote.gone()
                    }

                    // A non-null roomInitData means the user is in a room, and recording is
                    // refused.
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房间中,无法进行录制语音哦")
                        return@setOnTouchListener false
                    }

                    if (mP2PChatAdapter.mediaPlayer?.isPlaying == true) {
                        Toaster.show("正在播放语音，暂时无法录音")
                        return@setOnTouchListener false
                    }

                    if (!PermissionsManager.checkPermission(
                            requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        BaseMessageDialog.show(
                            childFragmentManager,
                            "取消",
                            "去开启",
                            content = "逗逗需要开启麦克风权限，以便使用语音功能。",
                            block = RecordingPermissionListener(this)
                        )
                    } else {
                        mTouched = true
                        initAudioRecord(uid)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mTouched = false
                    onEndAudioRecord(isCancelled(v, event))
                }

                MotionEvent.ACTION_MOVE -> {
                    mTouched = true
                    cancelAudioRecord(isCancelled(v, event))
                }
            }
            // Returning true consumes the gesture, so this view keeps getting MOVE and UP events
            // after DOWN.
            return@setOnTouchListener true
        }
    }

    /**
     * Cancels when the finger leaves the view to the left or right, or moves more than 40 px above
     * its top edge. For example, with the view top at y 1800, rawY 1750 cancels (1750 < 1760) and
     * rawY 1770 does not. Moving below the view does not count.
     */
    private fun isCancelled(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)

        var touchArea = 40

        view.getLocationOnScreen(location)
        return (
                event.rawX < location[0] ||
                        event.rawX > location[0] + view.width ||
                        event.rawY < location[1] - touchArea
                )
    }

    private fun initBottom(uid: String) {
        // 切换模式，文字聊天、语音录制
        ClickUtils.expandClickArea(binding.btnMode, 50)
        // Switches between the text input and the record button. The emoji panel is closed first,
        // and the quick tip is shown again only if it was never dismissed.
        binding.btnMode.clickWithTrigger {
            if (binding.btnMode.isVisible) {
                binding.chatEmote.gone()
            }
            when (mPageBottomMode) {
                BottomMode.MODE_INPUT -> {
                    mPageBottomMode = BottomMode.MODE_RECORD
                    binding.btnMode.setImageResource(R.drawable.chat_ic_keyboard)
                    binding.chatInput.gone()
                    binding.btnQuick.gone()
                    binding.chatRecord.visible()
                    binding.quickTip.gone()
                }

                BottomMode.MODE_RECORD -> {
                    mPageBottomMode = BottomMode.MODE_INPUT
                    binding.btnMode.setImageResource(R.drawable.chat_ic_record)
                    binding.chatInput.visible()
                    binding.btnQuick.visible()
                    binding.chatRecord.gone()
                    if (!MMKVHelper.quickMsgData.quickNoFirst) {
                        binding.quickTip.visible()
                    }
                }

                else -> {}
            }
        }
        // 常用语
        ClickUtils.expandClickArea(binding.btnQuick, 50)
        // Opening the quick-reply screen also hides the tip for good through goneQuickTip.
        binding.btnQuick.clickWithTrigger {
            QuickReplyActivity.start(requireContext())
            goneQuickTip()
        }
        // 开启录制
        showRecording(uid)
        // 发送文本
        binding.btnSend.clickWithTrigger {
            val chatInputTxt = binding.chatInput.text.toString()
            // Empty input gets a toast and nothing is sent. After a send the input is cleared,
            // which shows the quick button again through the TextWatcher.
            if (StringUtils.isEmpty(chatInputTxt)) {
                Toaster.show("发送消息不能为空~")
                return@clickWithTrigger
            }
            sendTxt(uid, chatInputTxt)
            binding.chatInput.setText("")
        }
        binding.chatInput.addTextChangedListener(object : TextWatcher {
            // Keeps the range changed by the last edit, so afterTextChanged converts emoticons
            // only in that range and not in the whole text.
            private var start = 0
            private var count = 0

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
            }

            override fun afterTextChanged(s: Editable) {
                MessageUtil.replaceEmoticons(requireContext(), s, start, count)
                // Non-empty text shows the send button and hides the quick button and tip. Empty
                // text does the reverse, and the send button stays invisible, so it keeps its
                // space.
                if (s.isNotEmpty()) {
                    binding.btnQuick.gone()
                    binding.quickTip.gone()
                    binding.btnSend.visible()
                } else {
                    binding.btnQuick.visible()
                    if (!MMKVHelper.quickMsgData.quickNoFirst) {
                        binding.quickTip.visible()
                    }
                    binding.btnSend.invisible()
                }
            }

        })
        binding.chatEmote.setEmojiListener(object : IEmojiSelectedListener {
            override fun onEmojiSelected(key: String?) {
                val mEditable = binding.chatInput.text
                // The "/DEL" key sends a delete key event, so the input handles a backspace
                // itself.
                if (key == "/DEL") {
                    binding.chatInput.dispatchKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL
                        )
                    )
                } else {
                    var st = binding.chatInput.selectionStart
                    // A selection of -1 (no cursor) is raised to 0, so the emoji is placed at the
                    // start and replace does not fail.
                    val en = binding.chatInput.selectionEnd.coerceAtLeast(0)
                    if (st < 0) {
                        st = 0
                    }
                    mEditable.replace(st, en, key)
                    // Picking an emoji in record mode switches back to text input, so the inserted
                    // emoji is visible.
                    if (mPageBottomMode == BottomMode.MODE_RECORD) {
                        mPageBottomMode = BottomMode.MODE_INPUT
                        binding.btnMode.setImageResource(R.drawable.chat_ic_record)
                        binding.chatInput.visible()
                        binding.btnQuick.visible()
                        binding.chatRecord.gone()
                        if (!MMKVHelper.quickMsgData.quickNoFirst) {
                            binding.quickTip.visible()
                        }
                    }
                }
            }

            override fun onEmojiSendClick() {
                val chatInputTxt = binding.chatInput.text.toString()
                if (StringUtils.isEmpty(chatInputTxt)) {
                    Toaster.show("发送消息不能为空~")
                    return
                }
                sendTxt(uid, chatInputTxt)
                binding.chatInput.setText("")
            }

        })
        // Touching the input closes the emoji panel and opens the keyboard. Returning false lets
        // the EditText still place the cursor.
        binding.chatInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.chatEmote.isVisible) {
                    binding.chatEmote.gone()
                }
                KeyboardUtils.showSoftInput(binding.chatInput)
            }
            return@setOnTouchListener false
        }
        // 开启表情
        binding.btnEmoji.clickWithTrigger {
            // Switches between the emoji panel and the keyboard, and swaps the button icon. The
            // last tab is restored 200 ms after the panel is shown.
            if (binding.chatEmote.isVisible) {
                binding.chatEmote.gone()
                binding.btnEmoji.setImageResource(R.drawable.chat_ic_emoji)
                KeyboardUtils.showSoftInput(binding.chatInput)
            } else {
                binding.btnEmoji.setImageResource(R.drawable.chat_ic_keyboard)
                dialog?.window?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.chatEmote.visible()

                binding.btnEmoji.postDelayed({
                    binding.chatEmote.setLast(mLastIndex)
                }, 200)
            }
        }

        // 图库选择图片
        binding.btnPhoto.clickWithTrigger {
            // P2PMediaSendLambda gets the picked picture for this uid.
            PicHandle.picSelectChat(requireContext(), P2PMediaSendLambda(uid, this))
        }
        // 相机
        binding.btnCamera.clickWithTrigger {
            // The camera flow first asks for camera and storage permissions.
            // CameraPermissionCallback continues with this uid.
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(CameraPermissionCallback(this, uid))
        }
    }

    /**
     * 获取表情Gif
     */
    private fun initTabGif() {
        // The emote tabs are filled only when the loaded list is non-empty.
        viewModel.tabGifData.observe(this) {
            if (CollectionUtils.isNotEmpty(it)) {
                binding.chatEmote.setTabGif(it!!, SessionTypeEnum.P2P)
            }
        }
        // The emote request is delayed 200 ms after the view is set up.
        binding.root.postDelayed({
            viewModel.getEmotions(6, 3)
        }, 200)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsgResultEvent(event: Any) {
        when (event) {
            is IncomingMessageEvent -> {
                if (CollectionUtils.isNotEmpty(event.msgList)) {
                    event.msgList.forEach {
                        // Only messages for this session are shown. Each is marked success, added
                        // at index 0, used as the receipt time and answered with a read receipt.
                        if (it.sessionId == sessionId.toString()) {
                            it.status = MsgStatusEnum.success
                            if (it.msgType == MsgTypeEnum.custom) {
                                (it.attachment as? NewAttachment)?.apply {
                                    // Incoming custom messages use the attachment's second
                                    // directly as the row type. Messages with a null second or no
                                    // NewAttachment are skipped, but the receipt and relation
                                    // steps below still run.
                                    second?.let { second ->
                                        mP2PChatAdapter.addData(
                                            0,
                                            P2PChatBean(
                                                it,
                                                second
                                            )
                                        )
                                    }
                                }
                            } else {
                                mP2PChatAdapter.addData(
                                    0,
                                    P2PChatBean(it, it.msgType.value)
                                )
                            }
                            mP2PChatAdapter.receiptTime = it.time
                            mP2PChatAdapter.notifyDataSetChanged()
                            IMMessageHelper.sendReceipt(sessionId.toString(), it)

                            // 更新关注状态
                            it.remoteExtension?.let { ext ->
                                if (ext["relation"] != null) {
                                    // A relation value that is not an integer becomes 0, and later
                                    // outgoing messages send that 0.
                                    mRelation =
                                        ext["relation"].toString()
                                            .toIntOrNull() ?: 0
                                }
                            }
                        }
                    }
                }
            }

            is MsgStatusEvent -> {
                // Finds the list item that matches the message whose status changed, then checks
                // it.
                mP2PChatAdapter.data.forEachIndexed { index, item ->
                    if (event.data.isTheSame(item.message)) {

                        if (!TextUtils.isEmpty(item.message.yidunAntiSpamRes)) {
                            val yiDunData = GsonUtils.fromJson(item.message.yidunAntiSpamRes, YiDunData::class.java)
                            // Suggestion 1 or 2 marks the message failed, sets local "sensitive"
                            // to true and saves it through MsgService.
                            if (yiDunData.suggestion == 1 || yiDunData.suggestion == 2) {
                                // 易盾检测结果拦截或疑似
                                Toaster.show("内容涉及敏感词汇，请修改后重试")
                                val localExtension = HashMap<String, Any>()
                                localExtension["sensitive"] = true
                                item.message.status = MsgStatusEnum.fail
                                item.message.localExtension = localExtension
                                NIMClient.getService(MsgService::class.java).updateIMMessage(item.message)
                            }
                        }

                        // The check for an empty localExtension means a message already marked
                        // sensitive does not open the popup again.
                        if (!StringUtils.isEmpty(item.message.callbackExtension) && MapUtils.isEmpty(item.message.localExtension)) {
                            val callbackExtension = GsonUtils.fromJson(item.message.callbackExtension, CallbackExtension::class.java)
                            // Result code 2100457 offers a button that opens the certification
                            // help page. Any other code shows only an acknowledge popup.
                            if (callbackExtension.resultCode == 2100457) {
                                XPopup.Builder(requireContext())
                                    .asConfirm(
                                        "",
                                        callbackExtension.resultMsg,
                                        "取消",
                                        "去实名",
                                        {
                                            AppWebActivity.openUrl(requireContext(), H5UrlHelper.certificationHelp)
                                        }, {}, false, R.layout.popup_confirm
                                    ).show()
                            } else {
                                XPopup.Builder(requireContext())
                                    .asConfirm(
                                        "",
                                        callbackExtension.resultMsg,
                                        "",
                                        "知道了",
                                        {}, {}, true, R.layout.popup_confirm
                                    ).show()
                            }
                            val localExtension = HashMap<String, Any>()
                            localExtension["sensitive"] = true
                            item.message.status = MsgStatusEnum.fail
                            item.message.localExtension = localExtension
                            NIMClient.getService(MsgService::class.java).updateIMMessage(item.message)
                        }

                        // A blacklisted message is marked failed and a tip message is stored
                        // locally, and its row is not refreshed here. Every other matched message
                        // has its row refreshed.
                        if (item.message.isInBlackList) {
                            val localExtension = HashMap<String, Any>()
                            localExtension["sensitive"] = true
                            item.message.status = MsgStatusEnum.fail
                            item.message.localExtension = localExtension
                            NIMClient.getService(MsgService::class.java).updateIMMessage(item.message)

                            // 插入被对方拒收的提示
                            val stateMsg = MessageBuilder.createTipMessage(sessionId.toString(), SessionTypeEnum.P2P)
                            stateMsg.content = "消息已发送，但被对方拒收"
                            IMMessageHelper.insertLocalMessage(stateMsg)
                        } else {
                            mP2PChatAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            is MsgQuickEvent -> {
                if (!StringUtils.isEmpty(event.quick)) {
                    // A reply picked on the quick-reply screen comes back here and is sent as
                    // text.
                    sendTxt(sessionId.toString(), event.quick)
                }
            }

            is MsgEmoteEvent -> {
                // Only P2P emote picks with a non-empty url are sent, as a custom emote message.
                // It is added at index 0 as sending, the same way as sendTxt.
                if (event.sessionTypeEnum == SessionTypeEnum.P2P && !StringUtils.isEmpty(event.url)) {
                    val custom = EmoteMsgAttachment()
                    custom.emoteMsgBean = EmoteMsgBean(event.url, event.name)
                    val msg: IMMessage = MessageBuilder.createCustomMessage(
                        sessionId.toString(), SessionTypeEnum.P2P, custom
                    )
                    msg.status = MsgStatusEnum.sending
                    msg.remoteExtension = handlerMsgExt()
                    mP2PChatAdapter.data.add(0, P2PChatBean(msg, NewAttachment.CUSTOM_MESSAGE_EMOTE))
                    mP2PChatAdapter.notifyDataSetChanged()

                    IMMessageHelper.sendP2PCustomMsg(msg) { isResult, errorEnum ->
                        notifyMsg(isResult, msg)
                    }
                }
            }

            is MsgReceiptEvent -> {
                if (CollectionUtils.isNotEmpty(event.msgList)) {
                    // The session and time are taken from the last receipt in the list; for other
                    // sessions nothing changes.
                    if (sessionId.toString() == event.msgList[event.msgList.lastIndex].sessionId) {
                        mP2PChatAdapter.receiptTime = event.msgList[event.msgList.lastIndex].time
                        mP2PChatAdapter.notifyDataSetChanged()
                    }
                }
            }

            is RevokeMessageEvent -> {
                val message = event.data.message
                // Revoking any voice message stops the shared player, whichever clip is playing.
                if (message.msgType == MsgTypeEnum.audio) {
                    mP2PChatAdapter.mediaPlayer?.stop()
                }
                // 遍历副本，避免删除时修改正在遍历的列表
                mP2PChatAdapter.data.toList().forEach {
                    if (it.message.isTheSame(message)) {
                        mP2PChatAdapter.remove(it)
                    }
                }
            }

            is ClearHistoryEvent -> {
                // Replaces the list with an empty one; older history can load again only if
                // pull-to-refresh is still on.
                mP2PChatAdapter.setList(ArrayList())
            }

            is EmoteLastEvent -> {
                mLastIndex = event.index
            }
        }
    }

    /**
     * Sets the final send status on the message object the adapter already holds, refreshes every
     * row and scrolls to index 0, the newest message.
     */
    fun notifyMsg(isResult: Boolean, msg: IMMessage) {
        if (isResult) {
            msg.status = MsgStatusEnum.success
        } else {
            msg.status = MsgStatusEnum.fail
        }
        mP2PChatAdapter.notifyDataSetChanged()
        binding.chatRv.scrollToPosition(0)
    }


    /**
     * Builds the remote extension put on every outgoing message: the sender's avatar, an empty
     * header, the current room as JSON or an empty string, the gender (1 when unknown) and the
     * current mRelation.
     */
    fun handlerMsgExt(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["avatar"] = LoginModuleProvider.userInfo?.avatar.toString()
            this["header"] = ""
            if (RoomManager.roomInitData == null) {
                this["room"] = ""
            } else {
                RoomManager.roomInitData?.let {
                    val room =
                        ChatExistsRoom(it.isPermitRoom, it.roomId)
                    // When the user is in a room, the extension carries that room's permit flag
                    // and id.
                    this["room"] = GsonUtils.toJson(room)
                }
            }
            this["gender"] = LoginModuleProvider.userInfo?.gender ?: 1
            this["relation"] = mRelation
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this account as the one being chatted with while the dialog is in front; onPause
        // clears it.
        SessionHelper.setChattingAccount(sessionId.toString(), SessionTypeEnum.P2P)
    }

    override fun onPause() {
        super.onPause()
        SessionHelper.reSetChattingAccount()
    }

    override fun onDestroy() {
        // Posts RecentContactEvent so the recent contact list refreshes for this session when the
        // dialog closes.
        EventBus.getDefault().post(RecentContactEvent(sessionId.toString(), SessionTypeEnum.P2P))
        showDialog = null
        mP2PChatAdapter.mediaPlayer?.release()
        // Saves the emote tab before teardown, so the next dialog opens the same tab.
        MMKVHelper.chatData.chatEmoteLast = mLastIndex
        ImageLoadUtil.clear(binding.chatMsgWave)
        // Unregistering before super.onDestroy means no event arrives after the binding is gone.
        EventBus.getDefault().unregister(this)
        audioMessageHelper?.destroyAudioRecorder()
        super.onDestroy()
    }
}
