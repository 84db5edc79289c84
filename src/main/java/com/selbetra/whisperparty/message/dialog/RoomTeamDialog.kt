/*
 * Shows a bottom-sheet chat for one team session. It loads history, sends text, voice and emote
 * messages, and keeps the list in step with IM events. The caller sets the session id through
 * build, and initView reads it to fill the header, load the chat list, wire the input bar and
 * subscribe to EventBus. The adapter holds the newest message at index 0: local sends and incoming
 * messages are inserted there, and older history pages are appended at the end. Each send adds a
 * row marked sending, and notifyMsg later flips it to success or fail. EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.selbetra.whisperparty.message.dialog

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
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
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.KeyboardStateUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.emote.IEmojiSelectedListener
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.databinding.DialogTeamRoomBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.adapter.TeamChatAdapter
import com.selbetra.whisperparty.message.bean.CallbackExtension
import com.selbetra.whisperparty.message.bean.EmoteMsgBean
import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.bean.TeamServerExt
import com.selbetra.whisperparty.message.bean.YiDunData
import com.selbetra.whisperparty.message.enums.BottomMode
import com.selbetra.whisperparty.message.event.ClearHistoryEvent
import com.selbetra.whisperparty.message.event.EmoteLastEvent
import com.selbetra.whisperparty.message.event.IncomingMessageEvent
import com.selbetra.whisperparty.message.event.MsgEmoteEvent
import com.selbetra.whisperparty.message.event.MsgStatusEvent
import com.selbetra.whisperparty.message.event.RecentContactEvent
import com.selbetra.whisperparty.message.event.RevokeMessageEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.im.TeamHelper
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmoteMsgAttachment
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.selbetra.whisperparty.room.manager.RoomManager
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
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import java.io.File
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also implements DialogInterface.OnKeyListener so the back key posts the recent-contact event
 * before closing, the same as the back button in the header.
 */
class RoomTeamDialog : BaseDialog<DialogTeamRoomBinding>(),
    DialogInterface.OnKeyListener {
    companion object {
        /**
         * Held in the companion, so it is shared by every instance. build must set it before the
         * dialog is shown, and each later build call overwrites it for any dialog still open.
         */
        private var sessionId: String? = null

        /**
         * Stores the team id first because initView reads it from the companion and not from
         * arguments. Then it shows a new dialog with no tag.
         */
        fun build(fragmentManager: FragmentManager, sessionId: String) {
            RoomTeamDialog.sessionId = sessionId
            RoomTeamDialog().show(fragmentManager, null)
        }
    }

    /**
     * Created on the first press of the record button and reused for later recordings. It is
     * released in onDestroy.
     */
    private var audioMessageHelper: AudioRecorder? = null
    /**
     * Set while the finger is on the record button. onRecordStart checks it, so a finger lifted
     * before the recorder actually starts does not switch the UI into the recording state.
     */
    private var mTouched: Boolean = false

    /**
     * 取消录音状态
     */
    private var mCancelled = false

    /**
     * 录音是否开始
     */
    private var mStarted = false
    /**
     * Rows are ordered newest first. Sends and incoming messages use index 0, and history pages go
     * to the end, so data[0] is the latest message and data[lastIndex] is the oldest one loaded.
     */
    private val mTeamChatAdapter: TeamChatAdapter by lazy { TeamChatAdapter() }
    /**
     * Index of the emote panel page shown last. It is restored from MMKV here, updated by
     * EmoteLastEvent and applied each time the panel opens.
     */
    private var mLastIndex = 0

    //底部输入栏显示状态
    private var mPageBottomMode = BottomMode.MODE_INPUT
    override fun getGravity() = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_team_room
    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        // -1 is MATCH_PARENT for the width. The height is 70 percent of the screen, so a 2400 px
        // tall screen gives 1680 px.
        dialog?.window?.setLayout(-1, (ScreenUtils.getScreenHeight() * 0.7).toInt())
        // The window is not resized when the keyboard opens. initKeyboardListener moves
        // chatContainer up by hand instead.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * The keyboard listener is registered before anything else. The chat list, the input bar and
     * the team observer are set up only after the header request is started.
     */
    override fun initView() {
        initKeyboardListener()
        KeyboardUtils.fixAndroidBug5497(requireActivity())
        SessionHelper.removeAt(sessionId.toString(), SessionTypeEnum.Team)
        // handleMsgResultEvent is the subscriber. It must be unregistered in onDestroy, or
        // EventBus keeps a reference to a destroyed dialog.
        EventBus.getDefault().register(this)
        dialog?.setCanceledOnTouchOutside(true)
        mTeamChatAdapter.isRoom = true
        mLastIndex = MMKVHelper.chatData.chatEmoteLast
        ClickUtils.expandClickArea(binding.teamBack, 100)
        // Posts RecentContactEvent so other screens can refresh this team's entry before the
        // dialog closes. It is skipped when there is no session id.
        binding.teamBack.clickWithTrigger {
            if (!StringUtils.isEmpty(sessionId)) {
                EventBus.getDefault()
                    .post(RecentContactEvent(sessionId.toString(), SessionTypeEnum.Team))
            }
            dismiss()
        }
        // dismiss() does not return from initView, so the setup below still runs in this case.
        if (StringUtils.isEmpty(sessionId)) {
            dismiss()
        }
        SessionHelper.removeAt(sessionId.toString(), SessionTypeEnum.Team)
        mTeamChatAdapter.teamId = sessionId.toString()
        // The header is filled only when the team lookup answers. team may be null, so every
        // access is null-safe, and teamMore does nothing without a team.
        TeamHelper.searchTeam(sessionId.toString()) { team ->
            val noticeLookJson = MMKVHelper.chatData.teamNoticeLook
            // The member count is shown minus one, so a team with 10 members is titled "Name(9)".
            binding.teamTitle.text = "${team?.name}(${team?.memberCount?.minus(1)})"
            if (StringUtils.isEmpty(team?.announcement)) {
                binding.teamAnnouncement.gone()
            } else {
                binding.teamAnnouncementContent.text = "群公告：${team?.announcement}"
                binding.teamAnnouncement.visible()
                binding.teamAnnouncement.clickWithTrigger {
                    KeyboardUtils.hideSoftInput(binding.chatInput)
                    // Opening the announcement hides the red tip and records the current time for
                    // this team. That time later decides whether the tip shows again.
                    TeamNoticeDialog.show(
                        parentFragmentManager, team?.announcement
                    )
                    binding.teamNoticeTip.gone()
                    // With no stored map, a new map with this one entry is written. Otherwise the
                    // stored map is parsed, this team's entry is overwritten and the whole map is
                    // saved back, which keeps entries for other teams.
                    if (StringUtils.isEmpty(noticeLookJson)) {
                        val noticeMap = HashMap<String, Any>()
                        noticeMap[team?.id.toString()] = System.currentTimeMillis().toString()
                        MMKVHelper.chatData.teamNoticeLook = GsonUtils.toJson(noticeMap)
                    } else {
                        val noticeLookMap = GsonUtils.fromJson(
                            noticeLookJson, HashMap::class.java
                        ) as HashMap<String, Any>
                        noticeLookMap[team?.id.toString()] = System.currentTimeMillis().toString()
                        MMKVHelper.chatData.teamNoticeLook = GsonUtils.toJson(noticeLookMap)
                    }
                }
            }
            ClickUtils.expandClickArea(binding.teamMore, 100)
            binding.teamMore.clickWithTrigger {
                team?.let {
                    KeyboardUtils.hideSoftInput(binding.chatInput)
                    RoomTeamInfoDialog.build(childFragmentManager, it)
                }
            }
            // The tip shows when nothing is stored yet or this team has no entry. Otherwise it
            // depends on chargeTime from extServer. If extServer is empty, the tip keeps whatever
            // visibility it already has.
            if (StringUtils.isEmpty(noticeLookJson)) {
                binding.teamNoticeTip.visible()
            } else {
                val noticeLookMap = GsonUtils.fromJson(
                    noticeLookJson, HashMap::class.java
                ) as HashMap<String, Any>
                if (noticeLookMap[team?.id.toString()] == null) {
                    binding.teamNoticeTip.visible()
                } else {
                    if (!StringUtils.isEmpty(team?.extServer)) {
                        val teamServerExt =
                            GsonUtils.fromJson(team?.extServer, TeamServerExt::class.java)
                        val chargeTime = teamServerExt.chargeTime
                        // A missing chargeTime counts as 0, so any recorded look time above 0
                        // hides the tip.
                        val chargeTimeLong = if (chargeTime == null) {
                            0L
                        } else {
                            chargeTime
                        }
                        // A stored value that does not parse becomes 0. In that case chargeTime 0
                        // still passes the >= test and the tip shows.
                        val localLookTime =
                            noticeLookMap[team?.id.toString()].toString().toLongOrDefault(0L)
                        // The tip shows when chargeTime is not earlier than the last look. For
                        // example, with a look time of 1000, a chargeTime of 1500 shows the tip
                        // and 800 hides it, and equal values also show it.
                        if (chargeTimeLong >= localLookTime) {
                            binding.teamNoticeTip.visible()
                        } else {
                            binding.teamNoticeTip.gone()
                        }
                    }
                }
            }
        }
        // These run outside the team callback, so the chat list starts loading without waiting for
        // the header.
        initTeamChat(sessionId.toString())
        initBottom(sessionId.toString())
        initTeamObserve()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initKeyboardListener() {
        // Tied to viewLifecycleOwner, so the callback stops with the dialog's view.
        KeyboardStateUtil.registerKeyboardStateCallback(
            viewLifecycleOwner,
            requireActivity(),
            object : KeyboardStateUtil.KeyboardStateCallback {
                override fun onShow(keyboardHeight: Int) {
                    // The window does not resize (see onStart), so the input area is moved up by
                    // the keyboard height. An 800 px keyboard gives translationY -800.
                    binding.chatContainer.translationY = -keyboardHeight.toFloat()
                }

                override fun onHide() {
                    // Clearing focus keeps the cursor from staying active in the input once the
                    // keyboard is gone.
                    binding.chatInput.clearFocus()
                    binding.chatContainer.translationY = 0F
                }
            })
    }

    override fun initData() {

    }

    private fun initTeamObserve() {
        // Each message from the team observer is put at index 0 as the newest row, using its
        // msgType value as the row type, and the whole list is refreshed.
        TeamHelper.initObserve { im ->
            mTeamChatAdapter.data.add(
                0, P2PChatBean(im, im.msgType.value)
            )
            mTeamChatAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initBottom(account: String) {
        // The touch area grows by 50 px on each side, which is easier to hit than the icon alone.
        ClickUtils.expandClickArea(binding.btnMode, 50)
        binding.btnMode.clickWithTrigger {
            // The emote panel is closed first so it never stays open next to the voice button or
            // the keyboard.
            if (binding.btnMode.visibility == View.VISIBLE) {
                binding.chatEmote.gone()
            }
            // Switches between the text field and the hold-to-talk button. The icon shows the mode
            // that the next tap switches to, a keyboard while recording and a microphone while
            // typing.
            when (mPageBottomMode) {
                BottomMode.MODE_INPUT -> {
                    mPageBottomMode = BottomMode.MODE_RECORD
                    binding.btnMode.setImageResource(R.drawable.chat_ic_keyboard)
                    binding.chatInput.gone()
                    binding.chatRecord.visible()
                }

                BottomMode.MODE_RECORD -> {
                    mPageBottomMode = BottomMode.MODE_INPUT
                    binding.btnMode.setImageResource(R.drawable.chat_ic_record)
                    binding.chatInput.visible()
                    binding.chatRecord.gone()
                }

                else -> {}
            }
        }
        initChatRecordTouch(account)

        // Only the IME send action is handled. Empty text shows a toast and returns true to
        // consume the action, and non-empty text is sent and the field cleared before false is
        // returned.
        binding.chatInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = binding.chatInput.text.toString()
                if (!StringUtils.isEmpty(content)) {
                    sendText(account, content)
                    binding.chatInput.setText("")
                } else {
                    Toaster.show("发送消息不能为空~")
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        // On a press, the emote panel is hidden and the keyboard is requested. Returning false
        // lets the EditText still handle the touch for focus and cursor placement.
        binding.chatInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.chatEmote.visibility == View.VISIBLE) {
                    binding.chatEmote.gone()
                }
                KeyboardUtils.showSoftInput()
            }
            return@setOnTouchListener false
        }

        // onTextChanged records where the last change began and how many characters it added.
        // afterTextChanged passes that range to MessageUtil.replaceEmoticons, so pasting 4
        // characters at position 10 gives start 10 and count 4.
        binding.chatInput.addTextChangedListener(object : TextWatcher {
            private var start: Int = 0
            private var count: Int = 0

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                this.start = start
                this.count = count
            }

            override fun afterTextChanged(s: Editable) {
                MessageUtil.replaceEmoticons(requireContext(), s, start, count)
            }
        })

        binding.chatEmote.setEmojiListener(object : IEmojiSelectedListener {
            override fun onEmojiSelected(key: String) {
                val mEditable = binding.chatInput.text
                // The delete key from the emote panel is sent as a backspace key event, so the
                // EditText deletes as it would for a hardware key.
                if (key == "/DEL") {
                    binding.chatInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    // With no cursor, the selection values are -1, so both are raised to 0. The
                    // selected range is replaced by the emote key, so a selection of 3..5 becomes
                    // the key and a plain cursor inserts it.
                    var start = binding.chatInput.selectionStart
                    val end = binding.chatInput.selectionEnd.coerceAtLeast(0)
                    start = start.coerceAtLeast(0)
                    mEditable!!.replace(start, end, key)
                    // Choosing an emote while in record mode switches back to text mode so the
                    // inserted text can be seen.
                    if (mPageBottomMode == BottomMode.MODE_RECORD) {
                        mPageBottomMode = BottomMode.MODE_INPUT
                        binding.btnMode.setImageResource(R.drawable.chat_ic_record)
                        binding.chatInput.visible()
                        binding.chatRecord.gone()
                    }
                }
            }

            // Same empty check as the IME send action, but triggered by the send button on the
            // emote panel.
            override fun onEmojiSendClick() {
                val content = binding.chatInput.text.toString()
                if (!StringUtils.isEmpty(content)) {
                    sendText(account, content)
                    binding.chatInput.setText("")
                } else {
                    Toaster.show("发送消息不能为空~")
                }
            }
        })

        // Toggles the panel. When opening, the keyboard is hidden first and setLast runs 200 ms
        // later, after the panel has been made visible.
        binding.btnEmoji.clickWithTrigger {
            if (binding.chatEmote.visibility == View.VISIBLE) {
                binding.chatEmote.gone()
            } else {
                KeyboardUtils.hideSoftInput(binding.chatInput)
                binding.chatEmote.visible()
                binding.chatEmote.postDelayed({
                    binding.chatEmote.setLast(mLastIndex)
                }, 200)
            }
        }
    }

    /**
     * Adds the message to the list before sending, marked sending, so it appears at once. The send
     * callback passes the result to notifyMsg, which updates the status of that same row.
     */
    private fun sendText(uid: String, content: String) {
        val textMessage =
            MessageBuilder.createTextMessage(uid, SessionTypeEnum.Team, content)
        textMessage.status = MsgStatusEnum.sending
        // Every outgoing message carries the sender's avatar in its remote extension. The same
        // applies to audio and emote sends.
        textMessage.setRemoteExtension(handlerMsgExt())
        mTeamChatAdapter.data.add(
            0,
            P2PChatBean(textMessage, MsgTypeEnum.text.value)
        )
        mTeamChatAdapter.notifyDataSetChanged()
        IMMessageHelper.sendP2PTextMsg(
            textMessage
        ) { result, _ ->
            notifyMsg(result, textMessage)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initChatRecordTouch(uid: String) {
        // Touch state machine for hold-to-talk. DOWN starts recording if allowed, MOVE switches
        // the cancel hint, and UP or CANCEL ends the recording, discarding it when the finger is
        // in the cancel area.
        binding.chatRecord.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Recording is refused while RoomManager.roomInitData is set or the adapter's
                    // player is playing. Returning false here means the button gets no more events
                    // from this gesture.
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房间中,无法进行录制语音哦")
                        return@setOnTouchListener false
                    }
                    if (mTeamChatAdapter.mediaPlayer?.isPlaying == true) {
                        Toaster.show("正在播放语音，暂时无法录音")
                        return@setOnTouchListener false
                    }
                    // If permission is missing, an explanation dialog comes first. Agreeing starts
                    // the request, a null result opens a second dialog that can open the system
                    // permission page, and a false result shows a toast.
                    if (PermissionsManager.checkPermission(
                            requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        mTouched = true
                        initAudioRecord(uid)
                    } else {
                        BaseMessageDialog.show(
                            parentFragmentManager,
                            "取消",
                            "去开启",
                            content = "逗逗需要开启麦克风权限，以便使用语音功能。"
                        ) { goSetting ->
                            if (goSetting) {
                                PermissionsManager.requestMicPermission(requireContext()) { result ->
                                    if (result == null) {
                                        BaseMessageDialog.show(
                                            parentFragmentManager,
                                            "取消",
                                            "设置",
                                            content = "麦克风权限开启失败，您将无法使用语音功能。请在[设置-应用-权限]中开启麦克风权限"
                                        ) {
                                            if (it) {
                                                XXPermissions.startPermissionActivity(
                                                    this@RoomTeamDialog,
                                                    Manifest.permission.RECORD_AUDIO
                                                )
                                            }
                                        }
                                    } else {
                                        if (!result) {
                                            Toaster.show("获取麦克风权限失败！")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each move checks the finger against the cancel area again. cancelAudioRecord
                // redraws only when the state actually changes.
                MotionEvent.ACTION_MOVE -> {
                    mTouched = true
                    cancelAudioRecord(isCancelled(v, event))
                }
                // mTouched is cleared first. If the recorder starts after this, onRecordStart does
                // not show the recording UI.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mTouched = false
                    onEndAudioRecord(isCancelled(v, event))
                }
            }
            // Consumes every event it receives so that MOVE and UP for the same gesture keep
            // arriving here.
            return@setOnTouchListener true
        }
    }

    // 根据当前触摸的坐标判断是否超出区域
    private fun isCancelled(view: View, event: MotionEvent): Boolean {
        // A touch counts as cancelled when it is left or right of the view, or more than 40 px
        // above its top. For a view spanning x 100..400 with its top at y 1500, rawY 1450 is
        // cancelled and 1470 is not. The bottom edge is not checked.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return event.rawX < location[0] || event.rawX > location[0] + view.width || event.rawY < location[1] - 40
    }

    //初始化音频录制
    private fun initAudioRecord(uid: String) {
        // The recorder uses AAC format with a maximum duration argument of 60, and it is built
        // only once. The callbacks keep the uid from the first call.
        if (audioMessageHelper == null) {
            audioMessageHelper =
                AudioRecorder(requireContext(), RecordType.AAC, 60, object : IAudioRecordCallback {
                    override fun onRecordReady() {}
                    override fun onRecordStart(
                        audioFile: File?, recordType: RecordType?
                    ) {
                        // The flags are set before the mTouched check, so a late start still
                        // leaves mStarted true. onEndAudioRecord clears it again.
                        mStarted = true
                        mCancelled = false
                        if (!mTouched) {
                            return
                        }
                        // 修改按钮状态为"松开结束"
                        binding.chatRecord.text = "松开结束"
                        updateTimerTip(false)
                        playAudioRecordAnim()
                    }

                    override fun onRecordSuccess(
                        audioFile: File?, audioLength: Long, recordType: RecordType?
                    ) {
                        audioFile?.run {
                            // Recordings shorter than 5000 are dropped with a toast. A length of
                            // 3200, for example, sends nothing.
                            if (audioLength < 5000) {
                                Toaster.show("录制时长过短，请重新录制")
                                return
                            }
                            // Uses the same flow as sendText: the message is marked sending,
                            // stamped with the avatar, inserted at index 0, sent, and its row
                            // updated through notifyMsg.
                            val audioMessage = MessageBuilder.createAudioMessage(
                                uid,
                                SessionTypeEnum.Team,
                                this, audioLength
                            )
                            audioMessage.status = MsgStatusEnum.sending
                            audioMessage.setRemoteExtension(handlerMsgExt())
                            mTeamChatAdapter.data.add(
                                0, P2PChatBean(audioMessage, MsgTypeEnum.audio.value)
                            )
                            mTeamChatAdapter.notifyDataSetChanged()
                            IMMessageHelper.sendP2PAudioMsg(
                                audioMessage
                            ) { result, _ ->
                                notifyMsg(result, audioMessage)
                            }
                        }
                    }

                    // The failure toast appears only if recording had actually started.
                    override fun onRecordFail() {
                        if (mStarted) {
                            Toaster.show("录音失败，请重试")
                        }
                    }

                    override fun onRecordCancel() {}
                    override fun onRecordReachedMaxTime(maxTime: Int) {
                    }
                })
        }
        // Runs on every accepted press, whether the recorder is new or reused.
        audioMessageHelper?.startRecord()
    }

    /**
     * Nothing changes until recording has started. The early return on an unchanged state keeps
     * MOVE events from redrawing the hint on every pixel.
     */
    private fun cancelAudioRecord(cancel: Boolean) {
        if (!mStarted) {
            return
        }
        if (mCancelled == cancel) {
            return
        }
        mCancelled = cancel
        updateTimerTip(cancel)
    }

    // 更新Timer提示
    private fun updateTimerTip(cancel: Boolean) {
        // true shows the release-to-cancel text, icon and background, and false brings back the
        // slide-up-to-cancel text and the microphone look.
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
     * Changes the status on the same message object that the adapter row holds, refreshes the
     * whole list and scrolls to position 0, where the newest message sits.
     */
    fun notifyMsg(isResult: Boolean, msg: IMMessage) {
        if (isResult) {
            msg.status = MsgStatusEnum.success
        } else {
            msg.status = MsgStatusEnum.fail
        }
        mTeamChatAdapter.notifyDataSetChanged()
        binding.teamChatRv.scrollToPosition(0)
    }


    /**
     * mStarted is cleared before the recorder is told to finish, so a MOVE that arrives late is
     * ignored. Whether the clip is kept depends on cancel, and only onRecordSuccess sends it.
     */
    private fun onEndAudioRecord(cancel: Boolean) {
        mStarted = false
        audioMessageHelper?.completeRecord(cancel)
        stopAudioRecordAnim()
    }

    // 播放动画
    private fun playAudioRecordAnim() {
        binding.chatRecordView.visible()
        // Setting the base to the current time makes the timer start from zero on each recording.
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordTime.start()
    }

    // 停止动画
    private fun stopAudioRecordAnim() {
        binding.chatRecordTime.stop()
        // The base is reset again so the next time the timer is shown it does not carry over the
        // old elapsed time.
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordView.gone()
        binding.chatRecord.text = "按住说话"
    }

    /**
     * New map on each call holding only the avatar. When userInfo is null, toString() stores the
     * text "null".
     */
    private fun handlerMsgExt(): HashMap<String, Any> =
        hashMapOf<String, Any>("avatar" to LoginModuleProvider.userInfo?.avatar.toString())

    @SuppressLint("ClickableViewAccessibility")
    private fun initTeamChat(uid: String) {
        // Stable ids and no item or layout animations, since the list is often redrawn in full
        // with notifyDataSetChanged.
        mTeamChatAdapter.setHasStableIds(true)
        binding.teamChatRv.itemAnimator = null
        binding.teamChatRv.layoutAnimation = null
        mTeamChatAdapter.setLookClick {
            UserShareLookDialog.show(childFragmentManager, it)
        }
        binding.teamChatRv.adapter = mTeamChatAdapter
        // An empty message stamped with the current time serves as the anchor, so the first query
        // returns the 20 newest messages before now.
        val anchor = MessageBuilder.createEmptyMessage(
            uid, SessionTypeEnum.Team, System.currentTimeMillis()
        )
        queryMessageList(uid, true, anchor, 20)

        // Pull-to-refresh loads older messages, anchored on the last row, which is the oldest
        // loaded. With no rows, the refresh indicator is simply stopped.
        binding.teamChatSrl.setOnRefreshListener {
            if (mTeamChatAdapter.data.lastIndex > -1) {
                val chatBean = mTeamChatAdapter.data[mTeamChatAdapter.data.lastIndex]
                queryMessageList(uid, false, chatBean.message, 20)
            } else {
                binding.teamChatSrl.finishRefresh()
            }
        }
        // Touching the list closes the emote panel and the keyboard. Returning false keeps
        // scrolling and item clicks working.
        binding.teamChatRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.chatEmote.gone()
                KeyboardUtils.hideSoftInput(binding.chatInput)
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Queries toward older messages from the anchor. The refresh indicator is stopped on every
     * answer, and an empty answer turns pull-to-refresh off because no older history is left.
     */
    private fun queryMessageList(
        uid: String, isFirst: Boolean, anchor: IMMessage, limit: Int
    ) {
        IMMessageHelper.queryMessageListEx(
            anchor, QueryDirectionEnum.QUERY_OLD, limit, false
        ) { list ->
            binding.teamChatSrl.finishRefresh()
            if (CollectionUtils.isNotEmpty(list)) {
                // The two branches filter differently. The first page keeps only InviteMember
                // notifications but every tip. Later pages keep every notification but drop tips
                // whose content contains that phrase.
                if (isFirst) {
                    list?.forEach {
                        when (it.msgType) {
                            // Custom messages need a NewAttachment with a non-null second, or they
                            // are skipped. Share-user and emote types keep their own row type, and
                            // every other custom type is shown as a text row.
                            MsgTypeEnum.custom -> {
                                ((it.attachment as? NewAttachment)?.second)?.let { type ->
                                    when (type) {
                                        NewAttachment.GROUP_SHARE_USER,
                                        NewAttachment.CUSTOM_MESSAGE_EMOTE,
                                        -> {
                                            mTeamChatAdapter.addData(
                                                P2PChatBean(it, type)
                                            )
                                        }

                                        else -> {
                                            mTeamChatAdapter.addData(
                                                P2PChatBean(
                                                    it, MsgTypeEnum.text.value
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            MsgTypeEnum.notification -> {
                                val itemAttachment = it.attachment as? MemberChangeAttachment
                                if (itemAttachment?.type == NotificationType.InviteMember) {
                                    mTeamChatAdapter.addData(
                                        P2PChatBean(it, it.msgType.value)
                                    )
                                }
                            }

                            MsgTypeEnum.tip -> {
                                mTeamChatAdapter.addData(
                                    P2PChatBean(it, it.msgType.value)
                                )
                            }

                            else -> {
                                mTeamChatAdapter.addData(
                                    P2PChatBean(it, it.msgType.value)
                                )
                            }
                        }
                    }
                    // data[0] is the newest message, so the receipt covers everything loaded on
                    // the first page.
                    if (mTeamChatAdapter.data.isNotEmpty()) {
                        IMMessageHelper.sendReceipt(
                            uid, mTeamChatAdapter.data[0].message
                        )
                    }
                } else {
                    val moreData = arrayListOf<P2PChatBean>()
                    list?.forEach {
                        when (it.msgType) {
                            MsgTypeEnum.custom -> {
                                ((it.attachment as? NewAttachment)?.second)?.let { type ->
                                    when (type) {
                                        NewAttachment.GROUP_SHARE_USER,
                                        NewAttachment.CUSTOM_MESSAGE_EMOTE,
                                        -> {
                                            moreData.add(
                                                P2PChatBean(it, type)
                                            )
                                        }

                                        else -> {
                                            moreData.add(
                                                P2PChatBean(
                                                    it, MsgTypeEnum.text.value
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            MsgTypeEnum.tip -> {
                                if (!it.content.contains("查看了")) {
                                    moreData.add(
                                        P2PChatBean(it, it.msgType.value)
                                    )
                                }
                            }

                            else -> {
                                moreData.add(P2PChatBean(it, it.msgType.value))
                            }
                        }
                    }
                    // The older page is appended after the existing rows, at the oldest end of the
                    // list.
                    mTeamChatAdapter.addData(moreData)
                }
            } else {
                binding.teamChatSrl.setEnableRefresh(false)
            }
        }
    }


    //接收聊天消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsgResultEvent(event: Any) {
        // Receives every posted event on the main thread and branches on its type. Events of types
        // not listed here are ignored.
        val uid = sessionId.toString()
        // Incoming messages for this session are marked success and inserted at index 0. The
        // unread count for the session is then cleared, because the user is viewing it.
        if (event is IncomingMessageEvent) {// 当收到消息时
            if (CollectionUtils.isNotEmpty(event.msgList)) {
                event.msgList?.forEach {
                    if (it.sessionId == uid) {
                        it.status = MsgStatusEnum.success
                        // 消息状态为收到
                        when (it.msgType) {
                            MsgTypeEnum.custom -> {
                                // Unlike the history load, any custom message with a non-null
                                // second is added with that value as its row type, with no
                                // fallback to text.
                                val second = (it.attachment as? NewAttachment)?.second
                                if (second != null) {
                                    mTeamChatAdapter.addData(
                                        0, P2PChatBean(it, second)
                                    )
                                }
                            }

                            MsgTypeEnum.tip -> {
                                if (!it.content.contains("查看了")) {
                                    mTeamChatAdapter.addData(
                                        0,
                                        P2PChatBean(it, it.msgType.value)
                                    )
                                }
                            }

                            MsgTypeEnum.notification -> {
                                val itemAttachment = it.attachment as? MemberChangeAttachment
                                when (itemAttachment?.type) {
                                    NotificationType.KickMember -> {
                                        mTeamChatAdapter.addData(
                                            0,
                                            P2PChatBean(it, it.msgType.value)
                                        )
                                        val targets = itemAttachment.targets
                                        // The dialog closes only when the notice removes exactly
                                        // one member and that member is the current user. A notice
                                        // naming several members is just logged.
                                        if (targets != null && targets.size == 1 && targets[0] == MMKVHelper.user.getUserId().toString()) {
                                            Toaster.show("你已经被移出群聊")
                                            dismiss()
                                        } else {
                                            ">>>>>>>>>>>>>>>>>>>>>>>>>>>>> 一条群通知展示多个用户".loge()
                                        }
                                    }

                                    NotificationType.InviteMember -> {
                                        mTeamChatAdapter.addData(
                                            0,
                                            P2PChatBean(it, it.msgType.value)
                                        )
                                    }

                                    // A dismissed team closes the dialog with a toast, and no row
                                    // is added.
                                    NotificationType.DismissTeam -> {
                                        Toaster.show("这个群被解散了")
                                        dismiss()
                                    }

                                    else -> {}
                                }
                            }

                            else -> {
                                mTeamChatAdapter.addData(
                                    0,
                                    P2PChatBean(it, it.msgType.value)
                                )
                            }

                        }
                        // Runs once per matching message, so a batch of three messages refreshes
                        // the list three times.
                        mTeamChatAdapter.notifyDataSetChanged()
                    }
                }
            }
            // 直接清空当前联系人的未读数
            IMMessageHelper.clearUnreadCount(uid, SessionTypeEnum.Team)
        } else if (event is MsgStatusEvent) {// 消息状态变化
            // Each row whose message matches the status update is checked in turn: the anti-spam
            // result first, then the callback extension, then the blacklist flag.
            mTeamChatAdapter.data.forEachIndexed { index, it ->
                // 过滤此状态对应的消息
                if (event.data.isTheSame(it.message as NIMMessage)) {
                    // A parsed suggestion of 1 or 2 marks the message failed, flags it as
                    // sensitive in its local extension and saves it through MsgService.
                    if (!TextUtils.isEmpty(it.message.yidunAntiSpamRes)) {
                        val yiDunData = GsonUtils.fromJson(
                            it.message.yidunAntiSpamRes, YiDunData::class.java
                        )
                        if (yiDunData.suggestion == 1 || yiDunData.suggestion == 2) {
                            Toaster.show("内容涉及敏感词汇，请修改后重试")
                            val params = HashMap<String, Any?>()
                            params["sensitive"] = true
                            it.message.status = MsgStatusEnum.fail
                            it.message.localExtension = params
                            NIMClient.getService(MsgService::class.java)
                                .updateIMMessage(it.message)
                        }
                    }
                    // The empty-localExtension test stops this branch after a message has been
                    // flagged, including by the anti-spam check just above, so its popup shows
                    // once.
                    if (!StringUtils.isEmpty(it.message.callbackExtension)
                        && MapUtils.isEmpty(it.message.localExtension)
                    ) {
                        val callbackExtension = GsonUtils.fromJson(
                            it.message.callbackExtension,
                            CallbackExtension::class.java
                        )
                        // This resultCode gets a two-button popup whose confirm action opens the
                        // certification help page. Every other code gets a one-button notice. In
                        // both cases the message is then marked failed and saved.
                        if (callbackExtension.resultCode == 2100457) {
                            XPopup.Builder(requireContext()).asConfirm(
                                "",
                                callbackExtension.resultMsg,
                                "取消",
                                "去实名",
                                {
                                    AppWebActivity.openUrl(
                                        requireContext(), H5UrlHelper.certificationHelp
                                    )
                                },
                                {},
                                false,
                                R.layout.popup_confirm
                            ).show()
                        } else {
                            XPopup.Builder(requireContext()).asConfirm(
                                "",
                                callbackExtension.resultMsg,
                                "",
                                "知道了",
                                {},
                                {},
                                true,
                                R.layout.popup_confirm
                            ).show()
                        }
                        val params = HashMap<String, Any?>()
                        params["sensitive"] = true
                        it.message.status = MsgStatusEnum.fail
                        it.message.localExtension = params
                        NIMClient.getService(MsgService::class.java)
                            .updateIMMessage(it.message)
                    }
                    // 黑名单处理
                    if (it.message.isInBlackList) {
                        // A blacklisted message is marked failed and saved, and a local tip
                        // message is inserted into the session.
                        val params = HashMap<String, Any?>()
                        params["sensitive"] = true
                        it.message.status = MsgStatusEnum.fail
                        it.message.localExtension = params
                        NIMClient.getService(MsgService::class.java)
                            .updateIMMessage(it.message)
                        val tip =
                            MessageBuilder.createTipMessage(uid, SessionTypeEnum.Team)
                        tip.content = "消息已发送，但被对方拒收"
                        IMMessageHelper.insertLocalMessage(tip)
                    } else {
                        // 重新刷下界面
                        mTeamChatAdapter.notifyItemChanged(index)
                    }
                }
            }
        } else if (event is MsgEmoteEvent) {
            // Only team emote events with a URL are handled. The message is built and sent with
            // the same optimistic flow as text.
            if (event.sessionTypeEnum == SessionTypeEnum.Team && !StringUtils.isEmpty(event.url)) {
                val emoteAttachment = EmoteMsgAttachment()
                val url = event.url
                val name = event.name
                emoteAttachment.emoteMsgBean = EmoteMsgBean(url, name)
                val newCustomMessage = MessageBuilder.createCustomMessage(
                    uid, SessionTypeEnum.Team, emoteAttachment
                )
                newCustomMessage.status = MsgStatusEnum.sending

                newCustomMessage.setRemoteExtension(handlerMsgExt())
                mTeamChatAdapter.data.add(
                    0, P2PChatBean(
                        newCustomMessage, NewAttachment.CUSTOM_MESSAGE_EMOTE
                    )
                )
                mTeamChatAdapter.notifyDataSetChanged()
                IMMessageHelper.sendP2PCustomMsg(
                    newCustomMessage
                ) { result, _ ->
                    notifyMsg(result, newCustomMessage)
                }
            }

        } else if (event is RevokeMessageEvent) {
            // Playback stops on the revoke of a voice message. Every row matching the revoked
            // message is then removed.
            val msg = event.data.message
            if (msg.msgType == MsgTypeEnum.audio) {
                mTeamChatAdapter.mediaPlayer?.stop()
            }
            // The matching rows are first copied into a separate list and then removed, so the
            // adapter data is not changed while it is being iterated.
            mTeamChatAdapter.data.filter {
                it.message.isTheSame(msg as NIMMessage)
            }.forEach {
                mTeamChatAdapter.remove(it)
            }
        } else if (event is ClearHistoryEvent) {
            // Replaces the list with an empty one. Stored messages are left untouched here.
            mTeamChatAdapter.setList(ArrayList())
        } else if (event is EmoteLastEvent) {
            // Only updates the remembered page. It takes effect the next time the emote panel
            // opens.
            mLastIndex = event.index
        }
    }

    override fun onResume() {
        super.onResume()
        // The session is marked as the active chat only while the dialog is resumed, and onPause
        // clears it.
        SessionHelper.setChattingAccount(sessionId.toString(), SessionTypeEnum.Team)
    }

    override fun onPause() {
        super.onPause()
        SessionHelper.reSetChattingAccount()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Back does the same as the header back button: it posts RecentContactEvent if there is a
        // session id, dismisses, and returns true to consume the key. Other keys return false.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!StringUtils.isEmpty(sessionId)) {
                EventBus.getDefault().post(RecentContactEvent(sessionId.toString(), SessionTypeEnum.Team))
            }
            dismiss()
            true
        } else false
    }

    override fun onCancel(dialog: DialogInterface) {
        // Hides the keyboard before the standard cancel handling runs.
        KeyboardUtils.hideSoftInputByToggle(requireActivity())
        super.onCancel(dialog)
    }

    override fun onDestroy() {
        // Frees the adapter's player and the recorder and stops EventBus delivery before the
        // fragment is destroyed.
        KeyboardUtils.hideSoftInput(requireActivity())
        mTeamChatAdapter.mediaPlayer?.release()
        audioMessageHelper?.destroyAudioRecorder()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
