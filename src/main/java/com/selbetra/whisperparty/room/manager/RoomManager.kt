/*
 * Keeps the process-wide state of the voice chat room the user is in, and turns traffic from the
 * NIM chat-room service into that state. doInit registers observers once, for login status,
 * incoming messages and kick-outs. An incoming message is dropped unless its session matches
 * currentRoomId; otherwise it is dispatched by notification type, or by the custom attachment's
 * first and second codes, to a handler. Handlers parse JSON payloads with a Gson that has a
 * lenient MicUser adapter, update shared fields such as mRoomMikeInfo and roomInitData, set
 * LiveData, and emit RoomEvent values on eventFlow. A set of online uids plus recent exit times
 * lets a quick exit and return count as a reconnect, so enter effects are skipped; joinRoom,
 * exitRoom and cleanRoom bracket each room visit.
 */
package com.selbetra.whisperparty.room.manager

import android.content.Context
import android.graphics.Point
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.banner.FloatWindowHelper
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.BlindBoxMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmotionMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftBannerAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftInteractionAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftReceiverAttachment
import com.selbetra.whisperparty.room.attach.attachment.LevelUpAttachment
import com.selbetra.whisperparty.room.attach.attachment.MessageCardAttachment
import com.selbetra.whisperparty.room.attach.attachment.PkMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.PrizePackAttachment
import com.selbetra.whisperparty.room.attach.attachment.PromoteWholeMicRuleAttachment
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.attach.attachment.RoomBlockMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomCleanScreenAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomGuestCardLevelUpAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomHeatAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomMvpExpireAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomMvpOccupyAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomPublicScreenAttachment
import com.selbetra.whisperparty.room.attach.attachment.UpdateSignupCountAttachment
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.bean.GiftPanelData
import com.selbetra.whisperparty.room.bean.MicUser
import com.selbetra.whisperparty.room.bean.RoomInitParam
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.bean.RoomUserCard
import com.selbetra.whisperparty.room.enums.RoomBatchType
import com.selbetra.whisperparty.room.enums.RoomDatingState
import com.selbetra.whisperparty.room.enums.RoomMessageType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.event.RoomEvent
import com.selbetra.whisperparty.room.utils.MicDrawableCache
import com.selbetra.whisperparty.room.widget.pk.model.PkUser
import com.selbetra.whisperparty.room.widget.pk.model.PkViewStatus
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.snail.antifake.jni.EmulatorDetectUtil
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Singleton holding state shared by every caller. The fields below are mutable and are read by the
 * observers registered in doInit, so resetting them through cleanRoom between rooms matters;
 * otherwise a handler for the next room would see seats, roles or PK data left from the last one.
 */
object RoomManager {

    private const val TAG = "RoomManager"

    /**
     * Window that decides whether a re-entry is a reconnect. With an exit stamped at time t, a
     * re-entry at t+2500 ms is within the window and skips enter effects, while one at t+3500 ms
     * counts as a normal entry.
     */
    private const val RECENT_EXIT_WINDOW_MS = 3000L

    /**
     * Nothing in this object assigns the PK points except cleanRoom, which resets both to null.
     */
    var roomPkMaxPoint: Pair<Int, Int>? = null

    var roomPkMiniPoint: Pair<Int, Int>? = null

    var roomPkInfo: RoomPkDTO? = null

    /**
     * Reset to Max by cleanRoom when leaving a room.
     */
    var roomPkViewStatus = PkViewStatus.Max

    var roomPkUser: MutableMap<Long, PkUser?> = mutableMapOf()

    /**
     * Replaced by startPkCountDown, which cancels the old timer first. cleanRoom cancels the timer
     * but keeps the reference.
     */
    var roomPkCountDownTimer: CountDownTimer? = null

    var roomCurrentDatingStep = RoomDatingState.Rule

    /**
     * Copied into userRoomMember.entryType by joinRoomInner, so it must be set before joining for
     * the server to see it in the enter extension.
     */
    var entryType: Int = 0

    /**
     * Copied into userRoomMember.entryMap at join, alongside entryType.
     */
    var entryExt: MutableMap<String, Any>? = mutableMapOf()

    internal val fetchQueueCount = AtomicInteger(0)

    /**
     * Gate for every incoming chat-room message: messages whose sessionId differs are skipped, and
     * while this is null all of them are. It is also the room used by history, member and queue
     * requests, and cleanRoom clears it.
     */
    var currentRoomId: String? = null

    var lastMiniMessage: String = ""

    var lastSelectMsgTab: Int = 1

    val micPoint = SparseArrayCompat<Point>()

    /**
     * Starts false, is written by setStreamState, and is reset to false by cleanRoom.
     */
    val isMicOpenLive = MutableLiveData(false)

    /**
     * Keys of roomActivityMap; the roomInitData setter fills them all on first assignment, and the
     * whole-mic-rule messages update MAP_NAME_PROMOTE.
     */
    const val MAP_NAME_ACTIVITY = "MAP_NAME_ACTIVITY"

    const val MAP_NAME_PLAY = "MAP_NAME_PLAY"

    const val MAP_NAME_CHARGE = "MAP_NAME_CHARGE"

    const val MAP_NAME_TAG = "MAP_NAME_TAG"

    const val MAP_NAME_HOUR = "MAP_NAME_HOUR"

    const val MAP_NAME_PROMOTE = "MAP_NAME_PROMOTE"

    const val MAP_MVP = "MAP_MVP"

    /**
     * Serialized into the enter extension by joinRoomInner. Its uid identifies the user's own
     * entry in chatRoomMemberIn, and its guestCard is updated in place on a guest-card level-up
     * message.
     */
    var userRoomMember: RoomMemberGet? = null

    var roomInitData: RoomInitParam? = null
        set(value) {
            // Assigning null skips every side effect below and only stores null; roomOwnerId and
            // roomActivityMap keep their values until cleared elsewhere.
            if (value != null) {
                roomOwnerId = value.uid.toString()
                // The activity map and the screen-state system message happen only while the map
                // is null. That is the first assignment after cleanRoom, so later room-info
                // updates do not rebuild the map or repeat the message.
                if (roomActivityMap == null) {
                    roomActivityMap = mutableMapOf(
                        MAP_NAME_ACTIVITY to value.activityList,
                        MAP_NAME_PLAY to value.isShowOpenBox,
                        MAP_NAME_CHARGE to value.firstCharge,
                        MAP_NAME_TAG to value.roomTag,
                        MAP_NAME_HOUR to value.roomHourRank,
                        MAP_NAME_PROMOTE to value.promoteWholemicRule,
                        MAP_MVP to value.expandMap.mvpInfo.avatar
                    )
                    // Only one system message is sent: a closed public screen takes precedence
                    // over the send-mute flag.
                    if (value.isCloseScreen) {
                        RoomMessageManager.sendSystemMessage("消息：管理员已关闭聊天公屏")
                    } else if (value.isCloseSendScreen) {
                        RoomMessageManager.sendSystemMessage("消息：管理员已开启公屏禁言")
                    }
                }
                // Runs on every non-null assignment, including updates pushed by roomInfoUpdate,
                // so a promoted room keeps the banner released.
                if (value.isPromote) {
                    FloatWindowHelper.releaseBanner()
                    FloatWindowHelper.isShowBanner().set(false)
                }
            }
            // The field is stored last, so anything run by the side effects above still sees the
            // previous value of roomInitData.
            field = value
        }

    /**
     * Compared with uids in setStreamState, sendWelcomeMsg and micQueueChange to single out the
     * local user; cleanRoom resets it to null.
     */
    var currentUserId: Long? = null

    var currentUserMember: ChatRoomMember? = null

    /**
     * Derived from roomInitData.uid by the roomInitData setter.
     */
    var roomOwnerId: String? = null

    var roomOwnerMember: ChatRoomMember? = null

    /**
     * Starts true and is reset to true by cleanRoom.
     */
    val isSpeakerOpenLive = MutableLiveData(true)

    val roomGiftPanel = MutableLiveData<List<GiftPanelData>>()

    /**
     * Set to the new seat info when someone takes a seat; micDownLiveData gets the uid of the user
     * who left a seat. Both are set with value, so micQueueChange must run on the main thread.
     */
    val micUpLiveData = MutableLiveData<RoomMicInfo?>()

    val micDownLiveData = MutableLiveData<Long?>()

    val showRecharge = MutableLiveData<Boolean>()

    val modifyUserPurse = MutableLiveData<Boolean>()

    val roomUserCard = MutableLiveData<RoomUserCard>()

    /**
     * Signal from the whole-mic rule messages: 0 when a rule is set, 1 when it is reset, and 2
     * when it is removed.
     */
    val wholeMicRuleLiveData = MutableLiveData<Int>()

    /**
     * Set once in doInit: 500 on an emulator, 420 otherwise.
     */
    var screenSize: Float = 0f

    var roomEmotions: List<PublicMsgEmotion>? = null

    /**
     * Built by the roomInitData setter and nulled by cleanRoom, so the next room's first
     * roomInitData rebuilds it.
     */
    var roomActivityMap: MutableMap<String, Any?>? = null

    /**
     * Uids believed to be in the current room. An entry here suppresses enter effects; it is
     * filled on entry and by the online member sync, and emptied of a uid on exit.
     */
    internal val roomOnlineUidSet: MutableSet<String> = mutableSetOf()
    /**
     * Room the online set belongs to; a mismatch with the current room clears both the set and the
     * exit stamps.
     */
    private var roomOnlineUidSetRoomId: String? = null
    /**
     * Uid to exit time in epoch milliseconds, read once by isRecentExitReconnect and pruned on
     * each recorded exit.
     */
    private val roomRecentExitUidTimestamp: MutableMap<String, Long> = mutableMapOf()

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs a
     * launch from the main thread without a dispatch hop, up to its first suspension.
     */
    val roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Main-thread handler for delayed work such as the welcome retry; removeHandler drops
     * everything posted to it.
     */
    internal val mHandler = Handler(Looper.getMainLooper())

    /**
     * One join job per room id, so a repeated join can cancel the attempt still in flight.
     */
    internal val enterJobMap: MutableMap<String, Job> = mutableMapOf()

    /**
     * Seat position to seat info. micQueueChange replaces entries; micStatusChange and
     * micPrankChange patch or replace them, and getUserMicPosition scans them.
     */
    var mRoomMikeInfo = SparseArrayCompat<RoomMicInfo>()

    /**
     * Gson with a MicUser adapter that reads the known keys one at a time; unknown keys are
     * ignored. Each field has its own try, so a bad value loses only that field:
     * {"uid":"abc","nick":"x"} fails on uid, which keeps its default, while nick is still set to
     * "x".
     */
    private val gson by lazy {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(
            MicUser::class.java,
            JsonDeserializer { json, _, _ ->
                val micUser = MicUser()
                json.asJsonObject?.let {
                    val iterator = it.entrySet().iterator()
                    while (iterator.hasNext()) {
                        try {
                            val entry = iterator.next()
                            when (entry.key) {
                                "giftValue" -> micUser.giftValue = entry.value.asString
                                "uid" -> micUser.uid = entry.value.asLong
                                "optUid" -> micUser.optUid = entry.value.asLong
                                "nick" -> micUser.nick = entry.value.asString
                                "mUrl" -> micUser.mUrl = entry.value.asString
                                "headVersion" -> micUser.headVersion = entry.value.asString
                                "gender" -> micUser.gender = entry.value.asInt
                                "tag" -> micUser.tag = entry.value.asString
                                "wearId" -> micUser.wearId = entry.value.asString
                                "wearTime" -> micUser.wearTime = entry.value.asString
                                "expandMap" -> {
                                    // expandMap is kept as the raw JsonObject rather than mapped
                                    // to a type.
                                    micUser.expandMap = entry.value?.asJsonObject
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
                // An object with none of the known keys still yields a MicUser with default
                // values, never null.
                return@JsonDeserializer micUser
            })
        builder.create()
    }

    /**
     * Events go out with tryEmit and no replay. With no collector the event is dropped. With
     * collectors, the unlimited extra buffer keeps every event until they take it.
     */
    internal val flowInner = MutableSharedFlow<RoomEvent>(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * Read-only view of flowInner handed to collectors.
     */
    val eventFlow: SharedFlow<RoomEvent> = flowInner.asSharedFlow()


    /**
     * 进房
     */
    fun joinRoom(roomId: String, block: (Boolean) -> Unit) {
        // Cancelling an earlier attempt for the same room aborts its SDK request through
        // invokeOnCancellation, and its block is never called.
        enterJobMap[roomId]?.cancel()
        // block runs on the main dispatcher with the join result once JoinRoomCallback resumes the
        // continuation.
        enterJobMap[roomId] = roomScope.launch { block(joinRoomInner(roomId)) }
    }

    /**
     * Suspends until JoinRoomCallback resumes it with the outcome; retryCount goes straight to
     * enterChatRoomEx.
     */
    internal suspend fun joinRoomInner(roomId: String, retryCount: Int = 3): Boolean =
        suspendCancellableCoroutine {
            RoomMessageManager.initDefMessage()
            val map: MutableMap<String, Any> = mutableMapOf()
            // Inside run, entryType means the member's own property, which is why the object's
            // field is named RoomManager.entryType. With userRoomMember null, the extension map
            // stays empty.
            userRoomMember?.run {
                entryType = RoomManager.entryType
                entryMap = entryExt

                // Serialized with a plain Gson, not the adapter-equipped one used for incoming
                // payloads.
                map["userRoomMember"] = Gson().toJson(this)
            }

            val enterChatRoomData = EnterChatRoomData(roomId)
            enterChatRoomData.extension = map
            val enterChatRoomResultDataObservable =
                NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(enterChatRoomData, retryCount)
            enterChatRoomResultDataObservable.setCallback(
                JoinRoomCallback(
                    roomId,
                    it
                )
            )
            // Without this, a cancelled join would leave the SDK request running and its callback
            // could try to resume a dead continuation.
            it.invokeOnCancellation { enterChatRoomResultDataObservable.abort() }
        }

    /**
     * 获取房间信息
     */
    fun getChatRoomInfo(block: ((ChatRoomInfo?) -> Unit)) {
        NIMChatRoomSDK.getChatRoomService().fetchRoomInfo(roomInitData?.roomId.toString())
            .setCallback(GetChatRoomInfoCallback(block))
    }

    /**
     * 隐藏房间内礼物面板的背包入口
     */
    fun goneUserBag() {
        // postValue, unlike the value setter, may be called from any thread.
        modifyUserPurse.postValue(true)
    }

    /**
     * Only launches exitRoomTask; callers return before the exit finishes, and any exception from
     * the task is logged through the handler instead of being thrown.
     */
    fun exitRoom() {
        val errorHandler = CoroutineExceptionHandler { _, e ->
            LogCollector.writeRoomLog("exitRoom $e")
        }
        RoomManager.roomScope.launch(errorHandler) {
            exitRoomTask()
        }
    }

    /**
     * Clears LiveData values so observers attached in the next room get no stale seat, gift or
     * card data. Using value means this must run on the main thread.
     */
    fun cleanCache() {
        micUpLiveData.value = null
        micDownLiveData.value = null
        roomGiftPanel.value = null
        showRecharge.value = null
        modifyUserPurse.value = null
        roomUserCard.value = null

        MicDrawableCache.clearAll()
    }

    fun removeHandler() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Resets per-room state after leaving. Nulling roomActivityMap lets the next roomInitData
     * rebuild it, and clearReconnectState empties the online set so the next room starts with no
     * uids.
     */
    internal fun cleanRoom() {
        isMicOpenLive.value = false
        isSpeakerOpenLive.value = true
        removeHandler()
        currentRoomId = null
        mRoomMikeInfo.clear()
        roomInitData = null
        currentUserMember = null
        currentUserId = null
        roomActivityMap = null
        roomPkInfo = null
        roomPkViewStatus = PkViewStatus.Max
        roomPkMiniPoint = null
        roomPkMaxPoint = null
        // Cancelled but not nulled; a later startPkCountDown cancels it again before replacing it.
        roomPkCountDownTimer?.cancel()
        clearReconnectState()
    }

    /**
     * 拉取麦位队列
     */
    fun fetchQueue(roomId: String?, onComplete: ((Boolean) -> Unit)? = null) {
        // A null or empty id reports failure at once without a request.
        if (roomId.isNullOrEmpty()) {
            onComplete?.invoke(false)
            return
        }

        NIMChatRoomSDK.getChatRoomService().fetchQueue(roomId)
            .setCallback(FetchQueueCallback(roomId, onComplete))
    }

    /**
     * Pulls messages older than startTime (QUERY_OLD) from currentRoomId, up to limit, restricted
     * to the given types; block receives the list from GetMessageHistoryCallback.
     */
    fun getMessageHistory(
        startTime: Long,
        limit: Int,
        typeEnums: Array<MsgTypeEnum>,
        block: (List<ChatRoomMessage>?) -> Unit
    ) {
        val service = NIMClient.getService(ChatRoomService::class.java)
        service.pullMessageHistoryExType(
            currentRoomId,
            startTime,
            limit,
            QueryDirectionEnum.QUERY_OLD,
            typeEnums
        ).setCallback(GetMessageHistoryCallback(block))
    }

    /**
     * 监听房间消息
     */
    private fun observeRoomMessage() {

        // Registered once with true. LOGINED for the current room passes false to
        // setLocalAudioState; every other status passes true, whatever its room, while LOGINED for
        // another room does nothing.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus({ chatRoomStatusChangeData ->
            LogCollector.writeRoomLog("登录状态变化：${chatRoomStatusChangeData.status}")
            if (chatRoomStatusChangeData.status == StatusCode.LOGINED) {
                if (chatRoomStatusChangeData.roomId == currentRoomId) {
                    RTCStreamManager.setLocalAudioState(false)
                }
            } else {
                RTCStreamManager.setLocalAudioState(true)
            }
        }, true)


        // Each batch is walked message by message; null entries and messages from other sessions
        // are skipped before dispatch by message type.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage({ chatRoomMessageList ->
            for (message in chatRoomMessageList) {
                message ?: continue
                if (message.sessionId != currentRoomId) {
                    continue
                }

                when (message.msgType) {
                    MsgTypeEnum.notification -> {
                        // Notification types not listed below fall into the empty else branch and
                        // are ignored.
                        val attach = message.attachment as ChatRoomNotificationAttachment
                        when (attach.type) {
                            NotificationType.ChatRoomQueueChange -> {
                                chatRoomQueueChange(message)
                            }
                            NotificationType.ChatRoomInfoUpdated -> {
                                chatRoomInfoUpdate(message)
                            }
                            NotificationType.ChatRoomMemberIn -> {
                                chatRoomMemberIn(message)

                            }
                            NotificationType.ChatRoomMemberExit -> {
                                chatRoomMemberOut(message)
                            }
                            NotificationType.ChatRoomMemberMuteAdd -> {//添加禁言
                                handleMuteAdd(message)
                            }
                            NotificationType.ChatRoomMemberMuteRemove -> {//删除禁言
                                handleMuteRemove(message)
                            }
                            NotificationType.ChatRoomManagerAdd -> {//添加管理员
                                addManagerMember(message)
                            }
                            NotificationType.ChatRoomManagerRemove -> {//删除管理员
                                removeManagerMember(message)
                            }
                            else -> {}
                        }

                    }
                    // continue skips only this message and keeps the loop going for the rest of
                    // the batch.
                    MsgTypeEnum.custom -> {
                        if (message.attachment == null) {
                            continue
                        }
                        handleCustomMessage(message)
                    }
                    // Text and tip messages go straight to the message list without further
                    // checks.
                    MsgTypeEnum.text -> {
                        RoomMessageManager.addSpecialMessage(message)
                    }
                    MsgTypeEnum.tip -> {
                        RoomMessageManager.addSpecialMessage(message)
                    }
                    else -> {

                    }
                }

            }
        }, true)

        //监听被踢出房间、被房间拉黑
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeKickOutEvent({ chatRoomKickOutEvent ->
                val reason = chatRoomKickOutEvent.reason
                // A null reason leaves the user in place; every non-null reason sets a message
                // below, so the emitted event always has a "message" entry.
                reason ?: return@observeKickOutEvent
                val map = mutableMapOf<String, Any>()
                when (reason) {
                    ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID -> {
                        map["message"] = "此聊天室已关闭！"
                    }
                    ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER -> {
                        map["message"] = "您已被管理员踢出了房间！"
                    }
                    ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED -> {
                        map["message"] = "此房间已将您拉黑！"
                    }
                    else -> {
                        map["message"] = "未知原因被请出房间！"
                    }
                }

                if (map.isNotEmpty()) {
                    // exitRoom only launches the exit, so the kick event may reach collectors
                    // before the exit task completes.
                    exitRoom()
                    flowInner.tryEmit(RoomEvent.KickRoomEvent(map))
                }
            }, true)

    }

    /**
     * 禁言
     */
    private fun handleMuteAdd(message: ChatRoomMessage) {
        // Only a mute aimed at the stored user id changes anything: the new role from the
        // extension replaces roomInitData.role, then RoomInfoChangeEvent tells the UI to re-read
        // it.
        val roomNotificationAttachment = message.attachment as ChatRoomNotificationAttachment

        val ext = roomNotificationAttachment.extension
        val targetUid = ext?.get("targetUid").toString()

        if (targetUid == MMKVHelper.user.getUserId().toString()) {
            val role = roomNotificationAttachment.extension?.get("role") as Int
            roomInitData?.role = role
            Toaster.show("你已被房主或管理员禁言~")
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    /**
     * 判断是否应该播放进入房间的特效
     * 1. 如果 uid 已存在于本地在线集合中，不播放进场效果
     * 2. 如果 uid 在短时间内退出过房间，视为断网重连，不播放进场效果
     * 3. 否则视为正常进入，加入本地集合并播放进场效果
     */
    private fun shouldPlayEnterEffects(enterUid: String?): Boolean {
        // A missing uid plays effects without being recorded in the online set.
        if (enterUid.isNullOrEmpty()) {
            return true
        }
        // Second and later entries for a uid already in the set return false, which also covers
        // the uids filled in by the online member sync.
        if (roomOnlineUidSet.contains(enterUid)) {
            LogCollector.writeRoomLog("shouldPlayEnterEffects: uid=$enterUid 已在在线集合中，不播放进场效果")
            return false
        }
        // A reconnect still adds the uid, so a further duplicate entry notice hits the set check
        // above.
        if (isRecentExitReconnect(enterUid)) {
            LogCollector.writeRoomLog(
                "shouldPlayEnterEffects: uid=$enterUid 短时间内退出又进入（断网重连），不播放进场效果"
            )
            roomOnlineUidSet.add(enterUid)
            return false
        }
        LogCollector.writeRoomLog("shouldPlayEnterEffects: uid=$enterUid 正常进入，播放进场效果")
        roomOnlineUidSet.add(enterUid)
        return true
    }

    /**
     * 检查某个用户是否在指定时间窗口内退出过房间（判断是否为断网重连）
     */
    private fun isRecentExitReconnect(uid: String): Boolean {
        // The exit stamp is removed whatever the result, so one exit suppresses effects for at
        // most one re-entry. The bound is inclusive: elapsed 3000 ms counts as recent, 3001 ms
        // does not.
        val exitTime = roomRecentExitUidTimestamp[uid] ?: return false
        val elapsed = System.currentTimeMillis() - exitTime
        val isRecent = elapsed <= RECENT_EXIT_WINDOW_MS
        roomRecentExitUidTimestamp.remove(uid)
        LogCollector.writeRoomLog(
            "isRecentExitReconnect: uid=$uid exitTime=$exitTime elapsed=${elapsed}ms isRecent=$isRecent"
        )
        return isRecent
    }

    /**
     * 记录用户退出时间，用于后续判断断网重连
     */
    private fun recordRecentExitUid(uid: String?) {
        // Moving a uid from the online set to the exit stamps is what lets a quick return be read
        // as a reconnect rather than a duplicate.
        if (uid.isNullOrEmpty()) return
        roomOnlineUidSet.remove(uid)
        roomRecentExitUidTimestamp[uid] = System.currentTimeMillis()
        LogCollector.writeRoomLog("recordRecentExitUid: uid=$uid 记录退出时间")
        // Expired stamps are pruned only here, so old entries stay until the next recorded exit or
        // a reset.
        cleanupRecentExitUids()
    }

    /**
     * 从在线集合和退出时间戳中删除指定用户（被踢/拉黑）
     */
    private fun removeFromOnlineUidSet(uid: String?) {
        // Unlike a normal exit, no stamp is left, so the next entry of this uid plays effects as
        // usual.
        if (uid.isNullOrEmpty()) return
        roomOnlineUidSet.remove(uid)
        roomRecentExitUidTimestamp.remove(uid)
        LogCollector.writeRoomLog("removeFromOnlineUidSet: uid=$uid 从在线集合移除（被踢/拉黑）")
    }

    /**
     * 清理超出时间窗口的退出记录
     */
    private fun cleanupRecentExitUids() {
        // Drops stamps older than the window. Example: at now = 10000, a stamp at 6500 (3500 ms
        // old) is removed and one at 8000 (2000 ms old) stays.
        val now = System.currentTimeMillis()
        val expiredUids = roomRecentExitUidTimestamp
            .filter { now - it.value > RECENT_EXIT_WINDOW_MS }
            .keys
            .toList()
        expiredUids.forEach { roomRecentExitUidTimestamp.remove(it) }
        if (expiredUids.isNotEmpty()) {
            LogCollector.writeRoomLog("cleanupRecentExitUids: 清理了 ${expiredUids.size} 条过期记录")
        }
    }

    /**
     * 校验当前在线集合是否对应当前房间，不对应则重置；
     * 随后向云信拉取当前房间的在线成员补充到本地在线集合。
     */
    internal fun syncRoomOnlineUidSetIfNeeded() {
        // No current room means nothing to sync. The reset happens at once, before the member
        // request is sent.
        val roomId = currentRoomId ?: return
        // 房间变化时重置本地在线集合
        if (roomOnlineUidSetRoomId != roomId) {
            roomOnlineUidSet.clear()
            roomRecentExitUidTimestamp.clear()
            roomOnlineUidSetRoomId = roomId
            LogCollector.writeRoomLog("syncRoomOnlineUidSetIfNeeded: 房间变化，重置在线集合 newRoomId=$roomId")
        }
        // Asks for online normal members from time 0 with a limit of 100;
        // SyncRoomOnlineUidCallback handles the response.
        NIMChatRoomSDK.getChatRoomService()
            .fetchRoomMembers(roomId, MemberQueryType.ONLINE_NORMAL, 0L, 100)
            .setCallback(SyncRoomOnlineUidCallback())
    }

    /**
     * 房间变化时重置在线集合
     */
    internal fun resetRoomOnlineUidSetIfNeeded(newRoomId: String?) {
        // Same reset as in the sync but with no member request; a null id is stored as the owner
        // room too.
        if (roomOnlineUidSetRoomId != newRoomId) {
            roomOnlineUidSet.clear()
            roomRecentExitUidTimestamp.clear()
            roomOnlineUidSetRoomId = newRoomId
            LogCollector.writeRoomLog("resetRoomOnlineUidSetIfNeeded: 重置在线集合 newRoomId=$newRoomId")
        }
    }

    /**
     * 清理所有重连相关状态（在退房时调用）
     */
    private fun clearReconnectState() {
        // Unlike the two reset methods, this also forgets the owning room, so any later sync or
        // reset starts afresh.
        roomOnlineUidSet.clear()
        roomRecentExitUidTimestamp.clear()
        roomOnlineUidSetRoomId = null
        LogCollector.writeRoomLog("clearReconnectState: 清理所有重连相关状态")
    }

    /**
     * Guards doInit so the SDK observers are registered once per process.
     */
    private val isInit = AtomicBoolean(false)
    fun doInit(context: Context) {
        if (!isInit.get()) {
            isInit.set(true)
            // Screen size is fixed at init from the emulator check.
            screenSize = if (isEmulator(context)) 500f else 420f
            observeRoomMessage()//监听房间消息
        }
    }

    fun isEmulator(context: Context): Boolean {
        return EmulatorDetectUtil.isEmulator(context)
    }

    /**
     * 解除禁言
     */
    private fun handleMuteRemove(message: ChatRoomMessage) {
        // Mirrors handleMuteAdd for the lifted mute: the role is refreshed and the UI told, with
        // no toast.
        val roomNotificationAttachment = message.attachment as ChatRoomNotificationAttachment
        val ext = roomNotificationAttachment.extension
        val targetUid = ext?.get("targetUid").toString()
        if (targetUid == MMKVHelper.user.getUserId().toString()) {

            val role = roomNotificationAttachment.extension?.get("role") as Int
            roomInitData?.role = role
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    /**
     * The argument is in seconds and the timer takes milliseconds: a remainDuration of 90 gives
     * 90000 ms. The old timer is cancelled first so only one PK countdown runs.
     */
    fun startPkCountDown(endTime: Long) {
        roomPkCountDownTimer?.cancel()
        roomPkCountDownTimer = PkCountDownTimer(1000 * endTime)
        roomPkCountDownTimer?.start()
    }

    /**
     * 处理自定义消息
     */
    private fun handleCustomMessage(message: ChatRoomMessage) {
        // Dispatches on the attachment's first code, the category, then its second code, the
        // subtype. Pairs with no branch are ignored; most branches emit a RoomEvent, and some also
        // add the message to the message list.
        val attachment = (message.attachment as NewAttachment)
        val first = attachment.first
        val second = attachment.second

        LogCollector.writeRoomLog("handleCustomMessage first: $first second: $second")

        when (first) {
            NewAttachment.PK -> {//PK
                // A safe cast: a PK code on another attachment type leaves this null, and the
                // branches below then do nothing.
                val pkAttachment = attachment as? PkMsgAttachment
                when (second) {
                    NewAttachment.OPEN_PK -> pkAttachment?.roomPkDTO?.let {
                        startPkCountDown(it.remainDuration)
                        flowInner.tryEmit(RoomEvent.RoomOpenPkEvent(it))
                    }
                    NewAttachment.CLOSE_PK, NewAttachment.FORCE_CLOSE_PK -> {
                        pkAttachment?.roomPkDTO?.let {
                            flowInner.tryEmit(RoomEvent.RoomClosePkEvent(it))
                        }
                    }
                    NewAttachment.UPDATE_PK_VAL -> {
                        pkAttachment?.roomPkDTO?.let {
                            flowInner.tryEmit(RoomEvent.RoomPkUpdateEvent(it))
                        }
                    }
                    else -> {
                    }
                }
            }
            NewAttachment.DRAW -> {//玩法
                // Draw messages reach the list only when room data is loaded, the room has not
                // closed box messages and the global draw filter is off.
                if (second == NewAttachment.DRAW_SCREEN_MSG) {
                    roomInitData?.takeIf {
                        !it.boxMsgClose && !IMMessageHelper.isFilterDraw
                    }?.run {
                        RoomMessageManager.addSpecialMessage(message)
                    }
                }
            }
            NewAttachment.MESSAGE -> {
                when (second) {
                    NewAttachment.WHOLE_MIC_RULE -> {
                        val attach = attachment as PromoteWholeMicRuleAttachment
                        // Does nothing when roomActivityMap is null; wholeMicRuleLiveData is still
                        // posted.
                        roomActivityMap?.put(
                            MAP_NAME_PROMOTE,
                            attach.promoteWholeMicRule
                        )

                        wholeMicRuleLiveData.postValue(0)
                    }
                    NewAttachment.WHOLE_MIC_RULE_RESET -> {
                        val attach = attachment as PromoteWholeMicRuleAttachment
                        attach.promoteWholeMicRule.loge()
                        roomActivityMap?.put(
                            MAP_NAME_PROMOTE,
                            attach.promoteWholeMicRule
                        )

                        // 从MMKV保存的promoteWelfare中删除该规则id
                        var welfareStr = MMKVHelper.roomData.promoteWelfare

                        // promoteWelfare is a JSON map keyed by rule id as text. Resetting rule 7
                        // turns {"7":...,"9":...} into {"9":...} and writes it back.
                        if (!StringUtils.isEmpty(welfareStr)) {
                            val welfareMap = GsonUtils.fromJson(welfareStr, Map::class.java)

                            welfareMap.toMutableMap().apply {
                                remove(attach.promoteWholeMicRule?.id.toString())
                            }.run {
                                welfareStr = GsonUtils.toJson(this)
                                MMKVHelper.roomData.promoteWelfare = welfareStr
                            }
                        }

                        wholeMicRuleLiveData.postValue(1)
                    }
                    NewAttachment.WHOLE_MIC_RULE_REMOVE -> {
                        roomActivityMap?.remove(MAP_NAME_PROMOTE)
                        wholeMicRuleLiveData.postValue(2)
                    }
                    else -> {
                    }
                }
            }
            NewAttachment.GIFT -> {//礼物
                // Users with a role above COMMON follow the room flag, everyone else the local
                // setting. Events get hasAnimationEffect == false, so a null flag counts as
                // effects enabled; a manager in a room whose flag is false passes true.
                val hasAnimationEffect: Boolean? = if ((roomInitData?.role ?: 0) > UserRoleType.COMMON.type) {
                    roomInitData?.hasAnimationEffect
                } else {
                    MMKVHelper.roomData.isGiftEffect
                }

                when (second) {
                    NewAttachment.INTERACTION -> {
                        attachment as GiftInteractionAttachment

                        attachment.interactionGift?.run {
                            LogCollector.writeRoomLog("互动礼物 data: $this")
                            flowInner.tryEmit(
                                RoomEvent.GiftInteractionEvent(
                                    this,
                                    hasAnimationEffect == false
                                )
                            )
                        }
                        // The message is listed even when the gift body is null.
                        RoomMessageManager.addSpecialMessage(message)
                    }
                    NewAttachment.SEND_SINGLE_GIFT -> {
                        attachment as GiftReceiverAttachment
                        attachment.giftReceiverMessage?.run {
                            // A gift stamped with another room only gets a log line, but it is
                            // still listed below. A null currentRoomId never matches.
                            if (roomId == currentRoomId?.toLong()) {
                                LogCollector.writeRoomLog("礼物 data: $this")
                                flowInner.tryEmit(RoomEvent.GiftEvent(this, hasAnimationEffect == false))
                            } else {
                                LogCollector.writeRoomLog("非本房间礼物 sourceRoomId:$roomId data: $this")
                            }
                        }
                        RoomMessageManager.addSpecialMessage(message)
                    }
                    NewAttachment.SEND_BANNER_GIFT -> {
                        attachment as GiftBannerAttachment
                        attachment.banner?.run {
                            LogCollector.writeRoomLog("房间专属横幅 data: $this")
                            // Banner gifts go only to the float window queue, not to the message
                            // list.
                            FloatWindowHelper.addBannerTask(this)
                        }
                    }
                    NewAttachment.BLIND_BOX_GIFT -> {
                        attachment as BlindBoxMsgAttachment
                        attachment.boxGift?.run {
                            LogCollector.writeRoomLog("盲盒礼物 data: $this")
                            flowInner.tryEmit(RoomEvent.BoxGiftEvent(this, hasAnimationEffect == false))
                            //每个人收到的消息都要有tagId来判别
                            this.receiveUserList.forEach {
                                // One local message per receiver, each holding a clone of the gift
                                // tagged with that receiver's uid. Three receivers give three list
                                // entries, and the received message itself is not listed.
                                BlindBoxMsgAttachment().apply {
                                    boxGift = this@run.clone()
                                    boxGift?.tagId = it.uid
                                }.run {
                                    ChatRoomMessageBuilder.createChatRoomCustomMessage(
                                        currentRoomId,
                                        this
                                    )
                                }.run {
                                    RoomMessageManager.addSpecialMessage(this)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }


            }
            NewAttachment.LEVEL_UP -> {//升级
                when (second) {
                    NewAttachment.WEALTH_LEVEL_UP, NewAttachment.CHARM_LEVEL_UP, NewAttachment.EXPER_LEVEL_UP -> {
                        attachment as LevelUpAttachment
                        // All three level-up subtypes emit the same event carrying the payload.
                        attachment.levelUpMsg?.run {
                            LogCollector.writeRoomLog("升级 data: $this")
                            flowInner.tryEmit(RoomEvent.LevelUpEvent(this))
                        }
                    }
                    else -> {
                    }
                }
            }
            NewAttachment.PACK_PUSH -> {
                when (second) {
                    NewAttachment.PRIZE_PACK_PUSH -> {
                        attachment as PrizePackAttachment
                        attachment.prizePackPushMsg?.run {
                            LogCollector.writeRoomLog("礼包 data: $this")
                            flowInner.tryEmit(RoomEvent.PrizePackEvent(this))
                        }
                    }
                    else -> {
                    }
                }
            }
            NewAttachment.ROOM -> {
                when (second) {
                    NewAttachment.ROOM_HEAT_RENEW -> {
                        attachment as RoomHeatAttachment
                        attachment.roomHeat?.run {
                            LogCollector.writeRoomLog("热力值 data: $this")
                            // The stored heat is updated before the event, so collectors reading
                            // roomInitData see the new value; a null total becomes 0.
                            roomInitData?.roomHeat = totalHeat ?: 0L
                            flowInner.tryEmit(RoomEvent.RoomHeatChangeEvent(this))
                        }
                    }
                    NewAttachment.ADD_ROOM_BLOCK -> {
                        attachment as RoomBlockMsgAttachment
                        attachment.roomBlock?.run {
                            LogCollector.writeRoomLog("房间封禁 data: $this")
                            // The exit is launched before the block event is emitted, as with a
                            // kick-out.
                            exitRoom()
                            flowInner.tryEmit(RoomEvent.RoomBlockEvent(this))
                        }
                    }
                    NewAttachment.ROOM_PUBLIC_SCREEN -> {//公屏消息
                        attachment as RoomPublicScreenAttachment
                        val screenMessage = attachment.publicScreen
                        if (screenMessage != null) {
                            RoomMessageManager.addSpecialMessage(message)
                        }
                    }
                    NewAttachment.ROOM_MVP_EXPIRE -> {//房间mvp过期
                        attachment as RoomMvpExpireAttachment
                        attachment.mvpExpireMsg?.run {
                            LogCollector.writeRoomLog("房间MVP过期了: $this")
                            // Expiry for a different room than the loaded room data is logged and
                            // dropped.
                            if (roomInitData?.roomId == this.roomId) {
                                flowInner.tryEmit(RoomEvent.MvpExpireEvent(this))
                            }
                        }
                    }
                    NewAttachment.OCCUPY_ROOM_MVP -> {//占领房间mvp
                        attachment as RoomMvpOccupyAttachment
                        attachment.mvpOccupyMsg?.run {
                            LogCollector.writeRoomLog("占领mvp data: $this")
                            flowInner.tryEmit(RoomEvent.OccupyMvpEvent(this))
                        }
                    }
                    NewAttachment.ROOM_GUEST_CARD_LEVEL_UP -> {//贵宾卡升级
                        attachment as RoomGuestCardLevelUpAttachment
                        attachment.cardLevelUp?.run {
                            LogCollector.writeRoomLog("贵宾卡升级 data: $this")
                            // Patched in place, so the next join serializes the upgraded card in
                            // userRoomMember.
                            userRoomMember?.apply {
                                guestCard.icon = this@run.icon
                                guestCard.smallImg = this@run.smallImg
                                guestCard.name = this@run.name
                            }

                            flowInner.tryEmit(RoomEvent.GuestUpEvent(this))
                        }
                    }
                    NewAttachment.ROOM_CLEAN_SCREEN -> {//清理公屏
                        attachment as RoomCleanScreenAttachment
                        // A null cleanScreen payload emits nothing.
                        attachment.cleanScreen?.run {
                            flowInner.tryEmit(RoomEvent.RoomCleanPublicScreenEvent(this))
                        }
                    }
                    NewAttachment.UPDATE_SIGNUP_COUNT -> {//相亲房的排麦数据变更
                        attachment as UpdateSignupCountAttachment
                        attachment.updateSignupCount?.run {
                            LogCollector.writeRoomLog("相亲房的排麦数据变更: $this")
                            if (roomInitData?.roomId == this.roomId) {
                                flowInner.tryEmit(RoomEvent.SignupMicEvent(this))
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            NewAttachment.CUSTOM_MESSAGE -> {
                when (second) {
                    NewAttachment.CUSTOM_MESSAGE_CARD -> {//个人卡片
                        attachment as MessageCardAttachment
                        attachment.messageUserBean?.run {
                            flowInner.tryEmit(RoomEvent.MessageCardEvent(this))
                        }
                    }
                    NewAttachment.CUSTOM_MESSAGE_EMOTION -> {//表情
                        attachment as EmotionMsgAttachment
                        attachment.msgEmotion?.run {
                            // Emotions from a user on a seat play on that seat, and only type 2 is
                            // also listed; emotions from users not on a seat are only listed.
                            if (isOnMic(userId)) {
                                handleEmotion(userId, this)
                                if (type == 2) {
                                    RoomMessageManager.addSpecialMessage(message)
                                }
                            } else {
                                RoomMessageManager.addSpecialMessage(message)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            // System messages use addLocalMessage rather than addSpecialMessage.
            NewAttachment.CUSTOM_SYSTEM ->
                RoomMessageManager.addLocalMessage(message)
            else -> {

            }
        }
    }

    fun handleEmotion(msg: PublicMsgEmotion) {
        // Plays the emotion on the local user's own seat, if they hold one.
        handleEmotion(currentUserId.toString(), msg)
    }

    private fun handleEmotion(uid: String?, msg: PublicMsgEmotion) {
        // An empty uid, or a uid not found on any seat (position -1), emits nothing.
        if (TextUtils.isEmpty(uid)) return
        getUserMicPosition(uid).apply {
            if (this@apply != -1) {
                flowInner.tryEmit(RoomEvent.MicPlayEmotion(this@apply, msg))
            }
        }
    }

    /**
     * 成员进入房间
     */
    private fun chatRoomMemberIn(message: ChatRoomMessage) {
        // The entering uid is taken from the first notification target.
        val attach = message.attachment as ChatRoomNotificationAttachment

        val enterUid = attach.targets[0] as String

        RTCStreamManager.setRemoteAudioState(enterUid, false)

        // The local user's own entry triggers a fresh seat queue fetch for the current room.
        if (enterUid == userRoomMember?.uid.toString()) {
            fetchQueue(currentRoomId)//拉取麦列表
        }
        // The user's own entry always runs: the online sync at join may already hold their uid
        // (owner or manager), which is no reconnect.
        if (shouldPlayEnterEffects(enterUid) || enterUid == userRoomMember?.uid.toString()) roomScope.launch {
            // shouldPlayEnterEffects is evaluated first in the condition, so it records the uid
            // even for the local user.
            chatRoomMemberInTask(message)
        }
    }

    /**
     * 发送欢迎语
     */
    private fun sendWelcomeMsg(nick: String, uid: Long) {
        // Until room data with an owner nick arrives, this retries every 1000 ms through mHandler;
        // removeHandler, also called from cleanRoom, cancels pending retries.
        if (roomInitData?.nick.isNullOrEmpty()) {
            mHandler.postDelayed(
                {
                    sendWelcomeMsg(nick, uid)
                }, 1000
            )
            return
        }

        // Only a welcome addressed to the local user produces the robot tip.
        if (uid == currentUserId) {

            RoomMessageManager.sendRobotTip(
                roomInitData?.nick.toString(), roomInitData?.welcomeRemark.toString(),
                nick, uid.toString()
            )
        }
    }

    /**
     * 成员离开房间
     * isKickedOrBlocked 为 true 时表示用户被踢出/拉黑，此时从在线集合中删除该 uid 并清除其退出时间戳；
     * 否则只记录退出时间戳，用于判断断网重连
     */
    private fun chatRoomMemberOut(message: ChatRoomMessage, needNotice: Boolean = true, isKickedOrBlocked: Boolean = false) {
        // The leaving uid is the first notification target. The message observer calls this with
        // the defaults, so those exits are stamped as possible reconnects.
        val attach = message.attachment as ChatRoomNotificationAttachment
        val quitUid = attach.targets[0]
        LogCollector.writeRoomLog("chatRoomMemberOut userId: $quitUid - 禁用音频流")
        if (!quitUid.isNullOrEmpty()) {
            // A MemberOutEvent needs a non-empty uid; the stamping below still runs and returns
            // early on an empty uid.
            flowInner.tryEmit(RoomEvent.MemberOutEvent(quitUid.toLong()))
        }
        when (isKickedOrBlocked) {
            true -> removeFromOnlineUidSet(quitUid)
            else -> recordRecentExitUid(quitUid)
        }
        // 禁用音频流

        RTCStreamManager.setRemoteAudioState(quitUid, true)
        if (BuildConfig.DEBUG) {
            if (roomInitData?.isCloseScreen == false && needNotice) { // 没有关闭聊天公屏
                if ((roomInitData?.role ?: 0) > UserRoleType.COMMON.type) {
                    message.subtype = RoomMessageType.Room.type
                    RoomMessageManager.addSpecialMessage(message)
                }
            }
        }
    }

    /**
     * 添加管理员
     */
    private fun addManagerMember(message: ChatRoomMessage) {
        // Only a promotion of the stored user updates the role. A toast appears for SUPER_MANAGER
        // or MANAGER; other roles update silently, and the event is emitted either way.
        val roomNotificationAttachment = message.attachment as ChatRoomNotificationAttachment
        val ext = roomNotificationAttachment.extension
        val targetUid = ext?.get("targetUid").toString()

        if (targetUid == MMKVHelper.user.getUserId().toString()) {
            val role = roomNotificationAttachment.extension?.get("role") as Int
            roomInitData?.role = role
            if (UserRoleType.getUserRole(role) == UserRoleType.SUPER_MANAGER) {
                Toaster.show("恭喜您成为超级管理员~")
            } else if (UserRoleType.getUserRole(role) == UserRoleType.MANAGER) {
                Toaster.show("恭喜您成为管理员~")
            }

            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    /**
     * 移除管理员
     */
    private fun removeManagerMember(message: ChatRoomMessage) {
        // Same targeting as addManagerMember, with a fixed toast whatever the new role is.
        val roomNotificationAttachment = message.attachment as ChatRoomNotificationAttachment
        val ext = roomNotificationAttachment.extension
        val targetUid = ext?.get("targetUid").toString()

        if (targetUid == MMKVHelper.user.getUserId().toString()) {
            val role = roomNotificationAttachment.extension?.get("role") as Int
            roomInitData?.role = role
            Toaster.show("已被取消管理员权限")
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }


    /**
     * 队列变化
     */
    private fun chatRoomQueueChange(message: ChatRoomMessage) {
        // The queue key is the seat position as text; a non-numeric key becomes null and the seat
        // handlers ignore it.
        val attach = message.attachment as ChatRoomQueueChangeAttachment
        val position = attach.key
        val content = attach.content
        LogCollector.writeRoomLog("chatRoomQueueChange type: ${attach.chatRoomQueueChangeType} key: $position context: $content")
        when (attach.chatRoomQueueChangeType) {
            ChatRoomQueueChangeType.OFFER -> {//上麦
                micQueueChange(position.toIntOrNull(), content)
            }
            ChatRoomQueueChangeType.POLL -> {//下麦
                micQueueChange(position.toIntOrNull(), content, true)
            }
            ChatRoomQueueChangeType.BATCH_UPDATE -> {//队列批量更新
                val extensionSaved = attach.extension
                val map = attach.contentMap
                // The batch kind is matched by the extension's "type" against each RoomBatchType's
                // code; no match falls into the empty else branch.
                when (RoomBatchType.values()
                    .firstOrNull { extensionSaved["type"] == it.type }) {
                    RoomBatchType.ROOM_MIC_GIFT_VALUE_UPDATE -> {//礼物值更新
                        LogCollector.writeRoomLog("礼物值更新")
                        // Only batches newer than the last applied one are used. With last = 1000,
                        // a batch stamped 990 or 1000 is dropped and one stamped 1005 is applied
                        // and becomes the new last.
                        val timestamp = extensionSaved["timestamp"] as Long
                        if (lastBatchUpdateTime.get() < timestamp) {
                            lastBatchUpdateTime.set(timestamp)
                            map?.forEach {
                                micGiftValueChange(it.key.toIntOrNull(), it.value)
                            }
                        }
                    }
                    RoomBatchType.ROOM_MIC_UPDATE -> {//批量坑位状态变更
                        LogCollector.writeRoomLog("坑位状态变更")
                        map?.forEach {
                            micStatusChange(it.key.toIntOrNull(), it.value)
                        }
                    }
                    RoomBatchType.PRANK_GIFT_TYPE -> {//整蛊礼物
                        LogCollector.writeRoomLog("整蛊礼物")
                        (extensionSaved["msgId"] as? String)?.let {
                            // The raw content map goes out with the event, and micPrankChange
                            // applies it later; a batch without a string msgId emits nothing.
                            flowInner.tryEmit(RoomEvent.MicPrankEvent(it, map))
                        }
                    }
                    else -> {}
                }
            }
            else -> {
            }
        }
    }

    /**
     * 房间信息更新
     */
    private fun chatRoomInfoUpdate(message: ChatRoomMessage) {
        // Extension type 1 replaces the room data, type 5 updates only the screen flags, and a
        // missing extension or other type is ignored.
        val attach = message.attachment as ChatRoomNotificationAttachment
        val ext = attach.extension
        if (ext != null) {
            when (ext["type"]) {
                1 -> {//房间信息更新
                    LogCollector.writeRoomLog("房间信息更新")
                    roomInfoUpdate(ext["roomInfo"])
                }
                5 -> {
                    LogCollector.writeRoomLog("房间公屏相关更新")

                    roomScreenUpdate(ext["roomInfo"])

                }
                else -> {
                }
            }
        }
    }


    /**
     * 麦位礼物值变更
     */
    private fun micGiftValueChange(position: Int?, content: String) {
        // Reads only giftValue from the payload; mRoomMikeInfo is not changed, so collectors get
        // the new value from the event itself.
        position ?: return

        try {
            val micUser = gson.fromJson(content, MicUser::class.java)
            flowInner.tryEmit(RoomEvent.MicGiftValueEvent(position, micUser.giftValue))
        } catch (ex: Exception) {
            LogCollector.writeRoomLog("micGiftValueChange Exception: ${ex.message}")
        }
    }

    /**
     * 麦位状态变更
     */
    private fun micStatusChange(position: Int?, content: String) {
        // Parses the payload twice, once as seat and once as user. An existing local seat gets
        // only micState and posState; the event is emitted even when there is no local seat at
        // that position.
        position ?: return

        try {
            val micInfo = gson.fromJson(content, RoomMicInfo::class.java)
            val micUser = gson.fromJson(content, MicUser::class.java)
            micInfo.userinfo = micUser

            val localMicInfo = mRoomMikeInfo.get(position)
            localMicInfo?.run {
                micState = micInfo.micState
                posState = micInfo.posState
            }
            // localMute true keeps the local mic switch as it is when the seat is open.
            setStreamState(micInfo.getUserId(), micInfo.isMute(), true)
            flowInner.tryEmit(RoomEvent.MicStatusChangeEvent(position))


        } catch (ex: Exception) {
            LogCollector.writeRoomLog("micStatusChange Exception: ${ex.message}")

        }
    }

    /**
     * 整蛊礼物变更
     */
    fun micPrankChange(map: Any?, block: () -> Unit) {
        // Anything but a mutable map calls block at once; otherwise block runs in finally after
        // every entry, even if parsing throws midway, which stops the remaining entries.
        if (map !is MutableMap<*, *>) {
            return block()
        }
        try {
            map.forEach { entry ->
                val content = entry.value.toString()
                if (content.isBlank()) return@forEach
                val micInfo = gson.fromJson(content, RoomMicInfo::class.java)
                val micUser = gson.fromJson(content, MicUser::class.java)
                micInfo.userinfo = micUser

                LogCollector.writeRoomLog("micPrankChange micInfo: $micInfo ")
                // A prank entry only replaces a seat the user already holds; entries for users on
                // no seat are dropped.
                getUserMicPosition(micUser.uid.toString()).takeIf { it != -1 }?.let {
                    mRoomMikeInfo.put(it, micInfo)
                    flowInner.tryEmit(RoomEvent.MicPrankChange(micUser.uid.toString()))
                }
            }
        } catch (ex: Exception) {
            LogCollector.writeRoomLog("micPrankChange Exception: ${ex.message}")
        } finally {
            block()
        }
    }

    /**
     * 麦位队列变更
     * 上麦
     * 下麦
     */
    private fun micQueueChange(position: Int?, content: String, isDownMic: Boolean = false) {
        // OFFER passes isDownMic false and POLL true; a null position ignores the change.
        position ?: return
        try {
            val micInfo = gson.fromJson(content, RoomMicInfo::class.java)
            val micUser = gson.fromJson(content, MicUser::class.java)
            LogCollector.writeRoomLog(
                "micQueueChange isChange: ${micInfo.isChange} micInfo: $micInfo  micUser: $micUser"
            )

            micInfo?.apply {

                // Read before the seat is overwritten; null when no seat existed at this position,
                // 0 when the seat was empty.
                val oldUserId = mRoomMikeInfo[position]?.getUserId()//上一个用户的id
                mRoomMikeInfo.put(position, this)
                // A missing or non-positive uid counts as a vacated seat, as does any POLL.
                when (micUser?.uid == null || micUser.uid <= 0 || isDownMic) {
                    true -> {//不存在用户  
                        // The previous occupant goes to micDownLiveData, and the stream call below
                        // passes isMute true unless isChange is set. For a plain pull off the
                        // seat, a local previous occupant gets downRoomMic and the mic switch off.
                        micDownLiveData.value = oldUserId
                        setStreamState(oldUserId, !micInfo.isChange || micInfo.isMute(), micInfo.isChange)
                        // The stored seat keeps its state but drops the user.
                        mRoomMikeInfo[position]?.userinfo = null
                    }
                    else -> {//存在用户
                        micInfo.userinfo = micUser
                        setStreamState(micInfo.getUserId(), micInfo.isMute(), micInfo.isChange)
                        // A non-empty seat stores the parsed user before the stream call, so
                        // getUserId on the seat returns the new occupant.
                        micUpLiveData.value = micInfo
                        //当前用户被他人抱上空麦位
                        if (oldUserId != null && oldUserId == 0L && micUser.optUid != micUser.uid && micUser.uid.toString() == RoomManager.currentUserId.toString()) {
                            // Reached when the seat was empty before, someone else placed the
                            // local user on it, and the seat is not muted. The tip fires only
                            // while the local mic switch is off.
                            if (!micInfo.isMute() && isMicOpenLive.value == false) {
                                flowInner.tryEmit(RoomEvent.OpenMicTipEvent)
                            }
                        } else if (micUser.uid.toString() == currentUserId.toString()) {
                            //当前登录用户上麦
                            val userId = micUser.uid.toString()
                            // Daily reminder for the local user taking a seat: roomUpMicTime maps
                            // uid to the time of the last toast in milliseconds. No entry, or an
                            // entry from a day other than today, shows the toast and stores the
                            // current time.
                            val timeJson: String = MMKVHelper.roomData.roomUpMicTime
                            if (StringUtils.isEmpty(timeJson)) {
                                Toaster.show("当前为闭麦状态，点击底部麦克风开麦畅聊吧~")
                                val map = java.util.HashMap<String, Any>()
                                map[userId] = java.lang.System.currentTimeMillis().toString()
                                MMKVHelper.roomData.roomUpMicTime = GsonUtils.toJson(map)
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                val map = GsonUtils.fromJson(timeJson, HashMap::class.java) as HashMap<String, Any?>
                                if (map[userId] == null) {
                                    Toaster.show("当前为闭麦状态，点击底部麦克风开麦畅聊吧~")
                                    map[userId] = java.lang.System.currentTimeMillis().toString()
                                } else {
                                    //记录的时间不是今天则再次提示
                                    val todayTime = map[userId].toString().toLongOrNull() ?: 0L
                                    if (!TimeUtil.isToday(todayTime)) {
                                        Toaster.show("当前为闭麦状态，点击底部麦克风开麦畅聊吧~")
                                        map[userId] = java.lang.System.currentTimeMillis().toString()
                                    }
                                }
                                MMKVHelper.roomData.roomUpMicTime = GsonUtils.toJson(map)
                            }
                        }
                    }
                }

            }

            // Emitted for both up and down changes, after the seat map is updated.
            flowInner.tryEmit(RoomEvent.MicChangeEvent(position))

        } catch (e: Exception) {
            LogCollector.writeRoomLog("micQueueChange Exception: ${e.message}")
        }
    }

    /**
     * 房间信息更新
     */
    private fun roomInfoUpdate(map: Any?) {
        // The pushed room info is converted map to JSON to RoomInitParam. The local role, userNo
        // and isFavor are carried over before assignment, which also runs the roomInitData setter.
        map ?: return
        if (map is Map<*, *>) {
            val role = roomInitData?.role ?: 0
            val userNo = roomInitData?.userNo ?: 0L
            val rate = roomInitData?.isFavor ?: false
            gson.fromJson(gson.toJson(map), RoomInitParam::class.java)?.apply {
                this.role = role
                this.userNo = userNo
                isFavor = rate
                // Assignment through the setter refreshes roomOwnerId; the activity map is kept
                // because it is already set, and the banner is released again if the room is
                // promoted.
                roomInitData = this
                LogCollector.writeRoomLog("roomInfoUpdate: $roomInitData")
                flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
            }
        }
    }

    /**
     * 房间公屏相关更新
     */
    private fun roomScreenUpdate(map: Any?) {
        // Only flags that differ from the stored ones are written; event 1 is for the public
        // screen being closed or opened, event 2 for the send-mute flag.
        map ?: return
        if (map is Map<*, *>) {
            gson.fromJson(gson.toJson(map), RoomInitParam::class.java)?.also {
                LogCollector.writeRoomLog(
                    "roomScreenUpdate  isCloseScreen: ${it.isCloseScreen} isCloseSendScreen: ${it.isCloseSendScreen}"
                )
                if (roomInitData?.isCloseScreen != it.isCloseScreen) {
                    roomInitData?.isCloseScreen = it.isCloseScreen

                    flowInner.tryEmit(RoomEvent.RoomScreenChangeEvent(1))
                }
                if (roomInitData?.isCloseSendScreen != it.isCloseSendScreen) {
                    roomInitData?.isCloseSendScreen = it.isCloseSendScreen

                    flowInner.tryEmit(RoomEvent.RoomScreenChangeEvent(2))
                }
            }
        }
    }

    fun kickRoom(roomId: Long, userId: Long, block: ((Boolean) -> Unit)) {

        // Kicks with no notify extension; KickRoomCallback receives the uid and block.
        LogCollector.writeRoomLog("kickRoom roomId: $roomId userId: $userId ")

        val service = NIMClient.getService(ChatRoomService::class.java)
        service.kickMember(roomId.toString(), userId.toString(), null)
            .setCallback(KickRoomCallback(userId, block))
    }

    /**
     * 按账号查询当前房间成员
     */
    fun fetchRoomMembersByIds(account: String, block: ((Boolean) -> Unit)) {
        // Queries members of currentRoomId matching the single given account;
        // FetchRoomMembersByIdsCallback reports to block.
        val accList = mutableListOf<String>()
        accList.add(account)

        NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembersByIds(currentRoomId, accList)
            .setCallback(FetchRoomMembersByIdsCallback(block))
    }

    /**
     * @param userId 用户id
     * @param isMute 是否闭麦
     * @param localMute 是否保留本地麦克风状态
     */
    internal fun setStreamState(userId: Long?, isMute: Boolean, localMute: Boolean = false) {
        "setStreamState() userId=$userId currentUserId=$currentUserId isMute=$isMute localMute=$localMute".loge(
            TAG
        )
        // Only the local user's stream is touched; calls for other uids only log.
        if (currentUserId == userId) {
            if (isMute) {
                RTCStreamManager.downRoomMic()
                isMicOpenLive.value = false
            } else {
                RTCStreamManager.upRoomMic()
                // localMute true leaves the switch unchanged but re-sets it, which notifies
                // observers again. False turns it off, so a user placed on an open seat starts
                // with the mic switched off.
                if (localMute) {
                    isMicOpenLive.value = isMicOpenLive.value
                } else {
                    isMicOpenLive.value = false
                }
            }
        }
    }

    /**
     * Timestamp of the last applied gift-value batch; reset to 0 after a successful queue resync
     * so the next batch is accepted whatever its stamp.
     */
    private var lastBatchUpdateTime = AtomicLong(0L)

    /**
     * 声网重连成功后同步云信队列
     */
    fun onAgoraReconnected() {
        // Without a current room there is nothing to resync.
        LogCollector.writeRoomLog("🔥 onAgoraReconnected - 声网重连成功，开始同步云信队列")
        val roomId = currentRoomId
        if (roomId.isNullOrEmpty()) {
            LogCollector.writeRoomLog("🔥 onAgoraReconnected - 当前房间为空，跳过队列同步")
            return
        }
        roomScope.launch {
            // Waits 3000 ms before fetching the queue. The online member sync follows right after
            // the fetch is sent, not after its callback.
            delay(3000)
            NIMChatRoomSDK.getChatRoomService()
                .fetchQueue(roomId)
                .setCallback(FetchQueueCallback(roomId) { success ->
                    LogCollector.writeRoomLog("🔥 onAgoraReconnected - 云信队列同步回调: success=$success")
                    if (success) {
                        lastBatchUpdateTime.set(0)
                    }
                })

            syncRoomOnlineUidSetIfNeeded()
        }
    }

    /**
     * Linear scan of the seats in ascending key order, returning the first key whose user id
     * matches as text; null or no match returns -1.
     */
    fun getUserMicPosition(uid: String?): Int {
        if (uid == null) return -1
        for (i in 0..<mRoomMikeInfo.size()) {
            val key = mRoomMikeInfo.keyAt(i)
            val userId = mRoomMikeInfo.valueAt(i).getUserId().toString()
            if (userId == uid) {
                return key
            }
        }
        return -1
    }

    /**
     * Collects seats that have a user, or whose user uid equals the logged-in user's uid.
     */
    fun getOnlineMic(): MutableList<RoomMicInfo> {
        val onlineMic = mutableListOf<RoomMicInfo>()

        for (i in 0..<mRoomMikeInfo.size()) {
            mRoomMikeInfo.keyAt(i)
            mRoomMikeInfo.valueAt(i).run {
                if (existUser() || userinfo?.uid == LoginModuleProvider.userInfo?.uid) {
                    onlineMic.add(this)
                }
            }
        }
        return onlineMic
    }

    /**
     * True when getUserMicPosition finds a seat for the uid.
     */
    fun isOnMic(uid: String?): Boolean {
        return getUserMicPosition(uid) != -1
    }
}
