/*
 * Shows one incoming IM message as a short-lived banner dialog pinned near the top of the current
 * RoomActivity or MainActivity. The companion `show` decides whether a banner may appear at all
 * and on which host, then ties the dialog's lifetime to that host's lifecycle. `onCreate` sets up
 * the window, the swipe gesture and a countdown, and fills avatar, nickname, preview text and
 * action button from the message and its remote extension. Button and background taps lead to
 * follow, homepage, room entry or chat navigation. `onDetachedFromWindow` runs on every removal
 * path: it cancels the timer and calls `FloatWindowHelper.queueMsgDoneDelay`.
 */
package com.selbetra.whisperparty.banner.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.banner.FloatWindowHelper
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.databinding.DialogMsgBannerBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.main.activity.SearchActivity
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.activity.SettingActivity
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.activity.P2PChatActivity
import com.selbetra.whisperparty.message.activity.TeamActivity
import com.selbetra.whisperparty.message.bean.ChatExistsRoom
import com.selbetra.whisperparty.message.bean.ChatHeadWear
import com.selbetra.whisperparty.message.dialog.RoomMessageDialog
import com.selbetra.whisperparty.message.dialog.RoomP2PChatDialog
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.NimUserHelper
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.attach.attachment.EmoteMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GroupShareUserAttachment
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import okhttp3.internal.toLongOrDefault

/**
 * `data` is typed `Any?`, but `onCreate` fills views only when it is an `IMMessage`. For any other
 * value the layout stays as inflated, while the window setup, gesture and countdown still apply.
 */
class MsgBannerDialog(context: Context, val data: Any?) : AppCompatDialog(context, R.style.Theme_base) {
    /**
     * Stays null until `onCreate` binds the inflated view, so every access goes through safe
     * calls.
     */
    var binding: DialogMsgBannerBinding ?= null
    /**
     * Raw screen Y of the last ACTION_DOWN on the banner background, compared on ACTION_UP to
     * detect an upward swipe.
     */
    private var downY = 0f
    /**
     * Replaced on each `createDownTimer` call. It is cancelled while the do-not-disturb
     * confirmation is open and again on detach.
     */
    private var mDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Checks run in order: pick a host, suppress on the main message tab, suppress while a
         * room message dialog is open, suppress on the listed activities, and finally require a
         * host. Only the middle two suppressions call `FloatWindowHelper.releaseMsg()` before
         * returning.
         */
        fun show(data: Any?) {
            val roomActivity = ActivityUtil.getActivityOrNull(RoomActivity::class.java)
            val mainActivity = ActivityUtil.getActivityOrNull(MainActivity::class.java)
            // RoomActivity is the host only when it is the top activity. Otherwise MainActivity is
            // used even if it is not on top, and it may be null.
            val mContext =
                if (roomActivity != null && ActivityUtil.getTopActivity() is RoomActivity)
                    roomActivity
                else
                    mainActivity
            // Returns without calling releaseMsg, unlike the room-dialog and activity checks
            // below.
            if (mainActivity != null && ActivityUtils.getTopActivity() is MainActivity && MainActivity.mPosition == MainActivity.MAIN_TAB_MSG_POSITION) {
                return
            }
            // On top of a room, the banner is skipped while either `RoomMessageDialog.showDialog`
            // or `RoomP2PChatDialog.showDialog` is set.
            if (roomActivity != null && ActivityUtils.getTopActivity() is RoomActivity) {
                if (RoomMessageDialog.showDialog != null) {
                    FloatWindowHelper.releaseMsg()
                    return
                } else if (RoomP2PChatDialog.showDialog != null) {
                    FloatWindowHelper.releaseMsg()
                    return
                }
            }
            // `getTopActivity()` is queried once per comparison, so each check reads the top
            // activity afresh.
            if (ActivityUtils.getTopActivity() is P2PChatActivity
                || ActivityUtils.getTopActivity() is TeamActivity
                || ActivityUtils.getTopActivity() is SearchActivity
                || ActivityUtils.getTopActivity() is HomepageActivity
                || ActivityUtils.getTopActivity() is SettingActivity
                || ActivityUtils.getTopActivity() is MomentDetailsActivity) {
                FloatWindowHelper.releaseMsg()
                return
            }
            // Reached when no RoomActivity is on top and no MainActivity exists. Nothing is shown
            // and releaseMsg is not called.
            if (mContext == null) {
                return
            }

            var dialog: Dialog? = null
            // A failing constructor is only logged, and `dialog` stays null. The safe calls then
            // skip showing and dismissing, but the observer below is still registered.
            try {
                dialog = MsgBannerDialog(mContext, data)
            }catch (e: Exception){
                LogCollector.writeRoomLog("showBanner error ${e.message}")
            }
            dialog?.show()
            // Hides the banner as soon as the host pauses or is destroyed, so it never outlives
            // the screen it was attached to.
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this) //解除监听者
                        dialog?.dismiss()
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        dialog?.dismiss()
                    }
                }
            }
            (mContext as AppCompatActivity).lifecycle.addObserver(observer)
            dialog?.setOnDismissListener { mContext.lifecycle.removeObserver(observer) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent and then bound, so `binding` and the content view
        // share the same view tree.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_msg_banner, null)
        setContentView(inflate.rootView)
        binding = DataBindingUtil.bind(inflate)

        // The window is transparent, full width and wrap height, pinned to the top 54dp down, with
        // no dim. FLAG_NOT_FOCUSABLE keeps key focus on the activity, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside the banner to the activity beneath.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams = it.attributes
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            windowParams.dimAmount = 0f
            windowParams.gravity = Gravity.TOP
            windowParams.x = 0
            windowParams.y = SizeUtils.dp2px(54f)
            it.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            it.attributes = windowParams
            it.setWindowAnimations(R.style.DialogTopAnim)
        }

        // Consumes every touch on the background. A release more than 80px above the press
        // dismisses, e.g. down at 400 and up at 300 gives 100 > 80. Any other release calls
        // `performClick`, which runs the click handling attached to `dialogMsgBg` near the end of
        // `onCreate`.
        binding?.dialogMsgBg?.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    if (downY - event.rawY > 80f) {
                        if (isShowing) dismiss()
                    } else {
                        v.performClick()
                    }
                }
            }
            true
        }

        // The 3-second countdown starts before the content is filled, so a banner always closes on
        // its own unless the mute flow cancels the timer.
        createDownTimer()

        when (data) {
            is IMMessage -> {
                // The remote extension is the map written by `handlerMsgExt` on the sending side:
                // avatar, header, room, gender and relation.
                if (!data.remoteExtension.isNullOrEmpty()) {
                    val msgExt = data.remoteExtension
                    if (MapUtils.isNotEmpty(msgExt)){
                        binding?.dialogMsgAvatar?.setAvatar(msgExt["avatar"].toString())
                        // Without a "room" entry the avatar may carry headwear decoded from
                        // "header". Tapping the avatar opens the sender's homepage, but only when
                        // `fromAccount` parses to a nonzero Long.
                        if (msgExt["room"] == null){
                            try {
                                if (msgExt["header"] != null){
                                    val headWear = GsonUtils.fromJson(msgExt["header"].toString(), ChatHeadWear::class.java)
                                    binding?.dialogMsgAvatar?.setHeadWear(headWear.pic, headWear.effect)
                                }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                            binding?.dialogMsgAvatar?.clickWithTrigger {
                                // `toLongOrDefault(0)` maps a non-numeric account to 0, which the
                                // check then ignores.
                                data.fromAccount.toLongOrDefault(0).let {
                                    if (it != 0L) {
                                        MeModuleProvider.startHomePage(context, it)
                                    }
                                }
                            }
                        }else {
                            // With a "room" entry the avatar gets a live icon. If decoding throws,
                            // `room` stays null and the tap falls back to the homepage. A "gender"
                            // value that is not an integer becomes 1.
                            var room: ChatExistsRoom? = null
                            try {
                                room = GsonUtils.fromJson(msgExt["room"].toString(), ChatExistsRoom::class.java)
                                binding?.dialogMsgAvatar?.setLiveIcon(room.roomId, room.isPermitRoom, msgExt["gender"].toString().toIntOrNull() ?: 1)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                            binding?.dialogMsgAvatar?.clickWithTrigger {
                                // A tap while already in the same room (matching
                                // `roomInitData.roomId`) only shows a toast. Otherwise it enters
                                // the sender's room as a FOLLOW entry, passing the sender's
                                // account and nick.
                                room?.let {
                                    RoomManager.roomInitData.let {
                                        if (it != null && it.roomId == room.roomId) {
                                            Toaster.show("已进入该房间")
                                            return@clickWithTrigger
                                        }
                                    }
                                    RoomModuleProvider.entryRoom(
                                        context,
                                        room.roomId,
                                        EntryRoomType.FOLLOW.type,
                                        -1,
                                        data.fromAccount.toString(),
                                        data.fromNick
                                    )
                                } ?: let {
                                    // Elvis branch for a room that failed to decode: opens the
                                    // homepage when the account is a nonzero number.
                                    data.fromAccount.toLongOrDefault(0).let {
                                        if (it != 0L) {
                                            MeModuleProvider.startHomePage(context, it)
                                        }
                                    }
                                }
                            }
                        }

                        // The follow notice sent from the button handler below contains "我关注了你".
                        // When such a notice arrives, the button reads "查看资料" instead of offering
                        // a follow, whatever its relation value says.
                        if (!data.content.isNullOrEmpty() && data.content.contains("我关注了你")){
                            binding?.dialogMsgBtn?.text = "查看资料"
                            binding?.dialogMsgBtn?.setBackgroundResource(R.drawable.shape_bg_007fff_100)
                        }else{
                            // Relation 0 gives "关注" and 1 gives "回粉". Any other value, including a
                            // missing key, gives "和ta聊聊". The click handler later dispatches on
                            // this label.
                            when (msgExt["relation"]) {
                                0 -> {
                                    binding?.dialogMsgBtn?.text = "关注"
                                    binding?.dialogMsgBtn?.setBackgroundResource(R.drawable.shape_bg_007fff_100)
                                }

                                1 -> {
                                    binding?.dialogMsgBtn?.text = "回粉"
                                    binding?.dialogMsgBtn?.setBackgroundResource(R.drawable.shape_bg_pink_12)
                                }

                                else -> {
                                    binding?.dialogMsgBtn?.text = "和ta聊聊"
                                    binding?.dialogMsgBtn?.setBackgroundResource(R.drawable.shape_bg_007fff_100)
                                }
                            }
                        }
                    }else{
                        // An empty extension map gets the same fallback as a missing extension:
                        // app logo and the "查看资料" button.
                        binding?.dialogMsgBtn?.text = "查看资料"
                        binding?.dialogMsgBtn?.setBackgroundResource(R.drawable.shape_bg_007fff_100)
                        binding?.dialogMsgAvatar?.setAvatarResource(R.mipmap.app_logo)
                    }
                }else{
                    binding?.dialogMsgBtn?.text = "查看资料"
                    binding?.dialogMsgBtn?.setBackgroundResource(R.drawable.shape_bg_007fff_100)
                    binding?.dialogMsgAvatar?.setAvatarResource(R.mipmap.app_logo)
                }

                binding?.dialogMsgNike?.text = data.fromNick.toString()
                // Picks the preview text from the message type. Only custom, tip and notification
                // messages inspect their attachment or session.
                when (data.msgType) {
                    MsgTypeEnum.custom -> {
                        if (data.attachment is EmoteMsgAttachment) {
                            // An emote named "wave" shows as "[wave]". A null or empty name shows
                            // the generic animated-emote label.
                            val name = (data.attachment as? EmoteMsgAttachment)?.emoteMsgBean?.name
                            if (name.isNullOrEmpty()) {
                                binding?.dialogMsgContent?.text = "[动画表情]"
                            } else {
                                binding?.dialogMsgContent?.text = "[${name}]"
                            }
                        } else if (data.attachment is GroupShareUserAttachment) {
                            val nick = (data.attachment as? GroupShareUserAttachment)?.groupShareUserMsg?.nick
                            binding?.dialogMsgContent?.text = "收到【${nick}】的传送门"
                        }else {
                            binding?.dialogMsgContent?.text = "[自定义消息]"
                        }
                    }

                    MsgTypeEnum.video -> {
                        binding?.dialogMsgContent?.text = "[视频]"
                    }

                    MsgTypeEnum.audio -> {
                        binding?.dialogMsgContent?.text = "[语音]"
                    }

                    MsgTypeEnum.image -> {
                        binding?.dialogMsgContent?.text = "[图片]"
                    }

                    MsgTypeEnum.tip -> {
                        try {
                            // Tip messages show the session's last message for this sender and
                            // session type. Any exception falls back to the generic tip label.
                            val showContent = SessionHelper.getLastMsg(data.fromAccount, data.sessionType)
                            binding?.dialogMsgContent?.text = showContent
                        } catch (e: Exception) {
                            binding?.dialogMsgContent?.text = "[提示消息]"
                            e.printStackTrace()
                        }
                    }

                    MsgTypeEnum.notification -> {
                        val attachment = data.attachment as? MemberChangeAttachment
                        // Only an InviteMember notice with exactly one target gets specific text.
                        // It says "you joined" when the target equals the logged-in user's id
                        // string, and otherwise names that user. All other notifications show the
                        // generic tip label.
                        if (attachment?.type == NotificationType.InviteMember) {
                            if (attachment.targets != null && attachment.targets.size == 1) {
                                if (attachment.targets[0] == MMKVHelper.user.getUserId().toString()) {
                                    binding?.dialogMsgContent?.text = "你加入了群聊"
                                } else {
                                    val nimUserInfo = NimUserHelper.getUserInfo(attachment.targets[0])
                                    binding?.dialogMsgContent?.text = "${nimUserInfo?.name}加入了群聊"
                                }
                            } else {
                                binding?.dialogMsgContent?.text = "[提示消息]"
                            }
                        }else{
                            binding?.dialogMsgContent?.text = "[提示消息]"
                        }
                    }

                    else -> {
                        // An empty content leaves whatever text the layout already had.
                        if (!data.content.isNullOrEmpty()) {
                            binding?.dialogMsgContent?.text = data.content.toString()
                        }
                    }
                }

                // The action is chosen from the button's text at click time, so the relabeling at
                // the team-helper check below also changes what a click does.
                binding?.dialogMsgBtn?.clickWithTrigger {
                    val uid: Long = data.fromAccount.toLongOrNull() ?: 0
                    when (binding?.dialogMsgBtn?.text.toString()) {
                        "关注", "回粉" -> {
                            if (uid != 0L) {
                                // The follow request runs asynchronously, but `dismiss()` below
                                // runs at once without waiting for it. On success the callback
                                // reads the label again to choose the toast and the relation sent
                                // in the follow notice: 3 for "关注", 2 for "回粉". The send result is
                                // ignored.
                                MeModuleProvider.addFocus(uid, block = {
                                    if (!it) return@addFocus
                                    if (binding?.dialogMsgBtn?.text.toString() == "关注") {
                                        Toaster.show("关注成功")
                                    } else {
                                        Toaster.show("回粉成功")
                                    }

                                    val txtMsg = MessageBuilder.createTextMessage(data.fromAccount, SessionTypeEnum.P2P, "我关注了你，让我们成为好友一起聊天吧~")
                                    if (binding?.dialogMsgBtn?.text.toString() == "关注") {
                                        txtMsg.remoteExtension = handlerMsgExt(3)
                                    } else if (binding?.dialogMsgBtn?.text.toString() == "回粉") {
                                        txtMsg.remoteExtension = handlerMsgExt(2)
                                    }
                                    IMMessageHelper.sendP2PTextMsg(txtMsg) { p0, p1 -> }
                                })
                            }
                        }

                        "查看资料" -> {
                            if (uid != 0L) {
                                MeModuleProvider.startHomePage(context, uid)
                            }
                        }

                        "和ta聊聊" -> {
                            skipChat(data)
                        }
                    }
                    // Runs after every label, including one that matches no branch.
                    dismiss()
                }

                // Messages from the online team helper account always get the chat label and no
                // mute button, whatever label was set above.
                if (SessionHelper.isOnLineTeamHelper(data.fromAccount)) {
                    binding?.dialogTodayMute?.gone()
                    binding?.dialogMsgBtn?.text = "和ta聊聊"
                    binding?.dialogMsgBtn?.setBackgroundResource(R.drawable.shape_bg_007fff_100)
                } else {
                    binding?.dialogTodayMute?.visible()
                }
                // The countdown is stopped while the confirmation is open. Confirming stores the
                // current time in `msgToday`, calls releaseMsg and closes the banner. Cancelling
                // starts a fresh 3-second timer, because the old one was cancelled above.
                binding?.dialogTodayMute?.clickWithTrigger {
                    mDownTimer?.cancel()
                    XPopup.Builder(context)
                        .asConfirm(
                            "",
                            "今日都将不再推送该类消息弹窗，确定开启今日免打扰吗？",
                            "取消", "确定",
                            {
                                MMKVHelper.user.msgToday = System.currentTimeMillis()
                                FloatWindowHelper.releaseMsg()
                                dismiss()
                            }, {
                                createDownTimer()
                            }, false, R.layout.pop_content
                        )
                        .show()
                }

                // Reached from a tap, or through `performClick` from the touch listener when the
                // release was not a swipe.
                binding?.dialogMsgBg?.clickWithTrigger {
                    ">>>>>>>>>>>>>>>>>>>>>>>>点击事件 ${ActivityUtils.getTopActivity() is RoomActivity}".loge()
                    skipChat(data)
                }
            }
        }
    }

    /**
     * For the team helper, a group chat opens only when the attachment is a
     * GroupShareUserAttachment with a nonzero uid. Otherwise, with a nonzero sender uid, it opens
     * the in-room P2P sheet when RoomActivity is on top, or the P2P chat screen elsewhere. Every
     * path ends with releaseMsg and dismiss.
     */
    fun skipChat(data: IMMessage){
        val uid: Long = data.fromAccount.toLongOrDefault(0)
        if (SessionHelper.isOnLineTeamHelper(data.fromAccount)) {
            val groupUid = (data.attachment as? GroupShareUserAttachment)?.groupShareUserMsg?.uid
            if (groupUid != null && groupUid != 0L) {
                MessageModuleProvider.escalationGroupChat(
                    context,
                    groupUid.toString(),
                    data
                )
            }
        } else {
            if (ActivityUtils.getTopActivity() is RoomActivity) {
                if (uid != 0L) {
                    (ActivityUtils.getTopActivity() as? RoomActivity)?.supportFragmentManager?.let {
                        MessageModuleProvider.skipRoomP2P(it, uid.toString())
                    }
                }
            } else {
                if (uid != 0L) {
                    MessageModuleProvider.skipP2P(context, uid)
                }
            }
        }
        FloatWindowHelper.releaseMsg()
        dismiss()
    }

    private fun createDownTimer() {
        // 3000ms total with 1000ms ticks. `onTick` does nothing, so only `onFinish` matters, and
        // it dismisses only if the banner is still showing. The previous timer is not cancelled
        // here, so callers must cancel it first.
        mDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (isShowing) dismiss()
            }
        }
        mDownTimer?.start()
    }

    /**
     * Builds the extension that `onCreate` reads on the receiving side. "header" is always empty.
     * "room" is the current room serialized as ChatExistsRoom, or an empty string when not in a
     * room. "gender" defaults to 1.
     */
    private fun handlerMsgExt(relation: Int): HashMap<String, Any?> {
        val extension = hashMapOf<String, Any?>()
        extension["avatar"] = LoginModuleProvider.userInfo?.avatar.toString()
        extension["header"] = ""
        RoomManager.roomInitData.let {
            if (it == null) {
                extension["room"] = ""
            } else {
                extension["room"] = GsonUtils.toJson(ChatExistsRoom(it.isPermitRoom, it.roomId))
            }
        }
        extension["gender"] = LoginModuleProvider.userInfo?.gender ?: 1
        extension["relation"] = relation
        return extension
    }

    /**
     * Cancelling here keeps a pending `onFinish` from touching a detached dialog. Every removal,
     * whether by timer, swipe, click or host pause, passes through this method and calls
     * `queueMsgDoneDelay`.
     */
    override fun onDetachedFromWindow() {
        mDownTimer?.cancel()
        FloatWindowHelper.queueMsgDoneDelay()
        super.onDetachedFromWindow()
    }
}
