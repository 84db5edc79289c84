/*
 * Runs a team chat screen on top of the NIM SDK. It loads stored history into TeamChatAdapter with
 * the newest message at index 0, sends text, voice and emote messages, and reacts to message
 * events posted on EventBus. Each outgoing message is inserted at index 0 with sending status
 * before the send call, and notifyMsg sets it to success or fail when the helper reports back. The
 * bottom bar switches between keyboard input, an emoji panel and a hold-to-talk button, whose
 * touch handling drives a lazily created AudioRecorder through the mTouched, mStarted and
 * mCancelled flags. EventBus registration in initCreate is undone in onDestroy.
 */
package com.selbetra.whisperparty.message.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.emote.IEmojiSelectedListener
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.databinding.ActivityTeamBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.adapter.TeamChatAdapter
import com.selbetra.whisperparty.message.bean.CallbackExtension
import com.selbetra.whisperparty.message.bean.EmoteMsgBean
import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.bean.TeamServerExt
import com.selbetra.whisperparty.message.bean.YiDunData
import com.selbetra.whisperparty.message.dialog.TeamNoticeDialog
import com.selbetra.whisperparty.message.dialog.UserShareLookDialog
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
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The adapter's data list is ordered newest-first: sends and incoming messages go to index 0,
 * history pages are appended at the end, and scrollToPosition(0) brings the latest message into
 * view.
 */
class TeamActivity : BaseActivity<ActivityTeamBinding>() {

    /**
     * Created on first access, so initCreate, initTeamChat and the event handlers all share this
     * one adapter instance and its mediaPlayer.
     */
    private val mTeamChatAdapter: TeamChatAdapter by lazy { TeamChatAdapter() }

    /**
     * Stays null until the first press on the record button, is then reused for every later
     * recording, and is destroyed and cleared in onDestroy.
     */
    private var audioMessageHelper: AudioRecorder? = null

    //当前底部展示模式
    private var mPageBottomMode = BottomMode.MODE_INPUT

    //标识是否取消语音录制
    private var mCancelled = false

    //标识录制按钮是否被触摸
    private var mTouched = false

    //当前是否已开始了语音录制
    private var mStarted = false

    //当前表情的最后选择项
    private var mLastIndex = 0

    /**
     * TEAM_UID is the only extra this screen reads. start, onResume, setFinishAnim and
     * handleMsgResultEvent all read the team id back from the intent under this key.
     */
    companion object {
        private const val TEAM_UID = "TEAM_UID"

        /**
         * 跳转到当前群聊
         *
         * @param context
         * @param teamUid
         */
        fun start(context: Context, teamUid: String) {
            // Launches the screen for one team; the caller supplies the team id that every query
            // and send on this screen is scoped to.
            val intent = Intent(context, TeamActivity::class.java)
            intent.putExtra(TEAM_UID, teamUid)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_team

    /**
     * Sets up the screen in order. It registers for events first, restores the last emoji tab
     * index, and fills the header from the team lookup. Then it builds the message list, the
     * bottom input bar and the live team observer, all keyed by the same team id.
     */
    override fun initCreate() {
        EventBus.getDefault().register(this)
        KeyboardUtils.fixAndroidBug5497(this)
        // mLastIndex starts from the persisted value and is later overwritten by EmoteLastEvent,
        // so the emoji panel reopens on the last tab chosen.
        mLastIndex = MMKVHelper.chatData.chatEmoteLast
        ImmersionBar.with(this, false).titleBar(binding.teamBar).statusBarDarkFont(true).init()
        ClickUtils.expandClickArea(binding.teamBack, 100)
        binding.teamBack.clickWithTrigger { setFinishAnim() }
        // Every later step passes teamUid.toString(), so a null extra would show up as the text
        // "null" in those calls.
        val teamUid = intent.getStringExtra(TEAM_UID)
        if (StringUtils.isEmpty(teamUid)) finish()
        SessionHelper.removeAt(teamUid.toString(), SessionTypeEnum.Team)
        mTeamChatAdapter.teamId = teamUid.toString()
        // The team header, announcement bar, more button and unread-notice dot are all filled
        // inside this callback, once the team record is available.
        TeamHelper.searchTeam(teamUid.toString()) { team ->
            val noticeLookJson = MMKVHelper.chatData.teamNoticeLook
            // Shows the team name followed by memberCount minus one, so a team reporting 10
            // members is titled "name(9)"; a null team yields null in both places.
            binding.teamTitle.text = "${team?.name}(${team?.memberCount?.minus(1)})"
            if (StringUtils.isEmpty(team?.announcement)) binding.teamAnnouncement.gone() else {
                binding.teamAnnouncementContent.text = "群公告：${team?.announcement}"
                binding.teamAnnouncement.visible()
                binding.teamAnnouncement.clickWithTrigger {
                    KeyboardUtils.hideSoftInput(binding.chatInput)
                    TeamNoticeDialog.show(supportFragmentManager, team?.announcement)
                    binding.teamNoticeTip.gone()
                    // teamNoticeLook is stored as one JSON map from team id to the time the notice
                    // was last opened, as a millisecond string. Opening the notice writes the
                    // current time for this team, creating the map if none exists yet, or adding
                    // to it while keeping the other teams' entries.
                    if (StringUtils.isEmpty(noticeLookJson)) {
                        val noticeLookMap = HashMap<String, Any>()
                        noticeLookMap[team?.id.toString()] = System.currentTimeMillis().toString()
                        MMKVHelper.chatData.teamNoticeLook = GsonUtils.toJson(noticeLookMap)
                    } else {
                        // Reads the JSON captured when the header was filled, not a fresh copy, so
                        // entries saved since then by another team's screen would be overwritten
                        // by this write.
                        val noticeLookMap = GsonUtils.fromJson(noticeLookJson, HashMap::class.java) as HashMap<String, Any>
                        noticeLookMap[team?.id.toString()] = System.currentTimeMillis().toString()
                        MMKVHelper.chatData.teamNoticeLook = GsonUtils.toJson(noticeLookMap)
                    }
                }
            }
            ClickUtils.expandClickArea(binding.teamMore, 100)
            // Opens the team info screen only when the lookup returned a team; with a null team
            // the click does nothing.
            binding.teamMore.clickWithTrigger {
                team?.let {
                    TeamInfoActivity.start(this, it)
                    overridePendingTransition(
                        R.anim.slide_in_right, R.anim.slide_out_left
                    )
                }
            }
            // The notice dot is shown when there is no stored map or no entry for this team. With
            // an entry, it compares the chargeTime in the team's extServer JSON to the stored
            // time: chargeTime 1000 and a stored 2000 hides the dot, while chargeTime 3000 shows
            // it. A missing chargeTime counts as 0, and an unparsable stored time falls back to 0.
            // If extServer is empty, the dot keeps whatever visibility it already had.
            if (StringUtils.isEmpty(noticeLookJson)) binding.teamNoticeTip.visible() else {
                val noticeLookMap = GsonUtils.fromJson(noticeLookJson, HashMap::class.java) as HashMap<String, Any>
                if (noticeLookMap[team?.id.toString()] == null) binding.teamNoticeTip.visible() else {
                    if (!StringUtils.isEmpty(team?.extServer)) {
                        val teamServerExt = GsonUtils.fromJson(team?.extServer, TeamServerExt::class.java)
                        val chargeTime = teamServerExt.chargeTime ?: 0L
                        val localLookTime = noticeLookMap[team?.id.toString()].toString().toLongOrDefault(0)
                        if (chargeTime < localLookTime) {
                            binding.teamNoticeTip.gone()
                        } else {
                            binding.teamNoticeTip.visible()
                        }
                    }
                }
            }
        }
        initTeamChat(teamUid.toString())
        initBottom(teamUid.toString())
        initTeamObserve()
    }

    /**
     * Messages from the live team observer go to index 0 and trigger a full refresh. Unlike
     * handleMsgResultEvent, this path does not filter by message type.
     */
    private fun initTeamObserve() {
        TeamHelper.initObserve {
            mTeamChatAdapter.data.add(0, P2PChatBean(it, it.msgType.value))
            mTeamChatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化聊天底部弹框
     *
     * @param uid
     */
    private fun initBottom(uid: String) {
        ClickUtils.expandClickArea(binding.btnMode, 50)
        // Toggles between text input and hold-to-talk. The emoji panel is closed first, because
        // the button is visible whenever it can be clicked. Only MODE_INPUT and MODE_RECORD swap
        // the views; any other mode leaves the bar as it is.
        binding.btnMode.clickWithTrigger {
            if (binding.btnMode.visibility == View.VISIBLE) {
                binding.chatEmote.gone()
            }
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

        showRecording(uid)

        // Returning true on empty input keeps the IME action consumed so the keyboard stays open.
        // After a send, the field is cleared and false is returned, which lets the default IME
        // handling run.
        binding.chatInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val chatInputTxt = binding.chatInput.text.toString()
                if (StringUtils.isEmpty(chatInputTxt)) {
                    Toaster.show("发送消息不能为空~")
                    return@setOnEditorActionListener true
                }
                sendTxt(uid, chatInputTxt)
                binding.chatInput.setText("")
            }
            return@setOnEditorActionListener false
        }

        // Returns false so the EditText still handles the touch itself, placing the cursor and
        // focusing; this listener only hides the emoji panel and asks for the keyboard.
        binding.chatInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.chatEmote.visibility == View.VISIBLE) binding.chatEmote.gone()
                KeyboardUtils.showSoftInput()
            }
            return@setOnTouchListener false
        }
        // onTextChanged saves the start and count of the inserted range so that afterTextChanged
        // converts only that range to emoticons. For example, typing 3 characters at position 5
        // processes only positions 5 to 7.
        binding.chatInput.addTextChangedListener(object : TextWatcher {
            var start = 0
            var count = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
            }

            override fun afterTextChanged(s: Editable) {
                MessageUtil.replaceEmoticons(this@TeamActivity, s, start, count)
            }
        })

        // The "/DEL" key sends a real DEL key press, so the EditText deletes one unit before the
        // cursor. Any other key replaces the current selection, or is inserted at the cursor when
        // nothing is selected.
        binding.chatEmote.setEmojiListener(object : IEmojiSelectedListener {
            override fun onEmojiSelected(key: String) {
                val mEditable = binding.chatInput.text
                if ("/DEL" == key) {
                    binding.chatInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    var start = binding.chatInput.selectionStart
                    // A selection index of -1 (no selection) is clamped to 0 at both ends, so the
                    // emoji is inserted at the start of the text.
                    val end = binding.chatInput.selectionEnd.coerceAtLeast(0)
                    start = if (start < 0) 0 else start
                    mEditable.replace(start, end, key)
                    // Choosing an emoji while in record mode switches the bar back to text input,
                    // so the inserted emoji can be seen.
                    if (mPageBottomMode === BottomMode.MODE_RECORD) {
                        mPageBottomMode = BottomMode.MODE_INPUT
                        binding.btnMode.setImageResource(R.drawable.chat_ic_record)
                        binding.chatInput.visible()
                        binding.chatRecord.gone()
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
        // When the panel is opened, the soft keyboard is hidden first. After 200 ms, the panel is
        // scrolled to mLastIndex, once it has become visible.
        binding.btnEmoji.clickWithTrigger {
            if (binding.chatEmote.visibility == View.VISIBLE) {
                binding.chatEmote.gone()
            } else {
                KeyboardUtils.hideSoftInput(this)
                binding.chatEmote.visible()
                binding.chatEmote.postDelayed({ binding.chatEmote.setLast(mLastIndex) }, 200)
            }
        }
    }

    /**
     * 发送文本消息
     *
     * @param uid
     * @param content
     */
    private fun sendTxt(uid: String, content: String) {
        // The message is built for the team session, marked sending and carries the sender's
        // avatar extension. It is shown at index 0 before the network call, so the user sees it at
        // once; the callback then sets its final status through notifyMsg.
        val txtMsg = MessageBuilder.createTextMessage(uid, SessionTypeEnum.Team, content)
        txtMsg.status = MsgStatusEnum.sending
        txtMsg.remoteExtension = handlerMsgExt()
        mTeamChatAdapter.data.add(0, P2PChatBean(txtMsg, MsgTypeEnum.text.value))
        mTeamChatAdapter.notifyDataSetChanged()
        ">>>>>>>>>>>>>>>>>>>>> 发送文本消息 ${txtMsg.uuid}".loge()
        IMMessageHelper.sendP2PTextMsg(txtMsg) { result, _ -> notifyMsg(result, txtMsg) }
    }

    /**
     * 当前录音模式显示
     *
     * @param uid
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showRecording(uid: String) {
        val activity = this
        // On ACTION_DOWN, the touch is refused while RoomManager has room data or while the
        // adapter's player is playing. Returning false there means the view gets no MOVE or UP
        // events for that gesture. With the microphone permission granted, it marks the touch and
        // starts recording. Otherwise it shows an explanation dialog, then asks for the
        // permission. A null result from the request leads to a dialog that can open the system
        // settings page for RECORD_AUDIO, and false shows a toast.
        binding.chatRecord.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房间中,无法进行录制语音哦")
                        return@setOnTouchListener false
                    }
                    val mediaPlayer = mTeamChatAdapter.mediaPlayer
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        Toaster.show("正在播放语音，暂时无法录音")
                        return@setOnTouchListener false
                    }
                    if (PermissionsManager.checkPermission(
                            activity, Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        mTouched = true
                        initAudioRecord(uid)
                    } else {
                        BaseMessageDialog.show(supportFragmentManager,
                            "取消",
                            "去开启",
                            null,
                            null,
                            "逗逗需要开启麦克风权限，以便使用语音功能。") { enter ->
                            if (enter) {
                                PermissionsManager.requestMicPermission(activity) {
                                    if (it == null) {
                                        BaseMessageDialog.show(supportFragmentManager,
                                            "取消",
                                            "设置",
                                            null,
                                            null,
                                            "麦克风权限开启失败，您将无法使用语音功能。请在[设置-应用-权限]中开启麦克风权限"
                                        ) { goSet ->
                                            if (goSet) XXPermissions.startPermissionActivity(
                                                activity, Permission.RECORD_AUDIO
                                            )
                                        }
                                    } else {
                                        if (!it) Toaster.show("获取麦克风权限失败！")
                                    }
                                }
                            }
                        }
                    }
                }
                // While the finger moves, each event re-checks whether it has left the button's
                // cancel area, and the tip updates only when that answer changes.
                MotionEvent.ACTION_MOVE -> {
                    mTouched = true
                    cancelAudioRecord(isCancelled(v, event))
                }
                // Lifting the finger, or a cancelled gesture, ends the recording. It is discarded
                // if the finger was in the cancel area at that moment.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mTouched = false
                    onEndAudioRecord(isCancelled(v, event))
                }
            }
            // Every event after an accepted ACTION_DOWN is consumed, so the button keeps getting
            // MOVE and UP for the whole press.
            return@setOnTouchListener true
        }
    }

    /**
     * Does nothing before onRecordStart has set mStarted, or when the cancel state is unchanged,
     * so the tip views are redrawn only on a real change.
     */
    private fun cancelAudioRecord(cancel: Boolean) {
        if (!mStarted) return
        if (mCancelled == cancel) return
        mCancelled = cancel
        updateTimerTip(cancel)
    }

    /**
     * Switches the tip text, icon and background between the cancel style (true) and the normal
     * recording style (false).
     */
    private fun updateTimerTip(cancel: Boolean) {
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
     * A gesture counts as cancelled when the raw touch point is left or right of the button, or
     * more than 40 px above its top edge. For a button at x 100 to 400 with its top at y 1800, a
     * point at (250, 1750) cancels and (250, 1790) does not.
     */
    private fun isCancelled(v: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        return (event.rawX < location[0] || event.rawX > location[0] + v.width || event.rawY < location[1] - 40)
    }

    /**
     * 初始化语音录制监听
     *
     * @param uid
     */
    private fun initAudioRecord(uid: String) {
        // The recorder is built once with AAC format, a 60 maximum duration and one callback
        // object, and each later press reuses it. Because the callback captures the uid from the
        // first call, recordings always go to that session.
        if (audioMessageHelper == null) {
            audioMessageHelper = AudioRecorder(this,
                RecordType.AAC,
                60,
                object : IAudioRecordCallback {
                    override fun onRecordReady() {
                    }

                    // mStarted is set even when the finger has already lifted. In that case the
                    // early return skips the "release to end" label and the timer, because
                    // onEndAudioRecord has already reset those views.
                    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
                        mStarted = true
                        mCancelled = false
                        if (!mTouched) return
                        binding.chatRecord.text = "松开结束"
                        updateTimerTip(false)
                        playAudioRecordAnim()
                    }

                    override fun onRecordSuccess(
                        audioFile: File, audioLength: Long, recordType: RecordType?
                    ) {
                        // Recordings with audioLength below 5000 are dropped with a toast and
                        // never sent.
                        if (audioLength < 5000) {
                            Toaster.show("录制时长过短，请重新录制")
                            return
                        }
                        // The audio message goes through the same optimistic path as text: it is
                        // built for the team, marked sending, given the avatar extension and
                        // inserted at index 0, and the send callback sets its final status.
                        val localAudioIMMessage = MessageBuilder.createAudioMessage(
                            uid, SessionTypeEnum.Team, audioFile, audioLength
                        )
                        localAudioIMMessage.status = MsgStatusEnum.sending
                        localAudioIMMessage.remoteExtension = handlerMsgExt()
                        mTeamChatAdapter.data.add(0, P2PChatBean(localAudioIMMessage, MsgTypeEnum.audio.value))
                        mTeamChatAdapter.notifyDataSetChanged()
                        IMMessageHelper.sendP2PAudioMsg(localAudioIMMessage) { result, _ ->
                            notifyMsg(result, localAudioIMMessage)
                        }
                    }

                    // Shows a toast only while mStarted is true. onEndAudioRecord clears that flag
                    // before completing, so a failure reported after the finger lifts stays
                    // silent.
                    override fun onRecordFail() {
                        if (mStarted) {
                            Toaster.show("录音失败，请重试")
                        }
                    }

                    override fun onRecordCancel() {}
                    override fun onRecordReachedMaxTime(maxTime: Int) {}
                })
        }
        audioMessageHelper?.startRecord()
    }

    /**
     * Shared send callback for text, audio and emote messages. It sets the status on the message
     * object the adapter already holds, redraws the whole list and scrolls to position 0, where
     * the newest message is.
     */
    fun notifyMsg(isResult: Boolean, msg: IMMessage) {
        if (isResult) msg.status = MsgStatusEnum.success else msg.status = MsgStatusEnum.fail
        mTeamChatAdapter.notifyDataSetChanged()
        binding.teamChatRv.scrollToPosition(0)
    }

    /**
     * mStarted is cleared before completeRecord, so later MOVE events and onRecordFail treat the
     * recording as finished. completeRecord(true) discards the audio, while false lets
     * onRecordSuccess handle the file.
     */
    private fun onEndAudioRecord(cancel: Boolean) {
        mStarted = false
        audioMessageHelper?.completeRecord(cancel)
        stopAudioRecordAnim()
    }

    /**
     * 开启语音录制动画
     */
    private fun playAudioRecordAnim() {
        // The chronometer base is reset to now, so the elapsed time counts from the start of this
        // recording.
        binding.chatRecordView.visible()
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordTime.start()
    }

    /**
     * 停止语音录制动画
     */
    private fun stopAudioRecordAnim() {
        // Stops the timer, resets its base, hides the overlay and restores the button's idle
        // label, so the next press starts from a clean view.
        binding.chatRecordTime.stop()
        binding.chatRecordTime.base = SystemClock.elapsedRealtime()
        binding.chatRecordView.gone()
        binding.chatRecord.text = "按住说话"
    }

    /**
     * 消息体刷入扩展字段
     *
     * @return
     */
    private fun handlerMsgExt(): HashMap<String, Any> {
        // Every outgoing message carries the sender's avatar under "avatar". When the user info is
        // null, the value is the string "null".
        val extension = HashMap<String, Any>()
        extension["avatar"] = LoginModuleProvider.userInfo?.avatar.toString()
        return extension
    }

    /**
     * Stable ids, plus removing the item and layout animations, keep rows from flashing when
     * notifyDataSetChanged runs after each send or receive.
     */
    private fun initTeamChat(teamUid: String) {
        mTeamChatAdapter.setHasStableIds(true)
        binding.teamChatRv.itemAnimator = null
        binding.teamChatRv.layoutAnimation = null
        mTeamChatAdapter.setLookClick {
            UserShareLookDialog.show(
                supportFragmentManager, it
            )
        }
        binding.teamChatRv.adapter = mTeamChatAdapter
        // An empty message stamped with the current time serves as the query anchor, so the first
        // load returns the 10 newest stored messages older than now.
        val anchor =
            MessageBuilder.createEmptyMessage(teamUid, SessionTypeEnum.Team, System.currentTimeMillis())
        queryMessageList(teamUid, true, anchor, 10)
        val activity = this
        // Pull-to-refresh uses the last row, which is the oldest loaded message, as the anchor for
        // 20 more older ones. With an empty list it just ends the refresh.
        binding.teamChatSrl.setOnRefreshListener {
            if (mTeamChatAdapter.data.lastIndex > -1) {
                val lastItem = mTeamChatAdapter.data[mTeamChatAdapter.data.lastIndex]
                queryMessageList(teamUid, false, lastItem.message, 20)
            } else {
                binding.teamChatSrl.finishRefresh()
            }
        }
        // Touching the list hides the emoji panel and keyboard but returns false, so scrolling and
        // item clicks still work.
        binding.teamChatRv.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                binding.chatEmote.gone()
                KeyboardUtils.hideSoftInput(activity)
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Loads stored history older than the anchor. The refresh indicator is always finished, and an
     * empty or null result turns pull-to-refresh off for good. Custom messages are kept only when
     * their attachment is a NewAttachment with a non-null second: GROUP_SHARE_USER and
     * CUSTOM_MESSAGE_EMOTE keep their own view type, and any other value is shown as text.
     * Notifications are kept only for member invites and kicks.
     */
    private fun queryMessageList(
        teamUid: String, isFirst: Boolean, anchor: IMMessage, limit: Int
    ) {
        IMMessageHelper.queryMessageListEx(
            anchor, QueryDirectionEnum.QUERY_OLD, limit, false
        ) { list ->
            binding.teamChatSrl.finishRefresh()
            if (CollectionUtils.isNotEmpty(list)) {
                // The first page is appended row by row, and a read receipt is then sent for
                // data[0]. Tip messages are all kept on this page.
                if (isFirst) {
                    list?.forEach {
                        if (it.msgType == MsgTypeEnum.custom) {
                            (it.attachment as? NewAttachment)?.second?.let { second ->
                                when (second) {
                                    NewAttachment.GROUP_SHARE_USER -> mTeamChatAdapter.addData(P2PChatBean(it, NewAttachment.GROUP_SHARE_USER))
                                    NewAttachment.CUSTOM_MESSAGE_EMOTE -> mTeamChatAdapter.addData(P2PChatBean(it, NewAttachment.CUSTOM_MESSAGE_EMOTE))
                                    else -> mTeamChatAdapter.addData(P2PChatBean(it, MsgTypeEnum.text.value))
                                }
                            }
                        } else if (it.msgType == MsgTypeEnum.notification) {
                            val itemAttachment = it.attachment as? MemberChangeAttachment
                            when (itemAttachment?.type) {
                                NotificationType.InviteMember, NotificationType.KickMember -> mTeamChatAdapter.addData(
                                    P2PChatBean(it, it.msgType.value)
                                )
                                else -> {}
                            }
                        } else if (it.msgType == MsgTypeEnum.tip) {
                            mTeamChatAdapter.addData(P2PChatBean(it, it.msgType.value))
                        } else {
                            mTeamChatAdapter.addData(P2PChatBean(it, it.msgType.value))
                        }
                    }
                    if (CollectionUtils.isNotEmpty(mTeamChatAdapter.data)) {
                        val latestRecMsg = mTeamChatAdapter.data[0].message
                        IMMessageHelper.sendReceipt(teamUid, latestRecMsg)
                    }
                } else {
                    // Later pages are collected first and appended in one addData call at the end,
                    // below the oldest row. Tips whose content contains the marker phrase are
                    // skipped here, unlike on the first page.
                    val moreData = ArrayList<P2PChatBean>()
                    list?.forEach {
                        if (it.msgType == MsgTypeEnum.custom) {
                            (it.attachment as? NewAttachment)?.second?.let { second ->
                                when (second) {
                                    NewAttachment.GROUP_SHARE_USER -> moreData.add(P2PChatBean(it, NewAttachment.GROUP_SHARE_USER))
                                    NewAttachment.CUSTOM_MESSAGE_EMOTE -> moreData.add(P2PChatBean(it, NewAttachment.CUSTOM_MESSAGE_EMOTE))
                                    else -> moreData.add(P2PChatBean(it, MsgTypeEnum.text.value))
                                }
                            }
                        } else if (it.msgType == MsgTypeEnum.notification) {
                            val itemAttachment = it.attachment as? MemberChangeAttachment
                            when (itemAttachment?.type) {
                                NotificationType.InviteMember, NotificationType.KickMember -> moreData.add(
                                    P2PChatBean(it, it.msgType.value)
                                )
                                else -> {}
                            }
                        } else if (it.msgType == MsgTypeEnum.tip) {
                            if (!it.content.contains("查看了")) moreData.add(
                                P2PChatBean(
                                    it, it.msgType.value
                                )
                            )
                        } else {
                            moreData.add(P2PChatBean(it, it.msgType.value))
                        }
                    }
                    mTeamChatAdapter.addData(moreData)
                }
            } else {
                binding.teamChatSrl.setEnableRefresh(false)
            }
        }
    }

    /**
     * The back key goes through setFinishAnim, so leaving by back or by the title button both post
     * RecentContactEvent and play the same exit animation.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setFinishAnim()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setFinishAnim() {
        // Posts the team id as a recent contact before finishing, so subscribers get it while this
        // screen is still closing.
        EventBus.getDefault().post(
            RecentContactEvent(
                intent.getStringExtra(TEAM_UID).toString(), SessionTypeEnum.Team
            )
        )
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsgResultEvent(event: Any) {
        val uid = intent.getStringExtra(TEAM_UID).toString()
        // Only messages whose sessionId matches this team are handled. Each one is marked success
        // and inserted at index 0 with its view type. For custom messages the view type is the
        // attachment's second value, and attachments of other types are dropped.
        if (event is IncomingMessageEvent) {
            if (CollectionUtils.isNotEmpty(event.msgList)) {
                event.msgList.forEach {
                    if (it.sessionId == uid) {
                        it.status = MsgStatusEnum.success
                        if (it.msgType == MsgTypeEnum.custom) {
                            (it.attachment as? NewAttachment)?.second?.let { second ->
                                mTeamChatAdapter.addData(
                                    0, P2PChatBean(it, second)
                                )
                            }
                        } else if (it.msgType == MsgTypeEnum.notification) {
                            val itemAttachment = it.attachment as? MemberChangeAttachment
                            when (itemAttachment?.type) {
                                NotificationType.InviteMember -> mTeamChatAdapter.addData(
                                    0, P2PChatBean(it, it.msgType.value)
                                )
                                // A kick whose only target is the current user shows a toast and
                                // closes the screen. With several targets, or another single
                                // target, the row stays and a log line is written.
                                NotificationType.KickMember -> {
                                    mTeamChatAdapter.addData(0, P2PChatBean(it, it.msgType.value))
                                    val targets = itemAttachment?.targets
                                    if (targets != null && targets.size == 1 && targets[0] == MMKVHelper.user.getUserId().toString()) {
                                        Toaster.show("你已经被移出群聊")
                                        finish()
                                    } else ">>>>>>>>>>>>>>>>>>>>>>>>>>>>> 一条群通知展示多个用户".loge()
                                }
                                // A dismissed team always closes the screen; no row is added for
                                // it.
                                NotificationType.DismissTeam -> {
                                    Toaster.show("这个群被解散了")
                                    finish()
                                }
                                else -> {}
                            }
                        } else if (it.msgType == MsgTypeEnum.tip) {
                            if (!it.content.contains("查看了")) mTeamChatAdapter.addData(
                                0, P2PChatBean(it, it.msgType.value)
                            )
                        } else {
                            mTeamChatAdapter.addData(0, P2PChatBean(it, it.msgType.value))
                        }
                        mTeamChatAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Clears the team's unread count after every incoming-message event, even when none of
            // its messages belonged to this team.
            IMMessageHelper.clearUnreadCount(uid, SessionTypeEnum.Team)
        } else if (event is MsgStatusEvent) {
            // Matches the event's message against every row. The data-check result is parsed from
            // the message's yidunAntiSpamRes JSON: a suggestion of 1 or 2 shows a toast, marks the
            // message failed with a sensitive flag in localExtension, and saves it through
            // MsgService.updateIMMessage.
            mTeamChatAdapter.data.forEachIndexed { i, p2PChatBean ->
                if (event.data.isTheSame(p2PChatBean.message as NIMMessage)) {
                    LogCollector.writeRoomLog("消息更新>>>消息ID：${p2PChatBean.message.serverId} >>>消息类型：${p2PChatBean.message.msgType} 易盾数据>>> ${p2PChatBean.message.yidunAntiSpamRes}")
                    LogCollector.writeRoomLog("消息更新>>>消息ID：${p2PChatBean.message.serverId} >>>消息类型：${p2PChatBean.message.msgType}  易盾数据>>> ${p2PChatBean.message.yidunAntiSpamExt}")
                    LogCollector.writeRoomLog("消息更新>>>消息ID：${p2PChatBean.message.serverId} >>>消息类型：${p2PChatBean.message.msgType} 易盾数据>>> ${p2PChatBean.message.yidunAntiCheating}")
                    if (!TextUtils.isEmpty(p2PChatBean.message.yidunAntiSpamRes)) {
                        val yiDun = GsonUtils.fromJson(p2PChatBean.message.yidunAntiSpamRes, YiDunData::class.java)
                        if (yiDun.suggestion == 1 || yiDun.suggestion == 2) {
                            Toaster.show("内容涉及敏感词汇，请修改后重试")
                            val map = HashMap<String, Any?>()
                            map["sensitive"] = true
                            p2PChatBean.message.status = MsgStatusEnum.fail
                            p2PChatBean.message.localExtension = map
                            NIMClient.getService(MsgService::class.java).updateIMMessage(p2PChatBean.message)
                        }
                    }
                    // The callback-extension popup is shown only while localExtension is empty. A
                    // message already flagged by the check above, or by an earlier status event,
                    // does not show it again. A resultCode of 2100457 gets a confirm popup whose
                    // action opens H5UrlHelper.certificationHelp; any other code gets an
                    // acknowledge-only popup. Both cases then mark the message failed and
                    // sensitive.
                    if (!StringUtils.isEmpty(p2PChatBean.message.callbackExtension) && MapUtils.isEmpty(p2PChatBean.message.localExtension)) {
                        val extension = GsonUtils.fromJson(
                            p2PChatBean.message.callbackExtension, CallbackExtension::class.java
                        )
                        if (extension.resultCode == 2100457) {
                            XPopup.Builder(this).asConfirm("",
                                extension.resultMsg,
                                "取消",
                                "去实名",
                                {
                                    AppWebActivity.openUrl(this, H5UrlHelper.certificationHelp)
                                },
                                {},
                                false,
                                R.layout.popup_confirm).show()
                        } else {
                            XPopup.Builder(this).asConfirm("",
                                extension.resultMsg,
                                "",
                                "知道了",
                                {},
                                {},
                                true,
                                R.layout.popup_confirm).show()
                        }
                        val map = HashMap<String, Any?>()
                        map["sensitive"] = true
                        p2PChatBean.message.status = MsgStatusEnum.fail
                        p2PChatBean.message.localExtension = map
                        NIMClient.getService(MsgService::class.java).updateIMMessage(p2PChatBean.message)
                    }
                    // A message marked as blocklisted is failed, flagged and saved, and a local
                    // tip message is inserted into this team's session. All other matches are
                    // redrawn with notifyItemChanged.
                    if (p2PChatBean.message.isInBlackList) {
                        val map = HashMap<String, Any?>()
                        map["sensitive"] = true
                        p2PChatBean.message.status = MsgStatusEnum.fail
                        p2PChatBean.message.localExtension = map
                        NIMClient.getService(MsgService::class.java).updateIMMessage(p2PChatBean.message)
                        val tipMsg = MessageBuilder.createTipMessage(uid, SessionTypeEnum.Team)
                        tipMsg.content = "消息已发送，但被对方拒收"
                        IMMessageHelper.insertLocalMessage(tipMsg)
                    } else mTeamChatAdapter.notifyItemChanged(i)
                }
            }
        } else if (event is MsgEmoteEvent) {
            // Emote sends only go ahead for team-session events with a non-empty url. The custom
            // message is built from the url and name, given the avatar extension and shown at
            // index 0 before sending.
            if (event.sessionTypeEnum == SessionTypeEnum.Team && !StringUtils.isEmpty(event.url)) {
                val emoteMsg = EmoteMsgAttachment()
                emoteMsg.emoteMsgBean = EmoteMsgBean(event.url, event.name)
                val customMsg =
                    MessageBuilder.createCustomMessage(uid, SessionTypeEnum.Team, emoteMsg)
                customMsg.status = MsgStatusEnum.sending
                customMsg.remoteExtension = handlerMsgExt()
                // 9803：表情消息的展示类型
                mTeamChatAdapter.data.add(0, P2PChatBean(customMsg, NewAttachment.CUSTOM_MESSAGE_EMOTE))
                mTeamChatAdapter.notifyDataSetChanged()
                IMMessageHelper.sendP2PCustomMsg(customMsg) { result, _ -> notifyMsg(result, customMsg) }
            }
        } else if (event is RevokeMessageEvent) {
            val msg = event.data.message
            // Revoking an audio message stops the adapter's player, whichever clip it is playing.
            if (msg.msgType == MsgTypeEnum.audio) {
                mTeamChatAdapter.mediaPlayer?.stop()
            }
            // Every row matching the revoked message is removed.
            mTeamChatAdapter.data.filter { it.message.isTheSame(msg as NIMMessage) }
                .forEach { mTeamChatAdapter.remove(it) }
        } else if (event is ClearHistoryEvent) {
            // Clearing history swaps in a new empty list, so the screen shows no rows until new
            // messages arrive.
            mTeamChatAdapter.setList(ArrayList())
        } else if (event is EmoteLastEvent) {
            // Keeps the latest emoji tab index so the next panel open scrolls to it.
            mLastIndex = event.index
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this team as the session being viewed while the screen is in the foreground;
        // onPause clears it again.
        SessionHelper.setChattingAccount(
            intent.getStringExtra(TEAM_UID).toString(), SessionTypeEnum.Team
        )
    }

    override fun onPause() {
        super.onPause()
        SessionHelper.reSetChattingAccount()
        // The adapter's player is stopped, released and set to null, so any playback started after
        // returning must create a new player.
        val mediaPlayer = mTeamChatAdapter.mediaPlayer
        mediaPlayer?.stop()
        mTeamChatAdapter.mediaPlayer?.release()
        mTeamChatAdapter.mediaPlayer = null
    }

    override fun onDestroy() {
        // Releases the recorder and clears the field, then unregisters from EventBus, which undoes
        // the registration made at the start of initCreate.
        audioMessageHelper?.destroyAudioRecorder()
        audioMessageHelper = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
